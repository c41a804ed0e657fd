package com.callback;

/** Takes one listener and hands it an event. */
public interface Consumer {
    void accept(Object listener);
}
