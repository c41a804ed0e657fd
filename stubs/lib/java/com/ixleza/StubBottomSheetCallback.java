// Stand-in for the Play-services client builder an API is made with (a merged class whose kind picks the API; 3 is the Cast remote display).
package com.ixleza;

public final class StubBottomSheetCallback {
    public final int kind;

    public StubBottomSheetCallback(int kind) {
        this.kind = kind;
    }
}
