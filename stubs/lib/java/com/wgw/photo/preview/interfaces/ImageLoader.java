// Stand-in for PhotoPreview (com.wgw.photo.preview, not served): the image loader the caller
// supplies. Not part of the app.
package com.wgw.photo.preview.interfaces;

import android.widget.ImageView;

public interface ImageLoader {
    void onLoadImage(int position, Object source, ImageView imageView);
}
