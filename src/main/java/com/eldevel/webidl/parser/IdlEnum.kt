/*
 * Models a named enum with extended attributes and element definitions.
 */
package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

/**
 * Definitions is a mutable ArrayList, so elements may be appended after construction.
 */
@Serializable
data class IdlEnum(
    val name: String,
    override val attributes: List<IdlExtendedAttribute> = listOf(),
    override val definitions: ArrayList<IdlEnumElement> = arrayListOf()
): IdlDefinitionContainer<IdlEnumElement>, IdlAttributedHolder
