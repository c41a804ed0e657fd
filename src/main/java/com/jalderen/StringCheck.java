package com.jalderen;

/** Content-type check of {@link FilterPredicate} kind 0. */
public final class StringCheck {
    private StringCheck() {
    }

    /**
     * True for a content type that can be media: not empty, not html or xml, and text only when it
     * is text/vtt (subtitles). Null is rejected.
     */
    public static boolean isValid(String contentType) {
        if (contentType == null) {
            return false;
        }
        String type = contentType.toLowerCase(java.util.Locale.ROOT);
        return !type.isEmpty()
                && (!type.contains("text") || type.contains("text/vtt"))
                && !type.contains("html")
                && !type.contains("xml");
    }
}
