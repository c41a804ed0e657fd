package com.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

/**
 * After the user refused permissions for good and confirmed the tips dialog: opens the app's own
 * settings page, where the listed permissions can be granted by hand.
 */
public final class ActivityListHandler {

    private ActivityListHandler() {
    }

    public static void handle(Activity activity, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
