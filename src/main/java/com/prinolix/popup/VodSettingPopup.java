/*
 * Timed popup of player settings covering volume, brightness, a toggle, a speed level and head and
 * tail skip times. The constructor inflates the layout and wires each control to its listener.
 * showSettings loads the current values from VideoConfig and PlaybackSettings into the controls
 * and then shows the popup. ViewBindingFactory builds the binding, a ValueSlider and a
 * LevelSelector lazily with kinds 0, 1 and 2, and both methods share them.
 */
package com.prinolix.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.storage.AppUtils;
import com.solrovan.PopVodSettingBinding;
import com.debug.DebugLogger;
import com.listeners.DispatchLambda;
import com.player.PlayerSettingsState;
import com.solrenix.film.video.R;
import com.selector.LevelSelector;
import com.selector.ValueSlider;
import com.video.pip.PlaybackSettings;
import com.video.pip.VideoConfig;

import java.util.Arrays;
import java.util.Map;
import kotlin.Lazy;

public final class VodSettingPopup extends TimedPopupWindow {

    public final Lazy binding = kotlin.LazyKt.lazy(new ViewBindingFactory(this, 0));
    public final Lazy brightnessSettings = kotlin.LazyKt.lazy(new ViewBindingFactory(this, 1));
    public final Lazy speedSettings = kotlin.LazyKt.lazy(new ViewBindingFactory(this, 2));

    public VodSettingPopup(FragmentActivity activity) {
        super(activity);
        setContentView(LayoutInflater.from(activity).inflate(R.layout.pop_vod_setting, null));
        PopVodSettingBinding views = getBinding();
        // The root and content layouts each get a SwallowTouchListener, told apart by kinds 0 and
        // 1.
        views.rootLayout.setOnTouchListener(new SwallowTouchListener(this, 0));
        SwallowTouchListener l = new SwallowTouchListener(this, 1);
        views.contentLayout.setOnTouchListener(l);
        // SeekBarListener kinds 0 to 3 serve the volume, brightness, head and tail bars, and each
        // receives the whole binding.
        SeekBarListener l2 = new SeekBarListener(views, 0);
        views.volumeSeekBar.setOnSeekBarChangeListener(l2);
        SeekBarListener l3 = new SeekBarListener(views, 1);
        views.brightnessSeekBar.setOnSeekBarChangeListener(l3);
        ((ValueSlider) brightnessSettings.getValue()).listener = new DispatchLambda(18);
        CheckChangeListener l4 = new CheckChangeListener(0);
        views.optionSwitch.setOnCheckedChangeListener(l4);
        ((LevelSelector) speedSettings.getValue()).setOptions((Map) PlaybackSettings.levelOptions);
        ((LevelSelector) speedSettings.getValue()).listener = new DispatchLambda(19);
        SeekBarListener l5 = new SeekBarListener(views, 2);
        views.headSeekBar.setOnSeekBarChangeListener(l5);
        SeekBarListener l6 = new SeekBarListener(views, 3);
        views.tailSeekBar.setOnSeekBarChangeListener(l6);
    }

    /**
     * Moves the volume bar to i and fills the video_setting_volume format with i. It leaves the
     * bar's maximum as it is, since showSettings sets that.
     */
    public final void setVolume(int i) {
        PopVodSettingBinding views = getBinding();
        views.volumeSeekBar.setProgress(i);
        TextView text = views.volumeText;
        Object[] arr = new Object[1];
        arr[0] = Integer.valueOf(i);
        String format = String.format(AppUtils.getString(R.string.video_setting_volume), Arrays.copyOf(arr, 1));
        text.setText(format);
    }

    public final void showSettings(View anchor) {
        PopVodSettingBinding views = getBinding();
        PlayerSettingsState settings = PlaybackSettings.settingsState;
        TextView text = views.volumeText;
        String format = AppUtils.getString(R.string.video_setting_volume);
        VideoConfig config = VideoConfig.INSTANCE;
        DebugLogger.setFormattedText(new Object[]{config.getVolume()}, 1, format, text);
        int max = PlaybackSettings.maxVolume;
        // The maximum is set before the progress, so the stored volume is not cut down to an older
        // maximum.
        views.volumeSeekBar.setMax(max);
        views.volumeSeekBar.setProgress(config.getVolume());
        // Brightness is truncated to an int and shown on a 0 to 255 bar; e.g. 127.8 shows as 127.
        int i3 = (int) PlaybackSettings.brightness;
        views.brightnessText.setText(String.format(AppUtils.getString(R.string.video_setting_brightness),
                Arrays.copyOf(new Object[]{Integer.valueOf(i3)}, 1)));
        views.brightnessSeekBar.setMax(255);
        views.brightnessSeekBar.setProgress(i3);
        ((ValueSlider) brightnessSettings.getValue()).setValue(PlaybackSettings.sliderValue);
        // Any nonzero toggle value checks the switch.
        views.optionSwitch.setChecked(config.getToggle() != 0);
        LevelSelector selector = (LevelSelector) speedSettings.getValue();
        int level = config.getLevel();
        // keep the stored level inside the selector's range before applying it
        if (selector.level != level) {
            // For example, a stored level of 9 with range 0 to 5 becomes 5. refresh runs only when
            // the clamped value differs from the current level.
            int clamped = kotlin.ranges.RangesKt.coerceIn(level, selector.minLevel, selector.maxLevel);
            if (selector.level != clamped) {
                selector.level = clamped;
                selector.refresh();
            }
        }
        // Head and tail times use bars capped at 180, and their labels come from
        // AppUtils.formatDuration.
        views.headSeekBar.setProgress(config.getHeadTime());
        views.headSeekBar.setMax(180);
        views.headTimeText.setText(AppUtils.formatDuration(config.getHeadTime()));
        views.tailSeekBar.setProgress(config.getTailTime());
        views.tailSeekBar.setMax(180);
        views.tailTimeText.setText(AppUtils.formatDuration(config.getTailTime()));
        // Gravity 5 is Gravity.RIGHT, so the popup sits at the right edge of the anchor's window
        // with no offset.
        showAtLocation(anchor, 5, 0, 0);
    }

    public final PopVodSettingBinding getBinding() {
        return (PopVodSettingBinding) binding.getValue();
    }

}
