// Stand-in for the Cast framework's session-provider callbacks made for one com.gardelia.internal2.CastSetup.
package com.gardelia.messaging;

import com.gardelia.internal2.CastSetup;

public final class CastListener {
    public final CastSetup setup;

    public CastListener(CastSetup setup) {
        this.setup = setup;
    }
}
