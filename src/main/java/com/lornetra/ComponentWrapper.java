/*
 * Adapts one object to many callback and builder interfaces: each interface method casts the
 * stored target to the type it needs and forwards to it or reads its state. The int kind picks the
 * branch in the methods that switch on it: 5 for an ActionMenuView and 13 for an RTSP period, with
 * other values taking the default branch. Constructors set kind and target together, and the
 * int-only constructor builds a default target from the kind. A method called on a wrapper whose
 * target is of another type fails with ClassCastException. Most of the code handles RTSP playback
 * state: seek bookkeeping, the fallback to TCP, and error recording.
 */
package com.lornetra;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.menuprovider.MenuProviderEntry;
import com.types.TypeModel;
import com.menuview.ToolbarItemClickListener;
import com.audio.AudioCodecRenderer;
import com.rtsp.RtspSource;
import com.rtsp.MessageReceiver;
import com.collect.ReadOnlyList;
import com.descriptors.DescriptorCallback;
import com.descriptors.ReceiverParam;
import com.permission.PermissionHost;
import com.app.storage.AppUtils;
import com.obvara.ServiceHolder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.actionbar.ToolbarController;
import com.actionbar.ToolbarMenuClickListener;
import com.jalderen.PlaybackCallback;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;
import com.viewsupport.ViewSupport;
import com.viewsupport.WindowInsetsState;
import com.viewsupport.InsetsImpl;
import com.utils.CommonUtils;
import com.mediautil.Log2;
import com.system.AppVersionUtils;
import com.landenia.Marker;
import com.listeners.ShelfCallback;
import com.danmaku.ChangeListener;
import kotlin.jvm.internal.Intrinsics;
import com.lists.ItemList;
import com.text.TextBindingAdapter;
import com.throttle.ThrottleTask;

import java.util.Objects;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ComponentWrapper implements com.imagepipeline.ImageCallback, com.viewsupport.InsetsListener, com.menubuilder.MenuCallback, com.menuview.MenuItemClickCallback, com.provider.ModelProvider, com.loader.LoadCallback, PlaybackCallback, com.fab.SizeSpec, com.bitmap.BitmapCallback, ShelfCallback, DescriptorCallback, Marker, ChangeListener, com.descriptors.DescriptorBuilder, com.subtitle.CueTimeline, com.barcode.BarcodeEncoder {
    /**
     * Chooses the branch in the switch-based methods. The typed constructors fix it: 19 for a
     * PackageFragment, 12 for a TextView, 15 for a Field, 7 for a thread factory and 22 for a
     * renderer array.
     */
    public final int kind;
    /**
     * Every method casts this to its own expected type, so the kind and the target type must match
     * the methods the caller uses.
     */
    public Object target;

    /**
     * Stores the pair as given and does not check that the target suits the kind.
     */
    public ComponentWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onLoadStarted(com.loader.LoadTask loadable, long elapsedMs, long durationMs, int retryCount) {
    }

    private final void onLoadFinished(com.loader.LoadTask loadable, long elapsedMs, long durationMs, int retryCount) {
    }

    /**
     * When selected, the index goes to the ThrottleTask. Otherwise getClass() only forces a
     * NullPointerException if the target is null, and nothing else happens.
     */
    public void updateSelection(int index, boolean selected) {
        ThrottleTask throttleTask = (ThrottleTask) this.target;
        if (selected) {
            throttleTask.handle(index);
            return;
        }
        throttleTask.getClass();
    }

    @Override
    public void onRtspSetupCompleted() {
        com.rtsp.RtspPeriod period = (com.rtsp.RtspPeriod) this.target;
        // Posting the task, with mode 1, onto the period's handler runs it on that handler's
        // thread instead of the caller's.
        period.handler.post(new com.rtsp.PeriodTask(period, 1));
    }

    @Override
    public com.descriptors.DescriptorBuilder setSignatureChange() {
        return this;
    }

    @Override
    public com.descriptors.DescriptorBuilder setReturnType(TypeModel type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return this;
    }

    /**
     * The denied permission list is ignored. The host is only told that a denial happened.
     */
    @Override
    public void onDenied(ArrayList permissions) {
        ((PermissionHost) this.target).onPermissionDenied();
    }

    @Override
    public com.descriptors.DescriptorBuilder setPreserveSourceElement() {
        return this;
    }

    @Override
    public void onMenuModeChange(com.menubuilder.MenuModel menu) {
        // Kind 5 forwards to the ActionMenuView's callback when one is set. Every other kind
        // treats the target as a ToolbarController: with the overflow menu showing, the change is
        // reported as panel 108 closing. Otherwise the panel opens only if onPreparePanel accepts
        // it.
        switch (this.kind) {
            case 5:
                com.menubuilder.MenuCallback callback = ((ActionMenuView) this.target).X36;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                    return;
                }
                return;
            default:
                ToolbarController controller = (ToolbarController) this.target;
                boolean overflowShowing = controller.decorToolbar.toolbar.isOverflowMenuShowing();
                com.actionbar.PanelWindowCallback windowCallback = controller.windowCallback;
                if (overflowShowing) {
                    windowCallback.onPanelClosed(108, menu);
                    return;
                } else {
                    if (windowCallback.onPreparePanel(0, null, menu)) {
                        windowCallback.onMenuOpened(108, menu);
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * A UDP-unsupported error switches the period to TCP only the first time. If TCP is already in
     * use, or the error is of another kind, it is stored as the playback error.
     */
    public void setPendingLoad(com.rtsp.RtspPlaybackError error) {
        boolean udpUnsupported = error instanceof com.rtsp.UdpUnsupportedError;
        com.rtsp.RtspPeriod period = (com.rtsp.RtspPeriod) this.target;
        if (udpUnsupported && !period.usingTcp) {
            com.rtsp.RtspPeriod.retryWithTcp(period);
        } else {
            period.playbackError = error;
        }
    }

    public void onTimelineRequestFailed(String message, IOException cause) {
        // The cause is kept when present, and the new exception replaces any earlier preparation
        // error.
        IOException error = cause == null ? new IOException(message) : new IOException(message, cause);
        ((com.rtsp.RtspPeriod) this.target).preparationError = error;
    }

    @Override
    public com.descriptors.DescriptorBuilder setTypeParameters(List parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return this;
    }

    @Override
    public void onTimerUpdated(com.danmakumodel.DanmakuClock timer) {
        Intrinsics.checkNotNullParameter(timer, "timer");
    }

    @Override
    public com.descriptors.DescriptorBuilder setOriginal(com.descparts.DescriptorPart part) {
        return this;
    }

    /**
     * Works in three passes over the server's track timings: first it drops seekability for tracks
     * missing from the reply, then it seeds each matching RTP reader, and last it settles or
     * re-issues pending seeks.
     */
    public void onPlaybackStarted(long startPositionUs, ReadOnlyList timings) {
        ArrayList paths = new ArrayList<>(timings.size());
        for (int i = 0; i < timings.size(); i++) {
            String path = ((com.rtsp.TrackTiming) timings.get(i)).trackUri.getPath();
            // getPath() can return null, and getClass() turns that into an immediate
            // NullPointerException, so the list never holds null.
            path.getClass();
            paths.add(path);
        }
        // If any selected track has no timing in the reply, the source becomes unseekable and is
        // refreshed. A pending seek is then abandoned by setting all three positions back to the
        // sentinel.
        for (int i = 0; i < ((com.rtsp.RtspPeriod) this.target).selectedLoads.size(); i++) {
            if (!paths.contains(((com.rtsp.LoadInfo) ((com.rtsp.RtspPeriod) this.target).selectedLoads.get(i)).loadable.track.uri.getPath())) {
                RtspSource source = (RtspSource) ((com.rtsp.RtspPeriod) this.target).sourceListener.source;
                source.seekable = false;
                source.notifySourceInfoRefreshed();
                if (((com.rtsp.RtspPeriod) this.target).isSeekPending()) {
                    com.rtsp.RtspPeriod period = (com.rtsp.RtspPeriod) this.target;
                    period.notifyDiscontinuity = true;
                    period.pendingSeekPositionUs = -9223372036854775807L;
                    period.requestedSeekPositionUs = -9223372036854775807L;
                    period.pendingTcpRetrySeekPositionUs = -9223372036854775807L;
                }
            }
        }
        for (int i = 0; i < timings.size(); i++) {
            com.rtsp.TrackTiming timing = (com.rtsp.TrackTiming) timings.get(i);
            com.rtsp.RtspPeriod period = (com.rtsp.RtspPeriod) this.target;
            Uri uri = timing.trackUri;
            int index = 0;
            com.rtsp.RtpLoadTask loadable;
            // Linear search for the first uncanceled loader whose track URI equals the timing's
            // URI. The result stays null when none matches, and that timing is skipped.
            while (true) {
                ArrayList wrappers = period.loaderWrappers;
                if (index >= wrappers.size()) {
                    loadable = null;
                    break;
                }
                if (!((com.rtsp.LoaderWrapper) wrappers.get(index)).canceled) {
                    com.rtsp.LoadInfo loadInfo = ((com.rtsp.LoaderWrapper) wrappers.get(index)).loadInfo;
                    if (loadInfo.loadable.track.uri.equals(uri)) {
                        loadable = loadInfo.loadable;
                        break;
                    }
                }
                index++;
            }
            if (loadable != null) {
                long rtpTimestamp = timing.rtpTimestamp;
                // The first timestamp and sequence number are written only before the reader has
                // read its first packet, so later replies cannot move an already running stream.
                if (rtpTimestamp != -9223372036854775807L) {
                    com.rtsp.RtpPacketReader reader = loadable.packetReader;
                    reader.getClass();
                    if (!reader.firstPacketRead) {
                        loadable.packetReader.firstTimestamp = rtpTimestamp;
                    }
                }
                int sequenceNumber = timing.sequenceNumber;
                com.rtsp.RtpPacketReader reader = loadable.packetReader;
                reader.getClass();
                if (!reader.firstPacketRead) {
                    loadable.packetReader.firstSequenceNumber = sequenceNumber;
                }
                if (((com.rtsp.RtspPeriod) this.target).isSeekPending()) {
                    com.rtsp.RtspPeriod seekingPeriod = (com.rtsp.RtspPeriod) this.target;
                    // Equal pending and requested positions mean that no newer seek arrived
                    // meanwhile. Only then does the loadable take the reply's start position and
                    // RTP timestamp.
                    if (seekingPeriod.pendingSeekPositionUs == seekingPeriod.requestedSeekPositionUs) {
                        long timestamp = timing.rtpTimestamp;
                        loadable.seekPositionUs = startPositionUs;
                        loadable.nextRtpTimestamp = timestamp;
                    }
                }
            }
        }
        if (((com.rtsp.RtspPeriod) this.target).isSeekPending()) {
            com.rtsp.RtspPeriod period = (com.rtsp.RtspPeriod) this.target;
            long pendingPositionUs = period.pendingSeekPositionUs;
            long requestedPositionUs = period.requestedSeekPositionUs;
            // For example, with pending 5000000 and requested 5000000 the seek is complete and
            // both are cleared. With pending 5000000 and requested 9000000 a newer seek arrived,
            // so only pending is cleared and seekToUs(9000000) runs.
            if (pendingPositionUs == requestedPositionUs) {
                period.pendingSeekPositionUs = -9223372036854775807L;
                period.requestedSeekPositionUs = -9223372036854775807L;
                return;
            }
            period.pendingSeekPositionUs = -9223372036854775807L;
            period.seekToUs(requestedPositionUs);
            return;
        }
        com.rtsp.RtspPeriod period = (com.rtsp.RtspPeriod) this.target;
        long tcpRetryPositionUs = period.pendingTcpRetrySeekPositionUs;
        // With no seek pending, a position saved before the TCP retry is replayed once TCP is
        // active. It is then cleared so that it runs only once.
        if (tcpRetryPositionUs != -9223372036854775807L && period.usingTcp) {
            period.seekToUs(tcpRetryPositionUs);
            ((com.rtsp.RtspPeriod) this.target).pendingTcpRetrySeekPositionUs = -9223372036854775807L;
        }
    }

    /**
     * The target must be a Window. Returning this allows chained status bar calls.
     */
    public Marker setLightStatusBar(boolean light) {
        AppVersionUtils.applyLightStatusBar((Window) this.target, light);
        return this;
    }

    @Override
    public void onLoadStart(com.loader.LoadTask loadable, long elapsedMs, long durationMs, int retryCount) {
        // The kind is read but not acted on, so load starts have no effect for any kind.
        int currentKind = this.kind;
    }

    @Override
    public boolean onMenuItemSelected(com.menubuilder.MenuModel menu, MenuItem item) {
        // Kind 5 offers the item first to the Toolbar's menu provider entries in order and stops
        // at the first that handles it. After that it falls back to the toolbar's click listener,
        // and no listener means unhandled. Every other kind returns false.
        switch (this.kind) {
            case 5:
                com.menuview.MenuItemClickCallback clickCallback = ((ActionMenuView) this.target).gvg;
                boolean handled = false;
                if (clickCallback != null) {
                    // The ActionMenuView's click callback must itself be a ComponentWrapper whose
                    // target is a Toolbar, or this cast fails.
                    Toolbar toolbar = (Toolbar) ((ComponentWrapper) clickCallback).target;
                    // A CopyOnWriteArrayList iterator walks a snapshot, so providers added or
                    // removed during dispatch do not disturb this loop.
                    Iterator iterator = ((CopyOnWriteArrayList) toolbar.zVq.BGL).iterator();
                    int consumed;
                    while (true) {
                        if (!iterator.hasNext()) {
                            consumed = 0;
                            break;
                        }
                        if (((MenuProviderEntry) iterator.next()).host.handleItemSelected()) {
                            consumed = 1;
                            break;
                        }
                    }
                    boolean selected;
                    if (consumed != 0) {
                        selected = true;
                    } else {
                        ToolbarItemClickListener clickListener = toolbar.xRm;
                        selected = clickListener != null ? ((ToolbarMenuClickListener) clickListener).controller.windowCallback.wrapped.onMenuItemSelected(0, item) : false;
                    }
                    if (selected) {
                        handled = true;
                    }
                    return handled;
                }
                return handled;
            default:
                return false;
        }
    }

    @Override
    public void onLoadCompleted(com.loader.LoadTask loadable, long elapsedMs, long durationMs) {
        // Kind 13: if the period has buffered data, only the wrapper holding this exact loadable
        // is canceled and the client state becomes 1. With nothing buffered on UDP, the period
        // retries over TCP. With nothing buffered on TCP, nothing happens.
        switch (this.kind) {
            case 13:
                com.rtsp.RtpLoadTask rtpLoadable = (com.rtsp.RtpLoadTask) loadable;
                com.rtsp.RtspPeriod period = (com.rtsp.RtspPeriod) this.target;
                if (period.getBufferedPositionUs() != 0) {
                    int i = 0;
                    while (true) {
                        ArrayList wrappers = period.loaderWrappers;
                        if (i >= wrappers.size()) {
                            break;
                        }
                        com.rtsp.LoaderWrapper wrapper = (com.rtsp.LoaderWrapper) wrappers.get(i);
                        // Identity comparison, so only the wrapper owning this same loadable
                        // instance is canceled.
                        if (wrapper.loadInfo.loadable == rtpLoadable) {
                            wrapper.cancelLoad();
                            break;
                        }
                        i++;
                    }
                    period.client.state = 1;
                    return;
                }
                if (!period.usingTcp) {
                    com.rtsp.RtspPeriod.retryWithTcp(period);
                    return;
                }
                return;
            default:
                // Other kinds only cast the loadable and do nothing with it.
                MessageReceiver receiver = (MessageReceiver) loadable;
                return;
        }
    }

    @Override
    public com.descriptors.DescriptorBuilder setValueParameters(ItemList parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return this;
    }

    @Override
    public com.descriptors.DescriptorBuilder setReceiverParameter(ReceiverParam parameter) {
        return this;
    }

    @Override
    public void onLoadCanceled(com.loader.LoadTask loadable, long elapsedMs, long durationMs, boolean released) {
        switch (this.kind) {
            case 13:
                return;
            default:
                return;
        }
    }

    @Override
    public com.matrix.BitGrid encode(String contents, com.barcode.BarcodeType format, int width, int height, EnumMap hints) {
        if (format != com.barcode.BarcodeType.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }
        String concat = "0".concat(String.valueOf(contents));
        com.barcode.BarcodeType ean13Format = com.barcode.BarcodeType.EAN_13;
        return ((com.ean.Ean13Encoder) this.target).encode(concat, ean13Format, width, height, hints);
    }

    @Override
    public com.descriptors.DescriptorBuilder setVisibility(com.descriptors.VisibilityValue visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        return this;
    }

    @Override
    public com.descriptors.DescriptorBuilder setDropOriginalInContainingParts() {
        return this;
    }

    @Override
    public com.descriptors.DescriptorBuilder setAdditionalAnnotations(com.annotations.AnnotationSet additionalAnnotations) {
        Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
        return this;
    }

    @Override
    public int getWidth() {
        // Width, height and both layout parameters all use the collapsed size, so the collapsed
        // button is square.
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public com.loader.ErrorAction onLoadError(com.loader.LoadTask loadable, long elapsedMs, long durationMs, IOException iOException, int errorCount) {
        switch (this.kind) {
            case 13:
                com.rtsp.RtpLoadTask rtpLoadable = (com.rtsp.RtpLoadTask) loadable;
                com.rtsp.RtspPeriod period = (com.rtsp.RtspPeriod) this.target;
                if (!period.prepared) {
                    period.preparationError = iOException;
                } else if (iOException.getCause() instanceof BindException) {
                    int retryCount = period.portBindingRetryCount;
                    period.portBindingRetryCount = retryCount + 1;
                    if (retryCount < 3) {
                        return com.loader.LoadRunner.RETRY;
                    }
                } else {
                    period.playbackError = new com.rtsp.RtspPlaybackError(rtpLoadable.track.uri.toString(), iOException);
                }
                return com.loader.LoadRunner.DONT_RETRY;
            default:
                // For other kinds the message channel's listener is only read, and the result is
                // never a retry.
                MessageReceiver receiver = (MessageReceiver) loadable;
                if (!((com.rtsp.MessageChannel) this.target).closed) {
                    ServiceHolder serviceHolder = ((com.rtsp.MessageChannel) this.target).messageListener;
                }
                return com.loader.LoadRunner.DONT_RETRY;
        }
    }

    public ComponentWrapper(com.fragments.PackageFragment packageFragment) {
        this.kind = 19;
        // The null check runs before the target is stored, so a null fragment leaves no half-built
        // wrapper.
        Intrinsics.checkNotNullParameter(packageFragment, "packageFragment");
        this.target = packageFragment;
    }

    public ComponentWrapper(TextView textView) {
        this.kind = 12;
        // The target is a new TextViewHelper around the view, not the view itself.
        this.target = new com.text.TextViewHelper(textView);
    }

    public ComponentWrapper(Field field) {
        this.kind = 15;
        this.target = field;
        // Makes the field accessible once at construction, so later reflective access through the
        // target does not depend on the field's declared visibility.
        field.setAccessible(true);
    }

    @Override
    public void onDanmakuShown(com.danmakumodel.DanmakuItem event) {
    }

    /**
     * Sets the color directly on the Window target and returns this for chaining.
     */
    public Marker setStatusBarColor(int color) {
        ((Window) this.target).setStatusBarColor(color);
        return this;
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    /**
     * The timeline has exactly one event, at time 0. Any time of 0 or later yields the stored cue
     * list, and negative times yield an empty list.
     */
    @Override
    public List getCues(long timeUs) {
        return timeUs >= 0 ? (List) this.target : Collections.EMPTY_LIST;
    }

    @Override
    public long getEventTime(int index) {
        // Only index 0 exists, matching the single event count, and its time is always 0.
        Log2.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Before time 0 the next event is index 0, for example timeUs -5 gives 0. From 0 on, -1
        // means no further event, for example timeUs 0 gives -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public int getPaddingEnd() {
        // Start and end padding are both the collapsed padding, so the icon sits centered in the
        // square.
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public com.descriptors.DescriptorBuilder setName(com.naming.DeclarationName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this;
    }

    @Override
    public void onGranted(ArrayList permissions, boolean allGranted) {
        // When every permission is granted, the list is passed on to the host. Otherwise only a
        // fixed toast is shown, and the list is not used.
        PermissionHost permissionHost = (PermissionHost) this.target;
        if (allGranted) {
            PermissionHost.onPermissionsGranted(permissionHost, permissions);
        } else {
            TextBindingAdapter.showToast(permissionHost, "权限获取失败请重新点击请求获取");
        }
    }

    @Override
    public com.descriptors.DescriptorBuilder setHiddenToOvercomeSignatureClash() {
        return this;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // Both dimensions use the collapsed size, matching getWidth and getHeight.
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
        return new ViewGroup.LayoutParams(extendedFloatingActionButton.getCollapsedSize(), extendedFloatingActionButton.getCollapsedSize());
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        ((com.imagepipeline.BitmapProcessor) this.target).acceptBitmap(bitmap, 3);
    }

    @Override
    public com.descriptors.DescriptorBuilder setHiddenForResolutionEverywhereBesidesSupercalls() {
        return this;
    }

    @Override
    public void onPrepared() {
        XuVodDanmakuView xuVodDanmakuView = (XuVodDanmakuView) this.target;
        xuVodDanmakuView.startDanmaku();
        AppUtils.logError("xDan life preparedXXX  = " + xuVodDanmakuView.lastTime);
        long lastTime = xuVodDanmakuView.lastTime;
        if (lastTime != -1) {
            xuVodDanmakuView.seekDanmaku(lastTime);
            xuVodDanmakuView.lastTime = -1L;
        }
    }

    @Override
    public com.descriptors.DescriptorBuilder setCopyOverrides() {
        return this;
    }

    @Override
    public com.descriptors.FunctionModel build() {
        // The setters changed nothing, so this returns the target exactly as it was when wrapped.
        return (com.functions.DefaultFunctionModel) this.target;
    }

    @Override
    public com.descriptors.DescriptorBuilder setKind(com.descriptors.MemberKind kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        return this;
    }

    @Override
    public com.descriptors.DescriptorBuilder setOwner(com.descriptors.DeclarationOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return this;
    }

    public void onAudioSinkError(Exception exc) {
        // The error is always logged. The event reaches listeners only when the dispatcher has a
        // handler, and without one it is dropped after logging.
        Log2.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        ServiceHolder serviceHolder = ((AudioCodecRenderer) this.target).eventDispatcher;
        Handler handler = (Handler) serviceHolder.handler;
        if (handler != null) {
            handler.post(new com.audio.AudioEventTask(serviceHolder, exc, 1));
        }
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        boolean drawStatusBar;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!Objects.equals(coordinatorLayout.AD0, insets)) {
            coordinatorLayout.AD0 = insets;
            int topInset = insets.getTopInset();
            boolean willNotDraw = false;
            if (topInset > 0) {
                drawStatusBar = true;
            } else {
                drawStatusBar = false;
            }
            coordinatorLayout.htN = drawStatusBar;
            if (!drawStatusBar && coordinatorLayout.getBackground() == null) {
                willNotDraw = true;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewMap = ViewSupport.viewMap;
                    if (childAt.getFitsSystemWindows() && ((com.coordinator.CoordinatorParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override // java.lang.Object
    public String toString() {
        // Kind 19 prints the fragment followed by the key set of its lazily computed member map.
        // Every other kind uses Object's default text.
        switch (this.kind) {
            case 19:
                com.fragments.PackageFragment packageFragment = (com.fragments.PackageFragment) this.target;
                return packageFragment + ": " + ((Map) CommonUtils.invokeFunction(packageFragment.membersLazy, com.fragments.PackageFragment.properties[0])).keySet();
            default:
                return super.toString();
        }
    }

    public ComponentWrapper(com.threads.WorkerThreadFactory threadFactory) {
        // No core threads, no upper bound and a 60-second idle timeout. The SynchronousQueue hands
        // tasks over directly, so a task arriving with no idle thread starts a new thread.
        this.kind = 7;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public ComponentWrapper(com.renderer.RendererBase[] selectedFormats) {
        // The array is copied, but the renderers in it are shared. Each renderer is stamped with
        // its position, the UNSET player tag and the default clock.
        this.kind = 22;
        this.target = (com.renderer.RendererBase[]) Arrays.copyOf(selectedFormats, selectedFormats.length);
        for (int i = 0; i < selectedFormats.length; i++) {
            com.renderer.RendererBase renderer = ((com.renderer.RendererBase[]) this.target)[i];
            com.players.PlayerTag playerTag = com.players.PlayerTag.UNSET;
            com.mediautil.ClockSource clock = com.mediautil.ClockSource.DEFAULT;
            renderer.index = i;
            renderer.playerId = playerTag;
            renderer.clock = clock;
        }
    }

    public ComponentWrapper(int kind) {
        // Kind 1 leaves the target null, 4 uses the shared Defaults value, 24 a ThrottleTask built
        // with 3, and 27 the EAN-13 encoder that encode relies on. Any other kind gets an empty
        // SparseArray.
        this.kind = kind;
        switch (kind) {
            case 1:
                return;
            case 4:
                this.target = com.zallavik.Defaults.VALUE;
                return;
            case 24:
                this.target = new ThrottleTask(3);
                return;
            case 27:
                this.target = new com.ean.Ean13Encoder(0);
                return;
            default:
                this.target = new SparseArray<>();
                return;
        }
    }
}
