/*
 * Robolectric tests of the share poster, the scan-to-play screen and one test screen, each run
 * between a start step on the app context and a logout. The share test logs in and opens one
 * title's share page. It then checks three things: the poster's QR code, by decoding the bitmap
 * back to text with ZXing; the clipboard after the copy tap; and the saved poster file after a
 * storage permission is granted. The scan tests hand the scanner view either a QR bitmap drawn by
 * the local writer or a blank one. They check whether the activity finishes with the text as its
 * result or keeps spotting.
 */
package com.solrenix.film.video.ui.detail

import android.app.Activity
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.account.AccountManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Steps
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.test.TestDkActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VodShareTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = Steps.start(app)

    @After
    fun end() = Steps.logOut()

    /** The text of the QR code in [bitmap], as a reader of the poster gets it. */
    private fun read(bitmap: Bitmap): String {
        // Copies the ARGB pixels row by row, with the stride equal to the width so rows sit back
        // to back, ready for ZXing's luminance source.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val picture = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        // PURE_BARCODE tells the reader the image holds only an unrotated code, which fits a
        // generated poster bitmap. ZXing throws if no code is found, which fails the test.
        return QRCodeReader().decode(picture, mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    /** A picture of the QR code of [text]. */
    private fun code(text: String): Bitmap {
        // The writer's BitMatrix is 300 by 300 and includes ZXing's default quiet-zone margin, so
        // the blank border is part of the picture.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        // Row-major index: it = 301 gives x = 301 % 300 = 1 and y = 301 / 300 = 1. Set cells
        // become black and the rest white.
        val pixels = IntArray(300 * 300) { if (matrix.get(it % 300, it / 300)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, 300, 0, 0, 300, 300) }
    }

    @Test
    fun aSharedTitleShowsTheQrPosterOfTheShareUrlThatIsSavedAndCopied() {
        Steps.logIn("zhangsan", "123456")
        val url = AccountManager.currentUser.shareUrl
        // A non-empty share url keeps the later decode and clipboard checks from passing on two
        // empty strings.
        assertTrue(url.isNotEmpty())
        val share = Steps.open<VodShareActivity>(app, "vod/share?vodId=1")
        // Both the title text and the QR drawable must be present, since either may arrive after
        // the other.
        Steps.waitFor("the title and its poster") {
            share.binding.txtTitle.text.toString() == "长河落日" && share.binding.imgQrcode.drawable != null
        }
        assertEquals(url, read((share.binding.imgQrcode.drawable as BitmapDrawable).bitmap))

        Steps.tap(share.binding.lytCopy)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        // The !! fails the test if nothing reached the clipboard. The copied text is the title, a
        // newline, then the share url.
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertEquals("长河落日\n$url", clip)

        // The poster is saved once the storage permission is granted.
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        Steps.tap(share.binding.lytPoster)
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())
        // File.length() is 0 for a missing file, so this checks that the poster was written and is
        // not empty.
        assertTrue(File(share.cacheDir, "hkan_invite_detail_421.jpeg").length() > 0)
    }

    @Test
    fun scanToPlayReturnsWhatItRead() {
        val scan = Steps.open<ScanPlayActivity>(app, "vod/scan_play")
        val read = "https://film.example/vod/detail?vodId=7"
        scan.findViewById<ZXingView>(R.id.zxingview).decodeQRCode(code(read))
        // On a successful read the activity finishes with RESULT_OK and puts the decoded text
        // under "scanResult".
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals(read, shadowOf(scan).resultIntent.getStringExtra("scanResult"))
    }

    @Test
    fun aPictureWithoutACodeKeepsScanning() {
        val scan = Steps.open<ScanPlayActivity>(app, "vod/scan_play")
        val scanner = scan.findViewById<ZXingView>(R.id.zxingview)
        // An all-white bitmap carries no code, which drives the failure path.
        val blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        scanner.decodeQRCode(blank)
        assertEquals("扫码失败,请对准二维码区域重试", ShadowToast.getTextOfLatestToast())
        assertFalse(scan.isFinishing)
        // After a failed read the scanner must be spotting again and the activity must stay open.
        assertTrue(scanner.isSpotting)
    }

    @Test
    fun theDkTestScreenOpens() {
        val dk = Steps.open<TestDkActivity>(app, "test/dk")
        // Only checks that the screen inflates a view with the player id.
        assertNotNull(dk.findViewById<View>(R.id.player))
    }
}
