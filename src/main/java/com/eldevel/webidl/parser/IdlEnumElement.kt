/*
 * Models one enum value, holding just its name string.
 */
package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

@Serializable
data class IdlEnumElement(
    val name: String
): IdlDefinition
