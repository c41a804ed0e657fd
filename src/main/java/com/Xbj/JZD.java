package com.Xbj;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * The JSON adapter of converter-moshi's copy: reads and writes through the Moshi adapter that
 * QiR looked up.
 */
public class JZD<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public JZD(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T fromJson(JsonReader reader) throws IOException {
        return delegate.fromJson(reader);
    }

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        delegate.toJson(writer, value);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
