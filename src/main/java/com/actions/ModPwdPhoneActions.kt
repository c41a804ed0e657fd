package com.actions

import android.net.Uri
import android.os.Bundle
import com.account.AccountManager
import com.evtadex.request
import com.network.api.UserApi
import com.quanerel.RouteRegistry
import com.service.ServiceLocator
import com.solrenix.film.user.ui.ModPwdPhoneActivity
import com.toast.ToastUtils

/**
 * The actions of the change-password-by-phone screen: 0 switches to changing it by email, 1 sends
 * the code to the bound phone, 2 sets the new password with that code.
 */
class ModPwdPhoneActions(private val activity: ModPwdPhoneActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val binding = activity.binding
        val api = ServiceLocator.get(UserApi::class.java)
        when (kind) {
            0 -> {
                RouteRegistry.route(activity, Uri.parse("user/pwd_email"), Bundle())
                activity.finish()
            }

            1 -> request(api.sendPhoneCode("pwd", AccountManager.currentUser.bindPhone, ""), activity) { result ->
                codeSent(activity, result, binding.sendCodeButton, activity::updateSubmitState)
            }

            else -> {
                val code = binding.codeInput.text.toString().trim()
                val new = binding.newPasswordInput.text.toString()
                val confirm = binding.confirmPasswordInput.text.toString()
                if (new != confirm) {
                    ToastUtils.show(activity, "两次输入的密码不一致")
                    return
                }
                request(api.changePhonePassword(code, new, confirm), activity) { result ->
                    val me = result.data
                    if (!result.isSuccess || me == null) {
                        ToastUtils.show(activity, result.message)
                        return@request
                    }
                    AccountManager.setUser(me)
                    ToastUtils.show(activity, "密码修改成功")
                    activity.finish()
                }
            }
        }
    }
}
