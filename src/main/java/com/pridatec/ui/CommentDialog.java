/*
 * Shows a video's comment list as a bottom dialog with a text box for posting. The constructor
 * binds five activity-scoped view models lazily, wires the list, paging footer, refresh and input
 * controls, and starts in the loading state. showForVideo picks the video and calls loadComments,
 * whose CommentLoadCallback handlers fill the adapter, the title and the like and delete states.
 * replyId and replyName hold the current reply target, which clearReply resets, including whenever
 * the dialog detaches.
 */
package com.pridatec.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mainthread.ActionDispatcher;
import com.peldero.FooterItemType;
import com.peldero.LoadMoreAdapter;
import com.video.api.VideoCommentApi;
import com.pig.BaseBottomDialog;
import com.itemtype.ItemType;
import com.itemtype.ViewItemType;
import com.c.data.XuSimpleResult;
import com.jalbelia.CacheHolder;
import com.common.Extensions;
import com.velvinia.vod.databinding.ListPageBinding;
import com.decoration.DividerDecoration;
import com.pelsarix.StatusPresenter;
import com.callanix.NavigationClickListener;
import com.evtadex.RouterDelegate;
import com.service.ServiceLocator;
import com.reaction.DeleteCommentState;
import com.reaction.DeleteReplyState;
import com.reaction.LikeCommentState;
import com.reaction.LikeReplyState;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.data.VideoCommentList;
import com.solrenix.film.video.ui.review.CommentItemView;
import com.lanvotro.StateLayoutController;
import com.util.ViewUtils;
import com.video.selection.VideoAppViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.Dispatchers;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class CommentDialog extends BaseBottomDialog {
    public static final int DEFAULT_FLAG;
    /**
     * Each ViewModelLazy resolves its view model on first getValue from the activity's
     * ViewModelStore, so these like and delete states are shared with anything else scoped to the
     * same activity.
     */
    public final ViewModelLazy deleteReplyLazy;
    public final ViewModelLazy likeReplyLazy;
    /**
     * Four-argument callback supplied by the caller and returned by getOnSubmit; no code in this
     * class invokes it.
     */
    public final kotlin.jvm.functions.Function4 onDismiss;
    /**
     * A CacheHolder built with 16, invoked in onDetachedFromWindow after the reply target is
     * cleared.
     */
    public final Function0 onDetach;
    /**
     * Single-row-type adapter with a load-more footer; its footerText is what loadComments sends
     * as the page cursor.
     */
    public final LoadMoreAdapter commentAdapter;
    /**
     * Together with replyName this is the reply target; empty means none is set, and clearReply
     * resets both together.
     */
    public String replyId;
    public String replyName;
    public final ViewModelLazy deleteCommentLazy;
    /**
     * Video whose comments are loaded; it starts empty, so the first showForVideo call with a
     * non-empty id always differs and triggers a load.
     */
    public String videoId;
    public final Lazy bindingLazy;
    public final Lazy presenterLazy;
    public final ViewModelLazy likeCommentLazy;

    static {
        DEFAULT_FLAG = 0;
    }

    public CommentDialog(FragmentActivity activity, kotlin.jvm.functions.Function4 onDismiss) {
        super(activity, 4);
        CacheHolder cacheHolder = new CacheHolder(16);
        this.onDismiss = onDismiss;
        this.onDetach = cacheHolder;
        ActivityStoreProducer activityStoreProducer = new ActivityStoreProducer(activity);
        KClass kClass = Reflection.getOrCreateKotlinClass(LikeCommentState.class);
        ActivityFactoryGetter activityFactoryProducer = new ActivityFactoryGetter(activity);
        ActivityExtrasGetter activityExtrasProducer = new ActivityExtrasGetter(null, activity);
        // Each ViewModelLazy gets a store producer, a factory producer and an extras producer over
        // the same activity; nothing is resolved until getValue is called.
        ViewModelLazy lazyViewModel = new ViewModelLazy(kClass, activityStoreProducer, activityFactoryProducer, activityExtrasProducer);
        this.likeCommentLazy = lazyViewModel;
        ActivityStoreGetter activityViewModelStoreGetter = new ActivityStoreGetter(activity);
        KClass kClass2 = Reflection.getOrCreateKotlinClass(DeleteCommentState.class);
        ActivityFactoryProducer activityViewModelStoreGetter2 = new ActivityFactoryProducer(activity);
        ActivityExtrasProvider activityFactoryGetter = new ActivityExtrasProvider(null, activity);
        ViewModelLazy lazyViewModel2 = new ViewModelLazy(kClass2, activityViewModelStoreGetter, activityViewModelStoreGetter2, activityFactoryGetter);
        this.deleteCommentLazy = lazyViewModel2;
        ViewModelStoreProvider activityStoreGetter = new ViewModelStoreProvider(activity);
        ViewModelLazy lazyViewModel3 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LikeReplyState.class), activityStoreGetter, new ActivityFactorySupplier(activity), new ActivityExtrasSupplier(null, activity));
        this.likeReplyLazy = lazyViewModel3;
        ActivityViewModelStoreSupplier activityFactoryProvider = new ActivityViewModelStoreSupplier(activity);
        ViewModelLazy lazyViewModel4 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DeleteReplyState.class), activityFactoryProvider, new ViewModelStoreOwnerProvider(activity), new ActivityExtrasFallbackSupplier(null, activity));
        this.deleteReplyLazy = lazyViewModel4;
        ViewModelStoreSupplier activityCreationExtrasGetter = new ViewModelStoreSupplier(activity);
        // Kept only as a local: it is read once at the end of the constructor to observe
        // VideoAppViewModel and is not stored in a field.
        ViewModelLazy lazyViewModel5 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VideoAppViewModel.class), activityCreationExtrasGetter, new ActivityFactoryProvider(activity), new CreationExtrasProvider(null, activity));
        // Binding and presenter are built on first use; the first getBinding call comes after
        // setContentView below.
        Lazy lazy = LazyKt.lazy(new CommentDialogLambda(this, 1));
        this.bindingLazy = lazy;
        Lazy lazy2 = LazyKt.lazy(new CommentDialogLambda(this, 2));
        this.presenterLazy = lazy2;
        Class<VideoCommentItem> pairClass = VideoCommentItem.class;
        Class<CommentItemView> viewClass = CommentItemView.class;
        ItemViewBindFunction bindFunction = new ItemViewBindFunction();
        // One row type: VideoCommentItem data bound into CommentItemView through
        // ItemViewBindFunction.
        ItemType[] binders = {new ViewItemType(pairClass, viewClass, bindFunction)};
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(binders);
        this.commentAdapter = loadMoreAdapter;
        // Empty strings rather than null, so the equality check in showForVideo and the getters
        // never see null.
        this.videoId = "";
        this.replyId = "";
        this.replyName = "";
        setHeightRatio(0.6f);
        setContentView(R.layout.layout_dialog_video_comment);
        ListPageBinding binding = getBinding();
        getPresenter().getPresenter().setErrorClickListener(new NavigationClickListener(this, 2));
        // The dialog opens in the loading state; CommentLoadCallback switches it to content or
        // error only when a reset load answers.
        getPresenter().showLoading();
        // Close clicks pass a 1000 ms interval to setThrottledClick, the same as the tip text
        // below.
        ViewUtils.setThrottledClick(binding.btnClose, 1000L, new ReplyHintHandler(this, 1));
        Resources resources = getContext().getResources();
        int divider = R.color.divider;
        Resources.Theme theme = getContext().getTheme();
        int color = resources.getColor(divider, theme);
        DividerDecoration dividerDecoration = new DividerDecoration(4);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // A 0.5 dp divider line, converted to pixels through Extensions.dpToPx with the context's
        // resources.
        Float dividerSize = 0.5f;
        Resources contextResources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(contextResources, "resources");
        dividerDecoration.setDivider(Extensions.dpToPx(contextResources, dividerSize), color);
        RecyclerView recyclerView = binding.list;
        recyclerView.addItemDecoration(dividerDecoration);
        // With no item animator, rows changed by updates are redrawn without animation.
        recyclerView.setItemAnimator(null);
        StatusPresenter statusPresenter = new StatusPresenter(0, 15);
        FooterItemType footerItemBinder = loadMoreAdapter.footerType;
        footerItemBinder.getClass();
        // The footer's view factory is replaced with a StatusPresenter before the adapter is
        // attached to the list.
        footerItemBinder.viewFactory = statusPresenter;
        recyclerView.setAdapter(loadMoreAdapter);
        // Paging stays off until a successful response; CommentLoadCallback enables it.
        loadMoreAdapter.setLoadMoreEnabled(false);
        loadMoreAdapter.setLoadMoreCallback(new CommentDialogLambda(this, 3));
        ViewUtils.setThrottledClick(binding.tipText, 1000L, new ReplyHintHandler(this, 2));
        binding.contentText.addTextChangedListener(new MultiTextWatcher(binding, 0));
        View btnSubmit = binding.btnSubmit;
        // Submit starts disabled at half opacity while the input is still empty.
        btnSubmit.setEnabled(false);
        btnSubmit.setAlpha(0.5f);
        // Submit clicks get a 5000 ms interval, five times that of the close and tip clicks.
        ViewUtils.setThrottledClick(btnSubmit, 5000L, new ActionDispatcher(binding, this, 5));
        OnRefreshListener refreshListener = new CommentDialogLambda(this, 5);
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        VideoAppViewModel videoAppViewModel = (VideoAppViewModel) lazyViewModel5.getValue();
        ReplyHintHandler replyHintHandler = new ReplyHintHandler(this, 0);
        com.observers.ObserverWrapper observerWrapper = new com.observers.ObserverWrapper(replyHintHandler, 1);
        // Observed with the activity as owner, so this registration follows the activity's
        // lifecycle rather than the dialog's showing and hiding.
        videoAppViewModel.store.observe(activity, observerWrapper);
        setCanceledOnTouchOutside(true);
    }

    public final StateLayoutController getPresenter() {
        return (StateLayoutController) this.presenterLazy.getValue();
    }

    /**
     * Drops the reply target and empties the input; the tip text is set to GONE (8) and blanked so
     * no stale target shows when the dialog reopens.
     */
    public final void clearReply() {
        this.replyId = "";
        this.replyName = "";
        ListPageBinding binding = getBinding();
        binding.contentText.setText("");
        TextView tipText = binding.tipText;
        Intrinsics.checkNotNull(tipText);
        tipText.setVisibility(8);
        tipText.setText("");
    }

    /** Sends the typed text: (video id, text, id of the comment replied to, name replied to). */
    public final kotlin.jvm.functions.Function4 getOnSubmit() {
        return this.onDismiss;
    }

    public final String getContentId() {
        return this.videoId;
    }

    /** The comment replied to (set from the tapped comment's commentId). */
    public final String getParentId() {
        return this.replyName;
    }

    /** The reply replied to, if the tap was on a reply. */
    public final String getReplyTo() {
        return this.replyId;
    }

    /**
     * Delegates to clearReply, so it also hides the tip text.
     */
    public final void clearInput() {
        clearReply();
    }

    public final ListPageBinding getBinding() {
        return (ListPageBinding) this.bindingLazy.getValue();
    }

    /**
     * An empty id does nothing, not even show. A new id reloads from the first page before
     * showing; the same id only shows again, keeping the loaded list. Example: with videoId "",
     * showForVideo("v1") loads and shows, a second showForVideo("v1") just shows, and
     * showForVideo("v2") reloads.
     */
    public final void showForVideo(String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        if (videoId.length() != 0) {
            if (!Intrinsics.areEqual(videoId, this.videoId)) {
                this.videoId = videoId;
                loadComments(true);
            }
            show();
        }
    }

    /**
     * reset true restarts from the first page by clearing the adapter's footerText, which
     * getComments receives as the page cursor; false continues from the cursor left by the last
     * page. The call is enqueued with the main dispatcher: CommentLoadCallback type 0 handles a
     * response, type 1 a thrown failure, and CommentDialogLambda type 0 is added to the request's
     * pending list.
     */
    public final void loadComments(boolean reset) {
        LoadMoreAdapter loadMoreAdapter = this.commentAdapter;
        if (reset) {
            loadMoreAdapter.getClass();
            loadMoreAdapter.footerText = "";
        }
        retrofit2.Call<XuSimpleResult<VideoCommentList>> comments = ((VideoCommentApi) ServiceLocator.get(VideoCommentApi.class)).getComments(this.videoId, loadMoreAdapter.footerText);
        CommentLoadCallback commentLoadCallback = new CommentLoadCallback(reset, this, 0);
        RouterDelegate onSuccess = Extensions.enqueue(comments, Dispatchers.getMain(), commentLoadCallback);
        onSuccess.onError = new CommentLoadCallback(reset, this, 1);
        CommentDialogLambda finishListener = new CommentDialogLambda(this, 0);
        onSuccess.pending.add(finishListener);
    }

    /**
     * Clears the reply target each time the dialog leaves the window, then invokes onDetach.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearReply();
        this.onDetach.invoke();
    }
}
