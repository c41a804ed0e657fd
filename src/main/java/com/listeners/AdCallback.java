/*
 * Empty marker interface; AdCountdownAction casts an ad view's callback to VodDetailListener.
 */
package com.listeners;

public interface AdCallback {}
