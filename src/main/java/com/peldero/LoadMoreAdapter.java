package com.peldero;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.adapter.MultiTypeAdapter;
import com.b.rv.itemtype.ItemHolder;
import com.footer.FooterViewFactory;
import com.itemtype.ItemType;
import com.lambda.LambdaWrapper;
import com.listener.NoOpLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter that appends one footer row after the items while load-more is enabled; the footer sits
 * at index items.size().
 */
public final class LoadMoreAdapter extends MultiTypeAdapter {

    public final FooterItem footerItem;
    public final FooterItemType footerType;
    public final LoadMoreScrollHelper loadMoreHelper;
    public String footerText;
    public boolean loadMoreEnabled;
    /** The shown rows ([items]) under the pay log's name. */
    public final java.util.ArrayList dataList = items;

    public LoadMoreAdapter(ItemType... itemTypeArr) {
        super(itemTypeArr);
        FooterItem footerItem2 = new FooterItem();
        // Starts in state 3, the same state used for an empty list.
        footerItem2.viewState = 3;
        this.footerItem = footerItem2;
        FooterViewFactory factory = new FooterViewFactory();
        FooterItemType footerItemType = new FooterItemType();
        footerItemType.viewFactory = factory;
        this.footerType = footerItemType;
        LoadMoreScrollHelper loadMoreScrollHelper = new LoadMoreScrollHelper();
        loadMoreScrollHelper.callback = new NoOpLoadMoreListener();
        loadMoreScrollHelper.footerType = footerItemType;
        this.loadMoreHelper = loadMoreScrollHelper;
        // Defaults to an empty string, since setFooterText rejects null.
        this.footerText = "";
        this.loadMoreEnabled = true;
    }

    /** The footer's look: an empty state (a StatusPresenter) set here draws the footer's views. */
    public final StateConfig stateConfig = new StateConfig();

    public final class StateConfig {
        public ItemViewFactory getEmptyState() {
            return footerType.viewFactory;
        }

        public void setEmptyState(ItemViewFactory factory) {
            footerType.viewFactory = factory;
        }

        public ItemViewFactory getEmptyView() {
            return getEmptyState();
        }

        public void setEmptyView(ItemViewFactory factory) {
            setEmptyState(factory);
        }
    }

    /** Off: the next page is not asked for by scrolling until a page response allows it again. */
    public final void setAutoLoadMore(boolean auto) {
        this.loadMoreHelper.canLoadMore = auto;
    }

    /** The play log's names: [footerText] as the page cursor, a page of rows and a failed page. */
    public final String getPage() {
        return footerText;
    }

    public final void setPage(String page) {
        setFooterText(page);
    }

    /** Shows list (in place of the rows when refresh is true); more pages follow while the cursor isn't empty. */
    public final void setData(List list, boolean refresh) {
        showPage(list, footerText, refresh);
    }

    /** A page failed to load: the footer shows the error. */
    public final void loadMoreFailed(boolean refresh) {
        setFooterError();
    }

    /** A page failed: the footer shows the error; a failed first page also drops the old rows ([loadFailed]). */
    public final void setFailed(boolean refresh) {
        loadFailed(refresh);
    }

    /** The last page failure; setting one shows the footer error. */
    private Throwable footerThrowable;

    public final Throwable getFooterThrowable() {
        return footerThrowable;
    }

    public final void setFooterThrowable(Throwable throwable) {
        footerThrowable = throwable;
        setFooterError();
    }

    /** The next-page action under the income log's name ([setLoadMoreCallback]). */
    public final Function0 getOnLoadMoreCallback() {
        return loadMoreCallback;
    }

    public final void setOnLoadMoreCallback(Function0 action) {
        setLoadMoreCallback(action);
    }

    public final void setFooterText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.footerText = str;
    }

    @Override
    public final int getItemCount() {
        // With 5 items and load-more enabled the count is 6, and the footer is at position 5.
        return this.items.size() + (this.loadMoreEnabled ? 1 : 0);
    }

    @Override
    public final long getItemId(int i) {
        if (this.items.size() == i) {
            // Gives the footer a fixed id so it is never looked up in the item list.
            return -1L;
        }
        return super.getItemId(i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((ItemHolder) viewHolder, i);
    }

    @Override
    public final int getItemViewType(int i) {
        // The slot right after the last item holds the footer.
        if (this.items.size() == i) {
            return -2;
        }
        return super.getItemViewType(i);
    }

    @Override
    public final Object getItem(int i) {
        ArrayList arrayList = this.items;
        if (arrayList.size() == i) {
            return footerItem;
        }
        return arrayList.get(i);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        FooterSpanSizeLookup footerSpanSizeLookup = null;
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            footerSpanSizeLookup = new FooterSpanSizeLookup(this, gridLayoutManager);
            // Installs a lookup so the footer spans the full grid row.
            gridLayoutManager.setSpanSizeLookup(footerSpanSizeLookup);
        }
        LoadMoreScrollHelper loadMoreScrollHelper = this.loadMoreHelper;
        loadMoreScrollHelper.recyclerView = recyclerView;
        recyclerView.addOnAttachStateChangeListener(loadMoreScrollHelper);
        // A RecyclerView without nested scrolling is assumed to sit inside a NestedScrollView, so
        // bottom detection comes from that parent instead.
        if (recyclerView.isNestedScrollingEnabled()) {
            recyclerView.addOnScrollListener(loadMoreScrollHelper);
        } else {
            loadMoreScrollHelper.attachToScrollView();
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        super.onDetachedFromRecyclerView(recyclerView);
        LoadMoreScrollHelper loadMoreScrollHelper = this.loadMoreHelper;
        // Uses the same stored view for both removals, then clears every reference so the helper
        // holds no detached views.
        View view = (View) loadMoreScrollHelper.recyclerView;
        if (view != null) {
            view.removeOnAttachStateChangeListener(loadMoreScrollHelper);
        }
        RecyclerView recyclerView2 = loadMoreScrollHelper.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.removeOnScrollListener(loadMoreScrollHelper);
        }
        loadMoreScrollHelper.recyclerView = null;
        NestedScrollView nestedScrollView = loadMoreScrollHelper.nestedScrollView;
        if (nestedScrollView != null) {
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        }
        loadMoreScrollHelper.nestedScrollView = null;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        RecyclerView.ViewHolder holder = (ItemHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams fullSpanParams = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
        // Staggered layouts take the full-span flag here, because a span lookup is only installed
        // for grids.
        if (fullSpanParams != null && holder.getItemViewType() == -2) {
            fullSpanParams.setFullSpan(true);
        }
    }

    @Override
    public final void bindViewHolder(ItemHolder itemHolder, int i) {
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        if (itemHolder.getItemViewType() != -2) {
            super.bindViewHolder(itemHolder, i);
            return;
        }
        // Footer holders skip the super bind, which would not know the FooterItem.
        Object item = getItem(i);
        this.footerType.bindItem(itemHolder, (FooterItem) item);
    }

    /**
     * Appends list, or replaces all items when refresh is true; hasMore tells whether more pages may follow.
     */
    public final void updateItems(List list, boolean hasMore, boolean refresh) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The count is taken before the change, so it includes the footer.
        int itemCount = getItemCount();
        // The rows start where the footer was, so the footer is not counted.
        if (this.loadMoreEnabled) itemCount--;
        ArrayList arrayList = this.items;
        if (refresh) {
            arrayList.clear();
        }
        arrayList.addAll(list);
        if (!refresh) {
            // The new rows go where the footer was, e.g. 10 items plus the footer, adding 5
            // inserts positions 10 to 14.
            notifyItemRangeInserted(itemCount, list.size());
        } else if (itemCount == list.size()) {
            notifyItemRangeChanged(0, list.size());
        } else if (itemCount < list.size()) {
            notifyItemRangeInserted(itemCount, list.size() - itemCount);
            notifyItemRangeChanged(0, list.size());
        } else {
            // The list shrank, so the rows no longer line up and a full refresh is used.
            notifyDataSetChanged();
        }
        // The footer state follows the result: empty gives 3, more pages gives 0 and loading
        // allowed, last page gives 2.
        if (arrayList.isEmpty()) {
            setFooterState(3, false);
        } else if (hasMore) {
            setFooterState(0, true);
        } else {
            setFooterState(2, false);
        }
    }

    /**
     * Sets the footer state and load permission and always clears the loading flag, so a new
     * request can fire.
     */
    public final void setFooterState(int state, boolean canLoadMore) {
        if (this.loadMoreEnabled && this.footerItem.viewState != state) {
            // The footer is the last row, so only that row is redrawn, and only when the state
            // really changes.
            notifyItemChanged(getItemCount() - 1);
        }
        this.footerItem.viewState = state;
        this.loadMoreHelper.canLoadMore = canLoadMore;
        this.loadMoreHelper.loading = false;
    }

    public final void setFooterError() {
        setFooterState(4, false);
    }

    /** Shows (true) or hides (false) the footer with load-more ([setLoadMoreEnabled]). */
    public final void setFooterState(boolean shown) {
        setLoadMoreEnabled(shown);
    }

    /**
     * A vod comment page answer: its comments are shown after the current rows, or in their place
     * when refresh is true; its next becomes the cursor. A failed answer shows the footer error.
     */
    public final void appendDiffData(com.c.data.XuSimpleResult result, boolean refresh) {
        if (!result.isSuccess()) {
            loadFailed(refresh);
            return;
        }
        com.solrenix.film.video.data.VodCommentList page = (com.solrenix.film.video.data.VodCommentList) result.getData();
        showPage(page.getItems(), page.getNext(), refresh);
    }

    /** A page failed to load: the footer shows the error ([setFooterError]). */
    public final void loadingError() {
        setFooterError();
    }

    /** The shown rows. */
    public final List items() {
        return items;
    }

    /** The paging cursor under the name of the list pages that use it so: the footer text. */
    public final String getCursor() {
        return footerText;
    }

    public final void setCursor(String cursor) {
        setFooterText(cursor);
    }

    public final String getNextCursor() {
        return footerText;
    }

    public final void setNextCursor(String cursor) {
        setFooterText(cursor);
    }

    public final String getNextKey() {
        return footerText;
    }

    public final void setNextKey(String key) {
        setFooterText(key);
    }

    /** The footer's item type under the name some screens use. */
    /** The footer's item type under the list handlers' name. */
    public final FooterItemType getFooter() {
        return footerType;
    }

    public final FooterItemType getFooterItemType() {
        return footerType;
    }

    public final String getLoadMorePageTag() {
        return footerText;
    }

    public final void setLoadMorePageTag(String tag) {
        setFooterText(tag);
    }

    /**
     * A page answer (a XuSimpleResult of a VodList, VodTopicList, VodTimelineList or VodTopicHome): on success load-more is turned
     * on, the answer's cursor kept and its rows shown (in place of the list on a refresh); a failed
     * answer shows the footer error.
     */
    public final void onDataLoaded(Object result, boolean refresh) {
        com.c.data.XuSimpleResult response = (com.c.data.XuSimpleResult) result;
        if (!response.isSuccess()) {
            setFooterError();
            return;
        }
        Object data = response.getData();
        List rows;
        String next;
        if (data instanceof com.solrenix.film.video.data.VodList) {
            rows = ((com.solrenix.film.video.data.VodList) data).getItems();
            next = ((com.solrenix.film.video.data.VodList) data).getNext();
        } else if (data instanceof com.solrenix.film.video.data.VodTopicList) {
            rows = ((com.solrenix.film.video.data.VodTopicList) data).getItems();
            next = ((com.solrenix.film.video.data.VodTopicList) data).getNext();
        } else if (data instanceof com.solrenix.film.video.data.VodTimelineList) {
            rows = ((com.solrenix.film.video.data.VodTimelineList) data).getItems();
            next = ((com.solrenix.film.video.data.VodTimelineList) data).getNext();
        } else {
            rows = ((com.solrenix.film.video.data.VodTopicHome) data).getItems();
            next = ((com.solrenix.film.video.data.VodTopicHome) data).getNext();
        }
        showPage(rows, next, refresh);
    }

    /** A failed page request: the footer shows the error (the list keeps its rows). */
    public final void onLoadFailed(boolean refresh) {
        setFooterError();
    }

    /** onDataLoaded and setFooterError under the names other list screens use. */
    public final void addData(Object result, boolean refresh) {
        onDataLoaded(result, refresh);
    }

    public final void loadError() {
        setFooterError();
    }

    public final void setOnLoadMore(Function0 action) {
        setLoadMoreCallback(action);
    }

    /** Whether load-more is on before the first answer; the pages pass false (the answer turns it on). */
    public final void onBindLastItem(boolean enabled) {
        setLoadMoreEnabled(enabled);
    }

    /** The footer's look under the name the list pages use: states.emptyPresenter is the footer's view factory. */
    public final States states = new States();

    public final class States {
        public ItemViewFactory getEmptyPresenter() {
            return footerType.viewFactory;
        }

        public void setEmptyPresenter(ItemViewFactory factory) {
            footerType.viewFactory = factory;
        }
    }

    public final void setLoadMoreCallback(Function0 action) {
        this.loadMoreCallback = action;
        // Replaces the no-op default installed by the constructor.
        this.loadMoreHelper.callback = new LambdaWrapper(action::invoke, 29);
    }

    /** The action that loads the next page (none until set). */
    private Function0 loadMoreCallback;

    public final Function0 getLoadMoreCallback() {
        return loadMoreCallback;
    }

    public final boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /** The screens' names for the next page's cursor ([footerText]), the footer and the next-page action. */
    public final String getPageCursor() {
        return footerText;
    }

    public final void setPageCursor(String cursor) {
        footerText = cursor;
    }

    public final FooterItemType getLoadMoreState() {
        return footerType;
    }

    public final void setOnLoadMoreListener(Function0 action) {
        setLoadMoreCallback(action);
    }

    /**
     * Shows a page of a paged answer after the current rows, or in their place when refresh is
     * true; its cursor becomes footerText, and more pages follow while it isn't empty.
     */
    public final void setPageData(com.c.data.XuSimplePage page, boolean refresh) {
        if (!page.isSuccess()) {
            loadFailed(refresh);
            return;
        }
        showPage(page.getData().getItems(), page.getData().getNext(), refresh);
    }

    /** A comment detail answer (article comments): its replies are the page and its next the cursor. */
    public final void setPageData(com.c.data.XuSimpleResult result, boolean refresh) {
        if (!result.isSuccess()) {
            loadFailed(refresh);
            return;
        }
        com.solrenix.film.video.data.ArticleCommentDetail detail = (com.solrenix.film.video.data.ArticleCommentDetail) result.getData();
        showPage(detail.getReplies(), detail.getNext(), refresh);
    }

    /** Shows items (as setPageData) with next as the cursor of the following page. */
    public final void showPage(List items, String next, boolean refresh) {
        footerText = next;
        setLoadMoreEnabled(true);
        updateItems(items, !next.isEmpty(), refresh);
    }

    /** A trade-log answer (a XuSimpleResult of a TradeList): its items are the page and its next the cursor. */
    public final void setPage(com.c.data.XuSimpleResult result, boolean refresh) {
        if (!result.isSuccess()) {
            loadFailed(refresh);
            return;
        }
        com.solrenix.film.sb.data.TradeList page = (com.solrenix.film.sb.data.TradeList) result.getData();
        showPage(page.getItems(), page.getNext(), refresh);
    }

    /** [setLoadMoreCallback] under the trade log's name. */
    public final void enableLoadMore(Function0 action) {
        setLoadMoreCallback(action);
    }

    /** Appends items after the shown rows. */
    public final void addAll(List items) {
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /** `adapter += items`: appends items. */
    public final void plusAssign(List items) {
        addAll(items);
    }

    /** Inserts item at index. */
    public final void add(int index, Object item) {
        this.items.add(index, item);
        notifyItemInserted(index);
    }

    /** Loading a page failed: the footer shows the error. */
    public final void loadMoreFail() {
        setFooterError();
    }

    /** The last page shown: its cursor becomes footerText, and more pages follow while it isn't empty. */
    private com.c.data.XuSimplePage flatPage;

    public final com.c.data.XuSimplePage getFlatPage() {
        return flatPage;
    }

    public final void setFlatPage(com.c.data.XuSimplePage page) {
        flatPage = page;
        footerText = page.getData().getNext();
        setLoadMoreEnabled(true);
        setFooterState(footerText.isEmpty() ? 2 : 0, !footerText.isEmpty());
    }

    /** A page failed: the footer shows the error; a failed first page also drops the old rows. */
    public final void loadFailed(boolean refresh) {
        if (refresh) {
            this.items.clear();
            notifyDataSetChanged();
        }
        setFooterError();
    }

    /** The footer (which shows the empty state and load-more) on or off, under the video comment lambdas' name. */
    public final void setEmptyViewEnabled(boolean enabled) {
        setLoadMoreEnabled(enabled);
    }

    /** A loaded page (see updateItems): hasMore offers further pages, refresh replaces the rows. */
    public final void submitPage(List list, boolean hasMore, boolean refresh) {
        updateItems(list, hasMore, refresh);
    }

    public final void setLoadMoreEnabled(boolean enabled) {
        if (this.loadMoreEnabled != enabled) {
            this.loadMoreEnabled = enabled;
            if (enabled) {
                // Called after the flag changes, so the new count already includes the footer: the
                // insert lands at the count minus one, removal at the count.
                notifyItemInserted(getItemCount() - 1);
            } else {
                notifyItemRemoved(getItemCount());
            }
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i != -2) {
            return super.onCreateViewHolder(viewGroup, i);
        }
        return this.footerType.createViewHolder(viewGroup);
    }
}
