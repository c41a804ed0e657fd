// Stand-in for Play services' binder proxy base (each module's internal zza) as the remote-display calls name it: a parcel with the interface token, and a one-way call.
package com.binder;

import android.os.Parcel;

public interface BaseProxy {
    Parcel newParcelWithToken();

    void transactOneway(Parcel data, int code);
}
