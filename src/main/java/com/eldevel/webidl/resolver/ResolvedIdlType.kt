package com.eldevel.webidl.resolver

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * declaration is not serialized: name links it, and a self-typed dictionary would loop.
 */
@Serializable
data class ResolvedIdlType(
    val name: String,
    val isNullable: Boolean = false,
    val parameters: List<ResolvedIdlType> = listOf(),
    @Transient
    val declaration: ResolvedIdlDeclaration? = null
)
