/*
 * Runs a ZXing camera preview that scans a QR code and returns its text to the calling screen. The
 * camera and scanning start in onStart and the camera stops in onStop, so the preview runs only
 * while the screen is visible. The view is torn down in onDestroy before super is called. A decode
 * vibrates for 200 ms, then an empty result restarts scanning, while a non-empty one finishes with
 * RESULT_OK and the text in the scanResult extra. A camera open error shows a toast and finishes
 * without setting a result, so the caller gets RESULT_CANCELED.
 */
package com.solrenix.film.user.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.common.AppVersionUtils
import com.solrenix.film.user.R
import com.text.TextBindingAdapter
import com.app.storage.AppUtils

class ScanLoginActivity : XuArchActivity(R.layout.activity_scan_login), QRCodeView.Delegate {

    private val toolbar by lazy { findViewById<CenteredTitleBar>(R.id.toolbar) }
    private val zxingView by lazy { findViewById<ZXingView>(R.id.zxingview) }

    override fun onCameraAmbientBrightnessChanged(isDarkEnv: Boolean) {
        AppVersionUtils.log("isDark " + isDarkEnv)
    }

    override fun onScanQRCodeOpenCameraError() {
        AppUtils.logDebug("onScanQRCodeOpenCameraError")
        TextBindingAdapter.showToast(this, "手机相机异常")
        finish()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        AppUtils.logDebug("result $result")
        val vibrator = getSystemService("vibrator") as Vibrator
        // VibrationEffect exists only from API 26 on, so older devices use the deprecated
        // millisecond overload with the same 200 ms.
        if (Build.VERSION.SDK_INT >= 26) {
            // -1 is VibrationEffect.DEFAULT_AMPLITUDE.
            vibrator.vibrate(VibrationEffect.createOneShot(200, -1))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(200)
        }
        when {
            result.isNullOrEmpty() -> {
                TextBindingAdapter.showToast(this, "扫码失败,请对准二维码区域重试")
                // Calling startSpot again restarts decoding, so the user can aim again without
                // leaving the screen.
                getQrCodeView().startSpot()
            }
            else -> {
                val resultIntent = Intent()
                resultIntent.putExtra("scanResult", result)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    override fun initView() {
        initStatusBar()
        toolbar.setNavigationOnClickListener { finish() }
        // Sends decode results and camera events to the Delegate callbacks in this class.
        getQrCodeView().setDelegate(this)
    }

    override fun onDestroy() {
        getQrCodeView().onDestroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        getQrCodeView().startCamera()
        getQrCodeView().startSpot()
    }

    override fun onStop() {
        getQrCodeView().stopCamera()
        super.onStop()
    }

    fun getQrCodeView(): ZXingView {
        return zxingView
    }

    companion object {
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val INIT_MARKER = 0
    }
}
