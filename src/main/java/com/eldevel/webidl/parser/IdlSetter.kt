/*
 * Serializable IdlDefinition wrapping one IdlOperation, constructible only within its module.
 */
package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

@Serializable
data class IdlSetter internal constructor(
    val operation: IdlOperation
) : IdlDefinition
