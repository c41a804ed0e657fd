package com.future;

/** An error a CompletableResult fails with. */
public class ErrorValue extends Exception {
}
