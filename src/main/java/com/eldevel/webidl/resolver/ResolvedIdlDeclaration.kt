/*
 * Sealed contract giving every resolved declaration a name and nullability flag, serializable
 * polymorphically.
 */
package com.eldevel.webidl.resolver

import com.eldevel.webidl.parser.IdlAttributedHolder
import kotlinx.serialization.Serializable

@Serializable
sealed interface ResolvedIdlDeclaration: IdlAttributedHolder{
    val name: String
    val isNullable: Boolean
}
