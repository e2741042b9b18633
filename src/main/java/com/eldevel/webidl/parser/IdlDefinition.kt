/*
 * Sealed, serializable root type that the other definition types here implement.
 */
package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

@Serializable
sealed interface IdlDefinition
