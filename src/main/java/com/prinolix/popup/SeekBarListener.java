/*
 * One listener class serves four bars, chosen by kind. Every progress change rewrites that bar's
 * label, and a change made by the user also pushes the value out. Volume goes to the system music
 * stream and PlaybackSettings.saveVolume, brightness to the host activity's window and
 * PlaybackSettings.brightness, and head and tail seconds to VideoConfig. Calls to setProgress from
 * code arrive with fromUser false, so they refresh only the labels.
 */
package com.prinolix.popup;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.app.storage.AppUtils;
import com.solrenix.film.video.R;
import com.solrovan.PopVodSettingBinding;
import com.video.pip.PlaybackSettings;
import com.video.pip.VideoConfig;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * The settings popup's bars: 0 volume (the music stream), 1 brightness (the window, 0-255),
 * 2 head and 3 tail skip seconds. Each keeps its label in step; only a user's move changes the
 * setting.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PopVodSettingBinding views;
    public final int kind;

    public SeekBarListener(PopVodSettingBinding views, int kind) {
        this.views = views;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Context context = seekBar.getContext();
        switch (kind) {
            case 0:
                views.volumeText.setText(String.format(AppUtils.getString(R.string.video_setting_volume), progress));
                if (fromUser) {
                    // Stream 3 is AudioManager.STREAM_MUSIC.
                    ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(3, progress, 0);
                    // The flags argument of 0 above sets the stream without showing the system
                    // volume panel; the same progress is then stored.
                    PlaybackSettings.saveVolume(progress);
                }
                return;
            case 1:
                views.brightnessText.setText(String.format(AppUtils.getString(R.string.video_setting_brightness), progress));
                if (fromUser) {
                    // scanForActivity looks for the activity behind the bar's context. When none
                    // is found the window is left alone, but the value is still stored.
                    Activity activity = PlayerUtils.scanForActivity(context);
                    if (activity != null) {
                        Window window = activity.getWindow();
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        // Window brightness is a 0-1 fraction. Progress 128 gives 128 / 255.0 ≈
                        // 0.502, and the float divisor keeps integer division from turning
                        // everything below 255 into 0.
                        attributes.screenBrightness = progress / 255.0f;
                        window.setAttributes(attributes);
                    }
                    PlaybackSettings.brightness = progress;
                }
                return;
            case 2:
                // The label shows the seconds formatted as a duration, while the raw progress is
                // what gets stored.
                views.headTimeText.setText(AppUtils.formatDuration(progress));
                if (fromUser) {
                    VideoConfig.INSTANCE.setPlayStart2(progress);
                }
                return;
            // Any kind other than 0-2 lands here and is treated as the tail bar.
            default:
                views.tailTimeText.setText(AppUtils.formatDuration(progress));
                if (fromUser) {
                    VideoConfig.INSTANCE.setPlayEnd2(progress);
                }
        }
    }

    /**
     * Starting and stopping a drag need no handling, since each change is applied as it happens.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
