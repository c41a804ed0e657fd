package com.lorrorix.dialog;

import android.content.Context;

import com.pig.AppDialog;
import com.preference.IntPreference;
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
    public static final IntPreference factory = MmkvPropertyFactory.createIntProperty(0);

    public BaseDialog(Context context, int resId) {
        super(context, resId);
    }
}
