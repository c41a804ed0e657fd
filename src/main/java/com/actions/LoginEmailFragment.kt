/*
 * Builds the email-and-code login page on the shared code layout, turning its generic target field
 * into an email field. The send button asks for a "login" code and, on success, runs the countdown
 * through codeSent with its own enable callback. The login button checks both fields and hands the
 * reply to loggedIn.
 */
package com.actions

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bellavo.onSingleClick
import com.evtadex.request
import com.lordetia.ValidationKt
import com.network.api.UserApi
import com.service.ServiceLocator
import com.solrenix.film.user.R
import com.toast.ToastUtils

/** Logs in with an email and the code sent to it. */
class LoginEmailFragment : Fragment(R.layout.fragment_login_code) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val email = view.findViewById<EditText>(R.id.target_input)
        email.hint = "邮箱"
        // The text class flag is combined with the email variation, since a variation applies only
        // together with its class.
        email.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
        val code = view.findViewById<EditText>(R.id.code_input)
        val send = view.findViewById<TextView>(R.id.send_code_button)
        keepOffUntilFilled(this, view.findViewById(R.id.login_button), email, code)
        val api = ServiceLocator.get(UserApi::class.java)
        send.onSingleClick {
            val address = email.text.toString().trim()
            if (!ValidationKt.isValidEmail(address)) {
                ToastUtils.show(this, "请输入正确的邮箱")
                return@onSingleClick Unit
            }
            request(api.sendEmailCode("login", address), this) { result ->
                codeSent(requireActivity() as AppCompatActivity, result, send) {
                    send.isEnabled = it
                    send.alpha = if (it) 1f else 0.5f
                }
            }
        }
        view.findViewById<View>(R.id.login_button).onSingleClick {
            val address = email.text.toString().trim()
            val verifyCode = code.text.toString().trim()
            // The address is checked again at login, because it may have changed after the code
            // was sent.
            if (!ValidationKt.isValidEmail(address) || verifyCode.isEmpty()) {
                ToastUtils.show(this, "请输入邮箱和验证码")
                return@onSingleClick Unit
            }
            request(api.loginByEmail(verifyCode, address), this) { result ->
                loggedIn(this, result.data, result.message)
            }
        }
    }
}
