/*
 * Shows the user's profile (avatar, nickname, bound account, phone and email) and attaches a route
 * to each row. It rebinds AccountManager.currentUser whenever AccountManager.userIdLazy emits, but
 * bindUserInfo returns early when isRegIn is false and leaves the views as they were.
 */
package com.solrenix.film.user.ui

import android.net.Uri
import androidx.core.view.isVisible
import com.c.data.Me
import com.c.ui.arch.XuArchActivity
import com.bellavo.clickNoRepeat
import com.solrovan.ActivityUserinfoBinding
import coil.Coil
import coil.request.ImageRequest
import com.jaldavel.Toaster
import com.solrenix.film.user.R
import com.account.AccountManager
import com.viewbinding.contentView

class UserInfoActivity : XuArchActivity(R.layout.activity_userinfo) {
    private val binding by lazy { contentView<ActivityUserinfoBinding>() }

    override fun initView() {
        initStatusBar()

        binding.toolbar.setNavigationOnClickListener { finish() }

        // Taps on the whole avatar row are forwarded to avatarLayout, so both reach the
        // "user/avatar" route.
        binding.avatarRow.clickNoRepeat(1000L) {
            binding.avatarLayout.performClick()
        }
        Toaster.setDebouncedClick(binding.avatarLayout, "user/avatar")
        Toaster.setDebouncedClick(binding.nicknameRow, "user/nickname")
        Toaster.setDebouncedClick(binding.pwdRow, "user/pwd")

        // Observe data
        bindUserInfo(AccountManager.currentUser)
        AccountManager.userIdLazy.observe(this) {
            bindUserInfo(AccountManager.currentUser)
        }
    }

    private fun bindUserInfo(user: Me) {
        if (!user.isRegIn) return
        // Avatar
        val avatar = user.avatar ?: ""
        val imageLoader = Coil.imageLoader(binding.avatarImage.context)
        // Keying the memory cache by the parsed URI string lets the same avatar URL reuse its
        // cached image on later rebinds.
        val cacheKey = Uri.parse(avatar).toString()
        val request = ImageRequest.Builder(binding.avatarImage.context)
        request.data(avatar)
        request.target(binding.avatarImage)
        request.memoryCacheKey(cacheKey)
        request.error(R.mipmap.mainm_logo)
        request.placeholder(R.mipmap.mainm_logo)
        imageLoader.enqueue(request.build())

        // Nickname
        binding.nicknameText.text = user.nickname

        // Account
        binding.accountRow.isSelected = user.bindAccount.isNotEmpty()
        // A bound account gets an empty route and a selected row; phone and email follow the same
        // rule, showing masked values when bound and "未设置" otherwise.
        val accountPath = if (user.bindAccount.isNotEmpty()) "" else "user/account"
        Toaster.setDebouncedClick(binding.accountRow, accountPath)
        binding.accountText.text = if (user.bindAccount.isEmpty()) "未设置" else user.bindAccount

        // Phone
        binding.phoneRow.isSelected = user.isBindPhone
        val phonePath = if (user.isBindPhone) "" else "bind/phone"
        Toaster.setDebouncedClick(binding.phoneRow, phonePath)
        binding.phoneText.text =
            if (user.isBindPhone) AccountManager.getMaskedPhone() else "未设置"

        // Email
        binding.emailRow.isSelected = user.isBindEmail
        val emailPath = if (user.isBindEmail) "" else "bind/email"
        Toaster.setDebouncedClick(binding.emailRow, emailPath)
        binding.emailText.text =
            if (user.isBindEmail) AccountManager.getMaskedEmail() else "未设置"

        // Password visibility
        binding.pwdRow.isVisible =
            !(user.bindAccount.isEmpty() &&
                    user.bindEmail.isEmpty() &&
                    user.bindPhone.isEmpty())
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
