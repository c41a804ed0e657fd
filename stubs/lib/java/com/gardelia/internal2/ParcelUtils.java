// Stand-in for the Cast module's parcel helper (Play services' internal zzc): reads and writes the values its binder calls carry.
package com.gardelia.internal2;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** An int marker (0 = null) and then the object, read by its creator. */
    public static Object createParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        return com.jallevan.ParcelUtils.readTypedParcelable(parcel, creator);
    }

    /** Throws when bytes are left unread. */
    public static void enforceNoDataAvail(Parcel parcel) {
        com.jallevan.ParcelUtils.enforceFullyConsumed(parcel);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        com.jallevan.ParcelUtils.writeStrongInterface(parcel, iInterface);
    }
}
