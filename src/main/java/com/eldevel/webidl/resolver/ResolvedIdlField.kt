/*
 * Gives the two resolved field forms one shape: a name, a resolved type, an optional default and
 * attributes. The resolver builds Argument for operation and constructor arguments and Declaration
 * for dictionary members. Because the interface is sealed, serialization can tell the two forms
 * apart.
 */
package com.eldevel.webidl.resolver

import com.eldevel.webidl.parser.IdlAttributedHolder
import com.eldevel.webidl.parser.IdlExtendedAttribute
import com.eldevel.webidl.parser.IdlValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface ResolvedIdlField : IdlAttributedHolder {
    @Serializable
    data class Argument(
        val name: String,
        @SerialName("_type") val type: ResolvedIdlType,
        val defaultValue: IdlValue? = null,
        override val attributes: List<IdlExtendedAttribute> = listOf()
    ) : ResolvedIdlField

    @Serializable
    data class Declaration(
        val name: String,
        @SerialName("_type") val type: ResolvedIdlType,
        val defaultValue: IdlValue? = null,
        override val attributes: List<IdlExtendedAttribute> = listOf()
    ) : ResolvedIdlField
}
