/*
 * Shows a web page in a WebView under an optional title bar, with a JavaScript bridge and
 * payment-order polling. initViews reads the intent extras and configures the WebView as
 * PlayActivity does. It then registers the bridge as JSBridge, fills login placeholders into the
 * URL, loads it, and starts polling when an orderId is present. onActivityResult answers a file
 * chooser through filePathCallback, back presses walk the page history, and onDestroy tears the
 * WebView down.
 */
package com.solrenix.film.sb.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.account.AccountManager
import com.calrinia.PayOrderPoller
import com.b.widget.CenteredTitleBar
import com.vellarel.JsBridge
import com.extra.IntentExtra
import com.ext.bindView
import com.solrenix.film.sb.BuildConfig
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.web.ProgressChromeClient
import com.web.SbWebViewClient
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch

class SbWebActivity : BaseActivity(R.layout.activity_sb_web) {


    private val url: String by IntentExtra("file:///android_asset/demo.html")
    @JvmField
    val title = IntentExtra("", with = "title")
    private val mTitle: String by title
    val orderId: String by IntentExtra("")

    /** The order the page takes the payment of (PayOrderPoller's name for [orderId]). */
    fun getOrderId2(): String = orderId
    private val goodsId: String by IntentExtra("")
    private val isShowBar: String by IntentExtra("1")


    val webView: WebView by bindView(R.id.web)
    val toolbar: CenteredTitleBar by bindView(R.id.toolbar)
    @JvmField val progressBar: Lazy<ProgressBar> = lazy { findViewById(R.id.progress) }
    /**
     * This is the request code onActivityResult matches; a file chooser started with any other
     * code never reaches filePathCallback.
     */
    @JvmField
    val fileChooserRequestCode = 100
    /**
     * Nothing in this class assigns it; onActivityResult answers it once and then clears it.
     */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var maxProgress: Int = 200
    var lastPressTime = 0L
    var currentUrl: String = ""
    var isFirstLoad = false

    //初始化UI操作
    override fun initViews() {
        initStatusBar()
        // Only "0" hides the bar. Any other value, including the "1" passed to IntentExtra, keeps
        // it with a back button, and an empty title leaves the bar's own title in place.
        if (isShowBar == "0") {
            toolbar.visibility = View.GONE
        }else{
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            if (mTitle.isNotEmpty()) {
                toolbar.title = mTitle
            }
        }


        webView.webViewClient = SbWebViewClient(this)
        webView.webChromeClient = ProgressChromeClient(this, 1)

        //初始化WebView
        webView.settings.apply {
            // 设置缓存模式
            cacheMode = WebSettings.LOAD_NO_CACHE // 不优先使用缓存
            // 启用DOM Storage API
            domStorageEnabled = true
            // 启用数据库API
            databaseEnabled = true
            // 启用定位API
            setGeolocationEnabled(true)
            // 设置是否支持缩放
            setSupportZoom(true)
            // 设置是否显示缩放按钮
            displayZoomControls = false
            // 设置是否使用内置缩放
            builtInZoomControls = false
            // 允许在WebView中加载内容URL（例如，Content Provider URIs）
            allowContentAccess = true
            // 允许在WebView中加载文件URL（例如，文件路径）
            allowFileAccess = true
            // 禁止从文件URL中访问其他文件URL
            allowFileAccessFromFileURLs = false
            // 禁止从文件URL中访问所有文件URL
            allowUniversalAccessFromFileURLs = false
            // 设置文本缩放比例
            textZoom = 100
            // 启用JavaScript
            javaScriptEnabled = true
            // 设置混合内容模式
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // This is a static call, so it covers every WebView in the process, and only in debug
            // builds.
            WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)

            // 加载内容后调整至适应宽度
            useWideViewPort = true
            loadWithOverviewMode = true

            // 开启所有图片自动化显示
            loadsImagesAutomatically = true
            // 配置是否使用阻止网络图片的设置
            blockNetworkImage = false
            // 配置是否使用阻止网络的设置
            blockNetworkLoads = false

            // 设置是否保存表单数据
            saveFormData = true

            setRenderPriority(WebSettings.RenderPriority.HIGH)
            // 设置数据库路径，这里用应用的私有目录路径
            databasePath = webView.context.getDir("database", Context.MODE_PRIVATE).path
            setGeolocationDatabasePath(webView.context.filesDir.path)

        }

        // Downloads go to whichever app handles ACTION_VIEW for the URL; runCatching keeps the
        // page open when no app does, and the other arguments are not read.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            runCatching {
                val DownloadIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(DownloadIntent)
            }
        }

        //支持第三方Cookie跨域功能（解决"Cookie不能存储", webView.getSettings().isDomStorageEnabled());问题）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The setting is per WebView, so it must target this instance.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        //注册供网页调用的JS桥接对象
        webView.addJavascriptInterface(JsBridge(this, webView), "JSBridge")

        webView.requestFocus()

        var data = url
        //已登录时替换URL中的占位符
        data = when {
            // Substitution runs only for a logged-in user and a URL containing "{{". For example,
            // "?uid={{userId}}&t={{ts}}" gets the current user id and the current time in
            // milliseconds. Other placeholder names, and all placeholders when logged out, stay in
            // the URL as written.
            AccountManager.isLoggedIn() && data.contains("{{") -> {
                data
                    .replace("{{userId}}", AccountManager.currentUser.id)
                    .replace("{{userToken}}", AccountManager.getToken())
                    .replace("{{ts}}", System.currentTimeMillis().toString())
            }

            else -> data
        }


        webView.loadUrl(data)
        // A payment page follows its order until pay/orderStatus reports it paid.
        if (orderId.isNotEmpty()) {
            // The poll runs in lifecycleScope, so it is cancelled when the activity is destroyed;
            // the poller receives this activity and the coroutine's scope.
            lifecycleScope.launch { PayOrderPoller(this@SbWebActivity).poll(this) }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 处理文件选择结果
        if (requestCode == fileChooserRequestCode && filePathCallback != null) {
            // A cancel, a failure or missing data gives null, which tells the WebView that nothing
            // was chosen.
            val results: Array<Uri>? = if (requestCode == fileChooserRequestCode) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // 获取文件的 URI
                    val dataString = data.dataString
                    val clipData = data.clipData

                    // 多选文件
                    var uris: Array<Uri>? = if (clipData != null) {
                        // For a multi-select there is one Uri per clip item.
                        Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
                    } else {
                        null
                    }
                    // 单选文件，存在时覆盖多选结果
                    if (dataString != null) {
                        // For example, picking two files gives two clip items and no dataString,
                        // so both Uris are returned. A result that sets dataString yields a
                        // one-element array even when clipData also holds items.
                        uris = arrayOf(Uri.parse(dataString))
                    }
                    uris
                } else {
                    null
                }
            } else {
                null
            }

            // 回调给 WebView
            filePathCallback!!.onReceiveValue(results)
            // Clearing it keeps a later result from answering the same callback a second time, so
            // the next file input needs a fresh callback.
            filePathCallback = null
        }
    }

    override fun onBackPressed() {
        // Goes back through the page history first; the activity only finishes when no earlier
        // page remains.
        if (webView.canGoBack()) {
            webView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // When destroying the WebView, make sure to stop loading and clear history
        webView.stopLoading()
        webView.clearHistory()
        webView.removeAllViews()

        // Destroy the WebView to free up resources
        webView.destroy()

        // If the WebView is added to a container, remove it from the container before destroying
        val parent = webView.parent
        if (parent is ViewGroup) {
            parent.removeView(webView)
        }

        super.onDestroy()
    }

    companion object {
        /**
         * Holds the five properties backed by intent extras as KProperty references.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(SbWebActivity::url, SbWebActivity::mTitle, SbWebActivity::orderId, SbWebActivity::goodsId, SbWebActivity::isShowBar)
    }
}
