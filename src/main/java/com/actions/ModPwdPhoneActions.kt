package com.actions

import android.net.Uri
import android.os.Bundle
import com.account.AccountManager
import com.evtadex.request
import com.network.api.UserApi
import com.quanerel.RouteRegistry
import com.service.ServiceLocator
import com.solrenix.film.user.ui.ModPwdPhoneActivity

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

            else -> changePassword(
                activity, api::changePhonePassword,
                binding.codeInput.text.toString().trim(),
                binding.newPasswordInput.text.toString(),
                binding.confirmPasswordInput.text.toString()
            )
        }
    }
}
