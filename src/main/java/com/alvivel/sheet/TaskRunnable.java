/*
 * Runs one of many small deferred actions, chosen by taskId, against a single target object fixed
 * at construction. Nearly every id casts target to the type its action expects, so id and target
 * must be paired correctly or the cast throws ClassCastException. The actions are unrelated to one
 * another: sheet settling, executor dispatch, saved-state restore, view removal, surface release,
 * floating-window setup, latch countdown, preview transitions, overlay permission results,
 * activity recreation, and simple refreshes or counter resets. Apart from the sheet-settling case,
 * which may post itself again through the helper, each run performs its action once, and the
 * runnable keeps no state of its own.
 */
package com.alvivel.sheet;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.media3.session.MediaSessionService;

import com.builder.DohBuilder;
import com.callback.FloatCallbackHolder;
import com.common.DelegatedProperty;
import com.velvinia.vod.databinding.RecyclerHolder;
import com.welmetro.DelegateHolder;
import com.jalbelia.ConfigCallbacks;
import com.jalbelia.SwitchFunction;
import com.download.DownloadState;
import com.executor.TaskExecutor;
import com.floating.ApiWrapper;
import com.welridor.SheetGestureDetector;
import com.holder.ContextHolder;
import com.holder.DispatchFunction;
import com.soltedor.ImageLoadCallback;
import com.calsato.CheckableItem;
import com.latch.CountDownLatchHolder;
import com.overlay.OverlayPermissionChecker;
import com.permission.OverlayPermissionFragment;
import com.DRAVEVIO.PlayerController;
import com.peltario.PreviewController;
import com.recreate.ActivityRecreateHelper;
import com.recreate.RecreateLifecycleCallbacks;
import com.removal.ViewRemover;
import com.video.selection.VideoSubFragment;
import com.side.SideMode;
import com.lanvotro.SavedStateHolder;
import com.surface.SurfaceCallbackEntry;
import com.task.CallbackRunnable;
import com.text.StringConcat;
import com.util.Pair2;
import com.viewutil.BoundsTransition;
import com.viewutil.ImageTransition;
import com.viewutil.SheetTransitionManager;
import com.viewutil.TargetTransition;
import com.viewutil.TransformTransition;
import com.viewutil.TransitionGroup;
import com.viewutil.TransitionRunnable;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.lzf.easyfloat.data.FloatConfig;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.sb.ui.TradeActivity;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.solrenix.film.video.widget.controller.VideoThreadController;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class TaskRunnable implements Runnable {
   /**
    * Holds whatever object the chosen action needs; its runtime type must match the cast used for
    * taskId.
    */
   public final Object target;
   /**
    * Values 0 to 28 select explicit cases; any other value reaches the default, which treats
    * target as a CheckableItem.
    */
   public final int taskId;

   public TaskRunnable(Object target, int taskId) {
      this.taskId = taskId;
      this.target = target;
   }

   /**
    * The empty synchronized block only waits until no other thread holds the QtN monitor of the
    * MediaSessionService, then releases it at once. Acquiring the monitor also makes writes done
    * under it by the previous holder visible to this thread.
    */
   private final void synchronizeOnTarget() {
      Object lock = ((MediaSessionService)this.target).QtN;
      synchronized(lock) {
      }
   }

   // The task id selects which deferred action runs against the target.
   @Override
   public final void run() {
      switch (this.taskId) {
         case 0:
            SheetSettleHelper settleHelper = (SheetSettleHelper)this.target;
            // posted is reset at the start of each run, before the decision to post again.
            settleHelper.posted = false;
            SideSheetBehavior sideBehavior = (SideSheetBehavior)settleHelper.behavior;
            boolean settling = false;
            SheetGestureDetector detector = sideBehavior.Erh;
            // The detector is optional; without one, the sheet is treated as no longer settling.
            if (detector != null && detector.continueSettling()) {
               settling = true;
            }

            // While settling continues, the same pending state is posted again; once settling
            // stops, the pending state is applied only if the sheet is still in state 2.
            if (settling) {
               settleHelper.postState(settleHelper.pendingState);
            } else if (sideBehavior.nTd == 2) {
               sideBehavior.QEl(settleHelper.pendingState);
            }
            break;
         case 1:
            ContextHolder contextHolder = (ContextHolder)this.target;
            contextHolder.getClass();
            // A DispatchFunction of kind 3 wraps the holder and is submitted to the holder's
            // executor, which must be a TaskExecutor.
            DispatchFunction dispatch = new DispatchFunction(contextHolder, 3);
            ((TaskExecutor)contextHolder.executor).submit(dispatch);
            break;
         case 2:
            VideoThreadController.runPendingAction((VideoThreadController)this.target);
            break;
         case 3:
            androidx.fragment.app.nkP fragmentState = (androidx.fragment.app.nkP)this.target;
            SavedStateHolder stateHolder = fragmentState.dS0;
            Bundle savedState = fragmentState.gDT;
            // The saved bundle is restored into the registry and then nulled, so it is used only
            // once.
            stateHolder.registry.restore(savedState);
            fragmentState.gDT = null;
            break;
         case 4:
            Iterator pending = ((androidx.fragment.app.QQj)this.target).iCX.iterator();
            if (pending.hasNext()) {
               throw StringConcat.elementError(pending);
            }
            break;
         case 5:
            SphericalGLSurfaceView.kMR((SphericalGLSurfaceView)this.target);
            break;
         case 6:
            View attachedView = ((ViewRemover)this.target).view;
            ViewParent parent = attachedView.getParent();
            // A detached view has a null parent, which fails instanceof, so nothing is removed.
            if (parent instanceof ViewGroup) {
               ((ViewGroup)parent).removeView(attachedView);
            }
            break;
         case 7:
            com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView glView = (com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView)this.target;
            Surface surface = glView.nTd;
            // Players are told to drop the video surface first, so none keeps a surface that is
            // released below. The CopyOnWriteArrayList lets the loop run even while other code
            // edits the list.
            if (surface != null) {
               for(SurfaceCallbackEntry entry : (CopyOnWriteArrayList<SurfaceCallbackEntry>)glView.QtN) {
                  entry.player.setVideoSurface(null);
               }
            }

            // The texture is released even when no surface exists. Both fields are nulled
            // afterward, so a second run finds nothing left to release.
            SurfaceTexture texture = glView.QiR;
            if (texture != null) {
               texture.release();
            }

            if (surface != null) {
               surface.release();
            }

            glView.QiR = null;
            glView.nTd = null;
            break;
         case 8:
            DelegatedProperty[] playProperties = PlayActivity.delegatedProperties;
            PlayActivity playActivity = (PlayActivity)this.target;
            playActivity.getClass();
            ApiWrapper floatBuilder = new ApiWrapper(playActivity, 17);
            SideMode sideMode = SideMode.DEFAULT;
            Intrinsics.checkNotNull(sideMode, "sidePattern");
            // Every option is set on the config before show() is called: side pattern, immersive
            // status bar, gravity, zero offset, exit layout, invoke view, tag and callbacks.
            FloatConfig floatConfig = (FloatConfig)floatBuilder.config;
            floatConfig.setSidePattern(sideMode);
            floatConfig.setImmersionStatusBar(true);
            floatConfig.setGravity(8388611);
            floatConfig.setOffsetPair(new Pair2(0, 0));
            int exitLayout = R.layout.float_game_exit;
            DispatchFunction invokeView = new DispatchFunction(playActivity, 7);
            floatConfig.setLayoutId(exitLayout);
            floatConfig.setInvokeView(invokeView);
            floatConfig.setFloatTag("FLT_TAG");
            FloatCallbackHolder callbackHolder = new FloatCallbackHolder();
            DohBuilder callbacks = new DohBuilder(3, false);
            callbacks.createdCallback = new SwitchFunction(4);
            callbacks.showCallback = new SwitchFunction(5);
            callbacks.dismissCallback = new ConfigCallbacks(17);
            callbackHolder.builder = callbacks;
            floatConfig.setFloatCallbacks(callbackHolder);
            floatBuilder.show();
            break;
         case 9:
            TradeActivity tradeActivity = (TradeActivity)this.target;
            // updateFeeDisplay runs only when refreshCount is exactly 2; the counter is reset to 0
            // either way, so a count of 1 or 3 is just cleared.
            if (tradeActivity.refreshCount == 2) {
               tradeActivity.updateFeeDisplay();
            }

            tradeActivity.refreshCount = 0;
            break;
         case 10:
            DownloadState downloadState = (DownloadState)this.target;
            ImageLoadCallback loadCallback = downloadState.callback;
            // getClass() throws NullPointerException here if no callback is set, before
            // onStateChanged is reached.
            loadCallback.getClass();
            loadCallback.onStateChanged(downloadState);
            break;
         case 11:
            ((PlayerController)this.target).refresh();
            break;
         case 12:
            DelegatedProperty[] detailProperties = VideoDetailActivity.delegatedProperties;
            ((VideoDetailActivity)this.target).selectPosition(0);
            break;
         case 13:
            DelegatedProperty[] fragmentProperties = VideoSubFragment.delegatedProperties;
            ((VideoSubFragment)this.target).playVideoAt(0);
            break;
         case 14:
            CountDownLatchHolder latchHolder = (CountDownLatchHolder)this.target;
            // Under the lock, a finished holder ignores the step. Otherwise remaining drops by
            // one: reaching exactly 0 completes, and going below 0 fails with
            // IllegalStateException. So a step from 1 completes, while a step from 0 on an
            // unfinished holder fails.
            synchronized(latchHolder.lock) {
               if (!latchHolder.finished) {
                  latchHolder.remaining -= 1L;
                  if (latchHolder.remaining <= 0L) {
                     if (latchHolder.remaining < 0L) {
                        latchHolder.fail(new IllegalStateException());
                     } else {
                        latchHolder.complete();
                     }
                  }
               }
            }
            break;
         case 15:
            ((RecyclerHolder)this.target).recyclerView.scrollToPosition(0);
            break;
         case 16:
            DelegatedProperty[] threadProperties = ThreadVideoActivity.delegatedProperties;
            ((ThreadVideoActivity)this.target).playVideoAt(0);
            break;
         case 17:
            com.wgw.photo.preview.kMR previewItem = (com.wgw.photo.preview.kMR)this.target;
            // Visibility 0 is View.VISIBLE; Ucu is shown only while nkP's getDrawable() returns
            // null.
            if (previewItem.nkP.getDrawable() == null) {
               previewItem.Ucu.setVisibility(0);
            }
            break;
         case 18:
            PreviewController previewController = (PreviewController)this.target;
            previewController.getClass();
            // The bounds and transform transitions always run with the controller's interpolator
            // and animDuration, and TransitionRunnable kind 1 is attached as the listener.
            TransitionGroup transitions = new TransitionGroup();
            transitions.setInterpolator(previewController.interpolator);
            transitions.addTransition(new BoundsTransition());
            transitions.addTransition(new TransformTransition());
            transitions.setDuration(PreviewController.animDuration);
            transitions.addListener(new TransitionRunnable(previewController, 1));
            Object previewData = previewController.preview.data;
            ImageView imageView = previewController.imageView;
            // The image transition is added, and emptyImage cleared, only when the image view
            // already has a drawable.
            if (imageView.getDrawable() != null) {
               previewController.emptyImage = false;
               TargetTransition imageTransition = new ImageTransition();
               imageTransition.targets.add(imageView);
               transitions.addTransition(imageTransition);
            }

            View contentView = previewController.contentView;
            // The delayed transition starts on the content view's parent before the translations,
            // sizes and scale type are reset, so those changes come after it has begun.
            SheetTransitionManager.beginDelayed((ViewGroup)contentView.getParent(), transitions);
            contentView.setTranslationX(0.0F);
            contentView.setTranslationY(0.0F);
            PreviewController.setSize(contentView, -1, -1);
            imageView.setTranslationX(0.0F);
            imageView.setTranslationY(0.0F);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            PreviewController.setSize(imageView, -1, -1);
            break;
         case 19:
            // Here target is the TransitionRunnable, and its owner is the PreviewController that
            // receives onTransitionEnd(true).
            PreviewController finishedController = (PreviewController)((TransitionRunnable)this.target).owner;
            finishedController.onTransitionEnd(true);
            break;
         case 20:
            int[] refreshFlags = new int[]{2};
            ((com.wgw.photo.preview.QQj)this.target).BGL.kMR(refreshFlags);
            break;
         case 21:
            int timeBarValue = DefaultTimeBar.dS0;
            ((DefaultTimeBar)this.target).QQj(false);
            break;
         case 22:
            float[] controlValues = PlayerControlView.gEK;
            ((PlayerControlView)this.target).O2w();
            break;
         case 23:
            ((PlayerView)this.target).invalidate();
            break;
         case 24:
            // kind 24: ExoPlayer MergingMediaPeriod internal, done by the library itself
            break;
         case 25:
            ApiWrapper pendingBuilder = OverlayPermissionFragment.pendingRequest;
            Fragment permissionFragment = (OverlayPermissionFragment)this.target;
            Activity hostActivity = permissionFragment.getActivity();
            // With no host activity nothing happens, and the static pendingRequest stays set.
            if (hostActivity != null) {
               boolean granted = OverlayPermissionChecker.hasPermission(hostActivity);
               String message = Intrinsics.stringPlus("PermissionFragment onActivityResult: ", granted);
               Intrinsics.checkNotNull(message, "msg");
               Intrinsics.checkNotNull(message.toString(), "msg");
               // The static request is read again, answered once with onGranted or onDenied, then
               // cleared so a later result cannot reach it.
               ApiWrapper request = OverlayPermissionFragment.pendingRequest;
               if (request != null) {
                  if (granted) {
                     request.onGranted();
                  } else {
                     request.onDenied("No permission exception. You need to turn on overlay permissions.");
                  }
               }

               OverlayPermissionFragment.pendingRequest = null;
               // The fragment removes itself; commitAllowingStateLoss still commits even if the
               // host's state was already saved.
               permissionFragment.getFragmentManager().beginTransaction().remove(permissionFragment).commitAllowingStateLoss();
            }
            break;
         case 26:
            Activity recreated = (Activity)this.target;
            // A finishing activity is left alone.
            if (!recreated.isFinishing()) {
               int sdk = Build.VERSION.SDK_INT;
               // From API 28 on, recreate() is called directly with no reflection.
               if (sdk >= 28) {
                  Class threadClass = ActivityRecreateHelper.activityThreadClass;
                  recreated.recreate();
               } else {
                  Class legacyThreadClass = ActivityRecreateHelper.activityThreadClass;
                  // On API 26 and 27 the relaunch goes through relaunchMethod, which must then be
                  // non-null; other older versions call recreate() inside the same wrapping. Both
                  // paths need at least one of the two stop methods.
                  boolean relaunchViaThread = sdk == 26 || sdk == 27;
                  Method relaunchMethod = ActivityRecreateHelper.relaunchMethod;
                  if ((!relaunchViaThread || relaunchMethod != null)
                        && (ActivityRecreateHelper.stopActivityMethod != null || ActivityRecreateHelper.stopActivityFallbackMethod != null)) {
                     try {
                        // The activity's token and main thread are read reflectively; if either is
                        // null, control drops to the plain recreate at the end.
                        Object token = ActivityRecreateHelper.tokenField.get(recreated);
                        if (token != null) {
                           Object activityThread = ActivityRecreateHelper.mainThreadField.get(recreated);
                           if (activityThread != null) {
                              Application application = recreated.getApplication();
                              RecreateLifecycleCallbacks lifecycleCallbacks = new RecreateLifecycleCallbacks(recreated);
                              // Lifecycle callbacks are registered, and a CallbackRunnable
                              // carrying the token is posted to the main handler before the
                              // relaunch.
                              application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                              Handler mainHandler = ActivityRecreateHelper.mainHandler;
                              mainHandler.post(new CallbackRunnable(lifecycleCallbacks, 3, token, false));
                              try {
                                 if (relaunchViaThread) {
                                    Object[] relaunchArgs = new Object[]{token, null, null, 0, false, null, null, false, false};
                                    relaunchMethod.invoke(activityThread, relaunchArgs);
                                 } else {
                                    recreated.recreate();
                                 }
                              } finally {
                                 // The finally block posts a second CallbackRunnable with the
                                 // application and the callbacks, so it is queued whether or not
                                 // the relaunch throws.
                                 mainHandler.post(new CallbackRunnable(application, 4, lifecycleCallbacks, false));
                              }
                              // After a successful relaunch, returning here skips the fallback
                              // recreate below.
                              return;
                           }
                        }
                     } catch (Throwable error) {
                        // any reflection failure falls back to a plain recreate below
                     }
                  }

                  // Reached when a reflective method or field is missing, when a read value is
                  // null, or when any reflective step throws.
                  recreated.recreate();
               }
            }
            break;
         case 27:
            VodSearchActivity searchActivity = (VodSearchActivity)this.target;
            // loadSuggestions runs only when debounceState is exactly 2; the state returns to 0 in
            // every case.
            if (searchActivity.debounceState == 2) {
               searchActivity.loadSuggestions();
            }

            searchActivity.debounceState = 0;
            break;
         case 28:
            this.synchronizeOnTarget();
            break;
         // Every taskId not listed above, including negative ones, marks the item checked.
         default:
            ((CheckableItem)this.target).setChecked(true);
      }

   }
}
