/*
 * Gates the first step of the security-code flow and collects an SMS code. initView checks three
 * account conditions in turn, and on the first that fails it shows a toast, routes elsewhere and
 * finishes before any listener is attached. Past the checks, the send button asks the server for a
 * code for the "security" purpose. The edit box keeps a six-character entry on the submit button's
 * tag, and submit passes that entry as the phoneCode query parameter to the sb/security_setting
 * route.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import com.account.AccountManager
import com.jalnenor.PhoneBinding
import com.bellavo.setDebouncedClick
import com.quanerel.RouteRegistry
import com.viewbinding.viewBinding
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.text.TextBindingAdapter
import com.game.UserSession
import com.evtadex.request
import com.evtanix.UserApi
import com.network.CacheRegistry

class SecurityPhoneActivity : BaseActivity(R.layout.activity_security_phone) {
    val binding by viewBinding<PhoneBinding>()

    override fun initView() {
        setupStatusBar()

        val userInfo = AccountManager.currentUser
        // Each guard returns right after finish(), so the rest of initView never runs on a
        // finishing screen.
        if (!userInfo.isSignedIn) {
            TextBindingAdapter.showToast(this, "请先手机号登录或注册账号")
            RouteRegistry.route(this, Uri.parse("user/login"), null)
            finish()
            return
        }
        if (!UserSession.isSignedInWithPhone()) {
            TextBindingAdapter.showToast(this, "请先绑定手机号，以保账号安全")
            RouteRegistry.route(this, Uri.parse("user/info"), null)
            finish()
            return
        }
        if (!UserSession.hasBindPhone()) {
            TextBindingAdapter.showToast(this, "授权登录失败，请求联系客服")
            RouteRegistry.route(this, Uri.parse("user/info"), null)
            finish()
            return
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // 展示用户昵称
        val gameMe = UserSession.gameMe
        binding.nicknameView.setRightText(gameMe.nickname)
        // 客服链接
        binding.serviceButton.setDebouncedClick { RouteRegistry.route(this, Uri.parse("sb/kefu"), null) }
        // Send is dimmed and disabled as soon as it is tapped, and only a later edit in phoneEdit
        // turns it back on.
        binding.sendCodeButton.setDebouncedClick(3000L) {
            binding.sendCodeButton.isEnabled = false
            binding.sendCodeButton.alpha = 0.5f
            // The code goes by SMS to the phone the game user has bound.
            request(CacheRegistry.getInstance(UserApi::class.java).sendPhoneCode("security"), this) {}
        }
        binding.phoneEdit.setTextChangedListener {
            binding.sendCodeButton.isEnabled = true
            binding.sendCodeButton.alpha = 1f
            // A whole code is carried on the submit button's tag.
            binding.submitButton.tag = it.toString().takeIf { code -> code.length == 6 }
        }
        binding.submitButton.setDebouncedClick(1000L) {
            val code = it.tag
            // A null tag means the text was not exactly six characters long, so nothing is
            // forwarded.
            if (code == null || code is Int) {
                TextBindingAdapter.showToast(this, "请先获取手机验证码")
                return@setDebouncedClick Unit
            }
            if (code is String) {
                RouteRegistry.route(this, Uri.parse("sb/security_setting?phoneCode=${code}"), null)
            }
        }
    }
}
