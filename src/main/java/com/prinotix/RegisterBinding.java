/*
 * Binds a registration screen rooted at a LinearLayout: two buttons, a title bar, and three text
 * inputs for the account, the password and the repeated password. bind resolves the six views by
 * id in order. It either builds the binding or throws, naming the first id it could not find.
 */
package com.prinotix;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterBinding implements ViewBinding {
    public final TextInputEditText confirmPasswordInput;
    public final TextView confirmButton;
    public final TextInputEditText accountInput;

    public final TextInputEditText passwordInput;
    public final TextView registerButton;
    public final CenteredTitleBar titleBar;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    /**
     * The constructor order is confirm button, register button, title bar, then the account,
     * password and confirm-password inputs. bind passes them in exactly that order.
     */
    public RegisterBinding(View rootView, TextView textView, TextView textView2, CenteredTitleBar centeredTitleBar, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3) {
        this.rootView = rootView;
        this.confirmButton = textView;
        this.registerButton = textView2;
        this.titleBar = centeredTitleBar;
        this.accountInput = textInputEditText;
        this.passwordInput = textInputEditText2;
        this.confirmPasswordInput = textInputEditText3;
    }

    @NonNull
    public static RegisterBinding bind(@NonNull View view) {
        String str;
        // i tracks the id being checked, so the exception names the first missing view.
        int i = R.id.btn_confirm;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.btn_reg;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.toolbar;
                CenteredTitleBar centeredTitleBar = (CenteredTitleBar) ViewBindings.findChildViewById(view, i);
                if (centeredTitleBar != null) {
                    i = R.id.txt_account;
                    // Each cast throws ClassCastException if a view with the id exists but is not
                    // the expected type.
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                    if (textInputEditText != null) {
                        i = R.id.txt_pwd;
                        TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                        if (textInputEditText2 != null) {
                            // txt_pwd2 becomes confirmPasswordInput, the second password field.
                            i = R.id.txt_pwd2;
                            TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                            if (textInputEditText3 != null) {
                                // Throws ClassCastException unless the root view is a
                                // LinearLayout.
                                LinearLayout view2 = (LinearLayout) view;
                                return new RegisterBinding(view, textView, textView2, centeredTitleBar, textInputEditText, textInputEditText2, textInputEditText3);
                            }
                        }
                    }
                }
            }
        }
        Resources resources = view.getResources();
        // getResourceName gives the full name of the missing id, which is appended to the message.
        str = resources.getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

}
