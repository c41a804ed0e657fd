/*
 * Lets a caller's own view-model creation extras win over the activity's defaults whenever the
 * caller yields them.
 */
package com.ralnerio;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The creation extras: the given producer's when it yields some, else the activity's defaults. */
public final class CommentExtrasProducer extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity activity;
    public CommentExtrasProducer(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = function0;
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 function0 = this.extrasProducer;
        // The producer runs only when it is non-null, and once per call, with its result held in
        // extras; a null producer or a null result both fall back to the defaults.
        return (function0 == null || (extras = (CreationExtras) function0.invoke()) == null) ? this.activity.getDefaultViewModelCreationExtras() : extras;
    }
}
