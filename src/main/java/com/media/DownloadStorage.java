package com.media;

import android.content.Context;

import java.io.File;

/** Where downloads are kept: the app's external files directory, else its internal one. */
public final class DownloadStorage {
    private DownloadStorage() {
    }

    public static File getDownloadDirectory(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }
}
