package com.strings;

/** String building helpers: the parts are appended in order, a null as "null". */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        return newBuilder(parts).toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static StringBuilder newBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
