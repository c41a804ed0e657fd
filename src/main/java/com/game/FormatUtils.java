/*
 * String formatting helpers: money-style amounts with thousands separators and two decimals, and
 * grouping of a space-free string into blocks of four characters.
 */
package com.game;


import java.text.DecimalFormat;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class FormatUtils {

    /**
     * Matches any run of five or more consecutive digits.
     */
    public static final Pattern LONG_DIGITS = Pattern.compile("\\d{5,}");

    public static final String formatAmount(double d) {
        // The pattern always gives two decimals and comma grouping, so 1234.5 becomes "1,234.50";
        // separator symbols come from the default locale.
        String format = new DecimalFormat("#,##0.00").format(d);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    // Strips all spaces, then puts a single space after every fourth character (none at the end).
    public static final String groupDigits(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String compact = StringsKt.replace(StringsKt.trim(str).toString(), " ", "", false);
        int length = compact.length();
        StringBuilder sb = new StringBuilder();
        int count = compact.length();
        for (int index = 0; index < count; index++) {
            sb.append(compact.charAt(index));
            int next = index + 1;
            // Example: "123456789" gets spaces after indexes 3 and 7, giving "1234 5678 9". For
            // "12345678", index 7 is the last, so no space follows it.
            if (next % 4 == 0 && index != length - 1) {
                sb.append(" ");
            }
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
