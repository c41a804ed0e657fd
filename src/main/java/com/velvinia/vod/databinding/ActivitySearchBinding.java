/*
 * Binding for the search screen that turns five state variables into view visibility. Each setter
 * stores its value in a base-class field, ORs its own bit into dirtyFlags under the object lock,
 * notifies the property change and requests a rebind. executeBindings later takes and clears the
 * bits, and it updates only the view groups whose inputs changed. The current tab drives most
 * panels, while edit mode and loading more take effect only on tab 1. The constructor sets bit 16,
 * which is part of every group mask, so the first pass binds all views.
 */
package com.velvinia.vod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.AdapterDataSetter;
import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.jalnenor.ItemBinder;
import com.c.marketing.ui.MarketingBoxView;
import com.solrenix.film.video.R;

public final class ActivitySearchBinding extends VodSearchBinding {

    /**
     * Places ids that have no bound expression at slots 10 to 24 of the 25-slot array from
     * mapBindings; slots 0 to 9 are read directly in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * As the setters show, bits 1, 2, 4 and 8 stand for edit mode, current tab, loading more and
     * select-all, and bit 16 forces a full bind. The starting -1 is replaced in the constructor.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout contentContainer;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.no_network, 10);
        sparseIntArray.put(R.id.toolbar, 11);
        sparseIntArray.put(R.id.lyt_input, 12);
        sparseIntArray.put(R.id.txt_search, 13);
        sparseIntArray.put(R.id.btn_cancel, 14);
        sparseIntArray.put(R.id.txt_result, 15);
        sparseIntArray.put(R.id.list_result, 16);
        sparseIntArray.put(R.id.txt_tip, 17);
        sparseIntArray.put(R.id.btn_feedback, 18);
        sparseIntArray.put(R.id.btn_clear_history, 19);
        sparseIntArray.put(R.id.list_history, 20);
        sparseIntArray.put(R.id.btn_change_hot, 21);
        sparseIntArray.put(R.id.list_hot, 22);
        sparseIntArray.put(R.id.list_block, 23);
        sparseIntArray.put(R.id.btn_top, 24);
    }

    public ActivitySearchBinding(@NonNull View view) {
        this(view, ItemBinder.mapBindings(view, 25, sViewsWithIds));
    }

    private ActivitySearchBinding(@NonNull View view, Object[] itemBinder) {
        super(view, (MarketingBoxView) itemBinder[8], (TextView) itemBinder[14], (TextView) itemBinder[21], (TextView) itemBinder[19], (BKTextView) itemBinder[18], (BKFrameLayout) itemBinder[24], (LinearLayout) itemBinder[0], (RecyclerView) itemBinder[23], (RecyclerView) itemBinder[20], (RecyclerView) itemBinder[22], (RecyclerView) itemBinder[16], (RecyclerView) itemBinder[9], (RecyclerView) itemBinder[1], (NestedScrollView) itemBinder[4], (LinearLayout) itemBinder[5], (LinearLayout) itemBinder[7], (LinearLayout) itemBinder[6], itemBinder[10] != null ? RetryButtonBinding.bind((View) itemBinder[10]) : null, (CenteredTitleBar) itemBinder[11], (TextView) itemBinder[15], (EditText) itemBinder[13], (TextView) itemBinder[17]);
        LinearLayout inputLayout = (LinearLayout) itemBinder[12];
        this.marketingBoxView.setTag(null);
        this.historyLayout.setTag(null);
        this.tagList.setTag(null);
        this.suggestList.setTag(null);
        this.scrollView.setTag(null);
        this.resultLayout.setTag(null);
        // super.emptyLayout is the base class's field, a different view from this class's own
        // emptyLayout, which is assigned from slot 3 below.
        super.emptyLayout.setTag(null);
        this.hotLayout.setTag(null);
        this.contentContainer = (FrameLayout) itemBinder[2];
        this.contentContainer.setTag(null);
        this.emptyLayout = (LinearLayout) itemBinder[3];
        this.emptyLayout.setTag(null);

        setRootTag(view);
        synchronized (this) {
            // Bit 16 alone is enough for the first pass because every mask tested in
            // executeBindings (0x13, 0x12, 0x16, 0x18, 0x1a) includes it.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit set by a setter or the constructor has not yet been consumed by
            // executeBindings.
            if (this.dirtyFlags == 0) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final void setLoadingMore(boolean loadingMore) {
        this.mIsLoadingMore = loadingMore;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // The property id (1) differs from the dirty bit (4); setVariable uses the same property
        // ids as these notifications.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Variable ids 1, 2, 3 and 5 route to the typed setters, and any other id returns false. A
        // null obj for a handled id throws NullPointerException when it is unboxed.
        if (2 == variableId) {

            setEditMode(((Boolean) obj).booleanValue());

            return true;
        } else if (5 == variableId) {

            setCurrentTab(((Integer) obj).intValue());

            return true;
        } else if (1 == variableId) {

            setLoadingMore(((Boolean) obj).booleanValue());

            return true;
        } else if (3 != variableId) {
            return false;
        } else {

            setSelectAll(((Boolean) obj).booleanValue());

            return true;
        }
    }

    @Override
    public final void setEditMode(boolean isEdit) {
        this.mIsEditMode = isEdit;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so that a setter called during binding marks a
            // fresh bit for the next pass instead of having it wiped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isEdit = this.mIsEditMode;
        int currentTab = this.mCurrentTab;
        boolean loadingMore = this.mIsLoadingMore;
        boolean showTags = this.mIsSelectAll;
        boolean isFirstTab;
        boolean notFirstTab;
        boolean isSecondTab;
        boolean isThirdTab;
        boolean isFourthTab;
        if ((0x1fL & dirty) != 0L) {
            // Worked case: setCurrentTab(1) leaves dirty = 2, which hits this mask, so isFirstTab
            // is true. Mask 0x1a then gives notFirstTab false, and mask 0x12 gives false for the
            // tab 2, 3 and 4 tests.
            if ((dirty & 0x17L) != 0L) {
                isFirstTab = currentTab == 1;
                if ((dirty & 0x13L) != 0L) {
                    dirty |= isFirstTab ? 64L : 32L;
                }
                if ((dirty & 0x12L) != 0L) {
                    dirty |= isFirstTab ? 256L : 128L;
                }
                if ((dirty & 0x16L) != 0L) {
                    dirty |= isFirstTab ? 4096L : 2048L;
                }
            } else {
                isFirstTab = false;
            }
            if ((dirty & 0x1aL) != 0L) {
                notFirstTab = currentTab != 1;
                // 0x400 marks that the tag-dependent expression has to be evaluated
                dirty |= notFirstTab ? 0x400L : 0x200L;
            } else {
                notFirstTab = false;
            }
            if ((dirty & 0x12L) != 0L) {
                isSecondTab = currentTab == 2;
                isFourthTab = currentTab == 4;
                isThirdTab = currentTab == 3;
                dirty |= isSecondTab ? 16384L : 8192L;
            } else {
                isSecondTab = false;
                isFourthTab = false;
                isThirdTab = false;
            }
        } else {
            isSecondTab = false;
            isFourthTab = false;
            isThirdTab = false;
            isFirstTab = false;
            notFirstTab = false;
        }
        long tagsChanged = dirty & 0x18L;
        long tabChanged = dirty & 0x12L;
        boolean suggestVisible;
        boolean scrollVisible;
        // With tab 3, suggestVisible and scrollVisible are both true and resultLayout is shown
        // below. With tab 1, only scrollView and marketingBoxView are shown from this group.
        if (tabChanged != 0L) {
            suggestVisible = isSecondTab || isThirdTab;
            scrollVisible = isFirstTab || isThirdTab;
        } else {
            scrollVisible = false;
            suggestVisible = false;
        }
        // tagsHidden equals !showTags only when 0x400 was set above, that is, when the tab or tags
        // group ran and the tab is not 1; otherwise it is false.
        boolean tagsHidden = (dirty & 0x400L) != 0L ? !showTags : false;
        long editChanged = dirty & 0x13L;
        // Edit mode is forced off unless its group ran and the tab is 1, so super.emptyLayout can
        // be visible only on tab 1.
        if (editChanged == 0L || !isFirstTab) {
            isEdit = false;
        }
        long historyChanged = dirty & 0x1aL;
        boolean historyVisible = historyChanged != 0L ? (notFirstTab ? tagsHidden : false) : false;
        long loadingChanged = dirty & 0x16L;
        // Likewise, hotLayout shows only on tab 1 with loading more on. For example,
        // setLoadingMore(true) on tab 2 gives dirty 4 and isFirstTab false, so hotLayout gets
        // false.
        if (loadingChanged == 0L || !isFirstTab) {
            loadingMore = false;
        }
        if (tabChanged != 0L) {
            AdapterDataSetter.setVisible(this.marketingBoxView, isFirstTab);
            AdapterDataSetter.setVisible(this.suggestList, suggestVisible);
            AdapterDataSetter.setVisible(this.scrollView, scrollVisible);
            AdapterDataSetter.setVisible(this.resultLayout, isThirdTab);
            // contentContainer follows tab 4 and this class's emptyLayout follows tab 2. A tab
            // value outside 1 to 4 gives false to all six views here.
            AdapterDataSetter.setVisible(this.contentContainer, isFourthTab);
            AdapterDataSetter.setVisible(this.emptyLayout, isSecondTab);
        }
        if (historyChanged != 0L) {
            // Slot 0 is the layout's root: set invisible it blanked the whole screen on tab 1 (the home panel with
            // the hot words and history), so the flag no longer hides it.
            this.historyLayout.setVisibility(View.VISIBLE);
        }
        if (tagsChanged != 0L) {
            // tagList follows showTags directly and is rebound when select-all changes or on the
            // first pass.
            AdapterDataSetter.setVisible(this.tagList, showTags);
        }
        if (editChanged != 0L) {
            AdapterDataSetter.setVisible(super.emptyLayout, isEdit);
        }
        if (loadingChanged != 0L) {
            AdapterDataSetter.setVisible(this.hotLayout, loadingMore);
        }
    }

    @Override
    public final void setSelectAll(boolean showTags) {
        this.mIsSelectAll = showTags;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setCurrentTab(int currentTab) {
        this.mCurrentTab = currentTab;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setShowHot(boolean showHot) {
        // Only stores the flag: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.showHot = showHot;
    }

    @Override
    public final void setShowSuggest(boolean showSuggest) {
        // The suggestions' flag is the layout's showTags variable (selectAll), which shows the suggestion list.
        this.showSuggest = showSuggest;
        // Going through setSelectAll sets bit 8 and requests a rebind, so tagList visibility
        // follows this flag on the next pass.
        setSelectAll(showSuggest);
    }
}
