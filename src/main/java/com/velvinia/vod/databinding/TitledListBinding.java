/*
 * Wraps a layout holding a title TextView and a RecyclerView. bind casts the root, finds both
 * children by id and throws with the first missing id.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitledListBinding implements ViewBinding {

	/**
	 * The root view itself, typed as LinearLayout; it is the same object as rootView.
	 */
	public final LinearLayout rootLayout;

	public final RecyclerView list;

	public final TextView titleText;


	private final View rootView;

	@Override public View getRoot() { return rootView; }

	public TitledListBinding(View rootView, LinearLayout lyt, RecyclerView recyclerView, TextView textView) {
		this.rootView = rootView;
		this.rootLayout = lyt;
		this.list = recyclerView;
		this.titleText = textView;
	}

	@NonNull
	public static TitledListBinding bind(@NonNull View view) {
		// This cast runs first, so a root that is not a LinearLayout fails with ClassCastException
		// before any child lookup.
		LinearLayout layout = (LinearLayout) view;
		int id = R.id.list;
		RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
		if (recyclerView != null) {
			id = R.id.txt_title;
			TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
			if (textView != null) {
				return new TitledListBinding(view, layout, recyclerView, textView);
			}
		}
		// id is still R.id.list if the list was missing, and R.id.txt_title otherwise.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

}
