/*
 * Single-method callback interface for reporting that something changed.
 */
package com.gardelia.controls;

public interface TrackChangeListener {

    public abstract void notifyChanged();

}
