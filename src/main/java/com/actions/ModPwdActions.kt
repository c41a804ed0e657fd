package com.actions

import android.net.Uri
import android.os.Bundle
import com.account.AccountManager
import com.c.data.Me
import com.c.data.XuSimpleNullResult
import com.c.ui.arch.XuArchActivity
import com.evtadex.request
import com.network.api.UserApi
import com.quanerel.RouteRegistry
import com.service.ServiceLocator
import com.solrenix.film.user.ui.ModPwdActivity
import com.toast.ToastUtils
import retrofit2.Call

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
        changePassword(
            activity, ServiceLocator.get(UserApi::class.java)::changeAccountPassword,
            binding.oldPasswordInput.text.toString(),
            binding.newPasswordInput.text.toString(),
            binding.confirmPasswordInput.text.toString()
        )
    }
}

/**
 * Sets a new password through [change] (the old password or a code as [proof], the new one, and the
 * new one typed again), as the change-password screens do: when the two don't match it says so and
 * sends nothing; a failed answer shows its message, a successful one keeps the answer's user and
 * closes the screen.
 */
internal fun changePassword(
    activity: XuArchActivity,
    change: (String, String, String) -> Call<XuSimpleNullResult<Me>>,
    proof: String,
    new: String,
    confirm: String
) {
    if (new != confirm) {
        ToastUtils.show(activity, "两次输入的密码不一致")
        return
    }
    request(change(proof, new, confirm), activity) { result ->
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
