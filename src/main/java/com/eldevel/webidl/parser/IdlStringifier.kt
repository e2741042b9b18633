/*
 * Serializable IdlDefinition holding an optional IdlField that defaults to null.
 */
package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

@Serializable
data class IdlStringifier internal constructor(
    val field: IdlField? = null
) : IdlDefinition
