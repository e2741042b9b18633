/*
 * Builds a definition tree from enter/exit events. Each entered definition is added to the
 * innermost open container and then pushed, so later definitions nest inside it until exit pops
 * it. Calls must be balanced, and root can only be read after a root definition has been entered.
 */
package com.eldevel.webidl.parser

interface IdlParserConsumer {
    fun enter(definition: IdlDefinition)
    fun exit()
    /**
     * Reports a definition that has no children by pairing enter with exit at once.
     */
    fun consume(definition: IdlDefinition){
        enter(definition)
        exit()
    }

    class Collector: IdlParserConsumer {
        private val stack = ArrayList<IdlDefinition>()
        lateinit var root: IdlDefinitionRoot
            private set

        override fun enter(definition: IdlDefinition) {
            if(definition is IdlDefinitionRoot)
                root = definition

            // An enum accepts only enum elements and throws on anything else; other containers
            // accept any definition, and all other parents keep nothing.
            when (val last = stack.lastOrNull()) {
                is IdlEnum -> (definition as? IdlEnumElement ?: throw UnsupportedOperationException())
                    .let(last.definitions::add)
                is IdlDefaultDefinitionContainer ->
                    last.definitions
                        .add(definition)
                else -> {}
            }
            // Pushed even when it was not attached to a parent, so that the matching exit pops
            // this entry.
            stack.add(definition)
        }

        override fun exit() {
            stack.removeLastOrNull()
        }
    }
}
