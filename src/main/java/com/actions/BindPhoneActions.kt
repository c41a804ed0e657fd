/*
 * Runs one bind-phone action per instance, chosen by the kind it was built with. Kind 0 takes o as
 * the server's area-code result, replaces the activity's list in place, then tells the adapter.
 * Kinds 7 and 8 read the trimmed phone and send it with the activity's current zone code. Any kind
 * not listed, not just 8, falls to the binding branch.
 */
package com.actions

import android.net.Uri
import android.os.Bundle
import com.account.AccountManager
import com.c.data.XuSimpleResult
import com.evtadex.request
import com.network.api.UserApi
import com.quanerel.RouteRegistry
import com.service.ServiceLocator
import com.solrenix.film.user.ui.BindPhoneActivity
import com.toast.ToastUtils

/**
 * The actions of the bind-phone screen: 0 takes the area codes from the server, 5 keeps the
 * default one when they can't be had, 6 switches to binding an email, 7 sends the code to the
 * phone, 8 binds the phone with the code.
 */
class BindPhoneActions(private val activity: BindPhoneActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val binding = activity.binding
        val phone = binding.phoneInput.text.toString().trim()
        val api = ServiceLocator.get(UserApi::class.java)
        when (kind) {
            0 -> {
                // This is an unchecked cast: o must be a result whose data is a list of strings.
                val codes = (o as XuSimpleResult<List<String>>).data
                // An empty list leaves the current codes and the adapter as they are.
                if (codes.isNotEmpty()) {
                    activity.zoneCodes.clear()
                    activity.zoneCodes.addAll(codes)
                    activity.zoneAdapter.notifyDataSetChanged()
                }
            }

            // Does nothing, so the codes already shown stay.
            5 -> return

            6 -> {
                RouteRegistry.route(activity, Uri.parse("bind/email"), Bundle())
                activity.finish()
            }

            7 -> {
                if (phone.isEmpty()) {
                    ToastUtils.show(activity, "请输入手机号")
                    return
                }
                request(api.sendPhoneCode("bind", phone, activity.zoneCode), activity) { result ->
                    codeSent(activity, result, binding.sendCodeButton, activity::updateSubmitState)
                }
            }

            else -> {
                val code = binding.codeInput.text.toString().trim()
                if (phone.isEmpty() || code.isEmpty()) {
                    ToastUtils.show(activity, "请输入手机号和验证码")
                    return
                }
                request(api.bindPhone(code, phone, activity.zoneCode), activity) { result ->
                    if (!result.isSuccess) {
                        ToastUtils.show(activity, result.message)
                        return@request
                    }
                    ToastUtils.show(activity, "绑定成功")
                    // The stored user is replaced by a copy carrying the new phone, so later reads
                    // see it.
                    AccountManager.updateUser(AccountManager.currentUser.copy(bindPhone = phone))
                    activity.finish()
                }
            }
        }
    }
}
