/*
 * Acts as both factory and action set for SplashActivity, choosing by the int given at
 * construction. Cases 0 and 1 build the memory and disk caches, cases 3 to 5 build the privacy,
 * Doh and line dialogs, and cases 2, 6, 7 and the default run side effects. The privacy dialog is
 * wired with instances 6 and 7 of this same class, and the line dialog with instance 8, which
 * falls into the default toast. Cases that build something return it; the rest return Unit.
 */
package com.selnedor;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.c.data.InitData;
import com.c.data.StaticGroup;
import com.account.ActivityCallbacks;
import com.core.AppHolder;
import com.core.AppSettings;
import com.core.RemoteConfig;
import com.device.DeviceUtils;
import com.dialog.ConfirmDialog;
import com.dialog.DohSelectDialog;
import com.dialog.LineSelectDialog;
import com.disk.DiskCacheBuilder;
import com.files.PathConverter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.io.FileTextReader;
import com.memory.MemoryCacheBuilder;
import com.path.PathDefaults;
import kotlin.reflect.KProperty;
import com.lannolin.launch.RouterRegistry;
import com.routing.Router;
import com.solrenix.film.main.ui.SplashActivity;
import com.solrenix.film.main.ui.SplashDohSelector;
import com.solrenix.film.main.ui.SplashLineSelector;
import com.torvelia.StartupFlags;
import com.storage.AppConfig;
import com.app.storage.AppUtils;
import com.app.storage.DomainCache;
import com.app.storage.LineRepository;
import com.storage.RoutePaths;
import com.app.storage.Sentinels;
import com.toast.ToastUtils;
import kotlin.Unit;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SplashStartupTask implements Function0 {
    public final int switchingField;
    public final SplashActivity activity;

    public SplashStartupTask(SplashActivity splashActivity, int i) {
        this.switchingField = i;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        switch (this.switchingField) {
            case 0:
                KProperty[] kPropertyArr = SplashActivity.delegatedProperties;
                MemoryCacheBuilder memoryCacheBuilder = new MemoryCacheBuilder(this.activity);
                memoryCacheBuilder.maxSizePercent = 0.25d;
                return memoryCacheBuilder.build();
            case 1:
                KProperty[] kPropertyArr2 = SplashActivity.delegatedProperties;
                DiskCacheBuilder diskCacheBuilder = new DiskCacheBuilder();
                File cacheDir = this.activity.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                // Disk entries live in a cover_cache folder under the app's cache directory.
                File coverCache = FileTextReader.resolve(cacheDir, "cover_cache");
                String pathBase = PathDefaults.BASE;
                diskCacheBuilder.directory = PathConverter.fromFile(coverCache);
                diskCacheBuilder.freeSpacePercentage = 0.0d;
                // Free space gets no weight (0.0), and the size is capped at 104857600 bytes,
                // which is 100 × 1024 × 1024, or 100 MiB.
                diskCacheBuilder.maxSizeBytes = 104857600L;
                return diskCacheBuilder.build();
            case 2:
                KProperty[] kPropertyArr3 = SplashActivity.delegatedProperties;
                this.activity.getStatusView().setText("点击跳过");
                this.activity.needsNavigation = true;
                break;
            case 3:
                KProperty[] kPropertyArr4 = SplashActivity.delegatedProperties;
                // Instance 6 (exit) and instance 7 (accept and initialise) are passed as the
                // dialog's two callbacks, in that order.
                return new ConfirmDialog(this.activity, new SplashStartupTask(this.activity, 6), new SplashStartupTask(this.activity, 7));
            case 4:
                KProperty[] kPropertyArr5 = SplashActivity.delegatedProperties;
                return new DohSelectDialog(this.activity, new SplashDohSelector(this.activity));
            case 5:
                KProperty[] kPropertyArr6 = SplashActivity.delegatedProperties;
                // Instance 8 has no case of its own, so it runs the default branch and shows its
                // toast.
                return new LineSelectDialog(this.activity, new SplashStartupTask(this.activity, 8), new SplashLineSelector(this.activity));
            case 6:
                KProperty[] kPropertyArr7 = SplashActivity.delegatedProperties;
                // Privacy declined: close every task and quit the process.
                ActivityManager activityManager = this.activity.getSystemService(ActivityManager.class);
                // Without an ActivityManager the task cleanup is skipped, but System.exit still
                // runs.
                if (activityManager != null) {
                    List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                    Intrinsics.checkNotNullExpressionValue(appTasks, "appTasks");
                    // Each app task is finished and removed from the recents list before the
                    // process is killed.
                    for (ActivityManager.AppTask finishAndRemoveTask : appTasks) {
                        finishAndRemoveTask.finishAndRemoveTask();
                    }
                    activityManager.killBackgroundProcesses(this.activity.getPackageName());
                }
                System.exit(0);
                // Runs only if System.exit returns, and it keeps this case from falling through.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 7:
                KProperty[] kPropertyArr8 = SplashActivity.delegatedProperties;
                // Privacy accepted: remember it and run the deferred initialisation.
                SharedPreferences.Editor edit = this.activity.getSharedPreferences("app_common_config", 0).edit();
                // The flag is written with apply, so the disk write is asynchronous while the
                // remaining setup continues at once.
                edit.putBoolean("app_privacy", true);
                edit.apply();
                Application previousApplication = AppHolder.application;
                // AppHolder receives the application before init is called, and the router is
                // initialised with the application context afterwards.
                AppHolder.application = ActivityCallbacks.getApp();
                AppHolder.init();
                Router router = RouterRegistry.INSTANCE;
                Context applicationContext = ActivityCallbacks.getApp().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                RouterRegistry.init(applicationContext);
                int startupFlag = StartupFlags.FLAG;
                // This block runs only when DeviceUtils.isMainProcess reports false; the logging
                // and loadForeverInfo below run either way.
                if (!DeviceUtils.isMainProcess(ActivityCallbacks.getApp())) {
                    InitData initData = AppConfig.INSTANCE.getInitData();
                    RoutePaths.paths.put("inviteUrl", "user/invite");
                    DomainCache domainCache = DomainCache.INSTANCE;
                    List<StaticGroup> groups = initData.getGroups();
                    DomainCache.loadCache(groups);
                    AppSettings appSettings = AppSettings.INSTANCE;
                    AppSettings.defaultInitData = initData;
                    HashMap configValues = RemoteConfig.values;
                    Map<String, Object> config = initData.getConfig();
                    Intrinsics.checkNotNullParameter(config, "from");
                    HashMap values = RemoteConfig.values;
                    // config is merged first and userCenterUrls second, so when a key appears in
                    // both, the user-center value wins.
                    values.putAll(config);
                    Map<String, Object> userCenterUrls = initData.getUserCenterUrls();
                    Intrinsics.checkNotNullParameter(userCenterUrls, "from");
                    values.putAll(userCenterUrls);
                    AppSettings.debugEnabled = true;
                    LineRepository lineRepository = LineRepository.INSTANCE;
                    // The line list is seeded from the init data's text domains and URLs.
                    LineRepository.initWithDefaults(initData.getTxtDomains(), initData.getUrls());
                    int sentinel = Sentinels.FLAG;
                    KProperty kProperty = AppSettings.delegatedProperties[1];
                    ((Number) AppSettings.heartbeatProperty.getValue(appSettings, kProperty)).longValue();
                    int sentinel2 = Sentinels.FLAG;
                }
                AppUtils.logError("lazy init");
                // loadForeverInfo runs last, after the consent flag, AppHolder and router are set
                // up.
                this.activity.loadForeverInfo();
                break;
            default:
                KProperty[] kPropertyArr9 = SplashActivity.delegatedProperties;
                ToastUtils.show(this.activity, "线路检测异常");
                break;
        }
        return obj;
    }
}
