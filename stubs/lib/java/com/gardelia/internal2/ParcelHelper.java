// Stand-in for the Cast framework's parcel helper (Play services' internal zzc of that module): the values its listener stub reads and writes.
package com.gardelia.internal2;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    /** The int a boolean is written as when true. */
    public static final int marker = 1;

    private ParcelHelper() {
    }

    /** Throws when bytes are left unread. */
    public static void checkFullyRead(Parcel parcel) {
        com.jallevan.ParcelUtils.enforceFullyConsumed(parcel);
    }

    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        com.jallevan.ParcelUtils.writeStrongInterface(parcel, iInterface);
    }
}
