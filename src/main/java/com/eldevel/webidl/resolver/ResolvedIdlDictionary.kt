/*
 * Holds a resolved dictionary declaration for serialization; its parent link and field list are
 * filled in after construction.
 */
package com.eldevel.webidl.resolver

import com.eldevel.webidl.parser.IdlExtendedAttribute
import kotlinx.serialization.Serializable

@Serializable
class ResolvedIdlDictionary (
    override val name: String,
    override val attributes: List<IdlExtendedAttribute>
): ResolvedIdlDeclaration {
    override val isNullable = true

    /**
     * Stays null unless a parent dictionary is assigned.
     */
    var implements: ResolvedIdlDictionary? = null
    val fields = ArrayList<ResolvedIdlField.Declaration>()
}
