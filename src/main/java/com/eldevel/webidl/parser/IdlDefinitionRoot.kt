package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

/**
 * The parser enters it first, so the Collector keeps it as root.
 */
@Serializable
data class IdlDefinitionRoot(
    override val definitions: ArrayList<IdlDefinition> = arrayListOf()
): IdlDefaultDefinitionContainer
