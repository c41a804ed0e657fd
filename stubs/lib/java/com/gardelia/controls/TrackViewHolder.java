// Stand-in for the Cast framework's row holder of the track chooser: the row's text and radio button.
package com.gardelia.controls;

import android.widget.RadioButton;
import android.widget.TextView;

public final class TrackViewHolder {
    public final TextView text;
    public final RadioButton radio;

    public TrackViewHolder(TextView text, RadioButton radio) {
        this.text = text;
        this.radio = radio;
    }
}
