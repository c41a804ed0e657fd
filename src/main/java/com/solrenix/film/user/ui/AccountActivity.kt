/*
 * Binds an account name and password to the current user. FormValidator tracks the three inputs
 * and the confirm button. A confirm tap sends the account and both password fields to bindAccount.
 * On success the returned user replaces the stored one and the page closes. Otherwise the server
 * message is toasted and the page stays open.
 */
package com.solrenix.film.user.ui

import com.prinotix.PasswordChangeBinding
import com.c.ui.arch.XuArchActivity
import com.bellavo.throttleClick
import com.form.FormValidator
import com.solrenix.film.user.R
import com.viewbinding.viewBinding
import com.account.AccountManager
import com.evtadex.request
import com.network.api
import com.network.api.UserApi
import com.toast.ToastUtils

/**
 * 账号管理
 */
class AccountActivity : XuArchActivity(R.layout.activity_account) {
    val binding by viewBinding<PasswordChangeBinding>()
    override fun initView() {
        initStatusBar()
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
        val form = FormValidator(this)
        form.addInput(binding.accountInput)
        form.addInput(binding.newPasswordInput)
        form.addInput(binding.confirmPasswordInput)
        form.submitView = binding.confirmButton
        form.start()
        // Taps within 1000 ms of the last handled one are ignored.
        binding.cancelButton.throttleClick(1000L) {
            finish()
        }
        binding.confirmButton.throttleClick(1000L) {
            // Only the account is trimmed; the passwords are sent exactly as typed, spaces
            // included.
            val account = binding.accountInput.text.toString().trim()
            val call = api<UserApi>().bindAccount(account, binding.newPasswordInput.text.toString(), binding.confirmPasswordInput.text.toString())
            request(call, this) { result ->
                val me = result.data
                // A success with no user data counts as a failure and shows the result message.
                if (!result.isSuccess || me == null) return@request ToastUtils.show(this, result.message)
                AccountManager.updateUser(me)
                ToastUtils.show(this, "绑定成功")
                finish()
            }
        }
    }

    companion object {
        const val DEFAULT_STATUS = 0
    }
}
