// Stand-in for the Google Cast SDK's internal Logger as its media classes name it: the Cast Logger stand-in.
package com.internal;

import com.google.android.gms.cast.internal.Logger;

public class CastLogger extends Logger {
    public CastLogger(String tag, String prefix) {
        super(tag, prefix);
    }
}
