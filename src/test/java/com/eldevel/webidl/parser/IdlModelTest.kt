package com.eldevel.webidl.parser

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class IdlModelTest {
    @Test
    fun intValueNumberReadsEachPrefix() {
        assertEquals(31, IdlValue.IntValue("0X1F").number)
        assertEquals(15, IdlValue.IntValue("0o17").number)
        assertEquals(5, IdlValue.IntValue("0b101").number)
        assertEquals(-42, IdlValue.IntValue("-42").number)
        assertFailsWith<NumberFormatException> { IdlValue.IntValue("3000000000").number }
        assertEquals(2000.0, IdlValue.DecimalValue("2e3").number)
    }

    @Test
    fun collectorTakesOnlyElementsIntoAnEnum() {
        val collector = IdlParserConsumer.Collector()
        collector.enter(IdlDefinitionRoot())
        collector.enter(IdlEnum("E"))
        collector.consume(IdlEnumElement("a"))
        assertFailsWith<UnsupportedOperationException> { collector.consume(IdlField("f", IdlType("long"))) }
        assertEquals(listOf(IdlEnumElement("a")), (collector.root.definitions.single() as IdlEnum).definitions)
    }
}
