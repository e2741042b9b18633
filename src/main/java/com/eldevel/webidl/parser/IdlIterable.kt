/*
 * Serializable iterable definition holding a key type and an optional value type, null by default.
 */
package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

@Serializable
data class IdlIterable(
    val keyType: IdlType,
    val valueType: IdlType? = null
): IdlDefinition
