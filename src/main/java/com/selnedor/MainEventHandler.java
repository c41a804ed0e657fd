/*
 * Routes one-argument callbacks from the main screen to MainActivity, picking the action by the
 * int fixed at construction, so one class can serve several observers. The cases cover the account
 * fetch result, update events, id changes, tab switch requests (some with a follow-up coroutine)
 * and queuing announcement dialogs. Each case casts the argument to the type it expects, so an
 * instance must only be registered where that type is delivered; otherwise invoke throws
 * ClassCastException. Every path returns Unit.
 */
package com.selnedor;

import android.app.Dialog;

import com.jalbelia.SwitchAction;
import com.c.data.Announcement;
import com.c.data.Me;
import com.c.data.StaticImage;
import com.c.data.TipAction;
import com.c.data.XuSimpleResult;
import com.account.AccountManager;
import kotlinx.coroutines.BuildersKt;
import com.common.AppVersionUtils;
import com.lorrorix.dialog.ImageDialog;
import com.download.ApkDownloader;
import com.obvara.UpdateEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import com.popup.DialogQueue;
import com.property.DohBuilder;
import kotlin.reflect.KProperty;
import com.solrenix.film.main.ui.MainActivity;
import com.app.storage.AppConfig;
import com.app.storage.AppUtils;
import com.toast.ToastUtils;
import kotlin.Unit;

import java.util.LinkedList;
import java.util.List;
import kotlin.text.StringsKt;

public final class MainEventHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 7 pick the explicit cases, and any other value runs the
     * announcement branch.
     */
    public final int switchingField;
    public final MainActivity activity;

    public MainEventHandler(MainActivity mainActivity, int i) {
        this.switchingField = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity mainActivity = this.activity;
        Object obj2 = Unit.INSTANCE;
        switch (this.switchingField) {
            case 0:
                XuSimpleResult xuSimpleNullResult = (XuSimpleResult) obj;
                KProperty[] kPropertyArr = MainActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                // On success the fetched Me becomes the current user, and guest registration
                // follows; checkNotNull throws if a successful result carries null data.
                if (xuSimpleNullResult.isSuccess()) {
                    AccountManager accountState = AccountManager.INSTANCE;
                    Object data = xuSimpleNullResult.getData();
                    Intrinsics.checkNotNull(data);
                    AccountManager.setUser((Me) data);
                    AppUtils.registerGuest();
                    break;
                }
                // On failure the result's optional TipAction goes to ApkDownloader; with no action
                // the failure is dropped without feedback.
                TipAction action = xuSimpleNullResult.getAction();
                if (action != null) {
                    ApkDownloader.handleAction(mainActivity, action);
                    break;
                }
                break;
            case 1:
                UpdateEvent updateEvent = (UpdateEvent) obj;
                KProperty[] kPropertyArr2 = MainActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(updateEvent, "it");
                AppUtils.logError(updateEvent.getMessage());
                // Every message is logged, but a toast appears only for errors whose code is
                // neither 2002 nor 2003. For example, an error with code 2003 is only logged,
                // while one with code 500 is logged and toasted.
                if (updateEvent.isError() && !kotlin.collections.CollectionsKt.listOf(Integer.valueOf(2002), Integer.valueOf(2003)).contains(updateEvent.getCode())) {
                    ToastUtils.show(mainActivity, updateEvent.getMessage());
                }
                break;
            case 2:
                String str = (String) obj;
                KProperty[] kPropertyArr3 = MainActivity.delegatedProperties;
                AppVersionUtils.log("testMe onIdChanged main " + str);
                KProperty[] kPropertyArr4 = MainActivity.delegatedProperties;
                KProperty kProperty = kPropertyArr4[1];
                DohBuilder idChangedFlag = mainActivity.idChangedFlag;
                // Writes the flag only while it is still false, so after the first id change it
                // stays true and later changes only log.
                if (!((Boolean) idChangedFlag.getValue(mainActivity, kProperty)).booleanValue()) {
                    idChangedFlag.setValue(mainActivity, kPropertyArr4[1], Boolean.valueOf(true));
                    break;
                }
                break;
            case 3:
                String str2 = (String) obj;
                KProperty[] kPropertyArr5 = MainActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(str2, "it");
                mainActivity.selectTab(str2);
                break;
            case 4:
                String str3 = (String) obj;
                KProperty[] kPropertyArr6 = MainActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(str3, "it");
                AppUtils.logError("main->home");
                mainActivity.selectTab("home");
                // The tab is selected before the follow-up starts, and the follow-up runs in the
                // activity's lifecycle scope, so it is cancelled if the activity is destroyed
                // first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new DelayedTokenSaveCoroutine(str3).save(cont));
                break;
            case 5:
                String str4 = (String) obj;
                KProperty[] kPropertyArr7 = MainActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(str4, "it");
                AppUtils.logError("main->discover");
                mainActivity.selectTab("discover");
                // Same pattern as the home case, but the follow-up is a DelayedPrefetch built from
                // the received string.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new com.dortara.DelayedPrefetch(str4));
                break;
            case 6:
                String str5 = (String) obj;
                KProperty[] kPropertyArr8 = MainActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(str5, "it");
                AppUtils.logError("main->video");
                // The video tab opens only when init data sets this value to 1. Any other value
                // leaves the current tab and skips the coroutine, although the request is still
                // logged.
                if (AppConfig.INSTANCE.getInitData().getOpenVideoMenu() == 1) {
                    mainActivity.selectTab("video");
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new DelayedValueSaveCoroutine(str5).save(cont));
                    break;
                }
                break;
            case 7:
                String str6 = (String) obj;
                KProperty[] kPropertyArr9 = MainActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(str6, "it");
                AppUtils.logError("main->sb");
                // Same gate as the video case: the sb tab opens only when openGameMenu equals 1.
                if (AppConfig.INSTANCE.getInitData().getOpenGameMenu() == 1) {
                    mainActivity.selectTab("sb");
                    break;
                }
                break;
            default:
                KProperty[] kPropertyArr10 = MainActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(obj, "it");
                MainActivity this$0 = this.activity;
                boolean noticeOffered = this$0.noticeOffered;
                // Once noticeOffered is true, this branch queues no announcements and only writes
                // a log line.
                if (noticeOffered) {
                    AppVersionUtils.log("offer notice " + noticeOffered);
                } else if (!this$0.tabItems.isEmpty()) {
                    // Queue a dialog for each announcement: image ones first, else text ones with content.
                    for (Announcement announcement : (List<Announcement>) this$0.tabItems) {
                        StaticImage imageStatic = announcement.imageStatic();
                        String imageUrl = imageStatic.imageUrl();
                        // A null or empty image URL falls through to the text dialog check below.
                        if (imageUrl != null && imageUrl.length() != 0) {
                            Dialog imageDialog = new ImageDialog(this$0, imageStatic, announcement.getLinkUrl());
                            LinkedList queue = DialogQueue.queue;
                            if (imageDialog.isShowing()) {
                                continue;
                            }
                            // Each dialog is offered to the shared DialogQueue and showNext is
                            // called right after, so dialogs are handed over in the order of
                            // tabItems.
                            DialogQueue.queue.offer(imageDialog);
                            DialogQueue.showNext();
                            continue;
                        }
                        // Announcements with neither an image URL nor content produce no dialog.
                        if (!announcement.getContent().isEmpty()) {
                            Dialog dialog = new ImageDialog(this$0, announcement.getTitle(), announcement.getSubTitle(), announcement.getContent(), new SwitchAction(announcement, this$0, 12), 112);
                            LinkedList queue2 = DialogQueue.queue;
                            if (dialog.isShowing()) {
                                continue;
                            }
                            DialogQueue.queue.offer(dialog);
                            DialogQueue.showNext();
                        }
                    }
                }
                break;
        }
        return obj2;
    }
}
