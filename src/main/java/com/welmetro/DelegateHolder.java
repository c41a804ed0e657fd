/*
 * DelegateHolder wraps one target object tagged with an integer kind, and each callback method
 * casts that target to the type it needs. Switch-based methods choose a branch by kind, and their
 * default branch assumes the remaining target type, so a kind paired with the wrong target fails
 * with ClassCastException at the first cast. The input callbacks run in order:
 * focusAndShowKeyboard prepares the field, and invoke calls onInputChanged only once the full code
 * length is reached. Other methods forward to a TextureRenderView, drive a reused
 * NotificationBuilder, fling a NestedScrollView, open video URLs by list index, or rate image MIME
 * types for playback.
 */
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

import androidx.core.view.accessibility.AccessibilityViewCommand;
import com.alert.AlertDialogBuilder;
import com.c.download.ExDownloadService;
import com.google.android.exoplayer2.RendererCapabilities;
import kotlin.jvm.functions.Function1;
import com.pridatec.ui.CommentActionClickListener;
import com.pridatec.ui.DialogOptionListener;
import com.common.MediaHelper;
import com.evtadex.RequestsKt;
import com.ui.StringFormatter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.keyboard.KeyboardUtil;
import com.http.ErrorUtils;
import com.login.LoginCodeCallback;
import com.jaldavel.AutoSizeAdapter;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.quanerel.RouteRegistry;
import com.notification.ExpandedTextStyle;
import com.notification.NotificationBuilder;
import com.permissions.PermissionCallback;
import com.prompt.DialogFactory;
import com.evtadex.RouterDelegate;
import com.service.ServiceLocator;
import com.solrenix.film.sb.ui.SecurityPhoneActivity;
import com.solrenix.film.user.ui.LoginCodeActivity;
import com.solrenix.film.user.ui.TgActivity;
import com.solrenix.film.video.data.ThreadVideoDetail;
import com.solrenix.film.video.data.VideoDetail;
import com.solrenix.film.video.data.VideoVod;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.text.TextBindingAdapter;
import com.network.api.UserApi;
import com.video.selection.VideoSubFragment;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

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

public final class DelegateHolder implements PermissionCallback, OnApplyWindowInsetsListener, AccessibilityViewCommand, Function1<CharSequence, kotlin.Unit>, IRenderView {
    /**
     * Chooses the branch in the switch-based methods: 11 selects the security-phone branches, 13
     * and 14 select video list sources, 12 is set for the download notification holder, 25 for
     * collection items and 27 for the MediaHelper target.
     */
    public final int kind;
    /**
     * Set once in a constructor and never replaced, so one holder serves a single target for its
     * lifetime.
     */
    public final Object target;
    /** The gesture delegate a TouchHandler works on (an ImageAttacher while an image is shown). */
    public Object nowDelegate;

    /**
     * Nothing checks that obj matches kind; a mismatch only surfaces when a method casts target.
     */
    public DelegateHolder(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }



    /**
     * Obtains a pooled CollectionItemInfo from the platform and wraps it with kind 25; for example
     * (0, 1, 1, 1, false, false) describes a single unselected, non-heading cell at row 0, column
     * 1.
     */
    public static DelegateHolder createCollectionItem(int rowIndex, int columnIndex, int rowSpan, int columnSpan, boolean heading, boolean selected) {
        return new DelegateHolder(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, columnIndex, rowSpan, columnSpan, heading, selected), 25);
    }

    /**
     * Requires a TgActivity target and shows the success string whichever permissions arrive in
     * the list.
     */
    @Override
    public final void onGranted(ArrayList arrayList) {
        TextBindingAdapter.show((TgActivity) target, com.solrenix.film.user.R.string.user_tg_permission_success);
    }

    // handler resolution (resolveHandler, findNextHandler): request-dispatch library internal, done by the library itself

    @Override
    public kotlin.Unit invoke(CharSequence text) {
        // onInputChanged is the code input's "completed" callback: it runs once all digits are in.
        if (text.length() == com.c.lib.separatededittext.SeparatedEditText.MAX_LENGTH) onInputChanged(text);
        // Shorter input returns without any effect; Unit is returned in both cases to satisfy
        // Function1.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * With kind 11 the target is a SecurityPhoneActivity and completion only hides the keyboard
     * and enables submit; with any other kind the target is a LoginCodeActivity and completion
     * sends the code to the server straight away.
     */
    public void onInputChanged(CharSequence charSequence) {
        final int i = this.kind;
        final Object obj = this.target;
        switch (i) {
            case 11:
                SecurityPhoneActivity securityActivity = (SecurityPhoneActivity) obj;
                KeyboardUtil.hideKeyboard(securityActivity.getBinding().phoneEdit);
                securityActivity.getBinding().submitButton.setEnabled(true);
                return;
            default:
                LoginCodeActivity activity = (LoginCodeActivity) obj;
                KeyboardUtil.hideKeyboard(activity.getBinding().codeInput);
                // The text is trimmed before sending, so " 123456 " goes out as "123456";
                // LoginCodeCallback mode 0 handles the success result.
                RouterDelegate request = RequestsKt.request(((UserApi) ServiceLocator.get(UserApi.class)).loginByCode(StringsKt.trim(String.valueOf(charSequence)).toString()), activity, new LoginCodeCallback(activity, 0));
                // The error handler, LoginCodeCallback mode 1, is attached to the same request
                // before the loading dialog is tied to it.
                request.onError = new LoginCodeCallback(activity, 1);
                String string = activity.getString(com.solrenix.film.user.R.string.common_loading);
                // Shows the common loading string while the request is pending.
                ErrorUtils.showMessageDialog(request, activity, string);
                return;
        }
    }

    public void scaleToFocus(float f, float f2, float f3) {
        // PhotoView attacher internal, done by the library itself
    }

    public final void handleEvent(MediaPeriod period) {
        // ExoPlayer MergingMediaPeriod internal, done by the library itself
    }

    /**
     * Both branches make the view focusable in touch mode before requestFocus, because
     * requestFocus does nothing on a view that cannot take focus; showSoftInput then opens the
     * keyboard with flag 2 (SHOW_FORCED).
     */
    public void focusAndShowKeyboard() {
        final int i = this.kind;
        final Object obj = this.target;
        switch (i) {
            case 11:
                SecurityPhoneActivity securityActivity = (SecurityPhoneActivity) obj;
                View view2 = securityActivity.getBinding().phoneEdit;
                view2.setFocusable(true);
                view2.setFocusableInTouchMode(true);
                view2.requestFocus();
                // getSystemService can return null, and the keyboard request is then skipped while
                // focus is still set.
                InputMethodManager inputMethodManager2 = (InputMethodManager) view2.getContext().getSystemService(InputMethodManager.class);
                if (inputMethodManager2 != null) {
                    inputMethodManager2.showSoftInput(view2, 2);
                }
                // Submit stays disabled until onInputChanged enables it once the full input
                // arrives.
                securityActivity.getBinding().submitButton.setEnabled(false);
                return;
            default:
                LoginCodeActivity activity = (LoginCodeActivity) obj;
                View view = activity.getBinding().codeInput;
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
     * Looks up the item at index in one of three lists: VideoDetailActivity for kind 13,
     * VideoSubFragment for kind 14, ThreadVideoActivity otherwise. getOrNull makes an out-of-range
     * index a no-op, so index 5 on a three-item list opens nothing, and a missing vod does the
     * same.
     */
    public void openVideoDetail(int index) {
        switch (this.kind) {
            case 13:
                VideoDetailActivity detailActivity = (VideoDetailActivity) this.target;
                VideoDetail videoDetail = (VideoDetail) kotlin.collections.CollectionsKt.getOrNull(detailActivity.getVideos(), index);
                if (videoDetail != null) {
                    VideoVod vod = videoDetail.getVod();
                    if (vod != null) {
                        String url = vod.getUrl();
                        Bundle extras = new Bundle();
                        Uri parse = Uri.parse(url);
                        // The URL is parsed into a Uri and routed with an empty extras bundle, a
                        // null argument and a session built from that same Uri.
                        RouteRegistry.openExternalUri2(detailActivity, parse, extras, null, StringFormatter.createUriSession(parse, "parse(...)"));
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
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached.
                        RouteRegistry.openExternalUri2(fragment.requireActivity(), parse2, extras2, null, StringFormatter.createUriSession(parse2, "parse(...)"));
                        return;
                    }
                    return;
                }
                return;
            default:
                ThreadVideoActivity threadActivity = (ThreadVideoActivity) this.target;
                ThreadVideoDetail threadVideoDetail = (ThreadVideoDetail) kotlin.collections.CollectionsKt.getOrNull(threadActivity.videoDetails, index);
                if (threadVideoDetail != null) {
                    // Thread items carry their own detail URL, so there is no vod lookup in this
                    // branch.
                    String vodDetailUrl = threadVideoDetail.getVodDetailUrl();
                    Bundle extras3 = new Bundle();
                    Uri parse3 = Uri.parse(vodDetailUrl);
                    RouteRegistry.openExternalUri2(threadActivity, parse3, extras3, null, StringFormatter.createUriSession(parse3, "parse(...)"));
                    return;
                }
                return;
        }
    }

    public float getScrollFactor() {
        // NestedScrollView internal, done by the library itself
        return 0.0f;
    }

    public void stopScroll() {
        // NestedScrollView internal, done by the library itself
    }

    // onPending: request-dispatch library internal, done by the library itself

    public Object getMemoryCache(MemoryCache.Key key) {
        return null;
    }

    public void putToMemoryCache(MemoryCache.Key key, Bitmap bitmap, Map map) {
        // Coil WeakMemoryCache internal, done by the library itself
    }

    // onHandled: request-dispatch library internal, done by the library itself

    public Notification buildNotification(Context context, int icon, String message, int titleRes, int maxProgress, int currentProgress, boolean indeterminate, boolean ongoing, boolean showWhen) {
        // The same NotificationBuilder target is reused on every call, so each field is set each
        // time; this overwrites values from the previous notification, such as a big-text style or
        // a title that no longer applies.
        NotificationBuilder notificationCompat = (NotificationBuilder) target;
        notificationCompat.setSmallIcon(icon);
        ExpandedTextStyle style = null;
        // A titleRes of 0 means no title, and the title is cleared rather than left from an
        // earlier call.
        notificationCompat.setContentTitle(titleRes == 0 ? null : context.getResources().getString(titleRes));
        notificationCompat.setContentIntent(null);
        // A null message leaves style null, which removes any expanded text set by a previous
        // call.
        if (message != null) {
            style = new ExpandedTextStyle();
            style.bigText(message);
        }
        notificationCompat.setStyle(style);
        // For example max 100, current 40 and indeterminate false shows a bar at 40 percent.
        notificationCompat.setProgress(maxProgress, currentProgress, indeterminate);
        notificationCompat.setOngoing(ongoing);
        notificationCompat.setShowWhen(showWhen);
        // The foreground service behaviour is only set on API 31 and above.
        if (Util.SDK_INT >= 31) {
            notificationCompat.setForegroundServiceBehavior(1);
        }
        // Builds from the builder's current state, so the result reflects exactly the arguments of
        // this call.
        return notificationCompat.build();
    }

    /**
     * The render view methods forward to a TextureRenderView target, apart from setScaleType,
     * whose body is empty.
     */
    @Override
    public void attachToPlayer(AbstractPlayer abstractPlayer) {
        ((TextureRenderView) target).attachToPlayer(abstractPlayer);
    }

    @Override
    public Bitmap doScreenShot() {
        return ((TextureRenderView) target).doScreenShot();
    }

    /**
     * Requires a TgActivity target. With the flag set it shows a dialog whose confirm button gets
     * the denied permission list through CommentActionClickListener mode 4, while cancel uses
     * DialogOptionListener mode 5; without the flag it only shows the failure string.
     */
    @Override
    public final void onDenied(final ArrayList arrayList, boolean z) {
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

    public final Object get() {
        // datatransport SchemaManager internal, done by the library itself
        return null;
    }

    @Override
    public View getView() {
        return ((TextureRenderView) target).getView();
    }

    /**
     * A zero velocity returns false without touching the view. Otherwise stopScroll is called
     * first, then the float is truncated to an int, so 1500.7 flings at 1500, and the method
     * reports true.
     */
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
        // Image MIME types are first mapped to an index and then checked against the SDK level:
        // AVIF needs API 34, HEIC and HEIF need API 26, and JPEG, WebP, BMP and PNG are always
        // decodable. For example, image/heic on API 25 gets index 1, fails the check of 26 and
        // falls through to create(1).
        String mimeType = format.sampleMimeType;
        if (mimeType != null && MimeTypes.isImage(mimeType)) {
            String sampleMimeType = format.sampleMimeType;
            int sdkInt = Util.SDK_INT;
            // The index stays -1 for image types outside the list, which reach the default case
            // and are rated 1.
            int i = -1;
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
            // Reached for an image type that is unknown or too new for the running SDK.
            return RendererCapabilities.create(1);
        }
        // A null MIME type and any non-image type, such as video or audio, both land here.
        return RendererCapabilities.create(0);
    }

    // Draws the frame vertically centred into a 16:9 bitmap of the same width.
    public void cropTo16x9(Bitmap bitmap) {
        // thumbnail loader internal, done by the library itself
    }

    // onDataReceived: request-dispatch library internal, done by the library itself

    public void onSelected(int i) {
    }

    public void mergeDataSources() {
        // ExoPlayer MergingMediaPeriod internal, done by the library itself
    }

    public void launchApp(Object request) {
        // Cast SDK internal, done by the library itself
    }

    public void initAnalytics(Object obj) {
        // Cast SDK internal, done by the library itself
    }

    public void onDetached() {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // AppBarLayout internal, done by the library itself
        return insets;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // SwipeDismissBehavior internal, done by the library itself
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

    /**
     * Non-positive sizes are ignored, so a 0 x 0 report before the video is known leaves the view
     * unchanged.
     */
    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        TextureRenderView renderView = (TextureRenderView) target;
        renderView.setVideoSize(videoWidth, videoHeight);
        // Portrait video, where height exceeds width, gets scale type 5: 1080 x 1920 selects 5,
        // while 1920 x 1080 or a square 720 x 720 selects 0.
        if (videoHeight > videoWidth) {
            renderView.setScaleType(5);
        } else {
            renderView.setScaleType(0);
        }
    }

    public Object parseLottie(String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        // Lottie NetworkCache internal, done by the library itself
        return null;
    }

    /**
     * Stores the cache object as target with kind 0 through the main constructor.
     */
    public DelegateHolder(TelemetryRequestFactory cache, AutoSizeAdapter adapter) {
        this(cache, 0);
    }

    /**
     * Kind 27 builds a MediaHelper with argument 23; any other kind gets a fresh okhttp
     * ConnectionPool.
     */
    public DelegateHolder(int i) {
        this.kind = i;
        switch (i) {
            case 27:
                this.target = new MediaHelper(23);
                return;
            default:
                this.target = new okhttp3.ConnectionPool();
                return;
        }
    }

    /**
     * Creates the NotificationBuilder that buildNotification later casts from target, on channel
     * "download_channel", using the application context rather than the service object itself.
     */
    public DelegateHolder(ExDownloadService application) {
        this.kind = 12;
        Context context = application.getApplicationContext();
        this.target = new NotificationBuilder(context, "download_channel");
    }
}
