/*
 * Moshi adapter that reads loosely typed JSON values as Boolean and writes Booleans back, with
 * null written as JSON null.
 */
package com.c.http

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Lenient boolean adapter: also accepts strings and numbers, anything else reads as false.
 */
class BooleanAdapter : JsonAdapter<Boolean>() {
    @FromJson
    override fun fromJson(reader: JsonReader): Boolean? {
        return when (reader.peek()) {
            JsonReader.Token.BOOLEAN -> reader.nextBoolean()
            // Case-insensitive, so empty, "false", "FALSE" and "0" read as false, while any other
            // text, even "no", reads as true.
            JsonReader.Token.STRING -> when (reader.nextString().lowercase()) {
                "", "false", "0" -> false
                else -> true
            }
            // Any nonzero number is true, for example 0.5 or -1.
            JsonReader.Token.NUMBER -> reader.nextDouble() != 0.0

            else -> {
                // Consumes the unexpected value, such as a JSON null, object or array, so the
                // reader moves past it before false is returned.
                reader.skipValue()
                false
            }
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Boolean?) {
        val temp = writer
        if (value == null) {
            temp.nullValue()
        } else {
            temp.value(value)
        }
    }
}
