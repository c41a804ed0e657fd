// Stand-in for the Cast SDK's client a com.gardelia.internal.RemoteCallExecutor is made for (named only as a type).
package com.gardelia.internal;

public interface CastClient {
}
