/*
 * Parses Web IDL text by recursive descent over tokens cut once in the constructor, with white
 * space and comments dropped. pos walks those tokens, and every read goes through peek, accept,
 * expect or next, so a look past the end sees an empty token and fails a match rather than
 * throwing. Each top-level definition ends with ';'. The first syntax error stops parsing, and
 * consumer calls made before it are kept.
 */
package com.eldevel.webidl.parser

import com.eldevel.webidl.parser.IdlValue.*

/**
 * Hands each definition to the consumer in source order: a container as enter, members, exit.
 */
class IdlParser(private val text: String, private val consumer: IdlParserConsumer) {
    /** White space and comments match the first group. */
    private val tokens = TOKEN.findAll(text).filter { it.groups[1] == null }.toList()
    private var pos = 0

    /** Throws IllegalArgumentException naming the line of a syntax error. */
    fun parse() {
        consumer.enter(IdlDefinitionRoot())
        while (pos < tokens.size) definition()
        consumer.exit()
    }

    private fun definition() {
        val attributes = attributes()
        when {
            accept("interface") -> members(IdlInterface(name(), parent(), attributes), ::interfaceMember)
            // Dictionary members go through field("required"), so a member is optional unless it
            // starts with required, and each member ends with ';'.
            accept("dictionary") -> members(IdlDictionary(name(), parent(), attributes)) {
                field("required").also { expect(";") }
            }
            accept("enum") -> members(IdlEnum(name(), attributes)) {
                // Commas separate enum elements and one may trail: in `{ "a", }` the comma is
                // expected after "a", then '}' ends the loop, while `{ "a" }` needs no comma.
                IdlEnumElement(string()).also { if (peek() != "}") expect(",") }
            }
            accept("callback") -> consumer.consume(IdlCallbackFunction(name().also { expect("=") }, type(), args(), attributes))
            else -> name().let { target ->
                consumer.consume(when {
                    // Any other definition is a name followed by implements or includes and a
                    // second name.
                    accept("implements") -> IdlImplements(target, name())
                    accept("includes") -> IdlIncludes(target, name())
                    else -> fail("implements or includes")
                })
            }
        }
        expect(";")
    }

    private fun parent() = if (accept(":")) name() else null

    private fun members(container: IdlDefinition, member: () -> IdlDefinition) {
        consumer.enter(container)
        expect("{")
        while (!accept("}")) consumer.consume(member())
        consumer.exit()
    }

    private fun interfaceMember(): IdlDefinition {
        val attributes = attributes()
        val member = when {
            accept("constructor") -> IdlConstructor(args(), attributes)
            accept("getter") -> IdlGetter(operation(attributes))
            accept("setter") -> IdlSetter(operation(attributes))
            accept("stringifier") -> IdlStringifier(if (peek() == ";") null else attribute(attributes))
            accept("iterable") -> typeArgs(1..2).let { IdlIterable(it[0], it.getOrNull(1)) }
            "attribute" in listOf(peek(), peek(1)) -> attribute(attributes)
            else -> {
                // Here readonly may only precede maplike or setlike, since `readonly attribute`
                // was already caught by the two-token lookahead.
                val readOnly = accept("readonly")
                when {
                    accept("maplike") -> typeArgs(2..2).let { IdlMapLike(it[0], it[1], readOnly) }
                    accept("setlike") -> IdlSetLike(typeArgs(1..1)[0], readOnly)
                    readOnly -> fail("attribute, maplike or setlike")
                    else -> operation(attributes, accept("static"))
                }
            }
        }
        expect(";")
        return member
    }

    private fun attribute(attributes: List<IdlExtendedAttribute>): IdlField {
        val readOnly = accept("readonly")
        expect("attribute")
        return IdlField(type = type(), name = name(), isReadOnly = readOnly, attributes = attributes)
    }

    /** The grammar lets the name be left out, as getters do. */
    private fun operation(attributes: List<IdlExtendedAttribute>, isStatic: Boolean = false): IdlOperation {
        val type = type()
        // A getter such as `getter long ();` has '(' right after its type, so its name is the
        // empty string.
        val name = if (peek() == "(") "" else name()
        return IdlOperation(name, type, args(), isStatic, attributes)
    }

    private fun args(): List<IdlField> {
        expect("(")
        return list(")") { field("optional") }
    }

    /** `optional` starts an argument, `required` a dictionary member. */
    private fun field(keyword: String): IdlField {
        val attributes = attributes()
        // For "optional" the field is optional when the keyword is present, but for "required" the
        // comparison flips: `required long a` gives false and `long b` gives true.
        val isOptional = accept(keyword) == (keyword == "optional")
        val type = type()
        return IdlField(name(), type, if (accept("=")) value() else null, isOptional, attributes = attributes)
    }

    private fun type(): IdlType {
        var name = name()
        // Grows multi-word types: `unsigned long long` goes from unsigned to unsigned long to
        // unsigned long long, then stops because the next token, such as '?' or a name, is not in
        // WORDS.
        while (name.substringAfterLast(' ') in PREFIXES && peek() in WORDS) name += " " + next()
        val parameters = if (peek() == "<") typeArgs(1..Int.MAX_VALUE) else listOf()
        return IdlType(name, accept("?"), parameters)
    }

    private fun typeArgs(count: IntRange): List<IdlType> {
        expect("<")
        // The count is checked only after the whole list is read, so `maplike<long>` fails with
        // "expected 2..2 types" at the token after '>'.
        return list(">", ::type).takeIf { it.size in count } ?: fail("$count types")
    }

    // For `[A, B=C, D=(E, F)]` the values are [], [C] and [E, F]; a '(' after the name or value
    // reads an argument list into args.
    private fun attributes() = if (!accept("[")) listOf() else list("]") {
        val name = name()
        val values = if (!accept("=")) listOf() else if (accept("(")) list(")", ::name) else listOf(name())
        IdlExtendedAttribute(name, values, if (peek() == "(") args() else listOf())
    }

    private fun value(): IdlValue = when {
        accept("{") -> DictionaryInitValue.also { expect("}") }
        accept("null") -> NullValue
        accept("true") -> BooleanValue(true)
        accept("false") -> BooleanValue(false)
        peek().startsWith("\"") -> StringValue(string())
        // INT is tried before NUMBER, so `0x1F` becomes IntValue, while `2e3`, which only NUMBER
        // matches whole, becomes DecimalValue.
        INT.matches(peek()) -> IntValue(next())
        NUMBER.matches(peek()) -> DecimalValue(next())
        else -> fail("a value")
    }

    // Reads comma-separated items up to end. An immediate end gives an empty list, and a trailing
    // comma makes item read the end token and fail.
    private fun <T> list(end: String, item: () -> T): List<T> {
        val items = ArrayList<T>()
        if (!accept(end)) {
            do items += item() while (accept(","))
            expect(end)
        }
        return items
    }

    private fun string() = if (STRING.matches(peek())) next().removeSurrounding("\"") else fail("a string")

    private fun name() = if (NAME.matches(peek())) next() else fail("a name")

    private fun peek(ahead: Int = 0) = tokens.getOrNull(pos + ahead)?.value ?: ""

    private fun next() = tokens[pos++].value

    private fun accept(token: String) = (peek() == token).also { if (it) pos++ }

    private fun expect(token: String) {
        if (!accept(token)) fail("'$token'")
    }

    private fun fail(expected: String): Nothing {
        val at = tokens.getOrNull(pos)
        val line = text.take(at?.range?.first ?: text.length).count { it == '\n' } + 1
        throw IllegalArgumentException("Line $line: expected $expected, found ${at?.value ?: "the end"}")
    }

    private companion object {
        val NAME = Regex("[_-]?[A-Za-z][\\w-]*")
        val STRING = Regex("\"[^\"]*\"")
        val INT = Regex("-?(0[xXoObB][0-9a-fA-F]+|\\d+)")
        val NUMBER = Regex("-?(0[xXoObB][0-9a-fA-F]+|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")
        /**
         * Alternatives are tried in order: group 1 takes white space and comments, then strings,
         * then numbers ahead of names, then any single character such as '<' or ';'. A line
         * comment ends at the line break, since '.' does not match it.
         */
        val TOKEN = Regex("(\\s+|//.*|/\\*[\\s\\S]*?\\*/)|$STRING|$NUMBER|$NAME|.")

        /** A type name such as `unsigned long long` goes on past these. */
        val PREFIXES = setOf("unsigned", "unrestricted", "long")
        val WORDS = setOf("short", "long", "float", "double")
    }
}
