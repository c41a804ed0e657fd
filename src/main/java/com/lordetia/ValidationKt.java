/*
 * Null-checked string tests, one for runs of at least five digits and one for the Android email
 * pattern, each of which must match the whole string.
 */
package com.lordetia;


import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValidationKt {
    public static final Pattern NUMERIC_PATTERN = Pattern.compile("\\d{5,}");

    public static final boolean isNumeric(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // For example, "1234" fails, "12345" passes and "123a5" fails.
        return str.length() != 0 && NUMERIC_PATTERN.matcher(str).matches();
    }

    public static final boolean isValidEmail(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return str.length() != 0 && android.util.Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }
}
