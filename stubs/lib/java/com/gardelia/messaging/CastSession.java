// Stand-in for the Cast framework's CastSession: the one kind of session a com.gardelia.messaging.SessionListenerStub passes on (a type only here).
package com.gardelia.messaging;

import com.google.android.gms.cast.framework.Session;

public abstract class CastSession extends Session {
}
