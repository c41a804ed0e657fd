/*
 * Pairs a boolean with an optional exception and keeps two shared instances: false and true, each
 * with no error.
 */
package com.gardelia.internal2;

public final class OptionalResult {
    public static OptionalResult ABSENT;
    public static OptionalResult PRESENT;
    public final boolean flag;
    public final RuntimeException error;

    static {
        // When FlagsHolder.disabled is set, both shared instances stay null, so callers must check
        // them before use.
        if (FlagsHolder.disabled) {
            ABSENT = null;
            PRESENT = null;
        } else {
            ABSENT = new OptionalResult(false, null);
            PRESENT = new OptionalResult(true, null);
        }
    }

    public OptionalResult(boolean z, RuntimeException runtimeException) {
        this.flag = z;
        this.error = runtimeException;
    }
}
