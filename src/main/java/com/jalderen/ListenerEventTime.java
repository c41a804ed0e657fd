package com.jalderen;

/** When an event reached a {@link PlaybackEventListener}, as the events of com.obvara carry it. */
public final class ListenerEventTime {
}
