// Stand-in for the Cast framework's session analytics state: what holds the transport its request stats go to.
package com.internal;

public final class SessionState {
    public final Holder holder;

    public SessionState(Holder holder) {
        this.holder = holder;
    }

    public interface Holder {
        Transport getTransport();
    }
}
