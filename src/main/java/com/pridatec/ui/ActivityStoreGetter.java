/*
 * Returns the held activity's ViewModelStore when invoked, so CommentDialog's DeleteCommentState
 * view model lives in the activity's store rather than the dialog's.
 */
package com.pridatec.ui;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreGetter extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ActivityStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
