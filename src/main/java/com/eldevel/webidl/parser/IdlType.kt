/*
 * Describes a parsed type reference by its name, nullability and parameter types, which nest
 * recursively.
 */
package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

@Serializable
data class IdlType(
    val name: String,
    val isNullable: Boolean = false,
    val parameters: List<IdlType> = listOf()
)
