/*
 * Entry point for an update check. check throttles calls and picks a cache directory. It then
 * assembles an UpdateManager from the info provider, a file verifier, a fetcher, a notification
 * factory and the dialog and error callbacks, and launches UpdateCheckJob on the main dispatcher.
 * Static fields hold the shared state: the enabled switch passed to the job, the time of the last
 * check, the info provider and the verifier that FileVerifier delegates to.
 */
package com.solvefen;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.actions.SwitchAction;
import com.jalbelia.SwitchFunction;
import kotlinx.coroutines.CompletableJob;

import java.io.File;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class UpdateManager2 {
    public static boolean enabled = true;
    public static long lastCheckTime;
    public static final UpdateManager2 instance = new UpdateManager2();
    public static Function1 scope = AppUpdateInfoProviderKt.getAppUpdateInfoProvider();
    public static Function2 verifier = new SwitchFunction(10);

    // Calls within 3 seconds of the previous check are ignored.
    public static void check(AppCompatActivity activity, Function1 errorHandler, int flags) {
        UpdateManager2 manager = instance;
        // Flag value 4 drops the caller's handler, so the toast-showing UpdateDialogFactory kind 1
        // is used instead.
        if ((flags & 4) != 0) {
            errorHandler = null;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        long currentTime = System.currentTimeMillis();
        // lastCheckTime is updated only when a check proceeds, so calls at 0, 2 and 4 seconds run
        // the first and the third.
        if (currentTime - lastCheckTime < 3000) {
            return;
        }
        lastCheckTime = currentTime;
        Context context = activity.getApplicationContext();
        File cacheDir = activity.getExternalCacheDir();
        if (cacheDir != null) {
            // The directory is created up front so later downloads can write into it; a null
            // external cache dir is replaced by the internal one below.
            cacheDir.mkdirs();
        }
        // The application context must be non-null here; Intrinsics throws if it is not.
        Intrinsics.checkNotNull(context);
        File externalCacheDir = activity.getExternalCacheDir();
        if (externalCacheDir == null) {
            externalCacheDir = activity.getCacheDir();
        }
        Function1 fetchBlock = com.download.ApkDownloader.fetchBlockOr(scope);
        FileVerifier verifier = new FileVerifier(manager);
        UpdateFetcher fetcher = new UpdateFetcher(null);
        SwitchAction notificationFactory = new SwitchAction(context, 13);
        UpdateDialogFactory dialogFactory = new UpdateDialogFactory(activity, 0);
        Function1 errorCallback = errorHandler == null ? new UpdateDialogFactory(activity, 1) : errorHandler;
        UpdateManager updateManager = new UpdateManager(
                context, externalCacheDir, verifier, notificationFactory, (Function1) fetchBlock, fetcher, dialogFactory, errorCallback);
        // enabled is read once here, so a later change does not affect a check already launched.
        boolean isEnabled = enabled;
        // A fresh parentless job per check gives each launch its own scope, separate from any
        // other coroutine scope.
        CompletableJob job = JobKt.Job(null);
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job)),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new UpdateCheckJob(updateManager, isEnabled, null));
    }
}
