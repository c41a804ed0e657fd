package com.runtime;

import kotlin.jvm.internal.Intrinsics;

/** Argument checks of the Java callbacks, as Kotlin's own (a null parameter throws NullPointerException naming it). */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
