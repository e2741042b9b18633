/*
 * Represents parsed constant values as a serializable sealed hierarchy: singletons for null and an
 * empty dictionary initializer, and inline wrappers for strings, booleans and numbers, whose
 * source text is converted only when number is read.
 */
package com.eldevel.webidl.parser

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
sealed interface IdlValue {
    @Serializable
    object NullValue : IdlValue

    @Serializable
    object DictionaryInitValue : IdlValue // {}

    @Serializable
    @JvmInline
    value class StringValue(val text: String) : IdlValue

    @Serializable
    @JvmInline
    value class BooleanValue(val boolValue: Boolean) : IdlValue

    @Serializable
    @JvmInline
    value class IntValue(val text: String) : IdlValue {
        /**
         * Lowercases the text, removes the first radix prefix found and parses the rest in that
         * base, so "0X1F" gives 31; text with no prefix is parsed as a plain decimal integer.
         */
        val number get() = text.lowercase().run {
            when {
                contains("0x") -> replaceFirst("0x", "").toInt(16)
                contains("0o") -> replaceFirst("0o", "").toInt(8)
                contains("0b") -> replaceFirst("0b", "").toInt(2)
                else -> text.toInt()
            }
        }
    }

    @Serializable
    @JvmInline
    value class DecimalValue(val text: String) : IdlValue {
        val number get() = text.toDouble()
    }
}
