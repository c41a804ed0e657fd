/*
 * Shows one web page full screen in a WebView. initViews makes the window edge to edge, configures
 * the WebView, then loads the url extra. The page client and the progress client are both given
 * this activity, which exposes webView and progressBar publicly. Back presses walk the page
 * history before the screen closes, and onDestroy tears the WebView down. On each resume, the
 * floating window tagged FLT_TAG is made visible unless its config already reports it shown.
 */
package com.solrenix.film.sb.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.annotation.RequiresApi
import com.extra.IntentExtra
import com.lzf.easyfloat.core.FloatingWindowManager as FloatWindowManager
import com.ext.bindView
import com.solrenix.film.sb.BuildConfig
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.statusbar.applyFullScreen
import com.statusbar.immersive
import com.statusbar.setNavigationBarLightMode
import com.statusbar.setStatusBarLightMode
import com.web.PlayWebViewClient
import com.web.ProgressChromeClient
import me.jessyan.autosize.internal.CancelAdapt

class PlayActivity : BaseActivity(R.layout.activity_play), CancelAdapt {

    private val url: String by IntentExtra("file:///android_asset/demo.html")
    private val isVertical: String by IntentExtra("0")


    /**
     * Public, like progressBar, so code holding this activity can reach the view; onBackPressed
     * and onDestroy also act on it.
     */
    val webView: WebView by bindView(R.id.web)

    private val toolbar: View by bindView(R.id.toolbar)

    @JvmField val progressBar: Lazy<ProgressBar> = lazy { findViewById(R.id.progress) }

    @SuppressLint("SetJavaScriptEnabled")
    @RequiresApi(Build.VERSION_CODES.N)
    //初始化UI操作
    override fun initViews() {
        // Cutout mode exists only from API 28; SHORT_EDGES lets the page draw into the cutout on
        // the short edges, and the attributes are assigned back to the window so the change takes
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val lp: WindowManager.LayoutParams = window.attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            } catch (e: Exception) {
            }
        }
        immersive().apply {
            setStatusBarLightMode(window, true)
            setNavigationBarLightMode(window, false)
            setStatusBarColor(Color.TRANSPARENT)
        }

        applyFullScreen(window)
        val rootView = findViewById<View>(android.R.id.content)
        // The posted block runs after the current UI pass, so the WebView is laid out again once
        // the full-screen window changes above are in place.
        rootView?.post {
            webView.requestLayout()
        }
        webView.webViewClient = PlayWebViewClient(this)
        webView.webChromeClient = ProgressChromeClient(this, 0)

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
            // This is a static call, not a settings property, so it applies to every WebView in
            // the process; it is on only in debug builds.
            WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)

            // 加载内容后调整至适应宽度
            useWideViewPort = true
            // With useWideViewPort the page is laid out at its viewport width, and
            // loadWithOverviewMode zooms out so that width fits the screen.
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
            databasePath = webView.context.getDir("database", android.content.Context.MODE_PRIVATE).path
            setGeolocationDatabasePath(webView.context.filesDir.path)

        }

        // Any download the page starts is handed to whichever app handles ACTION_VIEW for its URL;
        // runCatching swallows the failure when no app does, so the page stays open. The other
        // listener arguments are not read.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            runCatching {
                val DownloadIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(DownloadIntent)
            }
        }

        //支持第三方Cookie跨域功能（解决"Cookie不能存储", webView.getSettings().isDomStorageEnabled());问题）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookie acceptance is a per-WebView setting, so it is applied to this
            // instance.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        //参数为1时不固定屏幕方向
        if (isVertical == "1") {
            // Only "1" unlocks the orientation; any other value, including the "0" passed to
            // IntentExtra, keeps whatever orientation the activity already requests.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        webView.requestFocus()

        val data = url
        // Loaded last, after the clients and settings are in place, so the first load already uses
        // them.
        webView.loadUrl(data)


    }

    override fun onBackPressed() {
        // Goes back through the page's own history first; the activity only finishes once no
        // earlier page remains.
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

    override fun onResume() {
        super.onResume()

        val floatHelper = FloatWindowManager.getHelper("FLT_TAG")
        // A missing helper or config counts as not shown, so the window is made visible in that
        // case too.
        val shown = floatHelper?.config?.isShow ?: false
        if (!shown) {
            //显示浮窗
            FloatWindowManager.visible(true, "FLT_TAG", true)
        }
    }
}
