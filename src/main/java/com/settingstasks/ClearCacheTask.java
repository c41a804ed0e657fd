package com.settingstasks;

import android.app.Activity;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The setting screen's "clear cache" job: deletes what the internal and external cache
 * directories hold, then runs {@code onDone} (which closes the busy dialog) and makes the screen
 * again, so it shows the cache size left.
 */
public final class ClearCacheTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Activity activity;
    public final Runnable onDone;

    public ClearCacheTask(Activity activity, Runnable onDone, Continuation<?> continuation) {
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        deleteContents(activity.getCacheDir());
        deleteContents(activity.getExternalCacheDir());
        onDone.run();
        activity.recreate();
        return Unit.INSTANCE;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}
