/*
 * WebChromeClient shared by several web screens, with kind choosing the host: 0 casts it to
 * PlayActivity, 1 to SbWebActivity, 2 to ArticleDetailActivity and 3 to WebActivity. Progress goes
 * to the host's progress bar, and a page title replaces an empty toolbar title. File chooser
 * requests are stored on the host and answered by an image picker started for a result. Console
 * messages are reported as handled for every kind.
 */
package com.calrinia;

import android.content.Intent;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.b.widget.CenteredTitleBar;
import com.c.ui.arch.XuArchActivity;
import com.text.TextBindingAdapter;
import kotlin.reflect.KProperty;
import com.solrenix.film.main.ui.WebActivity;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.sb.ui.SbWebActivity;
import com.solrenix.film.video.ui.article.ArticleDetailActivity;
import com.strings.StringConcat;

public final class WebChromeHandler extends WebChromeClient {

    /**
     * Typed as the common base; each method casts it by kind, so a host that does not match its
     * kind throws ClassCastException when that method is reached.
     */
    public final XuArchActivity activity;

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        switch (kind) {
            case 0:
                ((ProgressBar) ((PlayActivity) activity).progressBar.getValue()).setProgress(progress);
                return;
            case 1:
                ((ProgressBar) ((SbWebActivity) activity).progressBar.getValue()).setProgress(progress);
                return;
            // Kind 2 shows no progress.
            case 2:
                return;
            // Default covers kind 3 and any value not listed, all treated as WebActivity.
            default:
                ((ProgressBar) ((WebActivity) activity).progressBar.getValue()).setProgress(progress);
                return;
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        XuArchActivity host = activity;
        switch (kind) {
            case 1:
                // The base handler runs first for every kind.
                super.onReceivedTitle(view, title);

                SbWebActivity sbWebActivity = (SbWebActivity) host;
                // The title is a delegated property whose getValue needs the KProperty, taken from
                // index 1 of the activity's delegated property table.
                KProperty kProperty = SbWebActivity.delegatedProperties[1];
                // only falls back to the page title when no title was passed in
                if (((String) sbWebActivity.title.getValue(sbWebActivity, kProperty)).length() == 0) {
                    StringConcat.concat("html-title ", title);
                    // A null page title leaves the toolbar unchanged.
                    if (title != null) {
                        sbWebActivity.getToolbar().setTitle(title);
                    }
                }
                return;
            case 3:
                super.onReceivedTitle(view, title);

                WebActivity webActivity = (WebActivity) host;
                KProperty kProperty2 = WebActivity.delegatedProperties[1];
                if (((String) webActivity.title.getValue(webActivity, kProperty2)).length() == 0) {
                    StringConcat.concat("html-title ", title);
                    if (title != null) {
                        ((CenteredTitleBar) webActivity.toolbar.getValue()).setTitle(title);
                    }
                }
                return;
            // Kinds 0, 2 and any value other than 1 and 3 only run the base handler, so the page
            // title is not shown.
            default:
                super.onReceivedTitle(view, title);
                return;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback callback, WebChromeClient.FileChooserParams params) {
        switch (kind) {
            case 1:
                SbWebActivity webActivity = (SbWebActivity) activity;
                // The callback is stored before the picker starts so the activity can answer it
                // when the picked result comes back; the activity's request code ties that result
                // to this request.
                webActivity.filePathCallback = callback;

                try {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("image/*");

                    int requestCode = webActivity.fileChooserRequestCode;
                    webActivity.startActivityForResult(intent, requestCode);
                } catch (Exception e) {
                    // When no picker can start, the stored callback is cleared and answered with
                    // null at once, since WebView expects every chooser callback to be answered
                    // before it can open another.
                    webActivity.filePathCallback = null;
                    callback.onReceiveValue(null);

                    TextBindingAdapter.showError(webActivity, "打开文件浏览器失败：" + e.getMessage());
                    StringConcat.concat("onShowFileChooser ", e.getMessage());
                }
                // Returning true tells WebView that this client owns the request, even after a
                // failed start.
                return true;
            case 2:
                ArticleDetailActivity articleActivity = (ArticleDetailActivity) activity;
                articleActivity.filePathCallback = callback;

                try {
                    Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
                    intent2.addCategory("android.intent.category.OPENABLE");
                    intent2.setType("image/*");

                    int requestCode2 = articleActivity.FILE_CHOOSER_REQUEST_CODE;
                    articleActivity.startActivityForResult(intent2, requestCode2);
                } catch (Exception e2) {
                    articleActivity.filePathCallback = null;
                    callback.onReceiveValue(null);

                    TextBindingAdapter.showError(articleActivity, "打开文件浏览器失败：" + e2.getMessage());
                    StringConcat.concat("onShowFileChooser ", e2.getMessage());
                }
                return true;
            case 3:
                WebActivity webActivity2 = (WebActivity) activity;
                webActivity2.filePathCallback = callback;

                try {
                    Intent intent3 = new Intent("android.intent.action.GET_CONTENT");
                    intent3.addCategory("android.intent.category.OPENABLE");
                    intent3.setType("image/*");

                    int requestCode3 = webActivity2.fileChooserRequestCode;
                    webActivity2.startActivityForResult(intent3, requestCode3);
                } catch (Exception e3) {
                    webActivity2.filePathCallback = null;
                    callback.onReceiveValue(null);

                    TextBindingAdapter.showError(webActivity2, "打开文件浏览器失败：" + e3.getMessage());
                    StringConcat.concat("onShowFileChooser ", e3.getMessage());
                }
                return true;
            default:
                // Kind 0 and values outside 1 to 3 leave file chooser handling to the base class.
                return super.onShowFileChooser(view, callback, params);
        }
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        // Every branch returns true, marking each console message as handled for all kinds.
        switch (kind) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            default:
                return true;
        }
    }

    // selects which activity this client serves
    public final int kind;

    /**
     * Stores the host and kind without checking that they match; the casts in each method depend
     * on the caller pairing them correctly.
     */
    public WebChromeHandler(XuArchActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }
}
