/*
 * Ranked states with an active flag, listed in VALUES, plus a precedes test that compares two
 * ranks.
 */
package com.app.priority;

public final class StateOrder {
    public static final StateOrder NONE = new StateOrder(0, false);
    public static final StateOrder RUNNING = new StateOrder(2, false);
    public static final StateOrder IDLE = new StateOrder(4, false);
    public static final StateOrder BUSY = new StateOrder(6, false);
    public static final StateOrder DONE = new StateOrder(9, true);
    /**
     * The index matches the rank for indices 0 to 10, and index 11 repeats rank 10 with active
     * set. Ranks 1, 3, 5, 7 and 9 are active, and rank 8 is not.
     */
    public static final StateOrder[] VALUES = new StateOrder[]{
        NONE,
        new StateOrder(1, true),
        RUNNING,
        new StateOrder(3, true),
        IDLE,
        new StateOrder(5, true),
        BUSY,
        new StateOrder(7, true),
        new StateOrder(8, false),
        DONE,
        new StateOrder(10, false),
        new StateOrder(10, true)
    };
    public final boolean active;
    public final int rank;

    public StateOrder(int rank, boolean active) {
        this.rank = rank;
        this.active = active;
    }

    public final boolean precedes(StateOrder other) {
        int otherRank = other.rank;
        int ownRank = this.rank;
        // A lower rank always precedes. At equal rank, only an inactive state or DONE precedes, so
        // IDLE.precedes(IDLE) is true while VALUES[3].precedes(VALUES[3]) is false.
        return ownRank < otherRank || (!active || DONE == this) && ownRank == otherRank;
    }
}
