/*
 * Shows a list of play URLs in a popup window that closes itself after a timer. The constructor
 * inflates pop_vod_bitrate and resolves the lazy ViewListBinding. It then wires touch listeners,
 * row spacing and the lazily built adapter onto the list. showBitrates replaces the adapter's
 * items and, for long lists, posts a scroll to the selected entry. It then shows the window at the
 * right edge, and the showAtLocation override starts the auto-dismiss countdown on every show.
 */
package com.prinolix.popup;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.ItemAdapter;
import com.velvinia.vod.databinding.ViewListBinding;
import com.ext.DimensionsKt;
import com.decoration.SpaceItemDecoration;
import com.adapter.AdapterDataSetter;
import com.app.util.DelayedRunnable;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.PlayUrlItem;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.LazyKt;

public final class BitrateDialog extends TimedPopupWindow {
	/**
	 * Both lazies resolve on their first getValue; the constructor first reads the binding only
	 * after setContentView has run.
	 */
	public final Lazy binding$delegate = LazyKt.lazy(new BitrateItemFactory(this, 0));
	public final Lazy adapter$delegate = LazyKt.lazy(new BitrateItemFactory(this, 1));
	public final kotlin.jvm.functions.Function1 callback;

	public BitrateDialog(FragmentActivity activity, kotlin.jvm.functions.Function1 callback) {
		super(activity);
		this.callback = callback;
		View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_vod_bitrate, null);
		setContentView(contentView);
		ViewListBinding binding = (ViewListBinding) this.binding$delegate.getValue();
		// Touching the root or the list calls startAutoDismiss and returns false, so the countdown
		// restarts while the views still receive the touch.
		binding.getRoot().setOnTouchListener(new BitrateTouchListener(this, 0));
		BitrateTouchListener observer = new BitrateTouchListener(this, 1);
		RecyclerView recyclerView = binding.listView;
		recyclerView.setOnTouchListener(observer);
		// A null item animator turns off RecyclerView's add, remove and change animations.
		recyclerView.setItemAnimator(null);
		Resources resources = activity.getResources();
		// The 15 dp gap is converted to whole pixels for the current screen density.
		recyclerView.addItemDecoration(new SpaceItemDecoration((int) DimensionsKt.dpToPxOf(resources, 15)));
		recyclerView.setAdapter(getBitrateAdapter());
	}

	public final ItemAdapter getBitrateAdapter() {
		return (ItemAdapter) this.adapter$delegate.getValue();
	}

	public final void showBitrates(View anchor, List<PlayUrlItem> list) {
		getBitrateAdapter().items.clear();
		AdapterDataSetter.setItems(getBitrateAdapter(), list);

		// The cast requires an ArrayList; any other List implementation throws ClassCastException
		// here.
		ArrayList playUrls = (ArrayList) list;
		// Only lists of more than 20 entries post a scroll. For example, with 25 entries and the
		// 18th selected, pos is 17; with 20 or fewer entries, nothing is posted.
		if (playUrls.size() > 20) {
			// 找到当前选中的码率
			PlayUrlItem item = null;
			Iterator iterator = playUrls.iterator();
			while (iterator.hasNext()) {
				PlayUrlItem candidate = (PlayUrlItem) iterator.next();
				if (candidate.isSelected()) {
					item = candidate;
					break;
				}
			}
			if (item != null) {
				final int pos = playUrls.indexOf(item);
				final RecyclerView listView = ((ViewListBinding) this.binding$delegate.getValue()).listView;
				// post queues the runnable on the list's UI thread instead of running it
				// immediately, after the items were just handed to the adapter.
				listView.post(new DelayedRunnable(pos, 11, this));
			}
		}

		// Gravity 5 is Gravity.RIGHT, so the popup sits on the right edge of the anchor's window.
		showAtLocation(anchor, 5, 0, 0);
	}

	@Override
	public final void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		// Every show, including the one from showBitrates, starts the dismiss countdown.
		startAutoDismiss();
	}
}
