package com.eldevel.webidl.resolver

import com.eldevel.webidl.parser.IdlAttributedHolder
import com.eldevel.webidl.parser.IdlExtendedAttribute
import com.eldevel.webidl.parser.IdlValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface ResolvedIdlField : IdlAttributedHolder {
    val name: String
    val type: ResolvedIdlType
    val defaultValue: IdlValue?

    /** An argument of a callback function or a constructor. */
    @Serializable
    data class Argument(
        override val name: String,
        @SerialName("_type") override val type: ResolvedIdlType,
        override val defaultValue: IdlValue? = null,
        override val attributes: List<IdlExtendedAttribute> = listOf()
    ) : ResolvedIdlField

    /** A member of a dictionary. */
    @Serializable
    data class Declaration(
        override val name: String,
        @SerialName("_type") override val type: ResolvedIdlType,
        override val defaultValue: IdlValue? = null,
        override val attributes: List<IdlExtendedAttribute> = listOf()
    ) : ResolvedIdlField
}
