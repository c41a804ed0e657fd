/*
 * Bottom sheet that lists a thread's comments and takes new comments or replies. The constructor
 * wires view models built from the host activity, a lazily built view binding and state layout, a
 * load-more adapter, throttled click handlers and a refresh listener, and starts observing a
 * CommentDetailViewModel's dispatcher. show() and the load-more callback call loadComments, which
 * requests comments for threadId and uses the adapter's footerText as the page argument;
 * CommentDialogActions callbacks then finish the refresh or ask for the next page. The reply
 * target and text live in replyToId and replyContent, and resetInput clears them when the window
 * detaches.
 */
package com.ralnerio;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.actions.DialogBindingAction;
import com.peldero.FooterItemType;
import com.peldero.LoadMoreAdapter;
import com.video.api.ThreadApi;
import com.itemtype.ItemType;
import com.itemtype.ViewItemType;
import com.c.data.XuSimpleResult;
import com.jalbelia.CacheHolder;
import com.lanlarix.ClickDispatcher;
import com.pridatec.ui.MultiTextWatcher;
import com.observers.ObserverWrapper;
import com.solrovan.LayoutDialogThreadCommentBinding;
import com.decoration.DividerDecoration;
import kotlinx.coroutines.GlobalScope;
import com.util.ViewUtils;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import com.lazyvm.LazyViewModel;
import com.listeners.DialogStateListener;
import com.pelsarix.StatusPresenter;
import com.pig.BaseBottomDialog;
import com.common.Extensions;
import com.evtadex.RequestsKt;
import com.thread.CommentDetailViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.solrenix.film.video.data.ThreadCommentList;
import com.solrenix.film.video.ui.thread.CommentItemView;
import com.lanvotro.StateLayoutController;
import com.evtadex.RouterDelegate;
import com.service.ServiceLocator;
import com.thread.binding.CommentItemLikeBinder;
import kotlin.Lazy;
import com.thread.binding.CommentItemCanDeleteBinder;
import com.thread.binding.ReplySubViewCanDeleteBinder;
import com.thread.binding.ReplySubViewLikeBinder;

import kotlin.LazyKt;
import kotlin.reflect.KClass;
import retrofit2.Call;

public final class CommentDialog extends BaseBottomDialog {
    public static final int DEFAULT_STATE;
    public final Function4 listener;
    /**
     * Runs once the window detaches, after resetInput; the constructor always sets it to a
     * CacheHolder(16), never to a value from the caller.
     */
    public final Function0 onDismiss;
    public final LazyViewModel commentViewModel;
    public final LazyViewModel replyViewModel;
    public final LazyViewModel likeViewModel;
    public final LazyViewModel dataViewModel;
    public final Lazy viewBindingLazy;
    public final Lazy dialogBindingLazy;
    public final LoadMoreAdapter commentAdapter;
    public final String threadId;
    /**
     * Id of the comment replied to, paired with replyContent below; both start empty, are read
     * through getParentId and getReplyTo, and are cleared by resetInput.
     */
    public String replyToId;
    public String replyContent;

    static {
        DEFAULT_STATE = 0;
    }

    public CommentDialog(FragmentActivity activity, Function4 listener) {
        super(activity, 4);
        CacheHolder dismissAction = new CacheHolder(16);
        this.listener = listener;
        this.onDismiss = dismissAction;
        // Each view model below gets a store producer, a factory producer and an extras producer,
        // all built from the host activity rather than from the dialog.
        ActivityStoreProvider storeProvider = new ActivityStoreProvider(activity);
        KClass commentClass = Reflection.getOrCreateKotlinClass(CommentItemLikeBinder.class);
        CommentStoreProducer commentStoreProducer = new CommentStoreProducer(activity);
        CommentExtrasProducer commentExtrasProducer = new CommentExtrasProducer(null, activity);
        this.commentViewModel = new LazyViewModel(commentClass, commentStoreProducer, storeProvider, commentExtrasProducer);
        ActivityStoreSupplier storeSupplier = new ActivityStoreSupplier(activity);
        KClass replyClass = Reflection.getOrCreateKotlinClass(CommentItemCanDeleteBinder.class);
        ReplyStoreProducer replyStoreProducer = new ReplyStoreProducer(activity);
        // Because the first argument is null, ActivityExtrasFactory always falls back to the
        // activity's getDefaultViewModelCreationExtras.
        ActivityExtrasFactory extrasFactory = new ActivityExtrasFactory(null, activity);
        this.replyViewModel = new LazyViewModel(replyClass, replyStoreProducer, storeSupplier, extrasFactory);
        LikeFactoryProducer likeFactoryProducer = new LikeFactoryProducer(activity);
        KClass likeClass = Reflection.getOrCreateKotlinClass(ReplySubViewLikeBinder.class);
        LikeStoreProducer likeStoreProducer = new LikeStoreProducer(activity);
        LikeExtrasProducer likeExtrasProducer = new LikeExtrasProducer(null, activity);
        this.likeViewModel = new LazyViewModel(likeClass, likeStoreProducer, likeFactoryProducer, likeExtrasProducer);
        DataFactoryProducer dataFactoryProducer = new DataFactoryProducer(activity);
        KClass dataClass = Reflection.getOrCreateKotlinClass(ReplySubViewCanDeleteBinder.class);
        DataStoreProducer dataStoreProducer = new DataStoreProducer(activity);
        DataExtrasProducer dataExtrasProducer = new DataExtrasProducer(null, activity);
        this.dataViewModel = new LazyViewModel(dataClass, dataStoreProducer, dataFactoryProducer, dataExtrasProducer);
        DialogFactoryProducer dialogFactoryProducer = new DialogFactoryProducer(activity);
        KClass dialogClass = Reflection.getOrCreateKotlinClass(CommentDetailViewModel.class);
        DialogStoreProducer dialogStoreProducer = new DialogStoreProducer(activity);
        DialogExtrasProducer dialogExtrasProducer = new DialogExtrasProducer(null, activity);
        // Kept only as a local; its value is fetched at the end of the constructor so its
        // dispatcher can be observed.
        LazyViewModel dialogViewModelLazy = new LazyViewModel(dialogClass, dialogStoreProducer, dialogFactoryProducer, dialogExtrasProducer);
        // Both are lazy: case 1 binds holder.rootView and throws if it is null, and case 2 reads
        // the view binding, so the first getViewBinding or getSheetBinding call has to come after
        // setContentView below.
        this.viewBindingLazy = LazyKt.lazy(new CommentDialogActions(this, 1));
        this.dialogBindingLazy = LazyKt.lazy(new CommentDialogActions(this, 2));
        Class<ThreadCommentItem> itemClass = ThreadCommentItem.class;
        Class<CommentItemView> viewClass = CommentItemView.class;
        CommentItemFactory itemFactory = new CommentItemFactory();
        ItemType[] itemTypes = {new ViewItemType(itemClass, viewClass, itemFactory)};
        this.commentAdapter = new LoadMoreAdapter(itemTypes);
        // The thread whose clips the host screen shows (its extra threadId).
        this.threadId = java.util.Objects.toString(activity.getIntent().getStringExtra("threadId"), "");
        this.replyToId = "";
        this.replyContent = "";
        setHeightRatio(0.6F);
        setContentView(R.layout.layout_dialog_thread_comment);
        LayoutDialogThreadCommentBinding viewBinding = getViewBinding();
        // Tapping the error state runs ClickDispatcher case 9, and the sheet starts out in its
        // loading state.
        getSheetBinding().getPresenter().setErrorClickListener(new ClickDispatcher(this, 9));
        getSheetBinding().showLoading();
        // The send button runs CommentDialogClickActions case 2, with 1000 ms passed to
        // setThrottledClick.
        ViewUtils.setThrottledClick(viewBinding.sendButton, 1000L, new CommentDialogClickActions(this, 2));
        DividerDecoration decoration = new DividerDecoration(4);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The divider is 0.5 dp converted through Extensions.dpToPx with the context's resources
        // and drawn in the fixed color int passed next to it.
        Float dividerHeight = 0.5F;
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        decoration.setDivider(Extensions.dpToPx(resources, dividerHeight), -1315861);
        RecyclerView recyclerView = viewBinding.recyclerView;
        recyclerView.addItemDecoration(decoration);
        // With no item animator, adapter updates show without RecyclerView's default change
        // animations.
        recyclerView.setItemAnimator(null);
        StatusPresenter loadMoreView = new StatusPresenter(0, 15);
        // The getClass call only throws if footerType is null; the footer then builds its view
        // from this StatusPresenter.
        FooterItemType footerItemType = this.commentAdapter.footerType;
        footerItemType.getClass();
        footerItemType.viewFactory = loadMoreView;
        recyclerView.setAdapter(this.commentAdapter);
        // Load-more starts disabled; its callback, the default branch of CommentDialogActions
        // (case 3), calls loadComments(false).
        this.commentAdapter.setLoadMoreEnabled(false);
        this.commentAdapter.setLoadMoreCallback(new CommentDialogActions(this, 3));
        ViewUtils.setThrottledClick(viewBinding.placeholderView, 1000L, new CommentDialogClickActions(this, 3));
        viewBinding.editText.addTextChangedListener(new MultiTextWatcher(viewBinding, 3));
        // the submit view starts disabled until there is input
        View submitView = viewBinding.submitView;
        submitView.setEnabled(false);
        submitView.setAlpha(0.5F);
        // Submit uses a 5000 ms throttle, longer than the send button's, and runs
        // DialogBindingAction case 19 with the binding and this dialog.
        ViewUtils.setThrottledClick(submitView, 5000L, new DialogBindingAction(viewBinding, this, 19));
        DialogStateListener stateListener = new DialogStateListener(this, 18);
        // DialogStateListener case 18 handles refresh on contentLayout, whose indicator
        // CommentDialogActions case 0 later finishes.
        viewBinding.contentLayout.setOnRefreshListener(stateListener);
        // getValue resolves the CommentDetailViewModel now, and its dispatcher is observed against
        // the activity's lifecycle, not the dialog's.
        CommentDetailViewModel dialogViewModel = (CommentDetailViewModel) dialogViewModelLazy.getValue();
        CommentDialogClickActions commentAction = new CommentDialogClickActions(this, 0);
        ObserverWrapper observer = new ObserverWrapper(commentAction, 10);
        dialogViewModel.getDispatcher().observe(activity, observer);
        setCanceledOnTouchOutside(true);
    }

    /** Sends the typed text: (thread id, text, id of the comment replied to, text replied to). */
    public final kotlin.jvm.functions.Function4 getOnSubmit() {
        return (kotlin.jvm.functions.Function4) this.listener;
    }

    public final String getContentId() {
        return this.threadId;
    }

    public final String getParentId() {
        return this.replyToId;
    }

    public final String getReplyTo() {
        return this.replyContent;
    }

    /** The sheet lists the thread's comments each time it shows. */
    @Override
    public void show() {
        super.show();
        // Passing true clears footerText first, so every show sends an empty page argument.
        loadComments(true);
    }

    public final StateLayoutController getSheetBinding() {
        return (StateLayoutController) this.dialogBindingLazy.getValue();
    }

    /**
     * Clears the reply target and text, empties the edit text, and hides the placeholder (8 is
     * View.GONE) after removing its text; onDetachedFromWindow calls this so a reopened dialog
     * starts blank.
     */
    public final void resetInput() {
        this.replyToId = "";
        this.replyContent = "";
        LayoutDialogThreadCommentBinding viewBinding = getViewBinding();
        viewBinding.editText.setText("");
        TextView placeholderView = viewBinding.placeholderView;
        Intrinsics.checkNotNull(placeholderView);
        placeholderView.setVisibility(8);
        placeholderView.setText("");
    }

    public final LayoutDialogThreadCommentBinding getViewBinding() {
        return (LayoutDialogThreadCommentBinding) this.viewBindingLazy.getValue();
    }

    /**
     * z true clears footerText so the request is a refresh; z false sends whatever footerText
     * holds at that moment. The call runs on GlobalScope: CommentListCallback case 0 handles the
     * result and case 1 the error, each told whether this was a refresh, and CommentDialogActions
     * case 0 is added to the task's pending list to finish the refresh indicator.
     */
    public final void loadComments(boolean z) {
        LoadMoreAdapter adapter = this.commentAdapter;
        if (z) {
            adapter.getClass();
            adapter.footerText = "";
        }
        ThreadApi threadApi = (ThreadApi) ServiceLocator.get(ThreadApi.class);
        String nextPage = adapter.footerText;
        Call<XuSimpleResult<ThreadCommentList>> threadComments = threadApi.getThreadComments(this.threadId, nextPage);
        CommentListCallback onResult = new CommentListCallback(z, this, 0);
        RouterDelegate task = RequestsKt.request(threadComments, GlobalScope.INSTANCE, onResult);
        task.onError = new CommentListCallback(z, this, 1);
        CommentDialogActions onComplete = new CommentDialogActions(this, 0);
        task.pending.add(onComplete);
    }

    @Override
    public final void onDetachedFromWindow() {
        // The input is reset before onDismiss runs, so anything the dismiss action reads from the
        // reply fields is already empty.
        super.onDetachedFromWindow();
        resetInput();
        this.onDismiss.invoke();
    }
}
