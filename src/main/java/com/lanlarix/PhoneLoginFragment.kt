/*
 * Runs a phone plus SMS-code login form: an area-code dropdown, a send-code button, and a login
 * button that keepOffUntilFilled ties to the phone and code fields. The dropdown's adapter wraps
 * areaCodes, which starts as "+86". When getPhoneCountryCodes answers, that list is refilled in
 * place and the adapter is notified. A pick from the dropdown reaches setAreaCode through
 * ItemClickListener kind 1. The send-code request reads areaCode at click time. The login request
 * sends only the code and the trimmed number, and loggedIn handles its result.
 */
package com.lanlarix

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.actions.loggedIn
import com.actions.codeSent
import com.actions.keepOffUntilFilled
import com.bellavo.onSingleClick
import com.evtadex.request
import com.network.api.UserApi
import com.service.ServiceLocator
import com.solrenix.film.user.R
import com.toast.ToastUtils

/**
 * Logs in with a phone and the SMS code sent to it; the area code is picked from the server's
 * list ("+86" until it arrives).
 */
class PhoneLoginFragment : Fragment(R.layout.fragment_login_code), PhoneAreaPicker {

    /**
     * The adapter's backing list. It is cleared and refilled rather than replaced, so the adapter
     * built over it keeps showing the current codes.
     */
    private val areaCodes = arrayListOf("+86")

    /**
     * Lazy because requireContext() throws before the fragment is attached. It is first read in
     * onViewCreated, once the context exists.
     */
    private val areaCodeAdapter: Lazy<ArrayAdapter<String>> =
        lazy { ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, areaCodes) }

    /**
     * The code sent with each send-code request. Only setAreaCode changes it, so a server list
     * that lacks "+86" still leaves "+86" here until the user picks.
     */
    private var areaCode = "+86"

    override fun getAreaCodeAdapter(): Lazy<*> = areaCodeAdapter

    override fun setAreaCode(areaCode: String) {
        this.areaCode = areaCode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val zone = view.findViewById<AutoCompleteTextView>(R.id.zone_input)
        zone.visibility = View.VISIBLE
        zone.setAdapter(areaCodeAdapter.value)
        // Passing false sets the text without filtering, so the dropdown does not open when the
        // view is created.
        zone.setText(areaCode, false)
        zone.setOnItemClickListener(ItemClickListener(this, 1))
        val phone = view.findViewById<EditText>(R.id.target_input)
        phone.hint = "手机号"
        phone.inputType = InputType.TYPE_CLASS_PHONE
        val code = view.findViewById<EditText>(R.id.code_input)
        val send = view.findViewById<TextView>(R.id.send_code_button)
        keepOffUntilFilled(this, view.findViewById(R.id.login_button), phone, code)
        val api = ServiceLocator.get(UserApi::class.java)
        // Only a successful, non-empty answer replaces the list. On a failure or an empty list the
        // single "+86" entry stays.
        request(api.getPhoneCountryCodes(), this) { result ->
            if (result.isSuccess && result.data.isNotEmpty()) {
                areaCodes.clear()
                areaCodes.addAll(result.data)
                areaCodeAdapter.value.notifyDataSetChanged()
            }
        }
        send.onSingleClick {
            val number = phone.text.toString().trim()
            if (number.isEmpty()) {
                ToastUtils.show(this, "请输入手机号")
                return@onSingleClick Unit
            }
            // The number is trimmed, and a blank one stops with a toast before any request is
            // made. codeSent receives a callback that enables or disables the button and dims it
            // to half opacity while it is off.
            request(api.sendPhoneCode("login", number, areaCode), this) { result ->
                codeSent(requireActivity() as AppCompatActivity, result, send) {
                    send.isEnabled = it
                    send.alpha = if (it) 1f else 0.5f
                }
            }
        }
        view.findViewById<View>(R.id.login_button).onSingleClick {
            val number = phone.text.toString().trim()
            val verifyCode = code.text.toString().trim()
            if (number.isEmpty() || verifyCode.isEmpty()) {
                ToastUtils.show(this, "请输入手机号和验证码")
                return@onSingleClick Unit
            }
            // The arguments go code first, then number. The area code is not part of the login
            // call.
            request(api.loginByPhone(verifyCode, number), this) { result ->
                loggedIn(this, result.data, result.message)
            }
        }
    }

    /** The form's views by name (LambdaFactory 8 re-enables the send-code button). */
    fun binding() = LoginCodeViews(requireView())
}
