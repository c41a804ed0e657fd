/*
 * One Function0 class that supplies lazily built values for several screens and dialogs. The kind
 * number chooses both the cast of target and what is built. Kinds 0 to 2 bind a generated view
 * binding to the target's rootView. Kinds 3 to 8 create a state holder through a new
 * StateController, either for a whole activity or for the stateLayout of the target's binding.
 * Kind 9 wraps a ViewStateHolder with LazyFactory.
 */
package com.brilaria;

import android.view.View;

import com.solvefen.StateController;
import com.jalnenor.AdminListBinding;
import com.velvinia.vod.databinding.DanmakuInputBinding;
import com.solrovan.DialogVodDescBinding;
import com.solrenix.film.video.ui.detail.VodShareActivity;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;
import com.lannodor.actions.DownloadTaskPage;
import com.lannodor.actions.SubscribeUpcomingFragment;
import com.lannodor.actions.SubscribeIngFragment;
import com.lannodor.actions.TaskGroupPageState;
import com.viewstate.LazyFactory;
import com.viewstate.ViewStateHolder;
import com.prinolix.popup.DanmakuDialog;
import com.prinolix.popup.VodDescPopup;
import kotlin.reflect.KProperty;

public final class LazyBinderFactory implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final Object target;

    public LazyBinderFactory(final Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    // Each kind builds the lazily created value that belongs to its target
    @Override
    public final Object invoke() {
        // The target must match its kind's cast: kind 0 needs a PaymentWayDialog, and a mismatched
        // target throws ClassCastException.
        switch (kind) {
            case 0: {
                View view = ((PaymentWayDialog) target).rootView;
                // A null rootView throws here, so this value must not be requested before the
                // dialog's content view is set.
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                return AdminListBinding.bind(view);
            }
            case 1: {
                View view = ((DanmakuDialog) target).rootView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                return DanmakuInputBinding.bind(view);
            }
            case 2: {
                View view = ((VodDescPopup) target).rootView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                return DialogVodDescBinding.bind(view);
            }
            case 3: {
                KProperty[] properties = VodShareActivity.delegatedProperties;
                // Unlike kinds 4 to 8, this passes the activity itself rather than a stateLayout.
                return new StateController().createActivityStateHolder((VodShareActivity) target);
            }
            case 4:
                return new StateController().createStateHolder(((TaskGroupPageState) target).getBinding().stateLayout);
            case 5: {
                KProperty[] properties = DownloadListActivity.delegatedProperties;
                return new StateController().createStateHolder(((DownloadListActivity) target).getBinding().stateLayout);
            }
            case 6:
                return new StateController().createStateHolder(((DownloadTaskPage) target).getBinding().stateLayout);
            case 7:
                return new StateController().createStateHolder(((SubscribeIngFragment) target).getBinding().stateLayout);
            case 8:
                return new StateController().createStateHolder(((SubscribeUpcomingFragment) target).getBinding().stateLayout);
            case 9:
                return LazyFactory.create((ViewStateHolder) target);
            default:
                // Any unknown kind returns the target unchanged instead of failing.
                return target;
        }
    }
}
