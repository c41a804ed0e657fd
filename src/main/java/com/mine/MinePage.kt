package com.mine

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.account.AccountManager
import com.adapter.ItemAdapter
import com.adapter.setItems
import com.b.rv.itemtype.ItemHolder
import com.binders.BlockBinder
import com.c.data.Me
import com.evtadex.request
import com.listener.AdapterConfig
import com.network.api.MessageApi
import com.quanerel.RouteRegistry
import com.service.ServiceLocator
import com.solrenix.film.user.R
import com.solrenix.film.user.data.UserMenuItem

/**
 * The "mine" tab: the user header (avatar, nickname, user id, VIP) and the menu rows, shortcuts
 * with badges on top (the messages one counts the unread messages) and plain rows below. Every
 * entry opens its route; the header opens the user info, or the login when no one is signed in.
 */
class MinePage : Fragment(R.layout.fragment_mine) {

    private val shortcutAdapter = ItemAdapter(AdapterConfig(UserMenuItem::class.java, R.layout.item_user_menu_hor, BlockBinder(::onMenuItem, 4)))
    private val menuAdapter = ItemAdapter(AdapterConfig(UserMenuItem::class.java, R.layout.item_user_menu, BlockBinder(::onMenuItem, 4)))

    /** The unread messages as last counted: a refresh of the signed-in user keeps showing them. */
    private var unread = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.list_shortcut).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = shortcutAdapter
        }
        view.findViewById<RecyclerView>(R.id.list_menu).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = menuAdapter
        }
        view.findViewById<View>(R.id.lyt_user).setOnClickListener {
            open(if (AccountManager.currentUser.isSignedIn) "user/info" else "user/login")
        }
        AccountManager.deviceObservable.observe(viewLifecycleOwner) { showUser(it) }
    }

    override fun onResume() {
        super.onResume()
        // Counts change while other screens are on top (messages read), so they are asked again
        // on every return to the tab.
        loadUnreadCount()
    }

    private fun showUser(user: Me) {
        val view = view ?: return
        val signedIn = user.isSignedIn
        view.findViewById<TextView>(R.id.txt_nickname).text = if (signedIn) user.nickname.ifEmpty { user.id } else "点击登录"
        view.findViewById<TextView>(R.id.txt_user_id).text = if (user.id.isNotEmpty()) "用户ID：${user.id}" else ""
        view.findViewById<TextView>(R.id.txt_vip).text = if (user.isVip) "VIP" else ""
        val avatar = view.findViewById<ImageView>(R.id.img_avatar)
        if (!user.avatar.isNullOrEmpty()) {
            avatar.load(user.avatar)
        } else {
            avatar.setImageResource(R.mipmap.sb_ic_user_avatar)
        }
        if (!signedIn) unread = 0
        showMenus(unread)
    }

    private fun loadUnreadCount() {
        if (!AccountManager.currentUser.isSignedIn) {
            return
        }
        request(ServiceLocator.get(MessageApi::class.java).getUnreadCount(), this) { result ->
            result.data?.let {
                unread = it.system + it.interactive
                showMenus(unread)
            }
        }
    }

    private fun showMenus(unread: Int) {
        shortcutAdapter.setItems(
            listOf(
                UserMenuItem(title = "观看历史", url = "user/history", sort = 0),
                UserMenuItem(title = "我的下载", url = "user/download", sort = 1),
                UserMenuItem(title = "消息", url = "user/msg", sku = UserMenuItem.SKU_MESSAGE, badge = unread, sort = 2),
                UserMenuItem(title = "分享推广", url = "user/tg", sort = 3)
            )
        )
        val rows = ArrayList<UserMenuItem>()
        if (AccountManager.currentUser.displayExchange) {
            rows.add(UserMenuItem(title = "兑换码", url = "user/redeem_code", sku = "code", sort = 0))
        }
        rows.add(UserMenuItem(title = "设置", url = "setting/app", sort = 1))
        rows.add(UserMenuItem(title = "意见反馈", url = "feedback", sort = 2))
        rows.add(UserMenuItem(title = "关于", url = "about", sort = 3))
        menuAdapter.setItems(rows)
    }

    private fun onMenuItem(holder: ItemHolder, item: Any?) {
        // A row with no url does nothing when tapped.
        (item as UserMenuItem).url?.let { open(it) }
    }

    /** A tap on the account header of a signed-in user opens the user info. */
    fun handleLoggedInClick() = open("user/info")

    private fun open(route: String) {
        RouteRegistry.route(requireContext(), Uri.parse(route), Bundle())
    }
}
