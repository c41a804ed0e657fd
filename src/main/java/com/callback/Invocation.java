package com.callback;

/** An event handed to one listener. */
public interface Invocation {
    void invoke(Object listener);
}
