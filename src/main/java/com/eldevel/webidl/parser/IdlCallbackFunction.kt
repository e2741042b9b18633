package com.eldevel.webidl.parser

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The return type sits under "_type", as in IdlOperation.
 */
@Serializable
data class IdlCallbackFunction(
    val name: String,
    @SerialName("_type")
    val type: IdlType,
    val args: List<IdlField> = listOf(),
    override val attributes: List<IdlExtendedAttribute> = listOf()
): IdlDefinition, IdlAttributedHolder
