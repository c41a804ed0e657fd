/*
 * Empty type used as the session argument type of CastEventListener.onMessage.
 */
package com.gardelia.internal;

public final class SessionToken {}
