package com.c.ui.arch

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

/**
 * Base activity of the app's screens. The layout given to the constructor (0 for none) is set as
 * the content view, then initView() builds the screen; loadData(true) loads its first page on the
 * first resume.
 */
open class XuArchActivity @JvmOverloads constructor(private val layoutId: Int = 0) : AppCompatActivity() {

    /** Receives the line picked in the line-check retry dialog. */
    @JvmField
    var lineCallback: Function1<Any?, Unit>? = null

    /**
     * The retry of a failed load that the state view offers (the screens set it with the error
     * state); null: the failure is not retried through the state view.
     */
    var pendingRetry: Function1<*, *>? = null
        private set

    fun setRetryAction(action: Function1<*, *>?) {
        pendingRetry = action
    }

    private var firstShown = false
    private var loadingDialog: Dialog? = null
    private var loadingRequest: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (layoutId != 0) {
            setContentView(layoutId)
        }
        initView()
        initViews()
        setupViews()
        onViewReady()
    }

    override fun onResume() {
        super.onResume()
        if (!firstShown) {
            firstShown = true
            loadData(true)
        }
    }

    open fun initView() {
    }

    /** The screens that name their setup so (after initView, on every creation) build their views here. */
    open fun initViews() {
    }

    /** The screens that name their setup so (after initView, on every creation) build their views here. */
    open fun setupViews() {
    }

    open fun loadData(refresh: Boolean) {
        requireLogin(refresh)
    }

    /** The screens that name their loading so: run by [loadData]. */
    open fun requireLogin(retry: Boolean) {
    }

    /** The screens that name it so: called once the views are set up (after [setupViews]). */
    open fun onViewReady() {
    }

    /** Called when the signed-in state changes. */
    open fun onLoginStateChanged(isLogin: Boolean) {
    }

    /** The status bar takes the page background and dark icons. */
    @Suppress("DEPRECATION")
    fun initStatusBar() {
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /** The screens that name it so set up the status bar with [initStatusBar]. */
    fun initWindow() = initStatusBar()

    fun applyWindowStyle() = initStatusBar()

    fun createHelp() = initStatusBar()

    fun setupWindow() = initStatusBar()

    fun initToolbar() = initStatusBar()

    /** Shows a blocking loading dialog with message while request runs. */
    fun showLoading(request: Any?, message: String?) {
        loadingRequest = request
        val dialog = loadingDialog ?: Dialog(this).also { loadingDialog = it }
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            if (!message.isNullOrEmpty()) {
                addView(TextView(context).apply { text = message; gravity = Gravity.CENTER })
            }
        }
        dialog.setContentView(layout)
        dialog.setCancelable(false)
        if (!isFinishing && !dialog.isShowing) {
            dialog.show()
        }
    }

    /** Hides the loading dialog shown for request; null hides it whatever it was shown for. */
    fun hideLoading(request: Any?) {
        if (request != null && request !== loadingRequest) {
            return
        }
        loadingRequest = null
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** Ends the loading shown for [request] (null: whatever it was shown for), as the row lambdas' error paths call it. */
    fun finishLoading(request: Any?) = hideLoading(request)

    /** A failed request's end, as the thread rows' error path calls it: the loading shown for [request] goes. */
    fun handleRequestError(request: Any?) = hideLoading(request)

    /** Puts [dialog] in the loading dialog's place; the one shown before is dismissed (null: none left). */
    fun setLoadingDialog(dialog: Dialog?) {
        loadingDialog?.takeIf { it !== dialog }?.dismiss()
        loadingDialog = dialog
        if (dialog == null) loadingRequest = null
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    companion object {
        @JvmField
        var DEFAULT_STATE = 0
    }
}
