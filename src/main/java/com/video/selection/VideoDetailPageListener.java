/*
 * Tracks paging on the video detail pager to record swipe direction and report play time for the
 * page being left. A drag start stores the current page, scroll callbacks compare the shown
 * position with it to set the direction flag, and the idle state copies that flag into the play
 * log view model. When a new page is selected, the like overlay is cleared, the finished video's
 * duration and position are reported, and a posted task handles the new page.
 */
package com.video.selection;

import androidx.viewpager2.widget.ViewPager2;

import com.common.AppVersionUtils;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.app.util.DelayedRunnable;

import xyz.doikki.videoplayer.player.BaseVideoView;
import kotlin.reflect.KProperty;

public final class VideoDetailPageListener extends ViewPager2.OnPageChangeCallback {
    public final VideoDetailActivity activity;
    public int lastPage;
    public boolean isScrollingUp;

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
        VideoDetailActivity videoDetailActivity = this.activity;
        // State 1 is ViewPager2's dragging state: the page at drag start is the reference for
        // direction.
        if (i == 1) {
            KProperty[] kPropertyArr = VideoDetailActivity.delegatedProperties;
            this.lastPage = videoDetailActivity.getViews().pager.getCurrentItem();
        }
        // State 0 is idle: the direction of the finished gesture is stored so the next play log
        // carries it.
        if (i == 0) {
            String str = this.isScrollingUp ? "up" : "down";
            KProperty[] kPropertyArr2 = VideoDetailActivity.delegatedProperties;
            videoDetailActivity.getPlayLogViewModel().direction = str;
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
        int i3 = this.lastPage;
        // The scrolled position is the leftmost visible page, e.g. with lastPage 3 a drag back
        // shows position 2, so up is true; a forward drag keeps 3 until page 4 is reached, then
        // sets false. Equal positions leave the flag unchanged.
        if (i != i3) {
            this.isScrollingUp = i < i3;
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        AppVersionUtils.log("onPageSelected---》 position=" + i);
        VideoDetailActivity videoDetailActivity = this.activity;
        // Selecting the page already current does nothing, so no duplicate report is sent.
        if (i != videoDetailActivity.getCurrentPosition()) {
            videoDetailActivity.getViews().likeView.clear();
            BaseVideoView baseVideoView = videoDetailActivity.mVideoView;
            // Integer division truncates, e.g. 95500 becomes 95; reportPlayLog ignores values
            // under 1.
            int duration = (int) (baseVideoView.getDuration() / 1000);
            BaseVideoView baseVideoView2 = videoDetailActivity.mVideoView;
            videoDetailActivity.getPlayLogViewModel().reportPlayLog(duration, (int) (baseVideoView2.getCurrentPosition() / 1000));
            // The page switch is posted to run after the current layout pass rather than inside
            // this callback.
            videoDetailActivity.getViews().pager.post(new DelayedRunnable(i, 2, videoDetailActivity));
        }
    }

    public VideoDetailPageListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }
}
