/*
 * Writes a stream's bytes to a file of the given name in the shared Downloads folder. From API 30
 * it goes through the media content provider: it looks up an entry with that display name and
 * overwrites it, or inserts a new one under Downloads. Below API 30 it writes the file directly in
 * the public Downloads directory and asks the media scanner to index it. The whole stream is read
 * into memory before writing, and the stream is left open for the caller.
 */
package com.app.storage;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.media.ExternalFileUris;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import com.jaldavel.Toaster;
import kotlin.io.FilesKt;
import com.common.AppVersionUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class FileSaver {
    public static final String DOWNLOAD_DIR = Environment.DIRECTORY_DOWNLOADS;

    public static void saveToDownloads(Context context, String fileName, FileInputStream fileInputStream) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        // From API 30 the file is reached through a content URI instead of a file path.
        if (Build.VERSION.SDK_INT >= 30) {
            AppUtils.logError("opFile - setFileScope");
            Uri contentUri = ExternalFileUris.getContentUri();
            Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
            ContentResolver contentResolver = context.getContentResolver();
            // Selects rows whose display name equals fileName; the name is bound as a selection
            // argument, not spliced into the selection text.
            Cursor cursor = contentResolver.query(contentUri, null, "_display_name=?",
                    (String[]) CollectionsKt.listOf(fileName).toArray(new String[0]), null);
            // An existing entry with the same name is overwritten in place
            if (cursor != null) {
                Throwable cursorError = null;
                try {
                    // Only the first matching row is used; other rows with the same name are left
                    // alone.
                    if (cursor.moveToNext()) {
                        int columnIndex = cursor.getColumnIndex("_id");
                        Uri withAppendedId = ContentUris.withAppendedId(contentUri, cursor.getLong(columnIndex));
                        Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                        AppUtils.logError("opFile update -------- " + columnIndex);
                        try {
                            // Mode wt truncates before writing, so a shorter new file keeps none
                            // of the old trailing bytes.
                            OutputStream outputStream = contentResolver.openOutputStream(withAppendedId, "wt");
                            // If the provider gives no stream, nothing is written, yet the method
                            // still returns below without inserting a second entry.
                            if (outputStream != null) {
                                Throwable streamError = null;
                                try {
                                    outputStream.write(ByteStreamsKt.readBytes(fileInputStream));
                                } catch (Throwable e) {
                                    streamError = e;
                                    throw e;
                                } finally {
                                    Toaster.closeWithSuppression(outputStream, streamError);
                                }
                            }
                        } catch (Exception e) {
                            // Write failures are logged and rethrown; the outer finally still
                            // closes the cursor.
                            AppUtils.logError("opFile update -------- " + e.getMessage());
                            throw e;
                        }
                        // Returns after the update (a failed one throws), so no duplicate entry
                        // is inserted.
                        return;
                    }
                } catch (Throwable e) {
                    cursorError = e;
                    throw e;
                } finally {
                    Toaster.closeWithSuppression(cursor, cursorError);
                }
            }
            // Reached when the query returned no cursor or found no row with that name.
            AppUtils.logError("opFile insert --------");
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            contentValues.put("title", fileName);
            // relative_path puts the new entry in the shared Downloads folder.
            contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
            try {
                Uri insert = contentResolver.insert(contentUri, contentValues);
                // A null URI or a null stream ends the method silently: no exception and no bytes
                // written.
                if (insert == null) {
                    return;
                }
                OutputStream outputStream = contentResolver.openOutputStream(insert);
                if (outputStream == null) {
                    return;
                }
                Throwable streamError = null;
                try {
                    outputStream.write(ByteStreamsKt.readBytes(fileInputStream));
                } catch (Throwable e) {
                    streamError = e;
                    throw e;
                } finally {
                    Toaster.closeWithSuppression(outputStream, streamError);
                }
            } catch (Exception e) {
                AppVersionUtils.log("opFile insert -------- " + e.getMessage());
                throw e;
            }
        } else {
            AppUtils.logError("opFile - setFileNormal");
            // Below API 30 the public Downloads directory is used as a plain path; mkdir creates
            // only that last directory level.
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIR);
            if (!externalStoragePublicDirectory.exists()) {
                AppUtils.logError("opFile set - mkdir");
                externalStoragePublicDirectory.mkdir();
            }
            File file = new File(externalStoragePublicDirectory, fileName);
            if (!file.exists()) {
                AppUtils.logError("opFile set - createNewFile");
                try {
                    // writeBytes below creates or overwrites the file on its own, so a failure
                    // here is only logged.
                    file.createNewFile();
                } catch (Exception e) {
                    AppVersionUtils.log("opFile set - error " + e.getMessage());
                }
            }
            try {
                // Replaces any earlier content of the file with the stream's bytes.
                FilesKt.writeBytes(file, ByteStreamsKt.readBytes(fileInputStream));
                AppUtils.logError("opFile setFileNormal---> ok");
                // Sent only after a successful write, so the scanner is never pointed at a
                // half-written file.
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            } catch (Exception e) {
                AppVersionUtils.log("opFile setFileNormal --------->" + e.getMessage());
                throw e;
            }
        }
    }
}
