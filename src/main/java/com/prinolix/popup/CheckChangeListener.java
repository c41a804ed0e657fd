package com.prinolix.popup;

import android.widget.CompoundButton;

import com.video.pip.PlaybackSettings;

/**
 * Switches of the settings popup; kind 0, the only one, is the accelerate switch, kept as the stored
 * accelerateStatus (1 on, 0 off).
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public CheckChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        PlaybackSettings.INSTANCE.setAutoSkip(checked);
    }
}
