/*
 * Marks serializable containers whose definitions may be of any IdlDefinition type.
 */
package com.eldevel.webidl.parser

import kotlinx.serialization.Serializable

@Serializable
sealed interface IdlDefaultDefinitionContainer: IdlDefinitionContainer<IdlDefinition>
