/*
 * Callback pair: whether seeking is allowed, and progress position with duration.
 */
package com.listeners;

public interface SeekListener {

    void setSeekable(boolean seekable);

    void onProgressChanged(int seconds, int duration);
}
