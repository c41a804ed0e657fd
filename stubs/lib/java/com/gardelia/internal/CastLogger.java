// Stand-in for the Google Cast SDK's internal Logger as its media channel names it.
package com.gardelia.internal;

public class CastLogger extends com.internal.CastLogger {
    public CastLogger(String tag) {
        super(tag, null);
    }
}
