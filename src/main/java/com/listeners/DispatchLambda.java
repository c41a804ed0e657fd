/*
 * Packs many unrelated one-argument callbacks into a single Function1, choosing the behavior from
 * the classId fixed at construction and casting the argument to whatever that branch expects. Some
 * branches log network results or errors, and others read one property of a Me user object. Others
 * react to sign-in changes by posting login or logout events, or write the signed-in user's id and
 * token as JSON into a file in the public Downloads folder. The rest launch a background refresh,
 * store player settings, count errors, or serve as small coroutine and sequence helpers. An
 * argument of the wrong type for the chosen id fails with ClassCastException.
 */
package com.listeners;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.account.AccountManager;
import com.account.ActivityCallbacks;
import com.account.UserState;
import kotlinx.coroutines.GlobalScope;
import com.app.RefreshTask;
import com.app.storage.DownloadDirs;
import com.c.data.Me;
import com.c.data.UserConfig;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import com.home.vod.VodSubFragment;
import kotlin.io.CloseableKt;
import kotlinx.serialization.json.Json;
import com.common.AppVersionUtils;
import com.media.ExternalFileUris;
import com.permission.PermissionChecker;
import com.permission.PermissionList;
import com.video.pip.PlaybackSettings;
import com.solrenix.film.video.data.VodSpeed;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.widget.component.XuAdStartView;
import com.solrenix.film.video.widget.component.XuVodCastView;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.sequences.Sequence;
import com.http.ErrorCounter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.text.Charsets;

public final class DispatchLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; ids 0 to 28 have their own cases and any other value falls
     * through to a null test.
     */
    public final int classId;

    public DispatchLambda(int classId) {
        this.classId = classId;
    }

    /**
     * The activity is not stored; only the id is kept, so this constructor yields the same object
     * as the one-argument form.
     */
    public DispatchLambda(XuArchActivity activity, int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branches run only for their side effects return this Unit instance, which is what a
        // Kotlin caller of a Unit-returning lambda expects.
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                int flag = XuAdStartView.START_FLAG;
                AppVersionUtils.log("fuck adStart");
                return unit;
            }
            case 1: {
                int flag = XuVodCastView.CAST_FLAG;
                AppVersionUtils.log("cast ...");
                return unit;
            }
            case 2: {
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                AppVersionUtils.log("logOnline cinema it= " + xuSimpleNullResult.getData());
                return unit;
            }
            case 3: {
                Throwable th = (Throwable) obj;
                AppVersionUtils.log("logOnline cinema catch= " + th);
                return unit;
            }
            // Branches 4 to 9 each read one property of a Me; a primitive result is autoboxed to
            // fit the Object return type.
            case 4:
                return ((Me) obj).getId();
            case 5:
                return ((Me) obj).getUrls();
            case 6:
                return ((Me) obj).isSignedIn();
            case 7: {
                Me me = (Me) obj;
                // True only when the user is signed in and also has a bound phone; the &&
                // short-circuits, so isBindPhone is not read for a signed-out user.
                return me.isSignedIn() && me.isBindPhone();
            }
            case 8:
                return ((Me) obj).isVip();
            case 9:
                return ((Me) obj).getVip().getType();
            case 10: {
                Boolean signedIn = (Boolean) obj;
                AppVersionUtils.log("testMe onSignInChanged UD " + signedIn);
                // Each post carries a new empty Object, so listeners react to the event itself
                // rather than to its payload.
                if (signedIn) {
                    AccountManager.INSTANCE.getLoginEvent().post(new Object());
                } else {
                    AccountManager.INSTANCE.getLogoutEvent().post(new Object());
                }
                return unit;
            }
            case 11: {
                AppVersionUtils.log("testMe id UD " + ((String) obj));
                // The id passed in is only logged; the export runs only when
                // MANAGE_EXTERNAL_STORAGE is granted, and it reads the id and token afresh from
                // UserState.
                if (PermissionChecker.isGranted(ActivityCallbacks.getContext(),
                        PermissionList.of(new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"}))) {
                    Json codec = Json.Default;
                    UserState userState = UserState.INSTANCE;
                    String id = userState.getUser().getId();
                    String token = userState.getToken();
                    UserConfig config = new UserConfig(id, token);
                    // Every write path below stores this JSON string as UTF-8 bytes.
                    String serialize = codec.encodeToString(UserConfig.Companion.serializer(), config);
                    AppVersionUtils.log("config set");
                    // Used only by the branch below API 30, as the public directory type.
                    String directory = DownloadDirs.DOWNLOAD_DIR;
                    Context context = ActivityCallbacks.getContext();
                    String message;
                    String prefix;
                    // From API 30 the file goes through the MediaStore content resolver instead of
                    // direct File access.
                    if (Build.VERSION.SDK_INT >= 30) {
                        // scoped storage: overwrite the existing file if present, otherwise insert a new one
                        AppVersionUtils.log("config - setTextScope");
                        Uri scope = ExternalFileUris.getContentUri();
                        ContentResolver contentResolver = context.getContentResolver();
                        // Looks up an existing entry by display name, so repeated calls update one
                        // file instead of inserting duplicates.
                        Cursor cursor = contentResolver.query(scope, null, "_display_name=?",
                                (String[]) kotlin.collections.CollectionsKt.listOf("hkan_user_config.txt").toArray(new String[0]), null);
                        if (cursor != null) {
                            boolean found;
                            try {
                                // Only the first matching row is used; further rows with the same
                                // name are ignored.
                                found = cursor.moveToNext();
                                if (found) {
                                    Uri uri = ContentUris.withAppendedId(scope, cursor.getLong(cursor.getColumnIndex("_id")));
                                    AppVersionUtils.log("config update -------- index");
                                    try {
                                        // Mode "wt" truncates before writing, so a shorter JSON
                                        // string does not leave old bytes at the end of the file.
                                        OutputStream stream = contentResolver.openOutputStream(uri, "wt");
                                        if (stream != null) {
                                            try {
                                                stream.write(serialize.getBytes(Charsets.UTF_8));
                                            } catch (Throwable writeError) {
                                                // closeFinally closes the stream but keeps the write
                                                // error as the one rethrown, as Kotlin's use block
                                                // does; an exception rethrown here is caught and
                                                // logged by the handler just below.
                                                CloseableKt.closeFinally(stream, writeError);
                                                throw writeError;
                                            }
                                            stream.close();
                                        }
                                    } catch (Exception e) {
                                        AppVersionUtils.log("config update -------- " + e.getMessage());
                                    }
                                }
                            } catch (Throwable cursorError) {
                                // The cursor is closed even when the update path throws; errors
                                // not caught by the inner handler, such as one from
                                // getColumnIndex, still leave invoke.
                                CloseableKt.closeFinally(cursor, cursorError);
                                throw cursorError;
                            }
                            cursor.close();
                            // Returns as soon as an existing file was found, even if its write
                            // failed and was only logged; insertion runs when the cursor is null
                            // or no row matched.
                            if (found) {
                                return unit;
                            }
                        }
                        AppVersionUtils.log("config insert");
                        // The new entry is plain text in the public Downloads folder, under the
                        // same display name that the query searches for.
                        ContentValues values = new ContentValues();
                        values.put("mime_type", "text/plain");
                        values.put("_display_name", "hkan_user_config.txt");
                        values.put("title", "hkan_user_config.txt");
                        values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                        try {
                            Uri uri = contentResolver.insert(scope, values);
                            // A null uri or stream ends the call silently, with no log.
                            if (uri == null) {
                                return unit;
                            }
                            OutputStream stream = contentResolver.openOutputStream(uri);
                            if (stream == null) {
                                return unit;
                            }
                            try {
                                stream.write(serialize.getBytes(Charsets.UTF_8));
                            } catch (Throwable writeError) {
                                CloseableKt.closeFinally(stream, writeError);
                                throw writeError;
                            }
                            stream.close();
                            return unit;
                        } catch (Exception e) {
                            // Failures from insert or write are kept here and logged once after
                            // the branch, together with those from the older-API path.
                            message = e.getMessage();
                            prefix = "config insert -------- ";
                        }
                    } else {
                        AppVersionUtils.log("config - setTextNormal");
                        // Below API 30 the code writes straight into the public directory,
                        // creating the folder and the file first if they are missing.
                        File parent = Environment.getExternalStoragePublicDirectory(directory);
                        if (!parent.exists()) {
                            AppVersionUtils.log("config set - mkdir");
                            // mkdir's result is ignored and it creates only one level; if it
                            // fails, the FileOutputStream below throws and that error is logged.
                            parent.mkdir();
                        }
                        File file = new File(parent, "hkan_user_config.txt");
                        if (!file.exists()) {
                            AppVersionUtils.log("config set - createNewFile");
                            try {
                                // A creation failure is logged but does not stop the write
                                // attempt, which then reports its own error.
                                file.createNewFile();
                            } catch (Exception e) {
                                AppVersionUtils.log("config set - error " + e.getMessage());
                            }
                        }
                        try {
                            Charset charset = Charsets.UTF_8;
                            // FileOutputStream truncates an existing file by default, so each call
                            // replaces the whole content.
                            FileOutputStream stream = new FileOutputStream(file);
                            try {
                                stream.write(serialize.getBytes(charset));
                            } catch (Throwable writeError) {
                                CloseableKt.closeFinally(stream, writeError);
                                throw writeError;
                            }
                            stream.close();
                            AppVersionUtils.log("config setTextNormal");
                            return unit;
                        } catch (Exception e) {
                            message = e.getMessage();
                            prefix = "config setTextNormal --------->";
                        }
                    }
                    // Reached only when an insert or an older-API write threw; the prefix tells
                    // which path failed.
                    AppVersionUtils.log(prefix + message);
                }
                return unit;
            }
            case 12: {
                GlobalScope appScope = GlobalScope.INSTANCE;
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // Starts RefreshTask in GlobalScope on the IO dispatcher, so the work is not tied
                // to any screen's lifecycle and invoke returns at once.
                BuildersKt.launch(appScope, dispatcher, CoroutineStart.DEFAULT, new RefreshTask(null));
                return unit;
            }
            case 13: {
                VodSpeed speedInfo = (VodSpeed) obj;
                int flag = VodDetailActivity.DETAIL_FLAG;
                // Branches 13 and 17 save the speed carried by a VodSpeed item; branch 20 saves a
                // raw Float the same way.
                PlaybackSettings.setSpeed(speedInfo.getSpeed());
                return unit;
            }
            case 14: {
                XuSimpleNullResult xuSimpleNullResult2 = (XuSimpleNullResult) obj;
                AppVersionUtils.log("logOnline vod it= " + xuSimpleNullResult2.getData());
                return unit;
            }
            case 15: {
                Throwable th2 = (Throwable) obj;
                AppVersionUtils.log("logOnline vod catch= " + th2);
                return unit;
            }
            case 16: {
                XuSimpleNullResult xuSimpleNullResult3 = (XuSimpleNullResult) obj;
                AppVersionUtils.log("down-- res " + xuSimpleNullResult3.getData());
                return unit;
            }
            case 17: {
                VodSpeed speedInfo2 = (VodSpeed) obj;
                int state = VodPlayerActivity.DEFAULT_STATE;
                PlaybackSettings.setSpeed(speedInfo2.getSpeed());
                return unit;
            }
            case 18:
                // Cases 18 to 22 store player preferences from the boxed argument; 18 matches 21
                // and 19 matches 22.
                PlaybackSettings.setDecodeType((Integer) obj);
                return unit;
            case 19:
                PlaybackSettings.setScaleMode((Integer) obj);
                return unit;
            case 20:
                PlaybackSettings.setSpeed((Float) obj);
                return unit;
            case 21:
                PlaybackSettings.setDecodeType((Integer) obj);
                return unit;
            case 22:
                PlaybackSettings.setScaleMode((Integer) obj);
                return unit;
            case 23: {
                Throwable th3 = (Throwable) obj;
                AppVersionUtils.log("catch reviews " + th3);
                // The counter is logged before it is incremented, so the first failure prints 0
                // and leaves count at 1.
                AppVersionUtils.log("xxx " + ErrorCounter.count);
                ErrorCounter.count++;
                return unit;
            }
            case 24: {
                Throwable th4 = (Throwable) obj;
                int flag = VodSubFragment.DEFAULT_FLAG;
                // Failures from this path are counted in historyCount, separate from the count
                // used by branch 23.
                ErrorCounter.historyCount++;
                AppVersionUtils.log("FixHome History " + th4);
                return unit;
            }
            case 25: {
                // Accepts any argument and does nothing.
                return unit;
            }
            case 26: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Keeps a coroutine context element only if it is a Job; any other element maps to
                // null.
                return element instanceof Job ? (Job) element : null;
            }
            case 27: {
                Sequence sequence = (Sequence) obj;
                // Returns the iterator of the given Sequence.
                return sequence.iterator();
            }
            case 28:
                // Identity: returns the argument unchanged.
                return obj;
            default:
                // Any id outside 0 to 28 acts as a null test and returns Boolean true only for a
                // null argument.
                return obj == null;
        }
    }
}
