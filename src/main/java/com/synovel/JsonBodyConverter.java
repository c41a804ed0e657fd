/*
 * Turns an OkHttp ResponseBody into an object by reading it as JSON with a Moshi JsonAdapter. The
 * body is closed in every case, including when parsing throws.
 */
package com.synovel;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.ByteString;
import retrofit2.Converter;

import java.io.IOException;

public final class JsonBodyConverter implements Converter {
    /**
     * The three-byte UTF-8 byte order mark.
     */
    public static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");
    public final JsonAdapter jsonAdapter;

    public JsonBodyConverter(JsonAdapter jsonAdapter2) {
        this.jsonAdapter = jsonAdapter2;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        BufferedSource source = body.source();
        Object result;
        try {
            ByteString bom = UTF8_BOM;
            // skip a leading UTF-8 byte order mark
            if (source.rangeEquals(0L, bom)) {
                source.skip(bom.size());
            }
            JsonReader jsonReader = JsonReader.of(source);
            result = this.jsonAdapter.fromJson(jsonReader);
            // After the adapter reads one value, any leftover input before end of document (for
            // example `{}{}` or `1 2`) fails with JsonDataException rather than being ignored.
            if (jsonReader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
        } finally {
            // Closing here frees the body whether conversion succeeded or threw; the result is
            // returned only on success.
            body.close();
        }
        return result;
    }
}
