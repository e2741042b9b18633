/*
 * Serializable maplike definition with key and value types and a read-only flag that defaults to
 * false.
 */
package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

@Serializable
data class IdlMapLike(
    val keyType: IdlType,
    val valueType: IdlType,
    val isReadOnly: Boolean = false
): IdlDefinition
