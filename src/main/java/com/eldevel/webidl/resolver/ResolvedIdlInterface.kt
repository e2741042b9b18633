/*
 * A resolved interface whose members the resolver fills with constructors. isNullable starts false
 * and has a private setter.
 */
package com.eldevel.webidl.resolver

import com.eldevel.webidl.parser.IdlExtendedAttribute
import kotlinx.serialization.Serializable

@Serializable
class ResolvedIdlInterface(
    override val name: String,
    override val attributes: List<IdlExtendedAttribute>
): ResolvedIdlDeclaration {
    override var isNullable: Boolean = false
        private set

    val members = ArrayList<ResolvedIdlMember>()
}
