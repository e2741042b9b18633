package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

/**
 * Represents a getter definition wrapping its operation.
 */
@Serializable
data class IdlGetter(
    val operation: IdlOperation
): IdlDefinition
