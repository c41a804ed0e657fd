package com.selriVo;

/** A reference to a session acquired ahead of playback; releasing it gives the session back. */
public interface MediaSource {
    void release();
}
