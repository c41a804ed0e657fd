// Stand-in for the Cast framework's ISessionManager binder interface (it declares no call here).
package com.gardelia.messaging;

import android.os.IInterface;

public interface SessionManagerStubInterface extends IInterface {
}
