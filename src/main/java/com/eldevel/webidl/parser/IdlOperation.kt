/*
 * Describes one parsed operation: its return type is serialized under the _type key, and it
 * defaults to no arguments, non-static and no extended attributes.
 */
package com.eldevel.webidl.parser

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IdlOperation(
    val name: String,
    @SerialName("_type")
    val type: IdlType,
    val args: List<IdlField> = listOf(),
    val isStatic: Boolean = false,
    override val attributes: List<IdlExtendedAttribute> = listOf()
): IdlDefinition, IdlAttributedHolder
