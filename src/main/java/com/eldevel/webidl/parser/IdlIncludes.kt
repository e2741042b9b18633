package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

/**
 * Represents an `includes` statement with
 * the following syntax
 * ```webidl
 * include1 includes include2;
 * ```
 */
@Serializable
data class IdlIncludes(
    val target: String,
    val source: String
): IdlDefinition
