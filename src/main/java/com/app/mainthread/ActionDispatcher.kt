/*
 * Runs one of many UI click and result actions, chosen by the branch value fixed at construction,
 * against the target and extra objects captured with it. Each call to invoke casts input, target
 * and extra to the types its branch expects, so an instance built with a branch number and objects
 * of other types throws ClassCastException when called. The actions include delete-confirmation
 * dialogs for comments and replies, deep-link navigation, submitting comment, redeem-code and
 * danmaku text, clipboard copies, handling invite and sign-in results, toggles, and jumping to a
 * typed episode number. Every branch returns Unit, and any branch value other than 0 through 28
 * runs the final episode-dialog case.
 */
package com.app.mainthread

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import com.b.bk.BKButton
import com.valdatia.CommentInputBinding
import com.velvinia.vod.databinding.DanmakuInputBinding
import com.valdatia.EpisodePanelBinding
import com.velvinia.vod.databinding.DialogVodEpisodeBinding
import com.valdatia.ThreadCommentInputBinding
import com.valdatia.VodDetailBinding
import com.c.data.TagTab
import com.c.data.XuSimpleNullResult
import com.ixleza.ToggleCallback
import com.lorrorix.dialog.RedeemCodeDialog
import com.jalnenor.DialogRedeemBinding
import com.pridatec.ui.CommentActionClickListener
import com.pridatec.CommentDialog
import com.pridatec.ui.DialogOptionListener
import com.app.storage.AppUtils
import com.dialog.DialogFactory
import com.google.android.material.tabs.TabLayout
import com.hkanD1777250902.t160154.R
import com.keyboard.KeyboardUtil
import com.mine.AccountFragment
import com.player.CastCloseCallback
import com.prinolix.popup.DanmakuDialog
import com.prinolix.popup.EpisodeDialog
import com.player.EpisodePickerView
import com.ui.StringFormatter
import com.runnables.DelayedViewTask
import com.solrenix.film.sb.data.TradeOrder
import com.solrenix.film.sb.ui.TradeActivity
import com.solrenix.film.sb.ui.TradeDetailActivity
import com.solrenix.film.user.R as UserR
import com.solrenix.film.user.ui.AccelerateActivity
import com.solrenix.film.video.R as VideoR
import com.solrenix.film.video.data.ThreadCommon
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.review.CommentItemView
import com.solrenix.film.video.ui.review.CommentReplySubView
import com.solrenix.film.video.ui.review.ReplyView
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity
import com.solrenix.film.video.ui.thread.CommentItemView as ThreadCommentItemView
import com.solrenix.film.video.ui.thread.CommentReplySubView as ThreadCommentReplySubView
import com.solrenix.film.video.ui.thread.ReplyView as ThreadReplyView
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.solrenix.film.video.widget.component.XuLiveErrorView
import com.solrenix.film.video.widget.component.XuVodCastView
import com.solrenix.film.video.widget.component.XuVodControlView
import com.solrenix.film.video.widget.component.XuVodErrorView
import com.solrenix.film.video.widget.component.XuVodLoadingView
import com.account.AccountManager
import com.selriVo.HandlerHolder
import com.ralnerio.ThreadCommentDialog
import com.ralnerio.ThreadCommonAdapter
import com.ralnerio.ThreadCommonViewHolder
import com.tip.TipActionHandler
import com.toast.ToastUtils
import com.jalnenor.TradeBinding
import com.game.UserSession
import com.util.CommonUtils
import com.video.selection.VideoSubFragment
import com.video.selection.VideoTabFragment

/**
 * Shared callback for several screens; [branch] selects which action runs,
 * [target] and [extra] are the objects that action works on.
 */
class ActionDispatcher(
    val target: Any?,
    val extra: Any?,
    val branch: Int
) : (Any?) -> Any? {
    /**
     * branch is a val, so one instance always runs the same case; the when picks that case afresh
     * on each call, and each case then reads its own input, target and extra.
     */
    override fun invoke(input: Any?): Any? = when (branch) {
        0 -> {
            // The cast is to a nullable Throwable, so a null input passes; the case then removes
            // the Runnable held in extra from target's handler, so a post of that Runnable that
            // has not yet run is dropped.
            val throwable = input as Throwable?
            (target as HandlerHolder).handler.removeCallbacks(extra as Runnable)
            Unit
        }
        // A delete-review dialog opens only when the bound comment is non-null, has a non-null id,
        // and has canDeleteX set; if any of these fails, the click does nothing.
        1 -> {
            val view = input as View
            val itemView = target as CommentItemView
            with(itemView.binding) {
                comment?.id?.let { id ->
                    comment?.takeIf { it.canDeleteX }?.let {
                        val message = AppUtils.getStringById(VideoR.string.common_dialog_delete_review)
                        // This bare cast smart-casts extra to Context for the next line; if extra
                        // is not a Context it throws before any dialog is built.
                        extra as Context
                        DialogFactory.createConfirmDialog(extra, message).apply {
                            // Code 0 goes to both listeners here; the positive listener gets the
                            // comment id, while the reply cases below pass the reply object
                            // itself.
                            setPositiveButton("确定", CommentActionClickListener(itemView, id, 0))
                            setNegativeButton("取消", DialogOptionListener(0))
                        }.show()
                    }
                }
            }
            Unit
        }
        // Same confirm flow as case 1, for a reply sub view, with code 1 on both listeners and the
        // reply object passed to the positive listener.
        2 -> {
            val view = input as View
            val replyView = target as CommentReplySubView
            replyView.binding.reply?.takeIf { it.canDeleteX }?.let {
                val message = AppUtils.getStringById(VideoR.string.common_dialog_delete_reply)
                extra as Context
                DialogFactory.createConfirmDialog(extra, message).apply {
                    setPositiveButton("确定", CommentActionClickListener(replyView, it, 1))
                    setNegativeButton("取消", DialogOptionListener(1))
                }.show()
            }
            Unit
        }
        // Same confirm flow for a ReplyView, with code 2 on both listeners.
        3 -> {
            val view = input as View
            val replyView = target as ReplyView
            replyView.binding.reply?.takeIf { it.canDeleteX }?.let {
                val message = AppUtils.getStringById(VideoR.string.common_dialog_delete_reply)
                extra as Context
                DialogFactory.createConfirmDialog(extra, message).apply {
                    setPositiveButton("确定", CommentActionClickListener(replyView, it, 2))
                    setNegativeButton("取消", DialogOptionListener(2))
                }.show()
            }
            Unit
        }
        // Parses the link held in extra, builds navigation options from the Uri, and navigates
        // from the review detail activity with an empty Bundle and null as the fourth argument.
        4 -> {
            val view = input as View
            val bundle = Bundle()
            val link = extra as String
            val uri = Uri.parse(link)
            val options = StringFormatter.createUriSession(uri, "parse(...)")
            val activity = target as VideoCommentDetailActivity
            CommonUtils.navigate(activity, uri, bundle, null, options)
            Unit
        }
        // If trimmedText returns an empty string, this shows a toast and leaves the dialog open;
        // otherwise it hands content id, text, parent id and reply target to onSubmit in that
        // order.
        5 -> {
            input as View
            val content = CommonUtils.trimmedText((target as CommentInputBinding).contentText)
            val length = content.length
            val dialog = extra as CommentDialog
            if (length == 0) {
                val context = dialog.getContext()
                ToastUtils.showToastRes(context, R.string.common_comment_toast_review_content)
            } else {
                dialog.onSubmit.invoke(dialog.contentId, content, dialog.parentId, dialog.replyTo)
            }
            Unit
        }
        // An amount of 0.0 or less shows a toast; a positive amount is written into the edit field
        // through Double.toString, so 12.5 appears as "12.5" and 100.0 as "100.0".
        6 -> {
            val view = input as View
            val canTradeAmount = UserSession.gameMe.canTradeAmount
            val activity = target as TradeActivity
            if (canTradeAmount <= 0.0) {
                ToastUtils.showToast(activity, "可提现金额不足！")
            } else {
                val amount = UserSession.gameMe.canTradeAmount
                val binding = extra as TradeBinding
                binding.amountEdit.setText(amount.toString())
                // Called after setText, so onAmountChanged runs with the field already holding the
                // new amount.
                activity.onAmountChanged()
            }
            Unit
        }
        // Copies the order id to the clipboard from the trade detail activity; no toast is shown
        // by this case.
        7 -> {
            val view = input as View
            val id = (extra as TradeOrder).id
            val activity = target as TradeDetailActivity
            CommonUtils.copyToClipboard(activity, id)
            Unit
        }
        // On success, the invite text from result.data is stored and copied, and the video id from
        // extra is recorded; the success toast shows only when the result carries no action.
        8 -> {
            val result = input as XuSimpleNullResult<*>
            val activity = target as VideoDetailActivity
            if (result.isSuccess) {
                val action = result.action
                if (action == null) {
                    ToastUtils.showToastRes(activity, VideoR.string.user_toast_success_copy_invite)
                }
                activity.inviteVideoId = (extra as VideoDetail).id
                // data!! throws NullPointerException if a successful result has null data, and the
                // as cast fails if data is not a String; inviteText is assigned before the copy.
                val inviteText = (result.data!! as String).also { activity.inviteText = it }
                CommonUtils.copyToClipboard(activity, inviteText)
            }
            // The action is handled whether or not the call succeeded, so a failed result with an
            // action still reaches TipActionHandler.
            result.action?.let { TipActionHandler.handle(activity, it) }
            Unit
        }
        // Reads the vTab query parameter from the URL; a blank value, or a list with one tab or
        // none, leaves the tabs as they are.
        9 -> {
            val url = input as String
            val tabId = CommonUtils.getQueryParameter(url, "vTab")
            AppUtils.logError("vTab select start")
            if (!tabId.isBlank()) {
                val tabs = target as List<TagTab>
                if (tabs.size > 1) {
                    // indexOfFirst gives -1 when no tab id matches; for ids [a, b, c] and vTab=c
                    // it gives 2.
                    val index = tabs.indexOfFirst { it.id == tabId }
                    AppUtils.logError("vTab sub findIndex $index")
                    if (index > -1) {
                        val fragment = extra as VideoTabFragment
                        // Selects only when the index differs from the current tab, so with tab 2
                        // already selected nothing happens; getTabAt returning null also does
                        // nothing.
                        if (index != fragment.tabLayout.selectedTabPosition) {
                            fragment.tabLayout.getTabAt(index)?.select()
                        }
                    }
                }
            }
            Unit
        }
        // Fragment form of case 8; requireContext throws if the fragment is not attached when the
        // result arrives.
        10 -> {
            val result = input as XuSimpleNullResult<*>
            val fragment = target as VideoSubFragment
            if (result.isSuccess) {
                val action = result.action
                if (action == null) {
                    ToastUtils.showFragmentToast(fragment, VideoR.string.user_toast_success_copy_invite)
                }
                fragment.inviteVideoId = (extra as VideoDetail).id
                fragment.inviteText = result.data!! as String
                CommonUtils.copyToClipboard(fragment.requireContext(), fragment.inviteText)
            }
            result.action?.let { TipActionHandler.handleInFragment(fragment, it) }
            Unit
        }
        // The tip action is handled first, before any success state changes, and in both outcomes.
        11 -> {
            val result = input as XuSimpleNullResult<*>
            val action = result.action
            val activity = target as AccelerateActivity
            action?.let { TipActionHandler.handle(activity, it) }
            if (result.isSuccess) {
                activity.hasSignedIn = true
                val me = AccountManager.currentUser
                // Writes back a copy of the current user with signInStatus set to 1, so other
                // readers of AccountManager see the signed-in state before refreshUserInfo runs.
                AccountManager.updateUser(me.copy(
                    signInStatus = 1
                ))
                activity.refreshUserInfo()
                if (result.action == null) {
                    ToastUtils.showToast(activity, "签到成功")
                }
            }
            (extra as () -> Any?).invoke()
            Unit
        }
        // A logged-out tap shows a login toast anchored on the container and navigates to the
        // user/login route from the fragment's activity; a logged-in tap goes to
        // handleLoggedInClick.
        12 -> {
            input as View
            val loggedIn = AccountManager.isLoggedIn()
            val fragment = extra as AccountFragment
            if (!loggedIn) {
                val container = target as FrameLayout
                ToastUtils.showViewToastRes(container, UserR.string.common_toast_login)
                val bundle = Bundle()
                // requireActivity throws if the fragment is detached at click time.
                val activity = fragment.requireActivity()
                val path = "user/login"
                val uri = Uri.parse(path)
                val options = StringFormatter.createUriSession(uri, "parse(...)")
                CommonUtils.navigate(activity, uri, bundle, null, options)
            } else {
                fragment.handleLoggedInClick()
            }
            Unit
        }
        // Copies the string held in extra to the clipboard and then shows the copy-success toast.
        13 -> {
            val view = input as View
            val fragment = target as AccountFragment
            val text = extra as String
            CommonUtils.copyToClipboard(fragment.requireContext(), text)
            ToastUtils.showFragmentToast(fragment, UserR.string.user_toast_success_copy)
            Unit
        }
        // Thread-comment form of case 1; here the positive listener gets code 5 and the negative
        // one code 6, so the two listeners receive different codes.
        14 -> {
            val view = input as View
            val itemView = target as ThreadCommentItemView
            with(itemView.binding) {
                comment?.id?.let { id ->
                    comment?.takeIf { it.canDeleteX }?.let {
                        val message = AppUtils.getStringById(VideoR.string.common_dialog_delete_review)
                        val builder = DialogFactory.createConfirmDialog(extra as Context, message)
                        builder.setPositiveButton("确定", CommentActionClickListener(itemView, id, 5))
                        builder.setNegativeButton("取消", DialogOptionListener(6))
                        builder.show()
                    }
                }
            }
            Unit
        }
        // Thread form of case 2, with codes 6 and 7 for positive and negative.
        15 -> {
            val view = input as View
            val replyView = target as ThreadCommentReplySubView
            replyView.binding.reply?.takeIf {
                it.canDeleteX
            }?.let { reply ->
                val message = AppUtils.getStringById(VideoR.string.common_dialog_delete_reply)
                val builder = DialogFactory.createConfirmDialog((extra as Context), message)
                builder.setPositiveButton("确定", CommentActionClickListener(replyView, reply, 6))
                builder.setNegativeButton("取消", DialogOptionListener(7))
                builder.show()
            }
            Unit
        }
        // Thread form of case 3, with codes 7 and 8 for positive and negative.
        16 -> {
            val view = input as View
            val replyView = target as ThreadReplyView
            replyView.binding.reply?.takeIf {
                it.canDeleteX
            }?.let { reply ->
                val message = AppUtils.getStringById(VideoR.string.common_dialog_delete_reply)
                val builder = DialogFactory.createConfirmDialog((extra as Context), message)
                builder.setPositiveButton("确定", CommentActionClickListener(replyView, reply, 7))
                builder.setNegativeButton("取消", DialogOptionListener(8))
                builder.show()
            }
            Unit
        }
        // Wrapped in run so return@run can end the case early and still yield Unit.
        17 -> run {
            val view = input as View
            val context = view.context
            val adapter = target as ThreadCommonAdapter
            val holder = extra as ThreadCommonViewHolder
            val position = holder.getBindingAdapterPosition()
            // RecyclerView reports a negative position, such as NO_POSITION, when the holder is
            // not bound to an adapter item; the click is then ignored instead of indexing items
            // with -1.
            if (position < 0) return@run Unit
            val url = (adapter.items[position] as ThreadCommon).url
            val bundle = Bundle()
            val uri = Uri.parse(url)
            val options = StringFormatter.createUriSession(uri, "parse(...)")
            // Navigates with the clicked view's context, not an activity held by this instance.
            CommonUtils.navigate(context, uri, bundle, null, options)
            Unit
        }
        // Same link navigation as case 4, started from the thread comment detail activity.
        18 -> {
            val view = input as View
            val bundle = Bundle()
            val link = extra as String
            val uri = Uri.parse(link)
            val options = StringFormatter.createUriSession(uri, "parse(...)")
            val activity = target as ThreadCommentDetailActivity
            CommonUtils.navigate(activity, uri, bundle, null, options)
            Unit
        }
        // Thread form of case 5: empty text shows a toast, other text is passed to the dialog's
        // onSubmit.
        19 -> {
            input as View
            val content = CommonUtils.trimmedText((target as ThreadCommentInputBinding).editText)
            val length = content.length
            val dialog = extra as ThreadCommentDialog
            if (length == 0) {
                val context = dialog.getContext()
                ToastUtils.showToastRes(context, R.string.common_comment_toast_review_content)
            } else {
                dialog.onSubmit.invoke(dialog.contentId, content, dialog.parentId, dialog.replyTo)
            }
            Unit
        }
        // The code is trimmed before the blank check, so a code made only of spaces gets the toast
        // anchored on the button in extra.
        20 -> {
            val view = input as View
            val dialog = target as RedeemCodeDialog
            val content = (dialog.binding.value as DialogRedeemBinding).inputCode.text.toString().trim().toString()
            if (content.isBlank()) {
                ToastUtils.showViewToast(extra as BKButton, "请输入TV联播码")
            } else {
                // ready is cleared before the code goes to viewModel and before dismiss, so both
                // already see the dialog marked not ready.
                dialog.ready = false
                dialog.viewModel.invoke(content)
                dialog.dismiss()
            }
            Unit
        }
        // Toggles isPrefVisible; the callback receives the new value before the field is updated,
        // so false turns into callback(true) and only then into field true.
        21 -> {
            val view = input as View
            val errorView = target as XuLiveErrorView
            val prefVisible = !errorView.isPrefVisible
            (extra as ToggleCallback).invoke(prefVisible)
            errorView.isPrefVisible = prefVisible
            Unit
        }
        // The cast view is hidden before the close callback runs, so the callback sees it as GONE.
        22 -> {
            input as View
            val castView = target as XuVodCastView
            val closeAction = extra as CastCloseCallback
            castView.visibility = View.GONE
            closeAction.invoke()
            Unit
        }
        // target is a two-argument function; it is called with the error view's isLive and
        // isFullScreen values, in that order.
        23 -> {
            val view = input as View
            val errorView = extra as XuVodErrorView
            val retry = target as (Any?, Any?) -> Any?
            retry.invoke(errorView.isLive, errorView.isFullScreen)
            Unit
        }
        // Same retry call as case 23, reading isLive and isFullScreen from the loading view
        // instead.
        24 -> {
            val view = input as View
            val loadingView = extra as XuVodLoadingView
            val retry = target as (Any?, Any?) -> Any?
            retry.invoke(loadingView.isLive, loadingView.isFullScreen)
            Unit
        }
        // Blank danmaku text gets a toast anchored on the image view in extra; otherwise autoShow
        // is cleared and the dialog dismissed before the callback receives the trimmed text.
        25 -> {
            val view = input as View
            val dialog = target as DanmakuDialog
            val text = (dialog.binding.value as DanmakuInputBinding).inputDanmaku.text.toString().trim().toString()
            if (text.isBlank()) {
                ToastUtils.showViewToast(extra as ImageView, "请输入弹幕信息")
            } else {
                dialog.autoShow = false
                dialog.dismiss()
                dialog.callback.invoke(text)
            }
            Unit
        }
        26 -> {
            val view = input as View
            val binding = target as VodDetailBinding
            // The toggle's selected state is read before setBarrageEnabled, so it holds the state
            // from before this tap.
            val selected = binding.barrageToggle.isSelected
            val activity = extra as VodDetailActivity
            activity.setBarrageEnabled(!selected, true)
            // Turning on: the barrage view is made visible first so the show animation plays on a
            // visible view.
            if (!selected) {
                val detailBinding = activity.requireBinding()
                detailBinding.barrageView.visibility = View.VISIBLE
                val animation = AnimationUtils.loadAnimation(activity, VideoR.anim.barrage_show)
                detailBinding.barrageView.startAnimation(animation)
            } else {
                val detailBinding = activity.requireBinding()
                val animation = AnimationUtils.loadAnimation(activity, VideoR.anim.barrage_hide)
                detailBinding.barrageView.startAnimation(animation)
                // Turning off: the hide animation starts, and a DelayedViewTask with code 10 is
                // posted on the barrage view to run 300 ms later.
                detailBinding.barrageView.postDelayed(DelayedViewTask(detailBinding, 10), 300L)
            }
            Unit
        }
        // Jumps to an episode number typed into the panel; size is read from the adapter's items
        // at tap time and used both for the range check and the hint text.
        27 -> {
            val view = input as View
            val picker = target as EpisodePickerView
            val size = picker.getEpisodeAdapter().items.size
            val text = CommonUtils.trimmedText((extra as EpisodePanelBinding).episodeInput)
            if (text.isBlank()) {
                val context = view.context
                // With 24 episodes the hint reads 1~24; with an empty list it reads 1~0, and no
                // typed number can pass the check.
                ToastUtils.showToast(context, "请输入正确的剧集值(1~" + size + ")")
            } else {
                // toInt throws NumberFormatException on text that is not a number or is too large
                // for an Int, such as "1a" or "99999999999"; toIntOrNull reads such text as 0,
                // outside the range.
                val episode = text.toIntOrNull() ?: 0
                // Accepts only 1..size: with 24 episodes, 5 passes, while 0 and 25 show the range
                // hint.
                if (episode > 0 && episode <= size) {
                    // The input is cleared and the keyboard hidden before the selection changes.
                    picker.getBinding().episodeInput.setText("")
                    KeyboardUtil.hideKeyboard(picker.getBinding().episodeInput)
                    // Typed numbers are 1-based and the list is 0-based, so episode 5 reads
                    // items[4]; the range check above keeps the index inside the list.
                    val item = picker.getEpisodeAdapter().items[episode - 1]
                    picker.updateSelection(item as VodEpisodeItem)
                    val context = picker.context
                    val message = "快播第" + episode + "集成功，精彩继续"
                    ToastUtils.showToast(context, message)
                } else {
                    val context = picker.context
                    ToastUtils.showToast(context, "请输入正确的剧集值(1~" + size + ")")
                }
            }
            Unit
        }
        // Applies the chosen speed to the player's videoView only when it is non-null, but always
        // passes it to the control view.
        28 -> {
            val speed = input as Float
            val activity = target as VodPlayerActivity
            activity.videoView?.setSpeed(speed)
            val value = speed
            val controlView = extra as XuVodControlView
            controlView.setSpeed(value)
            Unit
        }
        else -> {
            // Same episode jump as case 27 for the episode dialog, using its search field and
            // adapter; the toasts here use the clicked view's context.
            val view = input as View
            val picker = target as EpisodeDialog
            val size = picker.adapter.items.size
            val text = CommonUtils.trimmedText((extra as DialogVodEpisodeBinding).edtSearch)
            if (text.isBlank()) {
                val context = view.context
                ToastUtils.showToast(context, "请输入正确的剧集值(1~" + size + ")")
            } else {
                // toIntOrNull turns any text that is not a number, or is too large for an Int,
                // into 0, so such text fails the range check below.
                val episode = text.toIntOrNull() ?: 0
                if (episode > 0 && episode <= size) {
                    picker.binding.edtSearch.setText("")
                    KeyboardUtil.hideKeyboard(picker.binding.edtSearch)
                    // Maps the 1-based episode to a 0-based index, so 1 selects items[0].
                    val item = picker.adapter.items[episode - 1]
                    picker.updateSelection(item as VodEpisodeItem)
                    val context = view.context
                    val message = "快播第" + episode + "集成功，精彩继续"
                    ToastUtils.showToast(context, message)
                } else {
                    val context = view.context
                    ToastUtils.showToast(context, "请输入正确的剧集值(1~" + size + ")")
                }
            }
            Unit
        }
    }
}
