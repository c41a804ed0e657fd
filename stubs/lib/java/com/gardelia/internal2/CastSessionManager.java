// Stand-in for the Cast framework's session manager a com.gardelia.internal2.CastSetup is made with (named only as a type).
package com.gardelia.internal2;

public final class CastSessionManager {
}
