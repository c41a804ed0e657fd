/*
 * Builds a bottom slide-up sheet for choosing episodes to download. It attaches 1000 ms debounced
 * clicks to the close and start buttons and a checked-change listener to the "all" toggle. The
 * list gets spacing and a lazily built adapter, and btnList is bound with the "user/download"
 * string. selectedItems holds the current choices, and updateSelectedCount writes its size into
 * txtCount. isSelectMode starts false and limit starts at 0.
 */
package com.prinolix.popup;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.ItemAdapter;
import com.app.listener.CheckChangeListener;
import com.bellavo.ClickUtils;
import com.velvinia.vod.databinding.EpisodeSelectDialogBinding;
import com.decoration.SpaceItemDecoration;
import kotlin.jvm.functions.Function1;
import com.ext.DimensionsKt;
import com.jaldavel.Toaster;
import com.solrenix.film.video.R;
import kotlin.Lazy;

import java.util.Arrays;
import java.util.LinkedHashSet;
import kotlin.LazyKt;

public final class DownloadDialog extends SlideUpDialog {
	public boolean isSelectMode;
	public final Function1 listener;
	public final Lazy binding$delegate;
	/**
	 * A LinkedHashSet ignores duplicate adds and iterates in insertion order.
	 */
	public final LinkedHashSet selectedItems;
	public final Lazy adapter$delegate;
	public int limit;

	public DownloadDialog(FragmentActivity context, kotlin.jvm.functions.Function1 listener) {
		super(context);
		this.listener = listener;
		this.binding$delegate = LazyKt.lazy(new DownloadLazyFactory(this, 0));
		this.selectedItems = new LinkedHashSet();
		this.adapter$delegate = LazyKt.lazy(new DownloadLazyFactory(this, 1));
		setContentView(R.layout.dialog_vod_download);
		// The binding is first read only after setContentView has set the layout.
		EpisodeSelectDialogBinding binding = (EpisodeSelectDialogBinding) this.binding$delegate.getValue();
		ClickUtils.setDebouncedClick(binding.btnClose, 1000L, new DownloadSheetClick(this, 0));
		RecyclerView recyclerView = binding.list;
		// A null item animator turns off row animations when items change.
		recyclerView.setItemAnimator(null);
		Context context2 = getContext();
		Resources res = context2.getResources();
		recyclerView.addItemDecoration(new SpaceItemDecoration((int) DimensionsKt.dpToPxOf(res, 15)));
		recyclerView.setAdapter(getDownloadAdapter());
		CheckChangeListener checkChangeListener = new CheckChangeListener(this, 1);
		binding.btnAll.setOnCheckedChangeListener(checkChangeListener);
		ClickUtils.setDebouncedClick(binding.btnStart, 1000L, new DownloadSheetClick(this, 1));
		Toaster.setDebouncedClick(binding.btnList, "user/download");
	}

	public final ItemAdapter getDownloadAdapter() {
		return (ItemAdapter) this.adapter$delegate.getValue();
	}

	public final void updateSelectedCount() {
		TextView txtCount = ((EpisodeSelectDialogBinding) this.binding$delegate.getValue()).txtCount;
		// For example, with 3 selected items the text is "已选 3 集"; an empty set gives an empty
		// string, which clears the label. The count is formatted with the default locale.
		String text = this.selectedItems.size() > 0 ? String.format("已选 %s 集", Arrays.copyOf(new Object[]{Integer.valueOf(this.selectedItems.size())}, 1)) : "";
		txtCount.setText(text);
	}
}
