/*
 * Models a resolved callback function whose type and args are lateinit and must be assigned after
 * construction, before any read.
 */
package com.eldevel.webidl.resolver

import com.eldevel.webidl.parser.IdlExtendedAttribute
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ResolvedIdlCallbackFunction internal constructor(
    override val name: String,
    override val attributes: List<IdlExtendedAttribute>
): ResolvedIdlDeclaration{
    override var isNullable = false
        private set

    /**
     * Serialized under the name _type rather than type.
     */
    @SerialName("_type")
    lateinit var type: ResolvedIdlType
    lateinit var args: List<ResolvedIdlField.Argument>
}
