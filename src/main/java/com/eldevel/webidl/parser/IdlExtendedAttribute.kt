package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

/**
 * One entry of `[...]`: `Name`, `Name=Value`, `Name=(A, B)`, `Name(args)` or `Name=Value(args)`.
 */
@Serializable
data class IdlExtendedAttribute(
    val name: String,
    val values: List<String> = listOf(),
    val args: List<IdlField> = listOf()
)
