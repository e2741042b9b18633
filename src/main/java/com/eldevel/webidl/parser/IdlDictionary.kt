/*
 * Holds a parsed dictionary: its name, optional parent name, extended attributes and a mutable
 * list of member definitions.
 */
package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

@Serializable
data class IdlDictionary(
    val name: String,
    val parent: String? = null,
    override val attributes: List<IdlExtendedAttribute> = listOf(),
    override val definitions: ArrayList<IdlDefinition> = arrayListOf()
): IdlDefaultDefinitionContainer, IdlAttributedHolder
