/*
 * Exposes Android's standard Downloads directory name as a shared constant.
 */
package com.app.storage;

import android.os.Environment;

public abstract class DownloadDirs {
    public static final String DOWNLOAD_DIR = Environment.DIRECTORY_DOWNLOADS;
}
