/*
 * Methodless interface acting only as a marker type.
 */
package com.listeners;

public interface ToastCallback {}
