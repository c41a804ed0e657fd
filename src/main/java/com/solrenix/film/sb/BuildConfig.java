package com.solrenix.film.sb;

/** Build constants of the sb module, as the Android build generates them (a release build). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
