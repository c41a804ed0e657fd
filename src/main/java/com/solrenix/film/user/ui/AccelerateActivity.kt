/*
 * Shows acceleration sections for a logged-in user, plus a start button for a user who has no
 * acceleration yet. initView sets up the list, the error retry and the buttons. loadData fills the
 * list or shows the error state. A start tap calls accelerate, then refetches the user info. It
 * stores that user in AccountManager and redraws the buttons from the stored user. isRequesting
 * keeps accelerate calls from overlapping.
 */
package com.solrenix.film.user.ui

import com.app.mainthread.ActionDispatcher
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.account.AccountManager
import com.lansano.AppApi
import com.prinotix.MainContentBinding
import com.c.ui.arch.XuArchActivity
import com.decoration.SpaceItemDecoration
import com.ext.dp
import com.ktx.isLoggedIn
import com.loading.showLoadingDialog
import com.network.api
import com.evtadex.request
import com.http.ErrorUtils
import com.solrenix.film.user.R
import com.lanlarix.AppSectionAdapter
import com.lanvotro.StateController
import com.network.api.UserApi
import com.viewbinding.viewBinding

/**
 * 加速页
 */
class AccelerateActivity : XuArchActivity(R.layout.activity_accelerate) {
    private val binding by viewBinding<MainContentBinding>()
    private val viewModel by lazy { StateController(this) }
    private val adapter by lazy { AppSectionAdapter() }
    /**
     * Cleared on both success and error; if either path skipped the reset, the start button would
     * stop sending requests.
     */
    private var isRequesting = false
    /** Set once today's sign-in has succeeded. */
    var hasSignedIn = false

    /** Shows the stored user's state again (after a change such as a sign-in). */
    fun refreshUserInfo() = updateButtonVisibility()
    /**
     * The start button and endLayout are opposites driven by hasAccelerate. The confirm button and
     * time text are always hidden here.
     */
    fun updateButtonVisibility(){
        val account = AccountManager.sessionNotifier
        val user = AccountManager.currentUser
        binding.apply {
            startButton.isVisible = !user.hasAccelerate
            confirmButton.isVisible = false
            timeText.isVisible = false
            endLayout.isVisible = user.hasAccelerate
        }
    }

    fun requestAccelerate(callback: () -> Unit) {
        // A tap while a call is pending returns at once, and its callback never runs.
        if(isRequesting) return
        isRequesting = true
        request(
            api<UserApi>().accelerate(),
            this
        ) {
            // The answer's tip, "签到成功" and the kept user's signInStatus (ActionDispatcher 11).
            ActionDispatcher(this, {}, 11).invoke(it)
            isRequesting = false
            // The callback runs only on success and after the flag is cleared, so it may start
            // another request.
            callback()
        }.apply {
            onError = {
                isRequesting = false
            }
        }.let { ErrorUtils.showMessageDialog(it, this, getString(R.string.common_loading)) }
    }
    override fun initView() {
        initStatusBar()
        // A retry from the error view reloads with isFirstLoad set to false.
        viewModel.config().errorClickListener = android.view.View.OnClickListener {
            loadData(false)
        }
        viewModel.showLoading()
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
        // With no item animator, replacing the items shows no change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(20.dp(resources).toInt()))
        adapter.clickCallback = { data, position ->

        }
        binding.recyclerView.adapter = adapter
        binding.startButton.setOnClickListener {
            // The user is asked again after a sign-in: the server grants the acceleration.
            requestAccelerate { request(api<UserApi>().getUserInfo(), this) { AccountManager.updateUser(it.data); refreshUserInfo() } }
        }
        // The buttons reflect the stored user before any network call.
        updateButtonVisibility()
    }
    override fun loadData(isFirstLoad: Boolean) {
        // Without a login no request is made; a retry runs this same check again.
        if (!isLoggedIn(this)) {
            viewModel.showError()
            return
        }
        request(
            api<AppApi>().getAppAccelerate(),
            this
        ) { result ->
            adapter.setItems(result)
            viewModel.showContent()
        }.onError = {
            viewModel.showError()
        }
    }
    companion object {
        const val DEFAULT_STATUS = 0
    }
}
