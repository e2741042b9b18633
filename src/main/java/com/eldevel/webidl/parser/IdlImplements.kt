package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

/**
 * Represents an `implements` statement with
 * the following syntax
 * ```webidl
 * class1 implements class2;
 * ```
 */
@Serializable
data class IdlImplements(
    val target: String,
    val source: String
): IdlDefinition
