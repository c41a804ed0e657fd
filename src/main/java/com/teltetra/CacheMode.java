/*
 * Defines two cache modes, MEMORY and QUALITY, as enum constants.
 */
package com.teltetra;

public enum CacheMode {
    MEMORY,
    QUALITY;
}
