/*
 * One class holds two dialogs. The first constructor loads a StaticImage into an ImageView with
 * Coil. The second shows an announcement with an optional title, subtitle and scrollable message.
 * Each control gets a click listener that receives this dialog. The tag field keeps the image tag
 * string in the first case and the confirm action chosen from flags in the second.
 */
package com.lorrorix.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrinia.ActionClickListener;
import com.b.bk.BKButton;
import com.c.data.StaticImage;
import com.jalbelia.SwitchAction;
import com.hkanD1777250902.t160154.R;
import com.BrileMex.Hsu;
import com.pig.AppDialog;
import com.app.storage.LazyDataProvider;
import com.bellavo.ClickUtils;

public final class ImageDialog extends AppDialog {

    public static final int DEFAULT;
    public final Object tag;

    static {
        DEFAULT = 0;
    }

    public ImageDialog(Context context, StaticImage image, String tag) {
        super(context, 0);
        this.tag = tag;

        setWindowRatio(0.6F);
        setContentView(R.layout.dialog_image);

        ClickUtils.setDebouncedClick(findView(R.id.btn_close), 1000L, new Hsu(this, 18));

        ImageView imageView = (ImageView) findView(R.id.image);
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        Context imageContext = imageView.getContext();
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageContext);
        builder.data(image.imageUrl());
        // group and imageIndex become Coil request parameters, and the third argument is their
        // memory-cache key, with the index turned into a string. The disk cache is keyed by the
        // image path rather than by the URL.
        builder.target(imageView).setParameter("group", image.getImageGroup(), image.getImageGroup()).setParameter("imageIndex", image.imageIndex(), String.valueOf(image.imageIndex())).diskCacheKey(image.getImagePath());
        // enqueue is asynchronous, so the image appears in the target view after loading finishes,
        // which can be well after the constructor returns.
        imageLoader.enqueue(builder.build());

        imageView.setOnClickListener(new ActionClickListener(this, context, 3));
    }

    public ImageDialog(Context context, String title, String subtitle,
                       String message, SwitchAction onConfirm, int flags) {
        super(context, 0);
        // flags is a default-argument mask: 8 drops the message, 0x80 falls back to the default action
        if ((flags & 8) != 0) message = null;
        // With bit 0x80 set, the passed onConfirm is ignored and tag gets a new
        // LazyDataProvider(19). For example, flags 0x88 hides the message and also replaces the
        // action.
        Object action = (flags & 0x80) != 0 ? new LazyDataProvider(19) : onConfirm;
        this.tag = action;

        setWindowRatio(0.6F);
        setContentView(R.layout.dialog_announcement);

        TextView txtTitle = (TextView) findView(R.id.txt_title);
        if (title == null || title.length() == 0) {
            txtTitle.setVisibility(View.GONE);
        } else {
            txtTitle.setText(title);
        }

        TextView txtSubtitle = (TextView) findView(R.id.txt_subtitle);
        if (subtitle == null || subtitle.length() == 0) {
            txtSubtitle.setVisibility(View.GONE);
        } else {
            txtSubtitle.setText(subtitle);
        }

        TextView txtMessage = (TextView) findView(R.id.txt_message);
        if (message == null || message.length() == 0) {
            txtMessage.setVisibility(View.GONE);
        } else {
            // ScrollingMovementMethod lets a long message scroll inside its TextView, and the
            // enabled scrollbar shows that it can.
            txtMessage.setMovementMethod(new ScrollingMovementMethod());
            txtMessage.setVerticalScrollBarEnabled(true);
            txtMessage.setText(message);
        }

        ClickUtils.setDebouncedClick((BKButton) findView(R.id.btn_confirm), 1000L, new Hsu(this, 15));

        setCanceledOnTouchOutside(true);
    }
}
