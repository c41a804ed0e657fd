/*
 * Lets the user pick one avatar from a server list and save it. loadData fills the adapter with
 * UserAvatar items, and a failed load closes the page. onItemClick keeps one item selected by
 * swapping in copies, and it records the chosen id. The update button sends that id to editAvatar.
 * On success only the avatar of the stored user changes, and the page closes.
 */
package com.solrenix.film.user.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.b.rv.itemtype.ItemHolder
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.bellavo.singleClick
import com.decoration.SpaceItemDecoration
import com.ext.dp
import com.listener.AdapterConfig
import com.itemtype.bindData
import com.ext.lazyFind
import com.adapter.ItemAdapter
import com.adapter.setItems
import com.loading.showLoadingDialog
import com.network.api
import com.evtadex.request
import com.http.ErrorUtils
import com.solrenix.film.user.R
import com.solrenix.film.user.data.UserAvatar
import com.network.api.UserApi
import com.account.AccountManager
import com.toast.ToastUtils

/**
 * 切换头像
 */
class AvatarActivity : XuArchActivity(R.layout.activity_avatar) {
    private val toolbar by lazyFind<CenteredTitleBar>(R.id.toolbar)
    private val recyclerView by lazyFind<RecyclerView>(R.id.list)
    private val cancelButton by lazyFind<TextView>(R.id.btn_cancel)
    private val updateButton by lazyFind<TextView>(R.id.btn_update)
    /**
     * Item clicks in this adapter go to onItemClick.
     */
    private val avatarAdapter = ItemAdapter(
        AdapterConfig(UserAvatar::class.java, R.layout.item_avatar, bindData(4, ::onItemClick))
    )
    /**
     * Stays empty until a tap selects an avatar.
     */
    private var selectedAvatarId = ""

    /**
     * The unbraced if guards the whole loop, so tapping the already-selected avatar changes
     * nothing. With A selected, tapping C swaps in an unselected copy of A and a selected copy of
     * C. B is left as is, and two rows rebind.
     */
    private fun onItemClick(holder: ItemHolder, data: UserAvatar) {
        // 点击的是未选中，则选中点击的项
        if(!data.isSelected)
        avatarAdapter.items.forEachIndexed { index, item ->
            val avatar = item as UserAvatar
            if (avatar.id == data.id) {
                selectedAvatarId = avatar.id
                avatar.imagePath
                avatarAdapter.items[index] = avatar.copy(isSelected = true)
                // Only changed indexes are notified, so only those rows rebind.
                avatarAdapter.notifyItemChanged(index)
            } else if(avatar.isSelected) {
                avatarAdapter.items[index] = avatar.copy(isSelected = false)
                avatarAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun initView() {
        initStatusBar()
        toolbar.setNavigationOnClickListener { finish() }
        cancelButton.singleClick {
            finish()
        }
        recyclerView.addItemDecoration(SpaceItemDecoration(15.dp(resources).toInt()))
        recyclerView.adapter = avatarAdapter
        recyclerView.itemAnimator = null
        updateButton.singleClick {
            // Sends whatever id was last selected; no tap since the page opened means the empty
            // id.
            request(api<UserApi>().editAvatar(selectedAvatarId), this) { result ->
                val edit = result.data
                if (!result.isSuccess || edit == null) return@request ToastUtils.show(this, result.message)
                // The rest of the current user is kept; only its avatar field is replaced by the
                // returned one.
                AccountManager.updateUser(AccountManager.currentUser.copy(avatar = edit.avatar))
                ToastUtils.show(this, "修改成功")
                finish()
            }.let { ErrorUtils.showMessageDialog(it, this, getString(R.string.common_loading)) }
        }
    }
    companion object {
        const val DEFAULT_STATUS = 0
    }

    override fun loadData(isFirstLoad: Boolean) {
        request(
            api<UserApi>().getUserAvatars(),
            this
        ) {
            avatarAdapter.setItems(it)
        }.apply {
            // A failed avatar list load closes the page instead of showing a retry.
            onError = {
                finish()
            }
        }.let { ErrorUtils.showMessageDialog(it, this, getString(R.string.common_loading)) }
    }
}
