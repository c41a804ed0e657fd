package com.solrenix.film.testing

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.account.AccountManager
import com.c.data.Me
import com.lannodor.ShelfSelectPage
import com.network.api.UserApi
import com.quanerel.RouteRegistry
import com.service.ServiceLocator
import com.solrenix.film.app.start.App
import com.solrenix.film.video.ui.shelf.FavorActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps that the screen tests share: the app's stored line, screens opened as the app opens them, waits, taps, a login as the login screen makes it. */
object Steps {

    /** The device online and the stored line pointing at the stand-in server; waits for the router's tables. */
    fun start(app: App) {
        Host.online(app)
        Backend.storeLine(app)
        waitFor("the route tables") { RouteRegistry.registry.exactRoutes.containsKey("article/list") }
    }

    /** Opens [route] as a link does and starts the screen it asks for. */
    fun <T : Activity> open(app: App, route: String): T {
        assertTrue(RouteRegistry.route(app, Uri.parse(route), Bundle()))
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The screen [from] asks for next, started as the system would. */
    fun <T : Activity> next(from: Activity): T {
        var intent = shadowOf(from).nextStartedActivity
        if (intent == null) intent = shadowOf(from.application).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent!!.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Starts the activity of [intent] as the system would. */
    fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The activity the app asked to start, built and set up as the system would. */
    fun <T : Activity> started(app: App, cls: Class<T>): T {
        var intent = shadowOf(app).nextStartedActivity
        waitFor("the start of ${cls.simpleName}") {
            if (intent == null) intent = shadowOf(app).nextStartedActivity
            intent != null
        }
        assertTrue("started ${intent.component?.className}", intent.component?.className == cls.name)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper until [condition] holds (30 s at most). */
    fun waitFor(what: String = "the condition", condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
    }

    /** Lays [list] out on a screen-sized area so that its rows (and its load-more footer) exist. */
    fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row at [position] of [list], laid out. */
    fun row(list: RecyclerView, position: Int): View {
        layOut(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The non-empty texts that [view] and its visible descendants show, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text views that [view] and its visible descendants show, in layout order. */
    fun shown(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun click(view: View) {
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tap a moment after the last one (most buttons take one tap a second, by the wall clock). */
    fun tap(view: View) {
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(view.performClick())
    }

    /** The texts of the rows on the favourites screen's [tab] page (video, cinema) once it lists [count]. */
    inline fun <reified T : ShelfSelectPage<*>> favourites(app: App, tab: String, count: Int): List<List<String>> {
        val favor = open<FavorActivity>(app, "user/favor?tab=$tab")
        var page: T? = null
        waitFor("the favourites' $tab page") {
            page = favor.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
            page?.view != null && page!!.adapter.items.size == count
        }
        return (0 until count).map { texts(row(page!!.binding().list, it)) }
    }

    /** The dialog shown last. */
    fun lastDialog(): Dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()

    /** Logs in as the login screen does: its request, then the user it answers is stored. */
    fun logIn(account: String, password: String) {
        val me = ServiceLocator.get(UserApi::class.java).loginByAccount(account, password).execute().body()!!.data!!
        AccountManager.setUser(me)
    }

    /** Back to a visitor, so that no later test starts logged in. */
    fun logOut() {
        AccountManager.setUser(Me())
    }
}
