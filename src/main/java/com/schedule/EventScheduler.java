package com.schedule;

/** Schedules the sending of events; its name names the log of {@link com.brinolia.EventRouter}. */
public final class EventScheduler {
    private EventScheduler() {
    }
}
