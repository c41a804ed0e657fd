// Stand-in for the switch of Play services' futures (its copy of Guava's AbstractFuture): whether cancellations get a generated cause.
package com.gardelia.internal2;

public final class FlagsHolder {
    public static final boolean disabled =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
}
