/*
 * Serializable IdlDefinition pairing an IdlType, stored under the key _type, with a read-only
 * flag.
 */
package com.eldevel.webidl.parser

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IdlSetLike internal constructor(
    @SerialName("_type") val type: IdlType,
    val isReadOnly: Boolean
) : IdlDefinition
