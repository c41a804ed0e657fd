/*
 * Runs one deferred step against an untyped target, so one Runnable class serves several screens
 * and popups. The caller builds it with an index and posts it. Later, run casts target to the type
 * its kind expects and then plays, selects or scrolls. A target of the wrong type for its kind
 * fails with ClassCastException only when run executes.
 */
package com.app.util;

import android.view.View;

import com.c.ui.block.LanreRaPager2View;
import com.google.android.material.tabs.TabLayout;
import com.prinolix.app.R;
import com.prinolix.popup.BitrateDialog;
import com.prinolix.popup.BitratePopup;
import com.prinolix.popup.EpisodeDialog;
import com.prinolix.popup.ListPopup;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.solrovan.DialogVodBitrateBinding;
import com.velvinia.vod.databinding.TitledListBinding;
import com.velvinia.vod.databinding.ViewListBinding;

/**
 * A position step posted to a view so it runs after the current layout pass; kind names the owner:
 * 2 and 3 play the page at index, 4 selects the tab at index, the others scroll the owner's list
 * to index.
 */
public final class DelayedRunnable implements Runnable {
    public final int index;
    public final int kind;
    /**
     * Held as Object, so the pairing of kind and target type rests with the code that builds the
     * runnable.
     */
    public final Object target;

    public DelayedRunnable(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // There is no range check on index. Each branch hands it to its callee as it is.
        switch (kind) {
            case 2:
                ((VideoDetailActivity) target).playVideoAt(index);
                return;
            case 3:
                ((ThreadVideoActivity) target).playVideoAt(index);
                return;
            case 4: {
                // The tab row is looked up by id on every run instead of being kept.
                TabLayout tabs = ((LanreRaPager2View) target).findViewById(R.id.block_tabs);
                TabLayout.Tab tab = tabs.getTabAt(index);
                // An index past the last tab gives null and nothing is selected; for example,
                // index 5 with 3 tabs.
                if (tab != null) {
                    tab.select();
                }
                return;
            }
            case 5:
                ((com.cinema.SourcePopup) target).getBinding().getListSource().scrollToPosition(index);
                return;
            case 6:
                ((com.cinema.SourceDialog) target).getBinding().getListSource().scrollToPosition(index);
                return;
            case 7:
                ((DialogVodBitrateBinding) ((BitratePopup) target).binding.getValue()).recyclerView.scrollToPosition(index);
                return;
            case 9:
                ((EpisodeDialog) target).getBinding().recyclerView.scrollToPosition(index);
                return;
            case 11:
                ((ViewListBinding) ((BitrateDialog) target).binding$delegate.getValue()).listView.scrollToPosition(index);
                return;
            // Any kind not listed, such as 0, 8 or 10, lands here and is taken as a ListPopup.
            default:
                ((TitledListBinding) ((ListPopup) target).bindingLazy.getValue()).list.scrollToPosition(index);
        }
    }
}
