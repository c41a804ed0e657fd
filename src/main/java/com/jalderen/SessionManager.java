package com.jalderen;

import java.util.Random;

/** Randomness shared by the playback-session id generators. */
public final class SessionManager {
    public static final Random random = new Random();

    private SessionManager() {
    }
}
