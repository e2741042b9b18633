/*
 * Records a resolved constructor member as its argument list plus extended attributes, both fixed
 * at construction.
 */
package com.eldevel.webidl.resolver

import com.eldevel.webidl.parser.IdlExtendedAttribute
import kotlinx.serialization.Serializable

@Serializable
class ResolvedIdlConstructor internal constructor(
    val args: List<ResolvedIdlField.Argument>,
    override val attributes: List<IdlExtendedAttribute>
): ResolvedIdlMember
