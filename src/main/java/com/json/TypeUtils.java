package com.json;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;

/** Moshi's type helpers under the names the adapter factories call. */
public final class TypeUtils {
    private TypeUtils() {
    }

    public static Class<?> getRawType(Type type) {
        return Types.getRawType(type);
    }

    public static boolean typesMatch(Type a, Type b) {
        return Util.typesMatch(a, b);
    }
}
