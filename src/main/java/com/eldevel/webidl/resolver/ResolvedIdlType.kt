package com.eldevel.webidl.resolver

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * declaration is null for built-in types; it is not serialized, as name already links it and a
 * dictionary whose member has its own type would loop.
 */
@Serializable
data class ResolvedIdlType(
    val name: String,
    val isNullable: Boolean = false,
    val parameters: List<ResolvedIdlType> = listOf(),
    @Transient
    val declaration: ResolvedIdlDeclaration? = null
)
