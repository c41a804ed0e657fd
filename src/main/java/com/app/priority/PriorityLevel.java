/*
 * Fixed set of five priority levels, each with a numeric level plus enabled and flagged flags,
 * collected in VALUES.
 */
package com.app.priority;

public final class PriorityLevel {
    public static final PriorityLevel NONE = new PriorityLevel(0, true, false);
    public static final PriorityLevel DISABLED = new PriorityLevel(2, false, false);
    public static final PriorityLevel LOW = new PriorityLevel(3, true, false);
    public static final PriorityLevel HIGH = new PriorityLevel(4, true, false);
    /**
     * VALUES[i].level equals i for every entry, so a level number indexes straight into the array.
     * Level 1 exists only here and is the only flagged entry, and DISABLED is the only one not
     * enabled.
     */
    public static final PriorityLevel[] VALUES = new PriorityLevel[]{
        NONE,
        new PriorityLevel(1, true, true),
        DISABLED,
        LOW,
        HIGH
    };
    public final boolean enabled;
    public final boolean flagged;
    public final int level;

    public PriorityLevel(int level, boolean enabled, boolean flagged) {
        this.level = level;
        this.enabled = enabled;
        this.flagged = flagged;
    }
}
