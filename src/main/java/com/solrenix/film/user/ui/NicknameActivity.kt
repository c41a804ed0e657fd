/*
 * Lets the user edit their nickname, starting from the current account's value. A text watcher is
 * given the original nickname, and the save button accepts at most one click per 1000 ms.
 */
package com.solrenix.film.user.ui

import com.account.AccountManager
import com.jalnenor.NicknameBinding
import com.viewbinding.contentView
import com.c.ui.arch.XuArchActivity
import com.bellavo.setThrottledClick
import com.solrenix.film.user.R
import com.user.NicknameWatcher
import com.user.SaveClickListener

class NicknameActivity : XuArchActivity(R.layout.activity_nickname) {

    private val binding by lazy { contentView<NicknameBinding>() }

    override fun initView() {
        initWindow()
        binding.toolbar.setNavigationOnClickListener { finish() }

        val currentNickname = AccountManager.currentUser.nickname
        binding.nicknameInput.setText(currentNickname)

        // The watcher is added after setText, so filling in the current nickname does not trigger
        // a change callback.
        val watcher = NicknameWatcher(this, currentNickname)
        binding.nicknameInput.addTextChangedListener(watcher)
        binding.saveButton.setThrottledClick(1000L, SaveClickListener(this, 0))
    }
}
