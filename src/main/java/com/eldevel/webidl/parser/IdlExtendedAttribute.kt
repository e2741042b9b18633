/*
 * A bracketed extended attribute: its name, the identifier values after '=', and an argument list.
 */
package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

@Serializable
data class IdlExtendedAttribute(
    val name: String,
    val values: List<String> = listOf(),
    val args: List<IdlField> = listOf()
)
