package com.charset;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset Uuid's hex digits are decoded with. */
public final class CharsetConstants {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private CharsetConstants() {
    }
}
