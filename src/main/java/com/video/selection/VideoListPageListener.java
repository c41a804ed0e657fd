/*
 * Tracks paging in the video list fragment: it records swipe direction, reports play time for the
 * video being left and preloads the next cover image. A drag start stores the current page, scroll
 * callbacks compare the shown position with it to set the direction flag, and on idle that flag
 * goes to the video view model. A settled downward swipe queues a disk-only image fetch for the
 * item after currentIndex. A newly selected page clears the like overlay, reports duration and
 * position in seconds, and posts a task to switch videos.
 */
package com.video.selection;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import com.c.data.StaticImage;
import coil.request.ImageRequest;
import coil.request.CachePolicy;
import coil.Coil;
import com.app.storage.AppUtils;
import com.common.AppVersionUtils;
import com.solrenix.film.video.data.VideoDetail;

import java.util.ArrayList;

import xyz.doikki.videoplayer.player.BaseVideoView;
import kotlin.reflect.KProperty;

public final class VideoListPageListener extends ViewPager2.OnPageChangeCallback {
    public final VideoSubFragment fragment;
    public int lastPage;
    public boolean isScrollingUp;

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
        VideoSubFragment videoSubFragment = this.fragment;
        // State 1 is ViewPager2's dragging state; the page at drag start is the reference for
        // direction.
        if (i == 1) {
            KProperty[] kPropertyArr = VideoSubFragment.delegatedProperties;
            this.lastPage = videoSubFragment.getBinding().pager.getCurrentItem();
        }
        // State 0 is idle, reached once the gesture and any settling have ended.
        if (i == 0) {
            String str = this.isScrollingUp ? "up" : "down";
            KProperty[] kPropertyArr2 = VideoSubFragment.delegatedProperties;
            videoSubFragment.getVideoViewModel().direction = str;
            if (!this.isScrollingUp) {
                // Preload the cover of the next video when scrolling down
                ArrayList arrayList = videoSubFragment.videoList;
                // getOrNull returns null past the end of the list, so on the last video nothing is
                // preloaded.
                VideoDetail videoDetail = (VideoDetail) kotlin.collections.CollectionsKt.getOrNull(arrayList, videoSubFragment.currentIndex + 1);
                if (videoDetail != null) {
                    AppUtils.logError("pre " + videoDetail.getTitle());
                    Context requireContext = videoSubFragment.requireContext();
                    StaticImage imageStatic = videoDetail.getImageStatic();
                    ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(requireContext);
                    imageRequestBuilder.data(imageStatic.imageUrl());
                    // The group and index are set as request parameters with their string forms as
                    // memory cache keys.
                    imageRequestBuilder.setParameter("group", imageStatic.getImageGroup(), imageStatic.getImageGroup());
                    imageRequestBuilder.setParameter("imageIndex", imageStatic.imageIndex(), String.valueOf(imageStatic.imageIndex()));
                    // The disk entry is keyed by the image path, so a later request using the same
                    // key can find this download.
                    imageRequestBuilder.diskCacheKey(imageStatic.getImagePath());
                    // Memory caching is off and disk caching on: the prefetch only fills the disk
                    // cache and keeps no bitmap in memory.
                    imageRequestBuilder.memoryCachePolicy(CachePolicy.DISABLED);
                    imageRequestBuilder.diskCachePolicy(CachePolicy.ENABLED);
                    ImageRequest build = imageRequestBuilder.build();
                    // Enqueued asynchronously; the result is not observed and failures are not
                    // handled here.
                    Coil.imageLoader(requireContext).enqueue(build);
                }
            }
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
        int i3 = this.lastPage;
        // Equal positions keep the old flag; a lower one means the user moved back to an earlier
        // video.
        if (i != i3) {
            this.isScrollingUp = i < i3;
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        AppVersionUtils.log("onPageSelected---》 position=" + i);
        VideoSubFragment videoSubFragment = this.fragment;
        // Selecting the current index again does nothing, which avoids a second report for the
        // same video.
        if (i != videoSubFragment.currentIndex) {
            videoSubFragment.getBinding().likeView.clear();
            BaseVideoView baseVideoView = videoSubFragment.getVideoView();
            // Seconds by truncating division, e.g. 95500 becomes 95; reportPlayLog drops anything
            // under 1.
            int duration = (int) (baseVideoView.getDuration() / 1000);
            BaseVideoView baseVideoView2 = videoSubFragment.getVideoView();
            videoSubFragment.getVideoViewModel().reportPlayLog(duration, (int) (baseVideoView2.getCurrentPosition() / 1000));
            // The switch runs in a posted task, after this callback returns.
            videoSubFragment.getBinding().pager.post(new PageSelectRunnable(videoSubFragment, i, 1));
        }
    }

    public VideoListPageListener(VideoSubFragment videoSubFragment) {
        this.fragment = videoSubFragment;
    }
}
