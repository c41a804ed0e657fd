/*
 * Binds the feedback screen's layout, taking R from the com.solrenix.film.main package. inflate
 * builds the tree and passes it to bind. bind looks up seven required views in a fixed order and
 * either returns a binding holding all of them or throws, naming the first id that was not found.
 * getList exposes the same RecyclerView as recyclerView under a second name.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.main.R;

/** View binding for R.layout.activity_feedback; bind() fails naming the first missing ID. */
public final class ActivityFeedbackBinding implements ViewBinding {

  /**
   * Private, reached through getRoot.
   */
  private final android.widget.LinearLayout rootView;

  public final com.b.widget.CenteredTitleBar toolbar;
  public final android.widget.TextView titleView;
  /**
   * This is the same object that getList returns.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.EditText inputEditText;
  public final android.widget.TextView countView;
  public final android.widget.TextView contactView;
  public final android.widget.TextView submitButton;

  private ActivityFeedbackBinding(android.widget.LinearLayout rootView, com.b.widget.CenteredTitleBar toolbar, android.widget.TextView titleView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.EditText inputEditText, android.widget.TextView countView, android.widget.TextView contactView, android.widget.TextView submitButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.inputEditText = inputEditText;
    this.countView = countView;
    this.contactView = contactView;
    this.submitButton = submitButton;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /** The question list under the name the option click handler reads. */
  public androidx.recyclerview.widget.RecyclerView getList() {
    // This returns the field itself, so both names always refer to one view.
    return recyclerView;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is attached below, and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedbackBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, which skips the
    // constructor below.
    missingId: {
      id = R.id.toolbar;
      com.b.widget.CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.title_view;
      android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // This view must be an EditText, since the field type is EditText, while the neighbouring
      // text views only need to be TextViews.
      id = R.id.input_edit_text;
      android.widget.EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }
      id = R.id.count_view;
      android.widget.TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }
      id = R.id.contact_view;
      android.widget.TextView contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }
      id = R.id.submit_button;
      android.widget.TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeeded; the root must be a LinearLayout, or the
      // cast throws.
      return new ActivityFeedbackBinding((android.widget.LinearLayout) rootView, toolbar, titleView, recyclerView, inputEditText, countView, contactView, submitButton);
    }
    // Example: if input_edit_text is missing, the lookups of toolbar, title_view and recycler_view
    // have succeeded, and the message names input_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
