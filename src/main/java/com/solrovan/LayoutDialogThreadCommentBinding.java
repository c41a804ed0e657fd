/*
 * Holds the views of a comment sheet rooted in a LinearLayout: a refresh layout, a state layout, a
 * list, a placeholder, a send button, an edit text and a submit view. The private constructor
 * looks up every field by id, and bind() only casts the root and calls it.
 */
package com.solrovan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.c.ui.state.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrenix.film.video.R;

/**
 * Holds the views of layout_dialog_thread_comment (the thread comment sheet: list, reply hint,
 * input and send).
 */
public final class LayoutDialogThreadCommentBinding implements ViewBinding {

  public final SmartRefreshLayout contentLayout;

  public final StateLayout stateLayout;

  public final RecyclerView recyclerView;

  public final TextView placeholderView;

  public final TextView sendButton;

  public final EditText editText;

  public final TextView submitView;

  private final LinearLayout rootView;

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  /**
   * Each lookup uses findViewById, which searches the root and its whole subtree, so a field holds
   * whatever view carries that id anywhere in the sheet.
   */
  private LayoutDialogThreadCommentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.contentLayout = rootView.findViewById(R.id.content_layout);
    this.stateLayout = rootView.findViewById(R.id.state_layout);
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
    this.placeholderView = rootView.findViewById(R.id.placeholder_view);
    this.sendButton = rootView.findViewById(R.id.send_button);
    this.editText = rootView.findViewById(R.id.edit_text);
    this.submitView = rootView.findViewById(R.id.submit_view);
  }

  @NonNull
  public static LayoutDialogThreadCommentBinding bind(@NonNull View rootView) {
    // The cast requires a LinearLayout root; any other root type fails with a ClassCastException
    // before any lookup runs.
    return new LayoutDialogThreadCommentBinding((LinearLayout) rootView);
  }
}
