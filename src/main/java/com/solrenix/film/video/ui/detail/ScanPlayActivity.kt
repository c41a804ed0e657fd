/*
 * Scans a QR code with the camera and hands the decoded text back to the caller as an activity
 * result. initView makes this activity the ZXingView delegate. onStart starts the camera and
 * spotting, onStop stops the camera, and onDestroy releases the view. A read always vibrates
 * first; then an empty result resumes spotting, while any other result is returned under
 * "scanResult" with RESULT_OK. A camera open failure shows a toast and closes the screen.
 */
package com.solrenix.film.video.ui.detail

import android.content.Intent
import android.os.Build
import android.os.Vibrator
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.common.AppVersionUtils
import com.listeners.ViewActionClickListener
import android.os.VibrationEffect
import com.solrenix.film.video.R
import com.app.storage.AppUtils
import com.text.TextBindingAdapter
import com.uihelpers.UiHelpers

class ScanPlayActivity : XuArchActivity(R.layout.activity_scan_play),
    QRCodeView.Delegate {

    private val toolbar by UiHelpers.bindView<CenteredTitleBar>(this, R.id.toolbar)

    private val zxingView by UiHelpers.bindView<ZXingView>(this, R.id.zxingview)


    override fun initView() {
        initStatusBar()

        toolbar.setNavigationOnClickListener(ViewActionClickListener(this, 5))
        // Without this delegate, no scan result or camera error callback reaches this activity.
        zxingView.setDelegate(this)
    }

    override fun onStart() {
        super.onStart()

        // Starting here and stopping in onStop ties the camera to visibility, so coming back from
        // the background opens it again.
        zxingView.startCamera()
        zxingView.startSpot()

    }

    override fun onStop() {
        zxingView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        zxingView.onDestroy()
        super.onDestroy()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        AppVersionUtils.log("isDark " + isDark)
    }

    override fun onScanQRCodeOpenCameraError() {
        AppUtils.logError("onScanQRCodeOpenCameraError")

        TextBindingAdapter.showToast(this, "手机相机异常")

        finish()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        AppUtils.logError("result $result")

        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect exists only from API 26; older devices use the plain millisecond
        // overload, so both paths vibrate for 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(200)
        }

        // The vibration above has already run, so an empty read still gives feedback before
        // scanning resumes.
        if (result.isNullOrEmpty()) {
            TextBindingAdapter.showToast(this, "扫码失败,请对准二维码区域重试")
            // Nothing was read, keep scanning
            zxingView.startSpot()

            return
        }

        // The caller reads the decoded text from the "scanResult" extra of this result intent.
        val intent = Intent()
        intent.putExtra("scanResult", result)
        setResult(RESULT_OK, intent)
        finish()
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
