package com.actions

import android.net.Uri
import android.os.Bundle
import com.account.AccountManager
import com.evtadex.request
import com.network.api.UserApi
import com.quanerel.RouteRegistry
import com.service.ServiceLocator
import com.solrenix.film.user.ui.ModPwdEmailActivity

/**
 * The actions of the change-password-by-email screen: 0 switches to changing it by phone, 1 sends
 * the code to the bound email, 2 sets the new password with that code.
 */
class ModPwdEmailActions(private val activity: ModPwdEmailActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val binding = activity.binding
        val api = ServiceLocator.get(UserApi::class.java)
        when (kind) {
            0 -> {
                RouteRegistry.route(activity, Uri.parse("user/pwd_phone"), Bundle())
                activity.finish()
            }

            1 -> request(api.sendEmailCode("pwd", AccountManager.currentUser.bindEmail), activity) { result ->
                codeSent(activity, result, binding.sendCodeButton, activity::updateSubmitState)
            }

            else -> changePassword(
                activity, api::changeEmailPassword,
                binding.codeInput.text.toString().trim(),
                binding.newPasswordInput.text.toString(),
                binding.confirmPasswordInput.text.toString()
            )
        }
    }
}
