package com.pridatec.callbacks;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.base.BaseViewModel;
import com.lanvotro.StateHolder;
import com.evtadex.RequestsKt;
import com.evtadex.RouterDelegate;
import com.service.ServiceLocator;
import com.util.ViewUtils;
import com.video.api.VodCommentApi;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the list screen state; searchKeyword and pageCursor start empty, not null, so string
 * checks need no null guard.
 */
public final class CommentViewModel extends BaseViewModel {
    public final StateHolder loadingState;
    public final StateHolder errorState;
    public final StateHolder refreshState;
    public final StateHolder emptyState;
    public String searchKeyword;
    public String pageCursor;
    /** A row asks the screen to open the reply input for a comment (a VodReplyEvent). */
    public final StateHolder replyEvent = new StateHolder();
    /** The comment detail the screen loaded, for its header. */
    public final StateHolder detail = new StateHolder();

    public final void put(Object value) {
        detail.postValue(value);
    }

    /** Whether the comment has nothing under it (no replies): the screen shows its empty state. */
    public final void postEmpty(boolean empty) {
        emptyState.postValue(empty);
    }

    public CommentViewModel(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "application");
        this.loadingState = new StateHolder();
        this.errorState = new StateHolder();
        this.refreshState = new StateHolder();
        this.emptyState = new StateHolder();
        this.searchKeyword = "";
        this.pageCursor = "";
    }

    /** Likes the vod comment reply replyId; onResult gets the answer. */
    public final RouterDelegate likeReply(String replyId, Function1<? super XuSimpleNullResult<Boolean>, Unit> onResult) {
        return RequestsKt.request(ServiceLocator.get(VodCommentApi.class).likeReply(replyId), ViewModelKt.getViewModelScope(this), onResult);
    }

    /** Deletes the vod comment reply replyId for as long as the activity of context lives; onResult gets the answer. */
    /** Deletes the comment commentId; onResult gets the answer. */
    public final RouterDelegate reqDel(String commentId, Function1<? super XuSimpleNullResult<Boolean>, Unit> onResult) {
        return RequestsKt.request(ServiceLocator.get(VodCommentApi.class).deleteComment(commentId), ViewModelKt.getViewModelScope(this), onResult);
    }

    public final RouterDelegate deleteReply(Context context, String replyId, Function1<? super XuSimpleNullResult<Boolean>, Unit> onResult) {
        return RequestsKt.request(ServiceLocator.get(VodCommentApi.class).deleteReply(replyId), (LifecycleOwner) ViewUtils.findActivity(context), onResult);
    }
}
