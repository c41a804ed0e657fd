/*
 * Binds the six child views of a password change screen to typed fields: a cancel button, a
 * confirm button, a title bar and three text inputs. The root must be a LinearLayout. bind looks
 * the views up by id below the root and throws as soon as one is missing, reporting that id's
 * resource name.
 */
package com.prinotix;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordChangeBinding implements ViewBinding {
    public final BKTextView cancelButton;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText newPasswordInput;

    public final TextInputEditText accountInput;

    public final TextView confirmButton;
    public final CenteredTitleBar titleBar;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    /**
     * The plain TextView comes first as the confirm button and the BKTextView second as the cancel
     * button. The three inputs follow in this order: confirm password, new password, then account.
     */
    public PasswordChangeBinding(View rootView, TextView textView, BKTextView bKTextView, CenteredTitleBar centeredTitleBar, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3) {
        this.rootView = rootView;
        this.cancelButton = bKTextView;
        this.confirmButton = textView;
        this.confirmPasswordInput = textInputEditText;
        this.newPasswordInput = textInputEditText2;
        this.titleBar = centeredTitleBar;
        this.accountInput = textInputEditText3;
    }

    @NonNull
    public static PasswordChangeBinding bind(@NonNull View view) {
        String str;
        // i is updated before each lookup, so the error path names the id whose lookup failed.
        int i = R.id.btn_cancel;
        View outBuffer = ViewBindings.findChildViewById(view, i);
        if (outBuffer != null) {
            BKTextView bKTextView = (BKTextView) outBuffer;
            i = R.id.btn_confirm;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.pwd_confirm;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                if (textInputEditText != null) {
                    i = R.id.pwd_new;
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                    if (textInputEditText2 != null) {
                        i = R.id.toolbar;
                        CenteredTitleBar centeredTitleBar = (CenteredTitleBar) ViewBindings.findChildViewById(view, i);
                        if (centeredTitleBar != null) {
                            // txt_account is stored in accountInput. A view with that id of any
                            // type other than TextInputEditText throws ClassCastException.
                            i = R.id.txt_account;
                            TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                            if (textInputEditText3 != null) {
                                // Fails with ClassCastException unless the root is a LinearLayout.
                                LinearLayout view2 = (LinearLayout) view;
                                return new PasswordChangeBinding(view, textView, bKTextView, centeredTitleBar, textInputEditText, textInputEditText2, textInputEditText3);
                            }
                        }
                    }
                }
            }
        }
        Resources resources = view.getResources();
        // Resolves the numeric id to its full resource name for the message, for example a name
        // ending in id/pwd_new.
        str = resources.getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

}
