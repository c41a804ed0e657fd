/*
 * Drives the security-code setup screen through one callable whose behavior depends on kind. Kind
 * 0 checks the entered code on a click and sends it using the UserApi instance from CacheRegistry.
 * It passes a new kind 1 handler for the result and sets a kind 2 handler as onError, so one class
 * covers the whole round trip. Kind 1 applies the server reply, and any other kind reports the
 * failure. ErrorCounter.count is shared state: every result resets it to 0, and every failure adds
 * one.
 */
package com.calrinia

import android.view.View
import com.c.data.TipAction
import com.c.data.XuSimpleNullResult
import com.solrenix.film.sb.data.GameMe
import com.solrenix.film.sb.ui.SecurityConfirmActivity
import com.http.ErrorCounter
import com.http.ErrorUtils
import com.download.ApkDownloader
import com.text.TextBindingAdapter
import com.game.UserSession
import com.network.CacheRegistry
import com.evtanix.UserApi
import com.evtadex.request

// kind: 0 = confirm click, 1 = request result, otherwise request failure
class SecurityConfirmHandler(
    val activity: SecurityConfirmActivity,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val view = p1 as View
                val inputCode = activity.binding.inputEdit.text.toString().trim()

                if (inputCode.isEmpty()) {
                    TextBindingAdapter.showToast(activity, "安全码请设置完整")
                    return
                }

                // Only a trimmed code of exactly six characters gets past this point; for example
                // "12345" stops here with the same toast as an empty input.
                if (inputCode.length != 6) {
                    TextBindingAdapter.showToast(activity, "安全码请设置完整")
                    return
                }

                val enteredPhoneCode = activity.phoneCode
                if (enteredPhoneCode.isEmpty()) {
                    TextBindingAdapter.showToast(activity, "手机验证码不能为空，请重新输入")
                    return
                }

                val securityCode = activity.code
                // The trimmed input must equal the code already held by the activity; a mismatch
                // ends here and no request is sent.
                if (!inputCode.equals(securityCode)) {
                    TextBindingAdapter.showToast(activity, "安全码不一致")
                    return
                }

                val request =
                    (CacheRegistry.getInstance(UserApi::class.java) as UserApi).setSecurityCode(
                        activity.phoneCode,
                        inputCode
                    )
                // The result handler is passed as an argument, while the error handler is assigned
                // afterwards on the returned object.
                request(
                    request,
                    activity,
                    SecurityConfirmHandler(activity, 1)
                ).onError = SecurityConfirmHandler(activity, 2)
            }

            1 -> {
                val xuSimpleNullResult = p1 as XuSimpleNullResult<*>
                ErrorCounter.count = 0
                val action: TipAction? = xuSimpleNullResult.action
                // An action in the reply is handled whether or not the request succeeded.
                if (action != null) {
                    ApkDownloader.handleAction(activity, action)
                }

                if (xuSimpleNullResult.isSuccess) {
                    // On success the stored user is replaced by a copy with isSetSecurityCode set, then
                    // the screen closes.
                    val user: GameMe = UserSession.gameMe.copy(isSetSecurityCode = true)
                    UserSession.updateGameMe(user)
                    activity.finish()
                } else if (xuSimpleNullResult.action == null) {
                    TextBindingAdapter.showToast(activity, "安全码设置失败，请重试或者联系客服")
                }
            }

            else -> {
                val th = p1 as Throwable
                val message = ErrorUtils.getErrorMessage(th)
                // With no message nothing is shown, but the failure is still counted.
                if (message != null) {
                    TextBindingAdapter.showToast(activity, message)
                }
                ErrorCounter.count++
            }
        }
    }
}
