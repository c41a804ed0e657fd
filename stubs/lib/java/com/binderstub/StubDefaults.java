// Stand-in for the remote-display module's parcel helper (Play services' internal zzc): the class loader it reads parcelables with.
package com.binderstub;

public final class StubDefaults {
    public static final ClassLoader DEFAULT = StubDefaults.class.getClassLoader();

    private StubDefaults() {
    }
}
