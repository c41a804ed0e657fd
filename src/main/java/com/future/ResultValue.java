package com.future;

/** A value a CompletableResult completes with. */
public class ResultValue {
}
