package com.eldevel.webidl.parser

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An argument, attribute or dictionary member; type under "_type", as in IdlOperation.
 */
@Serializable
data class IdlField(
    val name: String,
    @SerialName("_type")
    val type: IdlType,
    val defaultValue: IdlValue? = null,
    val isOptional: Boolean = false,
    val isReadOnly: Boolean = false,
    override val attributes: List<IdlExtendedAttribute> = listOf()
): IdlDefinition, IdlAttributedHolder
