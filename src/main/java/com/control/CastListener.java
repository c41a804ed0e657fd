package com.control;

/**
 * Result of one cast action on the renderer: its value on success, or the failure text.
 */
public interface CastListener {
    void onSuccess(Object result);

    void onError(String message);
}
