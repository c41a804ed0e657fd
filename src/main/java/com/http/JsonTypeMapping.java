/*
 * Builds a table indexed by JsonReader.Token ordinal: BOOLEAN maps to 1, STRING to 2, NUMBER to 3,
 * and every other token to 0.
 */
package com.http;

import com.squareup.moshi.JsonReader;

// Case indexes for switches over O2w.
public abstract class JsonTypeMapping {

	public static final int[] $SwitchMap$com$Xbj$O2w;

	static {
		int[] is = new int[JsonReader.Token.values().length];
		try {
			is[JsonReader.Token.BOOLEAN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[JsonReader.Token.STRING.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[JsonReader.Token.NUMBER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$Xbj$O2w = is;
	}
}
