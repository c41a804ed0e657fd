/*
 * Pair of a string key and string value, held in public final fields without checks.
 */
package com.common;

public final class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
