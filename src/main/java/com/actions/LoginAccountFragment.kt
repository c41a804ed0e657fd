/*
 * Builds the account-and-password login page and holds two helpers that the login pages share.
 * keepOffUntilFilled ties the login button to a FormValidator over the given inputs. loggedIn
 * finishes a login reply: it stores the user, shows a toast and closes the hosting activity.
 * Clicks are wired through onSingleClick.
 */
package com.actions

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.account.AccountManager
import com.bellavo.onSingleClick
import com.evtadex.request
import com.form.FormValidator
import com.network.api.UserApi
import com.quanerel.RouteRegistry
import com.service.ServiceLocator
import com.solrenix.film.user.R
import com.toast.ToastUtils

/** Logs in with account and password; also leads to registering and to the forgotten password. */
class LoginAccountFragment : Fragment(R.layout.fragment_login_account) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val account = view.findViewById<EditText>(R.id.account_input)
        val password = view.findViewById<EditText>(R.id.password_input)
        keepOffUntilFilled(this, view.findViewById(R.id.login_button), account, password)
        view.findViewById<View>(R.id.reg_button).onSingleClick {
            RouteRegistry.route(requireContext(), Uri.parse("user/reg"), Bundle())
        }
        view.findViewById<View>(R.id.forget_button).onSingleClick {
            RouteRegistry.route(requireContext(), Uri.parse("user/forget"), Bundle())
        }
        view.findViewById<View>(R.id.login_button).onSingleClick {
            val name = account.text.toString().trim()
            // The password is not trimmed, unlike the account, so its spaces count as part of it.
            val pwd = password.text.toString()
            if (name.isEmpty() || pwd.isEmpty()) {
                ToastUtils.show(this, "请输入账号和密码")
                // Returning Unit from the lambda ends the click without sending a request.
                return@onSingleClick Unit
            }
            request(ServiceLocator.get(UserApi::class.java).loginByAccount(name, pwd), this) { result ->
                loggedIn(this, result.data, result.message)
            }
        }
    }
}

/** The login button stays off while any of [inputs] is empty. */
internal fun keepOffUntilFilled(fragment: Fragment, button: View, vararg inputs: EditText) {
    FormValidator(fragment.requireActivity()).apply {
        inputs.forEach { addInput(it) }
        submitView = button
        enableOnValid = true
        // start() is called last, after the inputs and the button are in place.
        start()
    }
}

/** Stores the user a login answered with and closes the login screen; without one shows [message]. */
internal fun loggedIn(fragment: Fragment, me: com.c.data.Me?, message: String) {
    // Only a null user counts as failure here; the reply's success flag is not checked.
    if (me == null) {
        ToastUtils.show(fragment, message)
        return
    }
    AccountManager.setUser(me)
    ToastUtils.show(fragment, "登录成功")
    // This finishes the activity, not just the fragment, so the whole login screen closes.
    fragment.requireActivity().finish()
}
