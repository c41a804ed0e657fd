/*
 * Builds a contact dialog with an optional title, message, email and URL, and hides each part
 * whose text is null or empty. A visible email or URL row gets its copy button wired to a
 * ContactCopyListener, index 0 for the email and 1 for the URL, with 1000 ms passed to the
 * debounced click helper. The email, url and onCopy values stay as fields on this dialog, and the
 * dialog itself is passed to each listener.
 */
package com.lorrorix.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.b.bk.BKTextView;
import com.copy.CopyCallback;
import com.hkanD1777250902.t160154.R;
import com.pig.AppDialog;
import com.bellavo.ClickUtils;

public final class ContactDialog extends AppDialog {

    public final String email;
    public final String url;
    public final CopyCallback onCopy;

    public ContactDialog(FragmentActivity activity, String title, String message, String email, String url, CopyCallback onCopy) {
        super(activity, 0);
        this.email = email;
        this.url = url;
        this.onCopy = onCopy;

        // The layout is set before any findView lookup below, because those views come from it.
        setWindowRatio(0.6F);
        setContentView(R.layout.dialog_contact);

        TextView txtTitle = (TextView) findView(R.id.txt_title);
        if (title == null || title.length() == 0) {
            txtTitle.setVisibility(View.GONE);
        } else {
            txtTitle.setText(title);
        }

        TextView txtMessage = (TextView) findView(R.id.txt_message);
        if (message == null || message.length() == 0) {
            txtMessage.setVisibility(View.GONE);
        } else {
            txtMessage.setText(message);
        }

        // An empty email hides the whole lyt_email row, not just its text, so its copy button is
        // never wired.
        if (email == null || email.length() == 0) {
            findView(R.id.lyt_email).setVisibility(View.GONE);
        } else {
            ((BKTextView) findView(R.id.txt_email)).setText(email);
            ClickUtils.setDebouncedClick(findView(R.id.copy_email), 1000L,
                    new ContactCopyListener(activity, this, 0));
        }

        if (url == null || url.length() == 0) {
            findView(R.id.lyt_url).setVisibility(View.GONE);
        } else {
            ((BKTextView) findView(R.id.txt_url)).setText(url);
            ClickUtils.setDebouncedClick(findView(R.id.copy_url), 1000L, new ContactCopyListener(activity, this, 1));
        }

        setCanceledOnTouchOutside(true);
    }
}
