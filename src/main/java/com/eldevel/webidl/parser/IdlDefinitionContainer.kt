/*
 * A sealed, serializable definition that itself holds a mutable list of nested definitions.
 */
package com.eldevel.webidl.parser

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
sealed interface IdlDefinitionContainer<T: IdlDefinition>: IdlDefinition {
    val definitions: ArrayList<T>
}
