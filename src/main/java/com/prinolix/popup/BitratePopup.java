/*
 * Slide-up dialog that lists playback bitrate choices in a RecyclerView and keeps the callback
 * passed at construction for the chosen entry. AdapterFactory builds the binding lazily with kind
 * 0 and the adapter with kind 1, each on its first getValue. The constructor reads both while it
 * wires the close button, the row spacing and the adapter. showBitrates replaces the list
 * contents, hands the selected entry's index to a posted DelayedRunnable when there are more than
 * four entries, then shows the dialog.
 */
package com.prinolix.popup;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.adapter.ItemAdapter;
import com.bellavo.ClickUtils;
import com.solrovan.DialogVodBitrateBinding;
import com.decoration.SpaceItemDecoration;
import com.app.util.DelayedRunnable;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.PlayUrlItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class BitratePopup extends SlideUpDialog {

    public final kotlin.jvm.functions.Function1 callback;
    public final Lazy binding = kotlin.LazyKt.lazy(new AdapterFactory(this, 0));
    public final Lazy adapter = kotlin.LazyKt.lazy(new AdapterFactory(this, 1));

    public BitratePopup(FragmentActivity fragmentActivity, kotlin.jvm.functions.Function1 videoBitrateFinder) {
        super(fragmentActivity);
        this.callback = videoBitrateFinder;
        setContentView(R.layout.dialog_vod_bitrate);
        DialogVodBitrateBinding views = (DialogVodBitrateBinding) binding.getValue();
        ClickUtils.setDebouncedClick(views.closeButton, 1000L, new ViewClickHandler(this, 0));
        // With no item animator, replacing the rows does not run change animations.
        views.recyclerView.setItemAnimator(null);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // 15 dp converted to pixels for this screen sets the gap between rows, e.g. 45 px at
        // density 3.
        int i = (int) com.ext.DimensionsKt.dpToPxOf(resources, 15);
        views.recyclerView.addItemDecoration(new SpaceItemDecoration(i));
        views.recyclerView.setAdapter(getAdapter());
    }

    public final void showBitrates(List list) {
        ItemAdapter adapter = getAdapter();
        adapter.items.clear();
        com.adapter.AdapterDataSetter.setItems(getAdapter(), list);
        // Callers must pass an ArrayList of PlayUrlItem, since the list is cast to that type here.
        ArrayList items = (ArrayList) list;
        // With four or fewer entries nothing is posted. Above four, the first selected item is
        // found and its index goes to a DelayedRunnable posted on the list, so it runs on a later
        // main-thread turn after the new items are set.
        if (items.size() > 4) {
            Iterator it = items.iterator();
            Object next = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next2 = it.next();
                if (((PlayUrlItem) next2).isSelected()) {
                    next = next2;
                    break;
                }
            }
            PlayUrlItem item = (PlayUrlItem) next;
            if (item != null) {
                int indexOf = items.indexOf(item);
                ((DialogVodBitrateBinding) binding.getValue()).recyclerView.post(new DelayedRunnable(indexOf, 7, this));
            }
        }
        show();
    }

    public final ItemAdapter getAdapter() {
        return (ItemAdapter) adapter.getValue();
    }
}
