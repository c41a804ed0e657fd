// Stand-in for PhotoPreview (com.wgw.photo.preview, not served): the builder's called members; the
// preview is a plain full-screen dialog that shows the picture at the chosen position through the
// caller's image loader, pages on tap and closes on back. No transition animation, no indicator.
// Not part of the app.
package com.wgw.photo.preview;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.wgw.photo.preview.interfaces.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreview {
    private final FragmentActivity activity;
    private final Builder builder;
    private Dialog dialog;

    private PhotoPreview(FragmentActivity activity, Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    public static Builder with(FragmentActivity activity) {
        return new Builder(activity);
    }

    /**
     * thumbnailView is ignored here, where the real preview opens with a transition from that
     * thumbnail.
     */
    public void show(View thumbnailView) {
        List<Object> sources = builder.sources;
        if (sources.isEmpty() || builder.imageLoader == null) {
            return;
        }
        ImageView image = new ImageView(activity);
        image.setBackgroundColor(builder.backgroundColor);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int[] position = {Math.max(0, Math.min(builder.defaultShowPosition, sources.size() - 1))};
        builder.imageLoader.onLoadImage(position[0], sources.get(position[0]), image);
        image.setOnClickListener(v -> {
            // Each tap moves to the next picture and wraps from the last back to the first, where
            // the real preview pages by swiping.
            position[0] = (position[0] + 1) % sources.size();
            builder.imageLoader.onLoadImage(position[0], sources.get(position[0]), image);
        });
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static class Builder {
        private final FragmentActivity activity;
        private ImageLoader imageLoader;
        private int indicatorType = IndicatorType.DOT;
        private int backgroundColor = 0xFF000000;
        private long delayShowProgressTime = 100;
        private List<Object> sources = new ArrayList<>();
        private int defaultShowPosition;

        Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder indicatorType(int indicatorType) {
            this.indicatorType = indicatorType;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder delayShowProgressTime(long delayShowProgressTime) {
            // Kept but never read here, so no progress view ever appears, while the real preview
            // shows one after this delay as a picture loads.
            this.delayShowProgressTime = delayShowProgressTime;
            return this;
        }

        public Builder sources(List<?> sources) {
            this.sources = new ArrayList<>(sources);
            return this;
        }

        public Builder defaultShowPosition(int defaultShowPosition) {
            this.defaultShowPosition = defaultShowPosition;
            return this;
        }

        public PhotoPreview build() {
            return new PhotoPreview(activity, this);
        }
    }
}
