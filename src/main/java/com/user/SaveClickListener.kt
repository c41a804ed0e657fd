/*
 * Handles the nickname screen's save click. It trims the typed nickname, and if it is empty it
 * shows a toast and stops; otherwise it sends the nickname to editNickname. On success it stores
 * the current user with only the nickname replaced, then shows a toast and closes. On failure it
 * shows the server's message.
 */
package com.user

import android.widget.EditText
import com.account.AccountManager
import com.evtadex.request
import com.network.api.UserApi
import com.service.ServiceLocator
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.NicknameActivity
import com.toast.ToastUtils

/** Saves the nickname typed on the nickname screen; on success the stored user takes it and the screen closes. */
class SaveClickListener(private val activity: NicknameActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val nickname = activity.findViewById<EditText>(R.id.nickname_input).text.toString().trim()
        if (nickname.isEmpty()) {
            ToastUtils.show(activity, "请输入昵称")
            return
        }
        request(ServiceLocator.get(UserApi::class.java).editNickname(nickname), activity) { result ->
            if (!result.isSuccess) {
                ToastUtils.show(activity, result.message)
                return@request
            }
            // The answer's data is not read. The stored user is updated from the nickname that was
            // sent, and all its other fields stay as they were.
            AccountManager.updateUser(AccountManager.currentUser.copy(nickname = nickname))
            ToastUtils.show(activity, "修改成功")
            activity.finish()
        }
    }
}
