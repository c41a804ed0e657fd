/*
 * Wraps a list page made of a title bar, a state layout, a RecyclerView and a back-to-top button.
 * bind finds each child by id and throws with the first missing id; the constructor only stores
 * the views.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VodListPageBinding implements ViewBinding {

	public final BKFrameLayout btnTop;

	public final RecyclerView list;

	/** The list under the name the timeline lambdas read. */
	public final RecyclerView recyclerView;

	public final StateLayout stateLayout;

	public final CenteredTitleBar toolbar;


	private final View rootView;

	@Override public View getRoot() { return rootView; }

	/** The back-to-top button under the scroll handler's name. */
	public BKFrameLayout getTopButton() { return btnTop; }

	public VodListPageBinding(View rootView, BKFrameLayout bl, RecyclerView recyclerView, StateLayout sl, CenteredTitleBar ctb) {
		this.rootView = rootView;
		this.btnTop = bl;
		this.list = recyclerView;
		this.recyclerView = recyclerView;
		this.stateLayout = sl;
		this.toolbar = ctb;
	}

	@NonNull
	public static VodListPageBinding bind(@NonNull View view) {
		// btn_top is looked up before the root cast, so a missing button is reported even when the
		// root has the wrong type.
		int id = R.id.btn_top;
		BKFrameLayout bl = (BKFrameLayout) ViewBindings.findChildViewById(view, id);
		if (bl != null) {
			// the root view is expected to be a LinearLayout
			LinearLayout rootLayout = (LinearLayout) view;
			id = R.id.list;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
			if (recyclerView != null) {
				id = R.id.lyt_state;
				StateLayout sl = (StateLayout) ViewBindings.findChildViewById(view, id);
				if (sl != null) {
					id = R.id.toolbar;
					CenteredTitleBar ctb = (CenteredTitleBar) ViewBindings.findChildViewById(view, id);
					if (ctb != null) {
						return new VodListPageBinding(view, bl, recyclerView, sl, ctb);
					}
				}
			}
		}
		// id holds whichever of btn_top, list, lyt_state or toolbar was tried last and came back
		// null.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

}
