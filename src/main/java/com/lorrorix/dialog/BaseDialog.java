package com.lorrorix.dialog;

import android.content.Context;

import com.pig.AppDialog;
import com.property.DohBuilder;
import com.app.storage.MmkvPropertyFactory;

/**
 * The static fields hold shared state: a once-only shown flag and the int preference behind
 * TvGuideConfig.
 */
public final class BaseDialog extends AppDialog {

    public static boolean shownOnce;

    public static final TvGuideConfig INSTANCE = new TvGuideConfig();

    /**
     * The preference defaults to 0, so getTvGuideTime() returns 0 until a value is stored.
     */
    public static final DohBuilder<Integer> factory = MmkvPropertyFactory.createIntProperty(0);

    /** The guide's state for the log: shown in this run, and the stored guide time. */
    public static String debugTag() {
        return "shownOnce " + shownOnce + " time " + INSTANCE.getTvGuideTime();
    }

    public BaseDialog(Context context, int resId) {
        super(context, resId);
    }
}
