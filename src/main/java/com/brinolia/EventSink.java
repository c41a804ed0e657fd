package com.brinolia;

/**
 * Marker interface for event routers.
 */
public interface EventSink {

}
