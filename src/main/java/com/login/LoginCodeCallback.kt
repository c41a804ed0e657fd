package com.login

import com.account.AccountManager
import com.c.data.XuSimpleNullResult
import com.evtadex.request
import com.network.api.UserApi
import com.service.ServiceLocator
import com.solrenix.film.user.ui.LoginCodeActivity
import com.toast.ToastUtils

/**
 * The code-login screen's answers: 0 takes the login result (on success the signed-in user is
 * fetched and stored, and the screen closes), 1 a failed request (its message as a toast).
 */
class LoginCodeCallback(private val activity: LoginCodeActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        if (kind != 0) {
            ToastUtils.show(activity, (o as Throwable).message)
            return
        }
        val result = o as XuSimpleNullResult<*>
        if (!result.isSuccess) {
            ToastUtils.show(activity, result.message)
            return
        }
        request(ServiceLocator.get(UserApi::class.java).getUserInfo(), activity) { info ->
            val me = info.data
            if (!info.isSuccess || me == null) {
                ToastUtils.show(activity, info.message)
                return@request
            }
            AccountManager.setUser(me)
            ToastUtils.show(activity, "登录成功")
            activity.finish()
        }
    }
}
