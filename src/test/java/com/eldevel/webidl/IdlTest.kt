/*
 * Checks IdlValue number parsing, the Collector, the parser over every construct and its error
 * message, and the resolver's links. parse runs IdlParser into a Collector and returns the
 * collected root, which the resolver test then resolves. One Json instance with array polymorphism
 * checks that a parsed tree survives encoding and decoding, and it also checks how resolved types
 * are encoded.
 */
package com.eldevel.webidl

import com.eldevel.webidl.parser.*
import com.eldevel.webidl.parser.IdlValue.*
import com.eldevel.webidl.resolver.*
import kotlinx.serialization.json.Json
import kotlin.test.*

class IdlTest {
    private val json = Json { useArrayPolymorphism = true }
    private val long = IdlType("long")

    private fun parse(text: String) = IdlParserConsumer.Collector().also { IdlParser(text, it).parse() }.root

    @Test
    fun valuesAndCollector() {
        // The prefixes are read case-insensitively with an optional sign: -0X1F is -31, 0o17 is 15
        // and 0b101 is 5.
        assertEquals(listOf(-31, 15, 5, 9), listOf("-0X1F", "0o17", "0b101", "9").map { IntValue(it).number })
        // A value beyond the Int range throws instead of wrapping.
        assertFailsWith<NumberFormatException> { IntValue("3000000000").number }
        assertEquals(2e3, DecimalValue("2e3").number)
        // Inside an enum, the collector refuses to consume a field.
        val collector = IdlParserConsumer.Collector().apply { enter(IdlEnum("E")) }
        assertFailsWith<UnsupportedOperationException> { collector.consume(IdlField("f", long)) }
    }

    @Test
    fun parsesEveryConstruct() {
        // A single text covers every construct, including a block comment between definitions and
        // a trailing enum comma.
        val root = parse("""[A, B=C, D=(E, F)] interface I {
            constructor(optional long a = null, long b = {}, long c = "t", long d = true, long e = 0x1F, long f = 2e3);
            static Promise<unsigned long long?> f(); getter long (); setter long s(); stringifier;
            stringifier readonly attribute long l; attribute long m; iterable<long>; readonly maplike<long, long>; setlike<long>;
        }; /**/ dictionary D : P { required long a; long b; }; enum E { "a", }; callback C = long (); I implements J; I includes K;""")
        val i = root.definitions[0] as IdlInterface
        assertEquals(listOf(listOf(), listOf("C"), listOf("E", "F")), i.attributes.map { it.values })
        val args = (i.definitions[0] as IdlConstructor).args
        assertEquals(listOf(NullValue, DictionaryInitValue, StringValue("t"), BooleanValue(true), IntValue("0x1F"), DecimalValue("2e3")),
            args.map { it.defaultValue })
        // `required long a` gives isOptional false, and the plain `long b` gives true.
        assertEquals(listOf(
            IdlOperation("f", IdlType("Promise", false, listOf(IdlType("unsigned long long", true))), isStatic = true),
            IdlGetter(IdlOperation("", long)), IdlSetter(IdlOperation("s", long)), IdlStringifier(),
            IdlStringifier(IdlField("l", long, isReadOnly = true)), IdlField("m", long),
            IdlIterable(long), IdlMapLike(long, long, true), IdlSetLike(long, false),
            IdlDictionary("D", "P", definitions = arrayListOf(IdlField("a", long), IdlField("b", long, isOptional = true))),
            IdlEnum("E", definitions = arrayListOf(IdlEnumElement("a"))), IdlCallbackFunction("C", long),
            IdlImplements("I", "J"), IdlIncludes("I", "K"),
        ), i.definitions.drop(1) + root.definitions.drop(1))
        // Encoding and then decoding must give back an equal tree.
        assertEquals(root, json.decodeFromString(json.encodeToString(root)))
        val error = assertFailsWith<IllegalArgumentException> { parse("interface A { // x\nattribute long x\n};") }
        assertEquals("Line 3: expected ';', found }", error.message)
    }

    @Test
    fun resolvesLinksTypesAndArgs() {
        // T inherits from B, which is declared after it, and T has a field of its own type, so
        // only the two passes can link both.
        val resolved = IdlResolver(parse("dictionary T : B { T? t; }; dictionary B {}; callback C = T (B b); interface I { constructor(C c); };")).resolve()
        val (t, b, c, i) = resolved
        val types = listOf((t as ResolvedIdlDictionary).fields[0].type, (c as ResolvedIdlCallbackFunction).type, c.args[0].type,
            ((i as ResolvedIdlInterface).members[0] as ResolvedIdlConstructor).args[0].type)
        // The expected links, in order: T's parent B, the field type T, the callback return T, the
        // callback argument B and the constructor argument C.
        assertEquals(listOf(b, t, t, b, c), listOf(t.implements) + types.map { it.declaration })
        // declaration is transient and default values are left out, so the field's T? type encodes
        // only its name and nullability.
        assertContains(json.encodeToString(resolved), """{"name":"T","isNullable":true}""")
        // An enum cannot be a dictionary's parent.
        val error = assertFailsWith<IllegalArgumentException> { IdlResolver(parse("enum E {}; dictionary D : E {};")).resolve() }
        assertEquals("Dictionary D inherits from E, no dictionary of this text", error.message)
    }
}
