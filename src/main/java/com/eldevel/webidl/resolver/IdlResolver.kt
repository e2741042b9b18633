/*
 * Turns the top-level definitions of a parsed root into resolved declarations in two passes. The
 * first pass builds one declaration per interface, dictionary, enum or callback, skips other
 * definitions such as implements and includes, and records each declaration by name. The second
 * pass fills in parents, fields, constructors and types by looking names up in that map.
 */
package com.eldevel.webidl.resolver

import com.eldevel.webidl.parser.*

/**
 * Creates every declaration before the links, so that a link may name one declared later.
 */
class IdlResolver(private val root: IdlDefinitionRoot) {
    private val declarations = HashMap<String, ResolvedIdlDeclaration>()

    fun resolve(): List<ResolvedIdlDeclaration> {
        // If two declarations share a name, both stay in the result, but the map keeps the later
        // one, so links point to it.
        val resolved = root.definitions.mapNotNull { definition ->
            with(definition) {
                when (this) {
                    is IdlInterface -> ResolvedIdlInterface(name, attributes)
                    is IdlDictionary -> ResolvedIdlDictionary(name, attributes)
                    is IdlEnum -> ResolvedIdlEnum(name, definitions.map { it.name }, attributes)
                    is IdlCallbackFunction -> ResolvedIdlCallbackFunction(name, attributes)
                    else -> null
                }
            }?.also { declarations[it.name] = it }?.to(definition)
        }
        // Each pair holds the definition its declaration was built from, so each cast matches that
        // definition. Of an interface's members, only constructors are resolved.
        for ((declaration, definition) in resolved) when (declaration) {
            is ResolvedIdlInterface -> (definition as IdlInterface).definitions.filterIsInstance<IdlConstructor>()
                .mapTo(declaration.members) { ResolvedIdlConstructor(it.args.map(::argument), it.attributes) }
            is ResolvedIdlDictionary -> with(definition as IdlDictionary) {
                // A parent must name a dictionary in this root, so an enum or an unknown name
                // throws.
                declaration.implements = parent?.let {
                    declarations[it] as? ResolvedIdlDictionary
                        ?: throw IllegalArgumentException("Dictionary $name inherits from $it, no dictionary of this text")
                }
                definitions.filterIsInstance<IdlField>().mapTo(declaration.fields) {
                    ResolvedIdlField.Declaration(it.name, resolveType(it.type), it.defaultValue, it.attributes)
                }
            }
            is ResolvedIdlCallbackFunction -> with(definition as IdlCallbackFunction) {
                declaration.type = resolveType(type)
                declaration.args = args.map(::argument)
            }
            is ResolvedIdlEnum -> {}
        }
        return resolved.map { it.first }
    }

    // Resolves parameters recursively. A name without a declaration, such as long, keeps a null
    // link.
    private fun resolveType(type: IdlType): ResolvedIdlType =
        ResolvedIdlType(type.name, type.isNullable, type.parameters.map(::resolveType), declarations[type.name])

    private fun argument(field: IdlField) =
        ResolvedIdlField.Argument(field.name, resolveType(field.type), field.defaultValue, field.attributes)
}
