package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

/**
 * Multi-word names such as `unsigned long long` stay whole; parameters hold `sequence<T>`'s T.
 */
@Serializable
data class IdlType(
    val name: String,
    val isNullable: Boolean = false,
    val parameters: List<IdlType> = listOf()
)
