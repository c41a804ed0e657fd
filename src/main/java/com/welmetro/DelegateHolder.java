package com.welmetro;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;

import coil.memory.MemoryCache;

import com.accessibility.ViewCommand;
import com.accessibility.ViewCommandArguments;
import com.alert.AlertDialogBuilder;
import com.raltaria.CompositionFactory;
import com.raltaria.CompositionResult;
import com.evtadex.ApiCallBuilder;
import com.c.download.ExDownloadService;
import com.google.android.exoplayer2.RendererCapabilities;
import com.castanalytics.CastAnalyticsLogger;
import com.castanalytics.FeatureUsageTracker;
import com.castanalytics.SessionEventWriter;
import com.castanalytics.SessionStats;
import com.castanalytics.UsageFeature;
import com.castclient.CastApiClient;
import com.gardelia.internal.RemoteCallExecutor;
import com.eltavo.NamespaceUtil;
import com.castlistener.AnalyticsDictionaryListener;
import com.castmessaging.CastChannel;
import com.gardelia.messaging.CastListener;
import com.castmessaging.CastSetup;
import com.castmessaging.SessionTracker;
import com.castsession.LaunchCallback;
import com.castsession.LaunchRequest;
import com.castsession.SessionListener;
import com.cct.CctDestination;
import com.codeinput.CodeInputListener;
import com.common.ChannelRegistry;
import com.connection.IdleConnectionPool;
import com.debug.DebugLogger;
import com.pridatec.ui.CommentActionClickListener;
import com.pridatec.ui.DialogOptionListener;
import com.zalvilix.DispatchState;
import com.encoding.PayloadEncoding;
import com.eventstore.EventsDatabaseHelper;
import com.common.MediaHelper;
import com.evtadex.RequestsKt;
import com.fling.ScrollTarget;
import com.format.StringFormatter;
import com.welridor.ImageAttacher;
import com.welridor.ScaleChangeListener;
import com.google.android.gms.common.Feature;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.handler.HandlerResolver;
import com.handler.ResultHandler;
import com.dortara.DelegateHandler;
import com.imagecache.ActionCallback;
import com.imagecache.CacheValue;
import com.imagecache.WeakCache;
import com.keyboard.KeyboardUtil;
import com.http.ErrorUtils;
import com.logging.Logger;
import com.login.LoginCodeCallback;
import com.loginbinding.LoginCodeBinding;
import com.jaldavel.AutoSizeAdapter;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.mediasource.PeriodCallback;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.navigation.Navigator;
import com.notification.ExpandedTextStyle;
import com.notification.NotificationBuilder;
import com.permission.PermissionCallback;
import com.jalderen.ChildPeriod;
import com.jalderen.MergingPeriod;
import com.prompt.DialogFactory;
import com.provider.InstanceHolder;
import com.provider.InstanceProvider;
import com.evtadex.RouterDelegate;
import com.service.ServiceLocator;
import com.result.ResultListener;
import com.soltezo.RouteNode;
import com.soltezo.RouteRequest;
import com.solrenix.film.sb.ui.SecurityPhoneActivity;
import com.solrenix.film.user.ui.LoginCodeActivity;
import com.solrenix.film.user.ui.TgActivity;
import com.solrenix.film.video.data.ThreadVideoDetail;
import com.solrenix.film.video.data.VideoDetail;
import com.solrenix.film.video.data.VideoVod;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.calsato.TaskScheduler;
import com.thumbnail.BitmapCallback;
import com.thumbnail.ThumbnailLoader;
import com.text.TextBindingAdapter;
import com.transport.EncodingDestination;
import com.transport.TransportHost;
import com.transport.TransportTarget;
import com.transport.TransportTargetBuilder;
import com.transportimpl.EventTransport;
import com.network.api.UserApi;
import com.util.ListUtil;
import com.video.selection.VideoSubFragment;
import com.viewcompat.InsetsCompat;
import com.viewcompat.InsetsListener;
import com.viewcompat.ViewCallback;

import java.util.Collections;
import java.util.Objects;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipInputStream;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.TextureRenderView;
import kotlin.text.StringsKt;
import com.google.android.exoplayer2.Format;

/**
 * One adapter that implements many callback interfaces; kind picks which branch runs and target is
 * cast to the type that branch expects, so a kind paired with the wrong target fails with
 * ClassCastException at call time.
 */
public final class DelegateHolder implements InstanceProvider, HandlerResolver, ScrollTarget, ViewCallback, PermissionCallback, InsetsListener, ViewCommand, CodeInputListener, ActionCallback, LaunchCallback, SessionListener, PeriodCallback, ResultListener, IRenderView, BitmapCallback {
    public final int kind;
    public final Object target;

    public DelegateHolder(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }



    /**
     * The accessibility collection item info is wrapped with kind 25; this holder only carries it
     * and never casts it back in the methods shown.
     */
    public static DelegateHolder createCollectionItem(int rowIndex, int columnIndex, int rowSpan, int columnSpan, boolean heading, boolean selected) {
        return new DelegateHolder(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, columnIndex, rowSpan, columnSpan, heading, selected), 25);
    }

    @Override
    public final void showPermissionSuccess(ArrayList arrayList) {
        TextBindingAdapter.show((TgActivity) target, com.solrenix.film.user.R.string.user_tg_permission_success);
    }

    @Override
    public ResultHandler resolveHandler(RouteRequest request) {
        // Only a request whose key is exactly "b" gets a handler; every other key returns null so
        // that resolution can move on.
        if (!"b".equals(request.getKey())) {
            return null;
        }
        return new DelegateHandler(this, 2);
    }

    @Override
    public HandlerResolver findNextHandler(RouteNode node, RouteRequest request) {
        return null;
    }

    @Override
    public void onInputChanged(CharSequence charSequence) {
        // Kind 11 is the security phone screen; every other kind is treated as the login code
        // screen, so a holder built with a different target fails on the cast here.
        final int i = this.kind;
        final Object obj = this.target;
        switch (i) {
            case 11:
                SecurityPhoneActivity securityActivity = (SecurityPhoneActivity) obj;
                KeyboardUtil.hideKeyboard(securityActivity.getBinding().codeView);
                // A completed code on the security screen only unlocks the next button; nothing is
                // sent until the user presses it.
                securityActivity.getBinding().nextButton.setEnabled(true);
                return;
            default:
                LoginCodeActivity activity = (LoginCodeActivity) obj;
                KeyboardUtil.hideKeyboard(((LoginCodeBinding) activity.binding.getValue()).codeView);
                // The entered code is trimmed before it is sent, so surrounding whitespace from
                // paste or autofill never reaches the login call.
                RouterDelegate request = RequestsKt.request(((UserApi) ServiceLocator.get(UserApi.class)).loginWithCode(StringsKt.trim(String.valueOf(charSequence)).toString()), activity, new LoginCodeCallback(activity, 0));
                // The completion callback is set after execute returns, so it has to be in place
                // before the loading dialog is shown, which is the point where the user waits on
                // it.
                request.onError = new LoginCodeCallback(activity, 1);
                String string = activity.getString(com.solrenix.film.user.R.string.common_loading);
                ErrorUtils.showMessageDialog(request, activity, string);
                return;
        }
    }

    /**
     * Scaling is applied when zooming out (f below 1) or while the current scale is still under
     * maxScale; a zoom-in request at or past the limit is dropped before the listener hears of it.
     */
    public void scaleToFocus(float f, float f2, float f3) {
        ImageAttacher imageAttacher = (ImageAttacher) this.target;
        if (!(imageAttacher.getScale() < imageAttacher.maxScale) && !(f < 1.0f)) {
            return;
        }
        ScaleChangeListener listener = imageAttacher.scaleChangeListener;
        if (listener != null) {
            listener.onScaleChange(f, f2, f3);
        }
        // The scale is posted onto suppMatrix around the focal point (f2, f3) and then re-checked
        // and shown, so bounds correction runs after every step.
        imageAttacher.suppMatrix.postScale(f, f, f2, f3);
        imageAttacher.checkAndDisplayMatrix();
    }

    @Override
    public final void handleEvent(MediaPeriod period) {
        ((MergingPeriod) this.target).callback.onContinueLoadingRequested((MergingPeriod) this.target);
    }

    /**
     * Both branches make the code view focusable in touch mode before requesting focus, because
     * requestFocus does nothing on a view that cannot take focus.
     */
    @Override
    public void focusAndShowKeyboard() {
        final int i = this.kind;
        final Object obj = this.target;
        switch (i) {
            case 11:
                SecurityPhoneActivity securityActivity = (SecurityPhoneActivity) obj;
                View view2 = securityActivity.getBinding().codeView;
                view2.setFocusable(true);
                view2.setFocusableInTouchMode(true);
                view2.requestFocus();
                InputMethodManager inputMethodManager2 = (InputMethodManager) view2.getContext().getSystemService(InputMethodManager.class);
                if (inputMethodManager2 != null) {
                    // Flag 2 is InputMethodManager.SHOW_FORCED.
                    inputMethodManager2.showSoftInput(view2, 2);
                }
                // The next button starts disabled on the security screen and is only enabled again
                // once a full code has been entered in onInputChanged.
                securityActivity.getBinding().nextButton.setEnabled(false);
                return;
            default:
                LoginCodeActivity activity = (LoginCodeActivity) obj;
                View view = ((LoginCodeBinding) activity.binding.getValue()).codeView;
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(view, 2);
                    return;
                }
                return;
        }
    }

    /**
     * An index outside the list gives null from getOrNull and the call silently does nothing; a
     * detail with no vod is skipped the same way.
     */
    public void openVideoDetail(int index) {
        switch (this.kind) {
            case 13:
                VideoDetailActivity detailActivity = (VideoDetailActivity) this.target;
                VideoDetail videoDetail = (VideoDetail) kotlin.collections.CollectionsKt.getOrNull(detailActivity.videoDetails, index);
                if (videoDetail != null) {
                    VideoVod vod = videoDetail.getVod();
                    if (vod != null) {
                        String url = vod.getUrl();
                        Bundle extras = new Bundle();
                        Uri parse = Uri.parse(url);
                        // Kind 13 opens from the detail activity and kind 14 from the fragment's
                        // host activity; the default kind reads the thread detail URL, which has
                        // no vod step.
                        Navigator.open(detailActivity, parse, extras, null, StringFormatter.checkedValue(parse, "parse(...)"));
                        return;
                    }
                    return;
                }
                return;
            case 14:
                VideoSubFragment fragment = (VideoSubFragment) this.target;
                VideoDetail videoDetail2 = (VideoDetail) kotlin.collections.CollectionsKt.getOrNull(fragment.videoDetails, index);
                if (videoDetail2 != null) {
                    VideoVod vod2 = videoDetail2.getVod();
                    if (vod2 != null) {
                        String url2 = vod2.getUrl();
                        Bundle extras2 = new Bundle();
                        Uri parse2 = Uri.parse(url2);
                        Navigator.open(fragment.requireActivity(), parse2, extras2, null, StringFormatter.checkedValue(parse2, "parse(...)"));
                        return;
                    }
                    return;
                }
                return;
            default:
                ThreadVideoActivity threadActivity = (ThreadVideoActivity) this.target;
                ThreadVideoDetail threadVideoDetail = (ThreadVideoDetail) kotlin.collections.CollectionsKt.getOrNull(threadActivity.videoDetails, index);
                if (threadVideoDetail != null) {
                    String vodDetailUrl = threadVideoDetail.getVodDetailUrl();
                    Bundle extras3 = new Bundle();
                    Uri parse3 = Uri.parse(vodDetailUrl);
                    Navigator.open(threadActivity, parse3, extras3, null, StringFormatter.checkedValue(parse3, "parse(...)"));
                    return;
                }
                return;
        }
    }

    @Override
    public float getScrollFactor() {
        // The scroll factor is negated so that a positive scroll amount moves the content the
        // other way.
        return -((NestedScrollView) this.target).getVerticalScrollFactorCompat();
    }

    @Override
    public void stopScroll() {
        ((NestedScrollView) this.target).mScroller.abortAnimation();
    }

    @Override
    public void onPending(RouteRequest request, DispatchState state) {
    }

    /**
     * Reads always miss: this cache only ever stores entries.
     */
    @Override
    public CacheValue getMemoryCache(MemoryCache.Key key) {
        return null;
    }

    @Override
    public void putToMemoryCache(MemoryCache.Key key, Bitmap bitmap, Map map) {
        // The entry is charged at the bitmap's allocation size in bytes, not its visible pixel
        // count, so reused larger buffers count in full.
        int i = ListUtil.allocationByteCount(bitmap);
        ((WeakCache) this.target).put(key, bitmap, map, i);
    }

    @Override
    public void onHandled(RouteRequest request, RouteNode node, RouteRequest next) {
    }

    /**
     * Fills the shared download notification builder in place, so each call overwrites the fields
     * set by the previous one; titleRes 0 leaves the title null and a null message clears the
     * big-text style.
     */
    public Notification buildNotification(Context context, int icon, String message, int titleRes, int maxProgress, int currentProgress, boolean indeterminate, boolean ongoing, boolean showWhen) {
        NotificationBuilder notificationCompat = (NotificationBuilder) target;
        notificationCompat.notification.icon = icon;
        ExpandedTextStyle style = null;
        notificationCompat.contentTitle = NotificationBuilder.limitLength(titleRes == 0 ? null : context.getResources().getString(titleRes));
        notificationCompat.contentIntent = null;
        if (message != null) {
            style = new ExpandedTextStyle(5, false);
            style.bigText = NotificationBuilder.limitLength(message);
        }
        notificationCompat.setStyle(style);
        notificationCompat.progressMax = maxProgress;
        notificationCompat.progress = currentProgress;
        notificationCompat.progressIndeterminate = indeterminate;
        // Flag 2 is Notification.FLAG_ONGOING_EVENT, so ongoing stops the user from swiping the
        // notification away.
        notificationCompat.setFlag(2, ongoing);
        notificationCompat.showWhen = showWhen;
        // From API 31 the notification is asked to show at once rather than after the platform's
        // foreground-service delay.
        if (Util.SDK_INT >= 31) {
            notificationCompat.foregroundServiceBehavior = 1;
        }
        return notificationCompat.build();
    }

    @Override
    public void attachToPlayer(AbstractPlayer abstractPlayer) {
        ((TextureRenderView) target).attachToPlayer(abstractPlayer);
    }

    @Override
    public Bitmap doScreenShot() {
        return ((TextureRenderView) target).doScreenShot();
    }

    @Override
    public final void showPermissionDialog(final ArrayList arrayList, boolean z) {
        final TgActivity activity = (TgActivity) target;
        if (z) {
            String string = activity.getString(com.solrenix.film.user.R.string.common_permission_tips);
            String string2 = activity.getString(com.solrenix.film.user.R.string.common_btn_confirm);
            String string3 = activity.getString(com.solrenix.film.user.R.string.common_btn_cancel);
            AlertDialogBuilder dialogBuilder = DialogFactory.create(activity, string);
            dialogBuilder.setPositive(string2, new CommentActionClickListener(activity, arrayList, 4));
            dialogBuilder.setNegative(string3, new DialogOptionListener(5));
            dialogBuilder.build().show();
            return;
        }
        TextBindingAdapter.show(activity, com.solrenix.film.user.R.string.user_tg_permission_fail);
    }

    @Override
    public final Object get() {
        Context context = (Context) ((InstanceHolder) this.target).instance;
        int schemaVersion = Integer.valueOf(EventsDatabaseHelper.schemaVersion);
        return new EventsDatabaseHelper(schemaVersion, context, "com.google.android.datatransport.events");
    }

    @Override
    public View getView() {
        return ((TextureRenderView) target).getView();
    }

    /**
     * A zero velocity returns false without stopping a running scroll; any other value first
     * aborts the current animation so the new fling does not fight it.
     */
    @Override
    public boolean flingBy(float pixelsY) {
        if (pixelsY == 0.0f) {
            return false;
        }
        stopScroll();
        ((NestedScrollView) target).fling((int) pixelsY);
        return true;
    }

    // 4: decodable image, 1: image type without decoder support, 0: not an image.
    public int getImageTrackSupport(Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null && MimeTypes.isImage(mimeType)) {
            String sampleMimeType = format.sampleMimeType;
            int sdkInt = Util.SDK_INT;
            int i = -1;
            // AVIF needs API 34 and HEIC/HEIF need API 26; JPEG, WebP, BMP and PNG are decodable
            // on every level.
            switch (sampleMimeType) {
                case "image/avif":
                    i = 0;
                    break;
                case "image/heic":
                    i = 1;
                    break;
                case "image/heif":
                    i = 2;
                    break;
                case "image/jpeg":
                    i = 3;
                    break;
                case "image/webp":
                    i = 4;
                    break;
                case "image/bmp":
                    i = 5;
                    break;
                case "image/png":
                    i = 6;
                    break;
                default:
                    break;
            }
            switch (i) {
                case 0:
                    if (sdkInt >= 34) {
                        return RendererCapabilities.create(4);
                    }
                    break;
                case 1:
                case 2:
                    if (sdkInt >= 26) {
                        return RendererCapabilities.create(4);
                    }
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    return RendererCapabilities.create(4);
                default:
                    break;
            }
            // An image type that is unknown, or too new for this API level, is reported as an
            // image without decoder support instead of as not an image.
            return RendererCapabilities.create(1);
        }
        return RendererCapabilities.create(0);
    }

    // Draws the frame vertically centred into a 16:9 bitmap of the same width.
    @Override
    public void cropTo16x9(Bitmap bitmap) {
        Bitmap padded = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            float widthF = width;
            int height = bitmap.getHeight();
            // The target height is width times 9/16, rounded to nearest: a 1280-wide frame gives
            // 720.5, which becomes 720.
            int targetHeight = (int) (9.0F * widthF / 16.0F + 0.5F);
            // Top is negative when the source is taller than 16:9, so the overflow is cut evenly
            // from top and bottom; when it is shorter the bands above and below stay transparent.
            float top = (targetHeight - height) / 2.0F;
            RectF dst = new RectF(0.0F, top, widthF, height + top);
            Bitmap.Config config = bitmap.getConfig();
            // A bitmap whose config is null (for example a hardware one) is copied into ARGB_8888.
            padded = Bitmap.createBitmap(width, targetHeight, config == null ? Bitmap.Config.ARGB_8888 : config);
            new Canvas(padded).drawBitmap(bitmap, null, dst, null);
        }
        ((ThumbnailLoader) target).onBitmap(padded, 0);
    }

    @Override
    public void onDataReceived(RouteRequest request, Object obj) {
    }

    @Override
    public void onSelected(int i) {
    }

    public void mergeDataSources() {
        MergingPeriod mergingPeriod = (MergingPeriod) target;
        // Runs once per child that finishes preparing; only the last one, where the count reaches
        // 0, goes on to merge.
        int i = mergingPeriod.pendingPrepareCount - 1;
        mergingPeriod.pendingPrepareCount = i;
        if (i > 0) {
            return;
        }
        int i2 = 0;
        // The first pass only counts groups so the merged array can be sized exactly; the second
        // copies them in period order, so merged indices follow the order of the children.
        for (ChildPeriod child : mergingPeriod.periods) {
            child.checkPrepared();
            i2 += child.groups.length;
        }
        TrackGroup[] groups = new TrackGroup[i2];
        int i3 = 0;
        for (ChildPeriod child2 : mergingPeriod.periods) {
            child2.checkPrepared();
            int i4 = child2.groups.length;
            for (int i5 = 0; i5 < i4; i5++) {
                child2.checkPrepared();
                groups[i3] = child2.groups.get(i5);
                i3++;
            }
        }
        mergingPeriod.trackGroups = new TrackGroupArray(groups);
        mergingPeriod.callback.onPrepared(mergingPeriod);
    }

    @Override
    public void launchApp(LaunchRequest request) {
        CastChannel.send((CastChannel) ((CastListener) target).channel, "launchApplication", request);
    }

    @Override
    public void initAnalytics(Object obj) {
        int logSessionEndResults;

        CastSetup setup = (CastSetup) target;
        Bundle extras = (Bundle) obj;
        if (CastAnalyticsLogger.enabled) {
            Context context = setup.context;
            CastApiClient castClient = setup.castClient;
            SessionTracker sessionTracker = setup.sessionTracker;
            SessionStats sessionStats = setup.sessionStats;
            SessionEventWriter eventWriter = setup.eventWriter;
            CastAnalyticsLogger analyticsLogger = new CastAnalyticsLogger(context, castClient, sessionTracker, sessionStats, eventWriter);

            // The integer mode key wins over the boolean enabled key; with neither key present,
            // session-end logging is off.
            if (extras.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE")) {
                logSessionEndResults = extras.getInt("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE", 0);
            } else if (!extras.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED")) {
                logSessionEndResults = 0;
            } else {
                logSessionEndResults = extras.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED", false) == true ? 1 : 0;
            }
            boolean z = extras.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED", false);
            // With both session-end logging and feature-usage logging off, nothing is created or
            // uploaded.
            if (logSessionEndResults == 0 && !z) {
                return;
            }
            String packageName = context.getPackageName();
            String sharedPreferencesNameAppend = DebugLogger.join(packageName, ".client_cast_analytics_data");
            // An upload-mode value of 0 maps to mode 1 and any other value to mode 2; a missing
            // key reads as 0.
            analyticsLogger.uploadMode = extras.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE") == 0 ? 1 : 2;

            TransportHost.initialize(context);
            TransportHost transportFactory = TransportHost.getInstance();
            CctDestination cct = CctDestination.INSTANCE;

            Set<PayloadEncoding> supportedEncodings;
            if (cct instanceof EncodingDestination) {
                supportedEncodings = Collections.unmodifiableSet(CctDestination.SUPPORTED_ENCODINGS);
            } else {
                supportedEncodings = Collections.singleton(new PayloadEncoding("proto"));
            }

            TransportTargetBuilder builder = TransportTarget.builder();
            builder.backendName = "cct";
            String endPoint = cct.endPoint;
            String apiKey = cct.apiKey;
            byte[] bytes;
            // Extras are set only when the destination has an endpoint or a key; a null key goes
            // in as an empty string, while a null endpoint is passed to concat unchanged.
            if (apiKey != null || endPoint != null) {
                String str2 = "";
                if (apiKey != null) {
                    str2 = apiKey;
                }
                String format2 = StringFormatter.concat("1$", endPoint, "\\", str2);
                Charset forName = Charset.forName("UTF-8");
                bytes = format2.getBytes(forName);
            } else {
                bytes = null;
            }
            builder.extras = bytes;
            TransportTarget backendRequest = builder.build();
            PayloadEncoding encoding = new PayloadEncoding("proto");

            // The transport is only built when proto is among the destination's encodings;
            // otherwise this ends in IllegalArgumentException.
            if (supportedEncodings.contains(encoding)) {
                analyticsLogger.transport = new EventTransport(backendRequest, encoding, transportFactory);
                if (extras.containsKey("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE")) {
                    analyticsLogger.bucketSize = extras.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE");
                }
                SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(sharedPreferencesNameAppend, 0);

                if (logSessionEndResults != 0) {
                    String[] strArr = {"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR", "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};

                    ApiCallBuilder callBuilder = ApiCallBuilder.create();
                    callBuilder.call = new RemoteCallExecutor(castClient, strArr, 0);
                    callBuilder.features = new Feature[]{NamespaceUtil.DICTIONARY_FEATURE};
                    callBuilder.autoResolveMissingFeatures = false;
                    // Missing features are not auto-resolved, so a device without the dictionary
                    // feature makes the call fail instead of prompting.
                    callBuilder.methodKey = 8426;

                    castClient.doCall(0, callBuilder.build()).addOnSuccessListener(new AnalyticsDictionaryListener(analyticsLogger, packageName, logSessionEndResults, preferences));
                }

                if (z) {
                    ChannelRegistry.checkNotNull(preferences);
                    FeatureUsageTracker tracker;
                    // The tracker is a process-wide singleton, so later calls reuse the
                    // preferences, logger and package name from the first call.
                    synchronized (FeatureUsageTracker.class) {
                        if (FeatureUsageTracker.instance == null) {
                            FeatureUsageTracker.instance = new FeatureUsageTracker(preferences, analyticsLogger, packageName);
                        }
                        tracker = FeatureUsageTracker.instance;
                    }
                    HashSet hashSet = tracker.detectedFeatures;
                    SharedPreferences sharedPreferences = tracker.prefs;
                    String string = sharedPreferences.getString("feature_usage_sdk_version", null);
                    String string2 = sharedPreferences.getString("feature_usage_package_name", null);
                    hashSet.clear();
                    HashSet hashSet2 = tracker.reportedFeatures;
                    hashSet2.clear();
                    tracker.lastReportTime = 0L;
                    String sdkVersion = FeatureUsageTracker.sdkVersion;
                    // A change of SDK version or package name drops every stored timestamp and the
                    // last report time, then records the new pair, so old counts never mix with
                    // the new build.
                    if (!sdkVersion.equals(string) || !tracker.packageName.equals(string2)) {
                        HashSet sharedPreferences2 = new HashSet();
                        for (String str4 : sharedPreferences.getAll().keySet()) {
                            if (str4.startsWith("feature_usage_timestamp_")) {
                                sharedPreferences2.add(str4);
                            }
                        }
                        sharedPreferences2.add("feature_usage_last_report_time");
                        tracker.removeKeys(sharedPreferences2);
                        sharedPreferences.edit().putString("feature_usage_sdk_version", sdkVersion).putString("feature_usage_package_name", tracker.packageName).apply();
                    } else {
                        tracker.lastReportTime = sharedPreferences.getLong("feature_usage_last_report_time", 0L);
                        long currentTimeMillis = System.currentTimeMillis();
                        HashSet hashSet3 = new HashSet();
                        for (String str5 : sharedPreferences.getAll().keySet()) {
                            if (str5.startsWith("feature_usage_timestamp_")) {
                                long j = sharedPreferences.getLong(str5, 0L);
                                // 1209600000 ms is 14 days; timestamps older than that are
                                // removed, and a zero timestamp never expires.
                                if (j != 0 && currentTimeMillis - j > 1209600000) {
                                    hashSet3.add(str5);
                                } else if (str5.startsWith("feature_usage_timestamp_reported_feature_")) {
                                    // Both prefixes are 41 characters long, so substring(41)
                                    // leaves only the feature key; a reported feature also counts
                                    // as detected.
                                    UsageFeature feature = FeatureUsageTracker.featureFromKey(str5.substring(41));
                                    if (feature != null) {
                                        hashSet2.add(feature);
                                        hashSet.add(feature);
                                    }
                                } else if (str5.startsWith("feature_usage_timestamp_detected_feature_")) {
                                    UsageFeature feature2 = FeatureUsageTracker.featureFromKey(str5.substring(41));
                                    if (feature2 != null) {
                                        hashSet.add(feature2);
                                    }
                                }
                            }
                        }
                        tracker.removeKeys(hashSet3);
                        ChannelRegistry.checkNotNull(tracker.handler);
                        ChannelRegistry.checkNotNull(tracker.reportRunnable);
                        tracker.handler.post(tracker.reportRunnable);
                    }
                    FeatureUsageTracker.recordFeature(UsageFeature.CAST_CONTEXT);
                    return;
                }
                return;
            }
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supportedEncodings));
        }
    }

    @Override
    public void onDetached() {
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        AppBarLayout layout = (AppBarLayout) this.target;
        InsetsCompat newInsets = null;
        if (layout.getFitsSystemWindows()) {
            newInsets = insets;
        }
        // Insets are kept only when the layout fits system windows; layout and draw state are
        // refreshed just when the kept value changes.
        if (!Objects.equals(layout.lastInsets, newInsets)) {
            layout.lastInsets = newInsets;
            // The layout draws only when it has a status bar foreground and a top inset above
            // zero.
            layout.setWillNotDraw(!(layout.statusBarForeground != null && layout.getTopInset() > 0));
            layout.requestLayout();
        }
        return insets;
    }

    @Override
    public boolean perform(View view, ViewCommandArguments arguments) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        boolean dismissToLeft = false;
        if (!behavior.canSwipeDismissView(view)) {
            return false;
        }
        boolean isRtl = view.getLayoutDirection() == 1;
        int i = behavior.swipeDirection;
        // Direction 0 dismisses toward the end edge and 1 toward the start edge, so in RTL these
        // map to the opposite physical sides.
        if ((i == 0 && isRtl) || (i == 1 && !isRtl)) {
            dismissToLeft = true;
        }
        // The view is moved a full width off screen and made invisible at once, without animation.
        view.offsetLeftAndRight(Integer.valueOf(dismissToLeft ? -view.getWidth() : view.getWidth()).intValue());
        view.setAlpha(0.0f);
        return true;
    }

    @Override
    public void release() {
        ((TextureRenderView) target).release();
    }

    @Override
    public void setScaleType(int i) {
    }

    @Override
    public void setVideoRotation(int degree) {
        ((TextureRenderView) target).setVideoRotation(degree);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Zero or negative sizes are ignored so that a size not yet reported does not reset the
        // scale type.
        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        TextureRenderView renderView = (TextureRenderView) target;
        renderView.setVideoSize(videoWidth, videoHeight);
        // Portrait video uses scale type 5 and landscape or square video type 0, which overrides
        // any value passed to setScaleType, itself a no-op.
        if (videoHeight > videoWidth) {
            renderView.setScaleType(5);
        } else {
            renderView.setScaleType(0);
        }
    }

    public CompositionResult parseLottie(String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        TelemetryRequestFactory telemetryRequestFactory = (TelemetryRequestFactory) target;

        CacheFileType fileType;
        CompositionResult result;

        // A missing content type is read as JSON; a zip content type, or a URL path ending in
        // .lottie with the query removed, is parsed as a zip.
        if ((contentType == null ? "application/json" : contentType).contains("application/zip") || url.split("\\?")[0].endsWith(".lottie")) {
            Logger.debug();
            fileType = CacheFileType.ZIP;
            // Without a cache key the stream is parsed directly and nothing is written to disk.
            if (cacheKey == null) {
                result = CompositionFactory.fromZipStream(new ZipInputStream(inputStream), null);
            } else {
                File file = telemetryRequestFactory.writeTempCacheFile(url, inputStream, fileType);
                ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(file));
                result = CompositionFactory.fromZipStream(zipInputStream, url);
            }
        } else {
            Logger.debug();
            fileType = CacheFileType.JSON;
            if (cacheKey == null) {
                result = CompositionFactory.fromJsonStream(inputStream, null);
            } else {
                File file2 = telemetryRequestFactory.writeTempCacheFile(url, inputStream, fileType);
                FileInputStream fileInputStream = new FileInputStream(file2.getAbsolutePath());
                result = CompositionFactory.fromJsonStream(fileInputStream, url);
            }
        }
        // The temp file is renamed to its final name only after a successful parse, so a failed
        // parse never leaves a usable cache entry.
        if (cacheKey != null && result.value != null) {
            File file3 = new File(telemetryRequestFactory.parentDir(), TelemetryRequestFactory.filenameForUrl(url, fileType, true));
            File file4 = new File(file3.getAbsolutePath().replace(".temp", ""));
            boolean renamed = file3.renameTo(file4);
            file4.toString();
            Logger.debug();
            // A failed rename only logs a warning; the parsed result is still returned.
            if (!renamed) {
                Logger.warning("Unable to rename cache file " + file3.getAbsolutePath() + " to " + file4.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    /**
     * The adapter argument is not kept; the holder takes kind 0.
     */
    public DelegateHolder(TelemetryRequestFactory cache, AutoSizeAdapter adapter) {
        this(cache, 0);
    }

    /**
     * Kind 27 makes its own MediaHelper target; every other kind gets an idle connection pool.
     */
    public DelegateHolder(int i) {
        this.kind = i;
        switch (i) {
            case 27:
                this.target = new MediaHelper(23);
                return;
            default:
                this.target = new IdleConnectionPool(TaskScheduler.INSTANCE);
                return;
        }
    }

    /**
     * Kind 12 is the download notification builder on "download_channel", built from the
     * application context so it does not hold the service.
     */
    public DelegateHolder(ExDownloadService application) {
        this.kind = 12;
        Context context = application.getApplicationContext();
        this.target = new NotificationBuilder(context, "download_channel");
    }
}
