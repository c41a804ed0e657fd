/*
 * Turns an object into JSON with a Moshi JsonAdapter and wraps the bytes in an OkHttp RequestBody
 * of type application/json with UTF-8.
 */
package com.synovel;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import okio.Buffer;
import okio.ByteString;
import retrofit2.Converter;

import java.io.IOException;

import java.util.regex.Pattern;

public final class JsonRequestBodyConverter implements Converter {
    public static final MediaType MEDIA_TYPE;
    public final JsonAdapter jsonAdapter;

    public JsonRequestBodyConverter(JsonAdapter jZD) {
        this.jsonAdapter = jZD;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        // Writing the whole value into an in-memory Buffer first fixes the body's content and
        // length before the RequestBody is created.
        Buffer buffer = new Buffer();
        JsonWriter bufferedSink = JsonWriter.of(buffer);
        this.jsonAdapter.toJson(bufferedSink, obj);
        ByteString content = buffer.readByteString();
        return RequestBody.create(MEDIA_TYPE, content);
    }

    static {
        // MediaType.get throws on a malformed string, so this constant must stay parseable or
        // class initialization fails.
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    }
}
