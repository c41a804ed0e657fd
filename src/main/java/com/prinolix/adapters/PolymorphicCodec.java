/*
 * Moshi adapter that chooses a subtype's adapter by the "type" entry of a JSON object. Reading
 * buffers the whole value as maps and lists, looks its label up, and lets the matching adapter
 * convert that buffered value. Writing finds the adapter by the value's runtime class, then emits
 * its output with the label in front.
 */
package com.prinolix.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes a VodListItem by its JSON "type" label. labels, subtypes and adapters are
 * parallel lists: index i of each belongs to one subtype.
 */
final class PolymorphicCodec extends JsonAdapter<Object> {
    static final String LABEL_KEY = "type";

    final List<?> labels;
    final List<?> subtypes;
    final List<? extends JsonAdapter<?>> adapters;

    PolymorphicCodec(List<?> labels, List<?> subtypes, List<? extends JsonAdapter<?>> adapters) {
        this.labels = labels;
        this.subtypes = subtypes;
        this.adapters = adapters;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        String path = reader.getPath();
        Object value = reader.readJsonValue();
        if (!(value instanceof Map)) {
            throw new JsonDataException("Expected an object with a '" + LABEL_KEY + "' label at " + path);
        }
        Object label = ((Map<?, ?>) value).get(LABEL_KEY);
        // Lookup uses equals, and the first equal entry wins. A missing key gives null, which
        // matches only if labels holds null.
        int index = labels.indexOf(label);
        if (index == -1) {
            throw new JsonDataException("Expected one of " + labels + " for key '" + LABEL_KEY
                    + "' but found '" + label + "' at " + path);
        }
        return adapters.get(index).fromJsonValue(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // Class equality is exact, so an instance of a subclass of a listed subtype is not found.
        int index = subtypes.indexOf(value.getClass());
        if (index == -1) {
            throw new IllegalArgumentException("Expected one of " + subtypes + " but found " + value
                    + ", a " + value.getClass());
        }
        Object json = ((JsonAdapter<Object>) adapters.get(index)).toJsonValue(value);
        // LinkedHashMap keeps insertion order, so the label is written first. A "type" field
        // produced by the subtype adapter is skipped so it cannot replace the label.
        Map<Object, Object> out = new LinkedHashMap<>();
        out.put(LABEL_KEY, labels.get(index));
        // When the subtype adapter gives something other than an object, only the label is
        // written.
        if (json instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) json).entrySet()) {
                if (!LABEL_KEY.equals(entry.getKey())) {
                    out.put(entry.getKey(), entry.getValue());
                }
            }
        }
        writer.jsonValue(out);
    }

    /** This codec with null read and written as null. */
    JsonAdapter<Object> asCodec() {
        return nullSafe();
    }
}
