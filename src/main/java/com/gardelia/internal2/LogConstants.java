/*
 * Holds a mode constant and fetches a class-named Logger once, when the class loads.
 */
package com.gardelia.internal2;

import java.util.logging.Logger;

public abstract class LogConstants {
    public static final int DEFAULT_MODE = 0;

    static {
        Logger.getLogger(LogConstants.class.getName());
    }
}
