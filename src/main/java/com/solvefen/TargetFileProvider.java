/*
 * Lazily resolves the download file for a task as the file named by the hash inside the given
 * directory. It compares the hash with the file name remembered in AppStorage. When they differ it
 * records the new hash and deletes the file left under the old name, then it makes sure the target
 * exists.
 */
package com.solvefen;

import com.app.storage.MmkvProperty;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TargetFileProvider implements Function0 {
    public final DownloadTask task;
    public final File directory;
    public final String hash;

    public TargetFileProvider(DownloadTask task, File directory, String hash) {
        this.task = task;
        this.directory = directory;
        this.hash = hash;
    }

    // Returns the file for the current hash, deleting the file left by a previous hash.
    @Override
    public final Object invoke() {
        DownloadTask task = this.task;
        File file = new File(directory, hash);
        AppStorage storage = AppStorage.INSTANCE;
        storage.getClass();
        KProperty[] properties = AppStorage.properties;
        KProperty property = properties[1];
        MmkvProperty fileNameDelegate = AppStorage.fileNameDelegate;
        String fileName = (String) fileNameDelegate.getValue(storage, property);
        // When the stored name equals the hash, an existing file and its bytes are kept as they
        // are.
        if (!Intrinsics.areEqual(hash, fileName)) {
            fileNameDelegate.setValue(storage, properties[1], hash);
            // A null or empty stored name means there is no earlier file to delete.
            if (fileName != null && (fileName.length() != 0)) {
                File oldFile = new File(directory, fileName);
                if (oldFile.exists()) {
                    oldFile.delete();
                }
            }
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                IOException e2 = e;
                e2.printStackTrace();
            }
        }
        return file;
    }
}
