/*
 * Holds the constant ZERO; loading the class also creates a UnitSuspendLambda.
 */
package com.app.storage;

public abstract class Sentinels {

    public static final int ZERO;

    static {
        ZERO = 0;
        new UnitSuspendLambda(null);
    }
}
