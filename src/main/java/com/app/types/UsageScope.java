/*
 * Four named scopes; declaration order fixes their ordinals.
 */
package com.app.types;

public enum UsageScope {
    CURRENT_ACTIVITY,
    FOREGROUND,
    BACKGROUND,
    ALL_TIME
}
