/*
 * Shows one web page whose address, title and bar visibility come from intent extras read through
 * IntentExtra delegates. initView sets up the title bar and the WebView, attaches the page and
 * chrome clients, and loads url. Back presses walk the WebView history before leaving. A returning
 * file chooser answers filePathCallback, and onDestroy detaches and destroys the WebView.
 */
package com.solrenix.film.main.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.calrinia.WebChromeHandler
import com.extra.IntentExtra
import com.selnedor.WebPageClient
import com.solrenix.film.main.R
import kotlin.reflect.KProperty

/**
 * The in-app web page (route "web"): extras url, title, isShowBar ("0" hides the title bar), and
 * orderId/payId, which the page-load error report carries. App schemes (weixin, alipay, QQ) go out
 * to the system (WebPageClient); the progress bar follows the load, the page title fills an empty
 * title bar (WebChromeHandler 3).
 */
class WebActivity : XuArchActivity(R.layout.activity_web) {

    /**
     * Defaults to an empty string when the extra is absent; initView loads whatever this holds.
     */
    private val url: String by IntentExtra("")

    @JvmField
    val title = IntentExtra("", with = "title")
    private val mTitle: String by title

    @JvmField
    val pageUrlDelegate = IntentExtra("", with = "orderId")
    private val orderId: String by pageUrlDelegate

    @JvmField
    val sourceDelegate = IntentExtra("", with = "payId")
    private val payId: String by sourceDelegate

    /**
     * Any value other than "0", including this default "1", keeps the title bar shown.
     */
    private val isShowBar: String by IntentExtra("1")

    @JvmField
    val webView: Lazy<WebView> = lazy { findViewById(R.id.web) }

    @JvmField
    val toolbar: Lazy<CenteredTitleBar> = lazy { findViewById(R.id.toolbar) }

    @JvmField
    val progressBar: Lazy<ProgressBar> = lazy { findViewById(R.id.progress) }

    @JvmField
    val fileChooserRequestCode = 100

    /**
     * A waiting file-chooser answer; onActivityResult delivers it at most once and then clears it.
     */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /** When the last link was followed; a page finishing after it reports the recorded error. */
    @JvmField
    var loadStartTime = 0L

    @JvmField
    var errorCode = 200

    @JvmField
    var errorMessage = ""

    override fun initView() {
        initStatusBar()
        if (isShowBar == "0") {
            toolbar.value.visibility = View.GONE
        } else {
            toolbar.value.setNavigationOnClickListener { onBackPressed() }
            if (mTitle.isNotEmpty()) {
                toolbar.value.title = mTitle
            }
        }
        val web = webView.value
        web.webViewClient = WebPageClient(this)
        web.webChromeClient = WebChromeHandler(this, 3)
        web.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // Pins text at 100 percent, so the system font scale does not resize page text.
            textZoom = 100
            // Compatibility mode lets a secure page load some insecure content instead of blocking
            // all of it.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Downloads are handed to whatever app views the link; runCatching drops the failure when
        // no app can handle it.
        web.setDownloadListener { downloadUrl, _, _, _, _ ->
            runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))) }
        }
        web.loadUrl(url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without a pending callback every result is ignored, whatever its request code.
        val callback = filePathCallback ?: return
        if (requestCode == fileChooserRequestCode) {
            val picked = data?.data
            // A cancelled pick or a missing Uri answers null, which WebView takes as no file
            // chosen.
            callback.onReceiveValue(if (resultCode == Activity.RESULT_OK && picked != null) arrayOf(picked) else null)
            filePathCallback = null
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Web history is unwound one page per press; only an empty history leaves the screen.
        if (webView.value.canGoBack()) {
            webView.value.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        val web = webView.value
        web.stopLoading()
        (web.parent as? ViewGroup)?.removeView(web)
        // Called only after the view has been removed from its parent just above, as WebView
        // requires.
        web.destroy()
        super.onDestroy()
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(WebActivity::url, WebActivity::mTitle, WebActivity::orderId, WebActivity::payId, WebActivity::isShowBar)
    }
}
