// Stand-in for the Cast SDK's namespace pattern (CastUtils): a message namespace is urn:x-cast: and dotted names.
package com.gardelia.internal;

import java.util.regex.Pattern;

public final class CastPatterns {
    public static final Pattern PATTERN = Pattern.compile("urn:x-cast:[-A-Za-z0-9_]+(\\.[-A-Za-z0-9_]+)*");

    private CastPatterns() {
    }
}
