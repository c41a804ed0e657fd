/*
 * Shows the password-change options for the account, phone and email the user has bound, with one
 * row for each. A row is visible only when the matching binding on the current user is non-empty.
 * Each row gets a debounced click with its own route string, and the back arrow closes the screen.
 */
package com.solrenix.film.user.ui

import android.view.View
import com.account.AccountManager
import com.jalnenor.ModUserPwdBinding
import com.viewbinding.contentView
import com.c.ui.arch.XuArchActivity
import com.jaldavel.Toaster
import com.solrenix.film.user.R

class ModUserPwdActivity : XuArchActivity(R.layout.activity_user_pwd) {

    private val binding by lazy { contentView<ModUserPwdBinding>() }

    override fun initView() {
        initWindow()
        binding.toolbar.setNavigationOnClickListener { finish() }

        val user = AccountManager.currentUser
        // An empty bindAccount sets the row to GONE, so it takes no layout space and gets no taps,
        // even though it still gets a click handler.
        binding.modPwdRow.visibility = if (user.bindAccount.isNotEmpty()) View.VISIBLE else View.GONE
        Toaster.setDebouncedClick(binding.modPwdRow, "user/mod_pwd")
        binding.phoneRow.apply {
            visibility = if (user.bindPhone.isNotEmpty()) View.VISIBLE else View.GONE
            Toaster.setDebouncedClick(this, "user/pwd_phone")
        }
        binding.emailRow.apply {
            visibility = if (user.bindEmail.isNotEmpty()) View.VISIBLE else View.GONE
            Toaster.setDebouncedClick(this, "user/pwd_email")
        }
    }
}
