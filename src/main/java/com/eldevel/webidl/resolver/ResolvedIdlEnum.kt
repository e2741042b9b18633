/*
 * Resolved enum declaration holding its element names as plain strings, serializable with other
 * declarations.
 */
package com.eldevel.webidl.resolver

import com.eldevel.webidl.parser.IdlExtendedAttribute
import kotlinx.serialization.Serializable

@Serializable
class ResolvedIdlEnum(
    override val name: String,
    val elements: List<String>,
    override val attributes: List<IdlExtendedAttribute>
): ResolvedIdlDeclaration {
    /**
     * Starts false; only this class may set it.
     */
    override var isNullable: Boolean = false
        private set
}
