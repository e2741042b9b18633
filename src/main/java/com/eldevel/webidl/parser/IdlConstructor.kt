/*
 * Holds a serializable constructor declaration: its argument fields plus extended attributes.
 */
package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

@Serializable
data class IdlConstructor(
    val args: List<IdlField>,
    override val attributes: List<IdlExtendedAttribute>,
) : IdlDefinition, IdlAttributedHolder
