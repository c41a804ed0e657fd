/*
 * Runs one of seventeen callback bodies picked by refId: scroll-to-top buttons, tab selection from
 * a query value, delete-confirmation dialogs for comments and replies, link opening, LiveData
 * forwarding, feedback submission and main tab switching. Each body casts owner, extra and arg to
 * the types its caller stored, so a refId paired with the wrong captured values fails with a
 * ClassCastException. The ids are tried in turn. A matched body yields Unit, which returns at
 * once, while a miss yields null and control moves to the next block. Any refId outside 0 to 16
 * reaches the settings-link fallback at the end.
 */
package com.dortara

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData

import com.api.FeedbackApi
import com.velvinia.vod.databinding.AppBarListBinding
import com.velvinia.vod.databinding.RefreshListBinding
import com.c.data.Tab
import com.c.data.TagItem
import com.app.storage.AppUtils
import kotlinx.coroutines.CompletableDeferred
import com.core.AppConfig
import com.eventbus.EventChannel
import com.feedback.FeedbackDialogListener
import com.solrovan.ActivityFeedbackBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.hostapp.shell.R
import com.pridatec.ui.CommentActionClickListener
import com.pridatec.ui.DialogOptionListener
import com.loading.LoadingHelper
import com.logging.IndexLogger
import com.service.ServiceLocator
import com.navigation.TabNavigator
import com.dialog.DialogFactory
import com.evtadex.request
import com.ui.StringFormatter
import com.solrenix.film.main.ui.FeedbackActivity
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.main.ui.SettingActivity
import com.solrenix.film.video.ui.article.ArticleCommentDetailActivity
import com.solrenix.film.video.ui.article.CommentItemView
import com.solrenix.film.video.ui.article.CommentReplySubView
import com.solrenix.film.video.ui.article.ReplyView
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity
import com.toast.ToastUtils
import com.quanerel.RouteRegistry.openExternalUri2 as openUri
import com.utils.queryValue
import com.utils.textContent
import com.windowing.WindowUtils
import kotlin.jvm.internal.Ref

/**
 * Shared callback behind several click, tab and observer lambdas.
 * [refId] picks the body; [owner] and [extra] hold the values it captured.
 */
class ActionLambda(
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
    @JvmField val refId: Int,
) : (Any?) -> Any? {

    /**
     * Every path returns Unit, and the nullable return type only matches the function type. Each
     * when block turns a miss into null, so ?.let skips the return and the next block is tried.
     */
    override fun invoke(arg: Any?): Any? {
        when (refId) {
            0 -> {
                // Ids 0 and 3 differ only in the fragment and binding types they cast. Both take
                // the clicked view as arg.
                val view = arg as View
                (owner as NetflixNewFragment).binding.recyclerView.scrollToPosition(0)
                // Put the app bar back at its fully expanded offset
                val behavior = ((extra as AppBarListBinding).lytAppbar.layoutParams as CoordinatorLayout.LayoutParams).behavior
                // With no behavior, or a behavior of another type, the offset reset is skipped,
                // but the scroll and the hide still happen.
                if (behavior is AppBarLayout.Behavior) {
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.setTopAndBottomOffset(0)
                    }
                }
                // Hides the clicked view itself, so the button disappears once the list is back at
                // the top.
                view.visibility = View.GONE
                Unit
            }
            else -> null
        }?.let { return it }

        when (refId) {
            1 -> {
                // Ids 1 and 2 share this logic for different tab hosts: arg is a string whose
                // disTab query value names a tab id inside the first TagItem of owner.
                val data = arg as String
                val disTab = data.queryValue("disTab")
                AppUtils.logError("disTab rank start")
                // A blank value or an empty list ends the call here, so first() below never runs
                // on an empty list.
                if (disTab.isBlank() || (owner as List<*>).isEmpty()) return Unit

                val types = (owner as List<*>).first() as TagItem
                // indexOfFirst gives -1 when no id matches; for example, ids [a, b, c] with disTab
                // "b" give 1.
                val idx = types.data.indexOfFirst { it.id == disTab }
                IndexLogger.log(idx, "disTab rank findIndex ")
                // The tab is selected only when the index exists and differs from the current one,
                // so with idx 1 and tab 1 already selected nothing happens.
                if (idx > -1 && idx != (extra as RankTabsFragment).tabLayout.selectedTabPosition) {
                    (extra as RankTabsFragment).tabLayout.getTabAt(idx)?.select()
                }
                Unit
            }
            else -> null
        }?.let { return it }

        when (refId) {
            2 -> {
                val data = arg as String
                val disTab = data.queryValue("disTab")
                AppUtils.logError("disTab later start")
                if (disTab.isBlank() || (owner as List<*>).isEmpty()) return Unit

                val types = (owner as List<*>).first() as TagItem
                val idx = types.data.indexOfFirst { it.id == disTab }
                IndexLogger.log(idx, "disTab later findIndex ")
                // Same rules as id 1, applied to the ReleaseFragment's tab layout.
                if (idx > -1 && idx != (extra as ReleaseFragment).tabLayout.selectedTabPosition) {
                    (extra as ReleaseFragment).tabLayout.getTabAt(idx)?.select()
                }
                Unit
            }
            else -> null
        }?.let { return it }

        when (refId) {
            3 -> {
                val view = arg as View
                (owner as TopicFragment).getBinding().list.scrollToPosition(0)
                // Put the app bar back at its fully expanded offset
                val behavior = ((extra as RefreshListBinding).lytAppbar.layoutParams as CoordinatorLayout.LayoutParams).behavior
                if (behavior is AppBarLayout.Behavior) {
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.setTopAndBottomOffset(0)
                    }
                }
                view.visibility = View.GONE
                Unit
            }
            else -> null
        }?.let { return it }

        when (refId) {
            4 -> {
                // extra holds the link text and owner the activity used as the context for opening
                // it.
                val uri = Uri.parse(extra as String)
                // A fresh empty Bundle and a null fourth argument go with every openUri call in
                // this class.
                openUri(owner as ArticleCommentDetailActivity, uri, Bundle(), null, StringFormatter.createUriSession(uri, "parse(...)"))
                Unit
            }
            else -> null
        }?.let { return it }

        when (refId) {
            5 -> {
                // Ids 5 to 9 build the same confirmation dialog for different views: extra is the
                // Context for the dialog, and the positive button gets a
                // CommentActionClickListener holding the view, the item and a per-site number.
                val itemView = owner as CommentItemView
                val id = itemView.binding.articleComment?.id
                // Nothing is shown when no comment is bound or its canDeleteX flag is not exactly
                // true; a null flag counts as false.
                if (id == null || itemView.binding.articleComment?.canDeleteX != true) return Unit
                val dialog = DialogFactory.create(
                    extra as Context,
                    AppUtils.getStringById(com.solrenix.film.video.R.string.common_dialog_delete_review)
                )
                // The number given to each listener differs by site and is passed on as it is.
                dialog.setPositiveButton("确定", CommentActionClickListener(itemView, id, 11))
                dialog.setNegativeButton("取消", DialogOptionListener(14))
                dialog.show()
                Unit
            }
            else -> null
        }?.let { return it }

        when (refId) {
            6 -> {
                val replyView = owner as CommentReplySubView
                // An unbound reply, or one whose canDeleteX is not true, ends the click without a
                // dialog.
                val reply = replyView.binding.reply ?: return Unit
                if (reply.canDeleteX != true) return Unit
                val dialog = DialogFactory.create(
                    extra as Context,
                    AppUtils.getStringById(com.solrenix.film.video.R.string.common_dialog_delete_reply)
                )
                // Ids 5 and 8 pass the comment id, but the reply branches pass the whole reply
                // object.
                dialog.setPositiveButton("确定", CommentActionClickListener(replyView, reply, 12))
                dialog.setNegativeButton("取消", DialogOptionListener(15))
                dialog.show()
                Unit
            }
            else -> null
        }?.let { return it }

        when (refId) {
            7 -> {
                // Same flow as id 6 for a different reply view, whose binding field is named item.
                val replyView = owner as ReplyView
                val reply = replyView.binding.item ?: return Unit
                if (reply.canDeleteX != true) return Unit
                val dialog = DialogFactory.create(
                    extra as Context,
                    AppUtils.getStringById(com.solrenix.film.video.R.string.common_dialog_delete_reply)
                )
                dialog.setPositiveButton("确定", CommentActionClickListener(replyView, reply, 13))
                dialog.setNegativeButton("取消", DialogOptionListener(16))
                dialog.show()
                Unit
            }
            else -> null
        }?.let { return it }

        when (refId) {
            8 -> {
                // Mirror of id 5 for the vod comment item view, read from vodComment.
                val itemView = owner as com.solrenix.film.video.ui.comment.CommentItemView
                val id = itemView.binding.vodComment?.id
                if (id == null || itemView.binding.vodComment?.canDeleteX != true) return Unit
                val dialog = DialogFactory.create(
                    extra as Context,
                    AppUtils.getStringById(com.solrenix.film.video.R.string.common_dialog_delete_review)
                )
                dialog.setPositiveButton("确定", CommentActionClickListener(itemView, id, 14))
                dialog.setNegativeButton("取消", DialogOptionListener(17))
                dialog.show()
                Unit
            }
            else -> null
        }?.let { return it }

        when (refId) {
            9 -> {
                // Mirror of id 7 for the vod reply view, read from commentReply.
                val replyView = owner as com.solrenix.film.video.ui.comment.ReplyView
                val reply = replyView.binding.commentReply ?: return Unit
                if (reply.canDeleteX != true) return Unit
                val dialog = DialogFactory.create(
                    extra as Context,
                    AppUtils.getStringById(com.solrenix.film.video.R.string.common_dialog_delete_reply)
                )
                dialog.setPositiveButton("确定", CommentActionClickListener(replyView, reply, 16))
                dialog.setNegativeButton("取消", DialogOptionListener(19))
                dialog.show()
                Unit
            }
            else -> null
        }?.let { return it }

        when (refId) {
            10 -> {
                // Same as id 4, but with a VodCommentDetailActivity as the context.
                val uri = Uri.parse(extra as String)
                openUri(owner as VodCommentDetailActivity, uri, Bundle(), null, StringFormatter.createUriSession(uri, "parse(...)"))
                Unit
            }
            else -> null
        }?.let { return it }

        when (refId) {
            // owner is a CompletableDeferred that this call completes with null. Once it is
            // complete, later calls leave it unchanged.
            11 -> {
                (owner as CompletableDeferred<Any?>).complete(null)
                Unit
            }
            else -> null
        }?.let { return it }

        when (refId) {
            12 -> {
                // Forward the value only on the first call or when it differs from the current one
                val liveData = owner as MediatorLiveData<Any?>
                // Comparing with the current value drops repeats: with current value "a", a new
                // "a" is ignored, but null replaces it.
                val prev = liveData.value
                // The shared BooleanRef lets the very first value through even when it equals the
                // current one, such as null on a fresh LiveData. After that the flag stays false.
                val firstTime = extra as Ref.BooleanRef
                // Because && binds tighter than ||, this reads as three alternatives: first call,
                // null to non-null, or a non-null value that is not equal to the new one.
                if (firstTime.element || prev == null && arg != null || prev != null && !prev.equals(arg)) {
                    firstTime.element = false
                    liveData.value = arg
                }
                Unit
            }
            else -> null
        }?.let { return it }

        when (refId) {
            13 -> {
                // extra is the transform applied to each incoming value. Its result, null
                // included, becomes the mediator's value with no equality check.
                val next = (extra as (Any?) -> Any?).invoke(arg)
                (owner as MediatorLiveData<Any?>).value = next
                Unit
            }
            else -> null
        }?.let { return it }

        when (refId) {
            14 -> {
                // owner is a nullable link. A null link does nothing, and a non-null one is opened
                // with the context of the view in extra.
                val url = owner as String?
                if (url != null) {
                    val uri = Uri.parse(url)
                    openUri(
                        (extra as View).context,
                        uri,
                        Bundle(),
                        null,
                        StringFormatter.createUriSession(uri, "parse(...)")
                    )
                }
                Unit
            }
            else -> null
        }?.let { return it }

        when (refId) {
            15 -> {
                // Checks run in order, selected items first and then the text. Each failure shows
                // its own toast and stops before any request is built.
                val activity = owner as FeedbackActivity
                if (activity.selectedItems.isEmpty()) {
                    ToastUtils.showRes(activity, R.string.main_toast_feedback_select)
                    return Unit
                }
                val inputText = (extra as ActivityFeedbackBinding).inputEditText
                // textContent() is called again below rather than reusing this result.
                if (inputText.textContent().isEmpty()) {
                    ToastUtils.showRes(activity, R.string.main_feedback_hit)
                    return Unit
                }
                val content = inputText.textContent()
                val api = ServiceLocator.create(FeedbackApi::class.java)
                // Selected items are joined with commas, so [3, 5] becomes "3,5". Listener 0 is
                // handed to request, and listener 1 is set as the error handler right after.
                val handle = request(
                    api.submitFeedback(
                        activity.siteId,
                        activity.vodId,
                        activity.episodeId,
                        activity.episodeIndex,
                        activity.selectedItems.joinToString(","),
                        content
                    ),
                    activity,
                    FeedbackDialogListener(activity, 0)
                )
                handle.onError = FeedbackDialogListener(activity, 1)
                val loadingText = activity.getString(com.solrenix.film.main.R.string.common_loading)
                LoadingHelper.showLoading(handle, activity, loadingText)
                Unit
            }
            else -> null
        }?.let { return it }

        when (refId) {
            16 -> {
                // Runs on each main tab selection: arg is the TabLayout.Tab, its tag must be a
                // Tab, and owner must be a non-null Window or !! throws.
                val tab = (arg as TabLayout.Tab).tag as Tab
                val window = (owner as Window?)!!
                // The light status bar flag is cleared first. Home, live and thread then turn it
                // on with color -1, and every other tab keeps it off with color 0.
                WindowUtils.setLightStatusBar(window, false)
                if (setOf("home", "live", "thread").contains(tab.name)) {
                    WindowUtils.setLightStatusBar(window, true)
                    window.statusBarColor = -1
                } else {
                    WindowUtils.setLightStatusBar(window, false)
                    window.statusBarColor = 0
                }
                // Only the "video" tab counts as video mode, and the shadow layout is visible for
                // every other tab.
                val isVideo = tab.name == "video"
                val activity = extra as MainActivity
                AppUtils.logError("isVideo = $isVideo | lastIsVideo = ${activity.lastIsVideo}")
                activity.shadowLayout.visibility = if (!isVideo) View.VISIBLE else View.GONE
                // lastIsVideo holds the previous mode, so the bar controller and tab recolouring
                // run only on a switch between video and non-video tabs, not on every selection.
                if (activity.lastIsVideo != isVideo) {
                    activity.lastIsVideo = isVideo
                    activity.tabLayout.isActivated = isVideo
                    if (isVideo) {
                        val controller = WindowUtils.barController(activity)
                        // Both modes turn off fits-system-windows and differ only in bar color and
                        // light-bar flag.
                        WindowUtils.setFitsSystemWindows(controller.window as Window, false)
                        controller.setBarColor(AppConfig.darkTextColor)
                        controller.setLightBar(false)
                    } else {
                        val controller = WindowUtils.barController(activity)
                        WindowUtils.setFitsSystemWindows(controller.window as Window, false)
                        controller.setBarColor(0)
                        controller.setLightBar(true)
                    }
                    val colorRes = if (isVideo) {
                        R.color.commonc_tab_video_text_select
                    } else {
                        R.color.commonc_tab_main_text_select
                    }
                    // Recolour every custom tab view for the new mode
                    for (index in 0 until activity.tabLayout.tabCount) {
                        // Tabs without a custom view are skipped, and any custom view found must
                        // be an AppCompatTextView.
                        val view = activity.tabLayout.getTabAt(index)?.customView
                        if (view != null) {
                            val textView = view as AppCompatTextView
                            textView.setTextColor(
                                ResourcesCompat.getColorStateList(textView.resources, colorRes, activity.theme)
                            )
                            textView.setSupportCompoundDrawablesTintList(
                                ResourcesCompat.getColorStateList(textView.resources, colorRes, activity.theme)
                            )
                            // Taking the parent's drawable state makes the color state lists
                            // follow the tab's state, and refreshDrawableState applies the new
                            // colors now.
                            textView.isDuplicateParentStateEnabled = true
                            view.refreshDrawableState()
                        }
                    }
                }
                AppUtils.logError("main tab " + tab.name)

                // Show the fragment for the selected tab, creating it on first use
                val name = tab.name
                val switcher = activity.tabNavigator
                // Nothing changes when the current fragment's tag already equals this tab name.
                if (switcher.currentFragment?.tag != name) {
                    val fragmentManager = switcher.fragmentManager
                    // A fragment added earlier is reused by tag, and only when none exists is one
                    // built from the factory map. A name with no factory leaves next null, and the
                    // switch is skipped.
                    var next: Fragment? = fragmentManager.findFragmentByTag(name)
                    if (next == null) {
                        next = TabNavigator.factories[name]?.invoke()
                    }
                    if (next != switcher.currentFragment && next != null) {
                        val transaction = fragmentManager.beginTransaction()
                        val current = switcher.currentFragment
                        if (current != null) {
                            current.setMenuVisibility(false)
                            // The outgoing fragment stays added but hidden, with its lifecycle
                            // capped at STARTED, while the incoming one is allowed up to RESUMED
                            // below.
                            transaction.hide(current)
                            transaction.setMaxLifecycle(current, Lifecycle.State.STARTED)
                        }
                        // currentFragment is updated before the commit, so later selections
                        // compare against the new fragment.
                        switcher.currentFragment = next
                        if (!next.isAdded) {
                            // The tab name doubles as the fragment tag, which is what
                            // findFragmentByTag above looks up on later selections.
                            transaction.add(switcher.containerId, next, name)
                        } else {
                            transaction.show(next)
                        }
                        next.setMenuVisibility(true)
                        transaction.setMaxLifecycle(next, Lifecycle.State.RESUMED)
                        // commitAllowingStateLoss lets the switch go through even after the
                        // activity state is saved. The change may then be lost if the state is
                        // restored.
                        transaction.commitAllowingStateLoss()
                    }
                }
                // MAIN_GAME is sent with false, false for the sb tab and with true, true for all
                // others.
                if (tab.name == "sb") {
                    EventChannel.send("MAIN_GAME", false, false)
                } else {
                    EventChannel.send("MAIN_GAME", true, true)
                }
                Unit
            }
            else -> null
        }?.let { return it }

        // Any other id: open the settings link, or ask to contact support when it is empty
        val url = owner as String
        // owner must be a non-null String here. An empty one shows a text toast on the
        // SettingActivity in extra and opens nothing.
        if (url.isEmpty()) {
            ToastUtils.showText(extra as SettingActivity, "访问官网或者联系客服")
            return Unit
        }
        val uri = Uri.parse(url)
        // A non-empty link is opened with the SettingActivity as context, in the same way as the
        // other link branches.
        openUri((extra as SettingActivity), uri, Bundle(), null, StringFormatter.createUriSession(uri, "parse(...)"))
        return Unit
    }
}
