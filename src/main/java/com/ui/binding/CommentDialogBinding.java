/*
 * Binds a comment dialog layout's views to typed fields, so callers reach the submit button,
 * rating bar, face image, text input and counter without doing their own lookups. The static bind
 * method looks up each required child by ID in a fixed order and calls the constructor only after
 * every lookup has succeeded. The first missing view stops the chain and is reported by its
 * resource name. The title text view must be present, but no field keeps it.
 */
package com.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.main.R;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentDialogBinding implements ViewBinding {
    @NonNull
    public final BKTextView btnSubmit;
    @NonNull
    public final ImageView imgFace;
    @NonNull
    public final LinearLayout lytRating;
    @NonNull
    public final FrameLayout lytTitle;
    @NonNull
    public final RatingBar rbComment;
    @NonNull
    public final EditText txtContent;
    @NonNull
    public final TextView txtCount;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    public CommentDialogBinding(View rootView, @NonNull BKTextView btnSubmit, @NonNull ImageView imgFace, @NonNull LinearLayout lytRating, @NonNull FrameLayout lytTitle, @NonNull RatingBar rbComment, @NonNull EditText txtContent, @NonNull TextView txtCount) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.imgFace = imgFace;
        this.lytRating = lytRating;
        this.lytTitle = lytTitle;
        this.rbComment = rbComment;
        this.txtContent = txtContent;
        this.txtCount = txtCount;
    }

    /**
     * Each lookup first writes its ID into i, so a null result falls out of the nested ifs with i
     * naming that view. For example, a missing rb_comment leaves i at R.id.rb_comment, and the
     * exception message ends with that view's resource name.
     */
    @NonNull
    public static CommentDialogBinding bind(@NonNull View view) {
        int i = R.id.btn_submit;
        BKTextView bKTextView = (BKTextView) ViewBindings.findChildViewById(view, R.id.btn_submit);
        if (bKTextView != null) {
            i = R.id.img_face;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_face);
            if (imageView != null) {
                i = R.id.lyt_rating;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lyt_rating);
                if (linearLayout != null) {
                    i = R.id.lyt_title;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.lyt_title);
                    if (frameLayout != null) {
                        i = R.id.rb_comment;
                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.rb_comment);
                        if (ratingBar != null) {
                            i = R.id.txt_content;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.txt_content);
                            if (editText != null) {
                                i = R.id.txt_count;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_count);
                                if (textView != null) {
                                    // txt_title only has to exist and its reference is dropped;
                                    // when it is absent, i is set to its ID after this check
                                    // rather than before.
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.txt_title)) != null) {
                                        // The cast requires the root view to be a BKLinearLayout;
                                        // any other root type throws ClassCastException before the
                                        // binding is built.
                                        BKLinearLayout rootLayout = (BKLinearLayout) view;
                                        return new CommentDialogBinding(view, bKTextView, imageView, linearLayout, frameLayout, ratingBar, editText, textView);
                                    }
                                    i = R.id.txt_title;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some required child was null; getResourceName turns the last
        // ID tried into its full resource name for the message.
        String valueOf = String.valueOf(view.getResources().getResourceName(i));
        throw new NullPointerException(valueOf.length() != 0 ? "Missing required view with ID: ".concat(valueOf) : new String("Missing required view with ID: "));
    }
}
