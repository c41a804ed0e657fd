package com.ixleza;

/** A callback told whether the swipe of a list's pager should be on. */
public interface Callback {
    void invoke(boolean enabled);
}
