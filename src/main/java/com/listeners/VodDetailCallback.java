package com.listeners;

/**
 * Marker type with no members; BitrateToggleAction casts any instance it holds to
 * VodDetailListener.
 */
public interface VodDetailCallback {}
