package com.actions

import android.net.Uri
import android.os.Bundle
import com.account.AccountManager
import com.evtadex.request
import com.network.api.UserApi
import com.quanerel.RouteRegistry
import com.service.ServiceLocator
import com.solrenix.film.user.ui.ModPwdActivity
import com.toast.ToastUtils

/**
 * The actions of the change-password screen: 0 (old password forgotten) opens the forgotten-password
 * screen, any other kind changes the password.
 */
class ModPwdActions(private val activity: ModPwdActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        if (kind == 0) {
            RouteRegistry.route(activity, Uri.parse("user/forget"), Bundle())
            return
        }
        val binding = activity.binding
        val old = binding.oldPasswordInput.text.toString()
        val new = binding.newPasswordInput.text.toString()
        val confirm = binding.confirmPasswordInput.text.toString()
        if (new != confirm) {
            ToastUtils.show(activity, "两次输入的密码不一致")
            return
        }
        request(ServiceLocator.get(UserApi::class.java).changeAccountPassword(old, new, confirm), activity) { result ->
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
