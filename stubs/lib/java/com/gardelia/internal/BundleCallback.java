// Stand-in for the Cast SDK's IBundleCallback: the remote side hands back one Bundle.
package com.gardelia.internal;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    void onResult(Bundle bundle);
}
