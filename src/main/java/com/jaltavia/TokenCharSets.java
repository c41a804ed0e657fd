package com.jaltavia;

import java.util.BitSet;

/**
 * The base character set the URI part tables (PathChars, QueryChars, ParamNameChars, TypeTokenChars,
 * SubtypeTokenChars) start from: the characters a path segment may hold unescaped (RFC 3986 pchar:
 * letters, digits, "-._~", the sub-delimiters "!$&'()*+,;=" and ":" "@").
 */
public final class TokenCharSets {
    public static final BitSet TOKEN = new BitSet();

    static {
        for (int c = 'a'; c <= 'z'; c++) {
            TOKEN.set(c);
        }
        for (int c = 'A'; c <= 'Z'; c++) {
            TOKEN.set(c);
        }
        for (int c = '0'; c <= '9'; c++) {
            TOKEN.set(c);
        }
        for (char c : "-._~!$&'()*+,;=:@".toCharArray()) {
            TOKEN.set(c);
        }
    }

    private TokenCharSets() {
    }
}
