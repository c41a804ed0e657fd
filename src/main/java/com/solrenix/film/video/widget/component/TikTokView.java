/*
 * Provides a video player overlay with a thumbnail, play and replay buttons, loading and error
 * layouts, a seek bar mirrored by a thin bottom progress bar, and time labels. The player drives
 * it through control-component callbacks: attach supplies the ControlWrapper used by later
 * callbacks, onPlayStateChanged toggles overlays, and setProgress pushes position and buffer
 * updates. Dragging the seek bar sets userSeeking so progress pushes stop moving the thumb, and on
 * release the new position is computed and sent through the wrapper. Touches on the progress area
 * enlarge the seek bar and show the time row while a finger is down.
 */
package com.solrenix.film.video.widget.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.listeners.TikTokClickListener2;
import com.listeners.Marker;
import com.solrenix.film.video.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

@SuppressLint("ClickableViewAccessibility")
public class TikTokView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    public final ImageView thumbView;
    public final ImageView playButton;
    public final LinearLayout replayLayout;
    public final LinearLayout errorLayout;
    public final ProgressBar loadingProgress;
    public final ImageView replayButton;
    public final SeekBar seekBar;
    public final TextView currTime;
    public final TextView totalTime;
    public final TextView playTime;
    public final ProgressBar bottomProgress;

    /**
     * This is null until attach runs; onPlayStateChanged, setProgress and the seek callbacks
     * dereference it without a check, so attach must come before them.
     */
    public ControlWrapper controlWrapper;
    public final LinearLayout timeLayout;
    /**
     * Holds the position of the last ACTION_DOWN on this view, which is compared on ACTION_UP to
     * tell a tap from a drag.
     */
    public int lastTouchX;
    public int lastTouchY;
    /**
     * When true, touches on the progress container no longer enlarge the seek bar, but touches on
     * the seek bar itself still do.
     */
    public boolean adType;

    public TikTokView(@NonNull Context context) {
        this(context, null);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot set to true must happen before the findViewById calls, which
        // search the children inflated into this frame.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_tiktok, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        // The whole overlay, the replay icon and the status button each get their own listener
        // instance, distinguished by the index 0, 1 or 2.
        setOnClickListener(new TikTokClickListener2(this, 0));
        loadingProgress = findViewById(R.id.loading);
        replayLayout = findViewById(R.id.lyt_replay);
        replayButton = findViewById(R.id.iv_replay);
        replayButton.setOnClickListener(new TikTokClickListener2(this, 1));
        errorLayout = findViewById(R.id.lyt_error);
        findViewById(R.id.status_btn).setOnClickListener(new TikTokClickListener2(this, 2));
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        bottomProgress = findViewById(R.id.bottom_progress);
        playTime = findViewById(R.id.play_time);
        timeLayout = findViewById(R.id.lyt_time);
        totalTime = findViewById(R.id.total_time);
        currTime = findViewById(R.id.curr_time);
        // Both the container and the seek bar report touches here, so the time row appears
        // wherever the drag starts.
        findViewById(R.id.lyt_progress).setOnTouchListener(this);
        seekBar.setOnTouchListener(this);
        adType = false;
    }

    @Override
    public final void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public final void onPlayerStateChanged(int playerState) {
    }

    /**
     * Set between onStartTrackingTouch and onStopTrackingTouch; setProgress returns early while it
     * is true.
     */
    public boolean userSeeking;

    @Override
    public final void onPlayStateChanged(int playState) {
        // Hide all overlays before applying the new state
        loadingProgress.setVisibility(GONE);
        replayLayout.setVisibility(GONE);
        replayButton.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        // Only the listed states change anything beyond the reset above; any other value leaves
        // those four overlays hidden and the thumbnail and play button as they were.
        switch (playState) {
            case -1:
                errorLayout.setVisibility(VISIBLE);
                break;
            case 0:
                thumbView.setVisibility(VISIBLE);
                // Both bars are cleared here and in state 5, so a video that restarts does not
                // show stale progress.
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case 1:
                loadingProgress.setVisibility(VISIBLE);
                break;
            case 3:
                thumbView.setVisibility(GONE);
                playButton.setVisibility(GONE);
                // Asks the wrapper to resume progress updates; state 6 stops them while showing
                // the loading indicator, and state 7 resumes them without touching any overlay.
                controlWrapper.startProgress();
                break;
            case 4:
                thumbView.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            case 5:
                replayLayout.setVisibility(VISIBLE);
                replayButton.setVisibility(VISIBLE);
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case 6:
                loadingProgress.setVisibility(VISIBLE);
                controlWrapper.stopProgress();
                break;
            case 7:
                controlWrapper.startProgress();
                break;
        }
    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public final void setProgress(int duration, int position) {
        // Skipped during a drag so that incoming positions do not move the thumb under the user's
        // finger.
        if (userSeeking) {
            return;
        }
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Computed in double to avoid integer truncation; for example, position 30000 of
                // duration 120000 with a max of 1000 gives 0.25 * 1000 = 250, which is applied to
                // both bars.
                int pos = (int) (1.0 * position / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                bottomProgress.setProgress(pos);
            } else {
                // A zero or negative duration disables seeking and leaves the thumb where it was.
                seekBar.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            if (percent >= 95) { //解决缓冲进度不能100%问题
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgress.setSecondaryProgress(bottomProgress.getMax());
            } else {
                // The buffered percentage is scaled by ten, so 42 becomes 420; at 95 or above,
                // both bars are filled to their own maximum instead.
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgress.setSecondaryProgress(percent * 10);
            }
        }
        // The combined label is written only when the duration is known, while the separate labels
        // are updated even when the duration is 0.
        if (playTime != null && duration > 0) playTime.setText(PlayerUtils.stringForTime(position) + " / " + PlayerUtils.stringForTime(duration));
        if (totalTime != null) totalTime.setText(PlayerUtils.stringForTime(duration));
        if (currTime != null) currTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        // Maps the thumb back to a media position: duration 120000 and progress 500 of max 1000
        // give 60000. Only the current-time label changes here; the actual seek happens on
        // release.
        long newPosition = (controlWrapper.getDuration() * progress) / this.seekBar.getMax();
        if (currTime != null) {
            currTime.setText(PlayerUtils.stringForTime((int) newPosition));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        userSeeking = true;
        // Progress updates and the control fade-out are paused so that neither interferes with the
        // drag.
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        long duration = controlWrapper.getDuration();
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        controlWrapper.getCurrentPosition();
        // The seek uses the same formula as onProgressChanged. Updates and fade-out then resume,
        // playback starts if it was not playing, and userSeeking is cleared last.
        controlWrapper.seekTo((int) newPosition);
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
        if (!controlWrapper.isPlaying()) {
            controlWrapper.start();
        }
        userSeeking = false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Because && binds tighter than ||, adType only gates the progress container; touches on
        // the seek bar pass this check regardless of its value.
        if (!adType && R.id.lyt_progress == v.getId() || R.id.seekBar == v.getId()) {
            // With a duration below 1, the time row is not shown and the bar keeps its thin
            // height.
            if (controlWrapper != null && controlWrapper.getDuration() < 1) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setTimeVisible(true);
                    break;
                case MotionEvent.ACTION_UP:
                    setTimeVisible(false);
                    break;
            }
        }
        // Always returns false so the touched view still processes the event normally.
        return false;
    }

    public void setIsAdType(boolean isAdType) {
        adType = isAdType;
    }

    public final void setTimeVisible(boolean isTouch) {
        if (isTouch) {
            timeLayout.setVisibility(VISIBLE);
            playTime.setVisibility(GONE);
            // The seek bar grows to 14 dp while a finger is down and shrinks back to 1 dp on
            // release, with the time row and the combined label swapping visibility.
            setSeekBarHeight(PlayerUtils.dp2px(getContext(), 14));
        } else {
            timeLayout.setVisibility(GONE);
            playTime.setVisibility(VISIBLE);
            setSeekBarHeight(PlayerUtils.dp2px(getContext(), 1));
        }
    }

    private void setSeekBarHeight(int height) {
        ViewGroup.LayoutParams layoutParams = seekBar.getLayoutParams();
        layoutParams.height = height;
        seekBar.setLayoutParams(layoutParams);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = (int) event.getX();
                lastTouchY = (int) event.getY();
                // Returning true on ACTION_DOWN is what makes this view receive the matching
                // ACTION_UP.
                return true;
            case MotionEvent.ACTION_UP:
                int x = (int) event.getX();
                int y = (int) event.getY();
                int dx = Math.abs(x - lastTouchX);
                int dy = Math.abs(y - lastTouchY);
                // Only a touch that has not moved by a whole pixel on either axis after truncation
                // counts as a click and fires the listener set in the constructor.
                if (dx < 1 && dy < 1) {
                    performClick();
                }
                break;
        }
        return false;
    }

    public void setOnProgressListener(Marker onProgressListener) {
    }
}
