/*
 * Parcel helpers that read or write at the parcel's current position, so calls must follow the
 * order in which fields were written.
 */
package com.jallevan;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.ui.StringFormatter;

public abstract class ParcelUtils {
    static {
        ParcelUtils.class.getClassLoader();
    }

    public static void enforceFullyConsumed(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        // Unread bytes, for example 4 left over, throw a BadParcelableException built from that
        // count.
        if (dataAvail > 0) {
            throw new BadParcelableException(StringFormatter.concatIntAndString(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
    }

    public static Parcelable readTypedParcelable(Parcel parcel, Parcelable.Creator creator) {
        // A zero presence int stands for null; any other value lets the creator read the object
        // from the bytes that follow.
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        if (iInterface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }
}
