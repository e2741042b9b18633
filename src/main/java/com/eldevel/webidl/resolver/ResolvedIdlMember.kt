/*
 * Sealed, serializable root type for resolved members, so all subtypes are fixed at compile time.
 */
package com.eldevel.webidl.resolver

import com.eldevel.webidl.parser.IdlAttributedHolder
import kotlinx.serialization.Serializable

@Serializable
sealed interface ResolvedIdlMember : IdlAttributedHolder
