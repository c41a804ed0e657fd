/*
 * Builds the video feedback screen: a three-column grid of preset question strings from resources,
 * a text input with a character counter, a throttled submit button and an optional contact link.
 * Screen arguments arrive as delegated String properties that default to empty. Clicks on grid
 * rows go to an ItemSelectionHandler along with the holder and the item. selectedItems and
 * selectedIndex hold the selection state. The text watcher is built from this screen, its binding
 * and the count format string.
 */
package com.solrenix.film.main.ui

import android.util.TypedValue
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.dortara.ActionLambda
import com.adapter.ItemAdapter
import com.adapter.setItems
import com.extra.IntentExtra as ArgumentDelegate
import com.c.ui.arch.XuArchActivity
import com.bellavo.throttle
import com.account.AccountManager
import com.core.AppConfig
import com.jalnenor.BindingFinder
import com.solrovan.ActivityFeedbackBinding
import com.decoration.SpaceItemDecoration
import com.listener.AdapterConfig
import com.solrenix.film.main.R
import com.video.selection.ItemSelectionHandler
import com.jaldavel.Toaster
import com.viewbinding.viewBinding
import com.calsato.TextWatcherFactory
import kotlin.reflect.KProperty

class FeedbackActivity : XuArchActivity(R.layout.activity_feedback) {

    val binding: ActivityFeedbackBinding by viewBinding()

    val vodId: String by ArgumentDelegate("")

    val siteId: String by ArgumentDelegate("")

    val episodeId: String by ArgumentDelegate("")

    val episodeIndex: String by ArgumentDelegate("")

    private val searchKey: String by ArgumentDelegate("")

    /**
     * This is lateinit, so reading it before initView assigns it throws.
     */
    lateinit var questionList: List<String>

    val selectedItems = ArrayList<String>()

    /**
     * Starts at -1, before any selection is made.
     */
    var selectedIndex = -1

    private val adapter = ItemAdapter(
        ItemSelectionHandler(this, 20).let { onClick ->
            AdapterConfig(String::class.java, R.layout.item_feedback) { holder, item ->
                holder.itemView.setOnClickListener {
                    onClick(holder, item)
                }
                BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
            }
        }
    )

    override fun initView() {
        initStatusBar()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        Toaster.setDebouncedClick(binding.titleView, "about")

        questionList = resources.getStringArray(R.array.main_feedback_video_item).toList()

        // 初始化
        binding.run {
            recyclerView.layoutManager = GridLayoutManager(this@FeedbackActivity, 3)
            // The gap is 15dp converted to pixels and truncated; at a density of 2.0 that is 30
            // px.
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
                )
            )
            recyclerView.run {
                itemAnimator = null
                adapter = this@FeedbackActivity.adapter
            }

            // The grid shows the questions in the order of the resource array.
            adapter.setItems(questionList)


            // Submit clicks go through throttle with a 5000 ms window to the action built from
            // this screen and its binding.
            submitButton.throttle(5000L, ActionLambda(this@FeedbackActivity, binding, 15))

            // A non-blank searchKey pre-fills the input. A blank or empty one leaves the input
            // empty.
            if (searchKey.isNotBlank()) {
                inputEditText.setText(searchKey)
            }
            inputEditText.addTextChangedListener(TextWatcherFactory(this@FeedbackActivity, binding, R.string.common_input_tip_count))

            // setText above runs before the watcher is attached. A pre-filled input therefore
            // still shows count 0 and a disabled, half-transparent button until the next edit.
            submitButton.isEnabled = false
            submitButton.alpha = 0.5f
            countView.text = String.format(getString(R.string.common_input_tip_count), 0)

            // The contact link is shown only when AccountManager.displayExchange is true.
            contactView.isVisible = AccountManager.displayExchange
            val inviteRuleUrl = AppConfig.INSTANCE.inviteRuleUrl
            // An empty inviteRuleUrl falls back to the about target.
            Toaster.setDebouncedClick(contactView, inviteRuleUrl.ifEmpty { "about" })
        }

    }

    companion object {
        /** The screen's delegated properties, in declaration order (the result callbacks' first form reads them). */
        @JvmField
        val PROPERTIES: Array<KProperty<*>> = arrayOf(
            FeedbackActivity::binding, FeedbackActivity::vodId, FeedbackActivity::siteId,
            FeedbackActivity::episodeId, FeedbackActivity::episodeIndex, FeedbackActivity::searchKey
        )
    }
}
