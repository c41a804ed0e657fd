/*
 * Base for trade account edit screens. It loads an account, creates or edits one, and copies a
 * picked content URI into a local file. Each request gets TradeApi from CacheRegistry and binds
 * success and failure to TradeAccountCallback kinds: 0 and 1 for load, 2 and 3 for edit, 4 and 5
 * for create. The request delegate is then passed to showMessageDialog with a message. Subclasses
 * supply showTradeAccount.
 */
package com.calrinia;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import com.evtanix.TradeApi;
import com.base.BaseItem;
import com.evtadex.RouterDelegate;
import kotlin.jvm.internal.Intrinsics;
import com.jaldavel.Toaster;
import com.http.ErrorUtils;
import com.evtadex.RequestsKt;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.TradeAccount;
import com.service.CacheRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public abstract class TradeAccountEditBase extends BaseItem {
    public abstract void showTradeAccount(TradeAccount tradeAccount);

    public TradeAccountEditBase(int i) {
        super(i);
    }

    public final void loadTradeAccount(String tradeAccountId) {
        Intrinsics.checkNotNullParameter(tradeAccountId, "tradeAccountId");
        RouterDelegate execute = RequestsKt.request(((TradeApi) CacheRegistry.get(TradeApi.class)).getAccountDetail(tradeAccountId), this, new TradeAccountCallback(this, 0));
        execute.onError = new TradeAccountCallback(this, 1);
        FragmentActivity activity = getActivity();
        String string = getString(R.string.common_loading);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ErrorUtils.showMessageDialog(execute, activity, string);
    }

    /**
     * Copies the content behind a URI into a new file in the activity's cache directory and
     * returns that file. The name is temp_file_ plus the current milliseconds plus an extension
     * from the MIME type; for example, image/png gives temp_file_<millis>.png, and an unknown type
     * gives no extension. If the resolver returns no stream, the empty file is returned.
     * getActivity must be non-null.
     */
    public final File copyUriToTempFile(Uri uri) {
        try {
            String type = getActivity().getContentResolver().getType(uri);
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            String fileName = "temp_file_" + System.currentTimeMillis()
                    + (extension != null ? ".".concat(extension) : "");
            File file = new File(getActivity().getCacheDir(), fileName);
            file.createNewFile();
            try (OutputStream outputStream = new FileOutputStream(file)) {
                InputStream inputStream = getActivity().getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    try {
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = inputStream.read(buffer);
                            // read returns -1 at end of stream, and a zero count also ends the
                            // loop.
                            if (read <= 0) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                        }
                    } catch (Throwable th) {
                        // closes the input while keeping the copy failure as the primary error
                        Toaster.closeWithSuppression(inputStream, th);
                        throw th;
                    }
                    inputStream.close();
                }
                // The output stream is flushed here and then closed by the try-with-resources
                // before the file is returned.
                outputStream.flush();
                return file;
            } catch (Exception e) {
                e.printStackTrace();
                if (file.exists()) {
                    file.delete();
                }
                return null;
            }
        } catch (Throwable th) {
            // rethrows checked exceptions such as those of createNewFile without declaring them
            throw sneakyThrow(th);
        }
    }

    /**
     * Calls createAccount, not an edit call, and routes replies to TradeAccountCallback kinds 4
     * and 5. name and bankName are not null-checked. The arguments are passed on in order, so
     * their positions must match createAccount.
     */
    public final void updateTradeAccount(String name, String type, String bankName, String str, String str2, String phoneNumber, List imageIds) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(phoneNumber, "phone");
        Intrinsics.checkNotNullParameter(imageIds, "imageIds");
        RouterDelegate execute = RequestsKt.request(((TradeApi) CacheRegistry.get(TradeApi.class)).createAccount(name, type, bankName, str, str2, phoneNumber, imageIds), this, new TradeAccountCallback(this, 4));
        execute.onError = new TradeAccountCallback(this, 5);
        ErrorUtils.showMessageDialog(execute, getActivity(), "处理中...");
    }

    /**
     * Calls editAccount for the given account id and routes replies to TradeAccountCallback kinds
     * 2 and 3. The arguments are passed on unchanged in order, so their positions must match
     * editAccount.
     */
    public final void submitAccountWithImages(String str, String str2, String str3, String str4, String str5, String str6, String str7, List imageIds) {
        Intrinsics.checkNotNullParameter(str, "tradeAccountId");
        Intrinsics.checkNotNullParameter(str3, "type");
        Intrinsics.checkNotNullParameter(str7, "phone");
        Intrinsics.checkNotNullParameter(imageIds, "imageIds");
        RouterDelegate execute = RequestsKt.request(((TradeApi) CacheRegistry.get(TradeApi.class)).editAccount(str, str2, str3, str4, str5, str6, str7, imageIds), this, new TradeAccountCallback(this, 2));
        execute.onError = new TradeAccountCallback(this, 3);
        ErrorUtils.showMessageDialog(execute, getActivity(), "处理中...");
    }

    /**
     * The generic cast is erased at runtime, so any Throwable is rethrown unchanged without a
     * checked-exception declaration. The RuntimeException return type only lets callers write
     * throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
