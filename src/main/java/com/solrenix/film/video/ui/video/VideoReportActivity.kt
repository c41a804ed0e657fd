/*
 * Shows a feedback form for a video: a two-column grid of report reasons loaded from a string
 * array, a free-text field with a character count, and a submit button. Grid item clicks, text
 * changes and the submit click are each handed to a separate handler object built from this
 * activity and a numeric selector, so selection and submit logic live outside this class. videoId
 * and channelId are PropertyStore values that the companion exposes together through properties.
 */
package com.solrenix.film.video.ui.video

import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemAdapter
import com.c.ui.arch.XuArchActivity
import com.jalnenor.BindingFinder
import com.dalrolor.bindClick
import com.pridatec.ui.MultiTextWatcher
import com.b.rv.itemtype.ItemHolder
import com.b.widget.CenteredTitleBar
import com.decoration.SpaceItemDecoration
import com.welmetro.PropertyStore
import com.listener.AdapterConfig
import com.ktx.findLazyView
import com.adapter.setItems as setData
import com.quavitix.click.ClickDispatcher
import com.solrenix.film.video.R
import com.video.selection.ItemSelectionHandler
import com.video.selection.VideoReportCallback

class VideoReportActivity: XuArchActivity(R.layout.activity_video_report) {

    @JvmField
    val videoId = PropertyStore("")
    @JvmField
    val channelId = PropertyStore("")

    lateinit var questionList: List<String>

    private val toolbar by findLazyView<CenteredTitleBar>(R.id.toolbar)
    private val recyclerView by findLazyView<RecyclerView>(R.id.list)
    @JvmField
    val feedbackInput = findLazyView<EditText>(R.id.txt_feedback)
    @JvmField
    val countText = findLazyView<TextView>(R.id.txt_count)
    val submitButton by findLazyView<TextView>(R.id.btn_submit)

    @JvmField
    val items = ArrayList<Any>()
    /**
     * Each row binds a String item: clicks on the whole row go through ClickDispatcher to one
     * shared ItemSelectionHandler, and the item is set as binding variable 4 only when a binding
     * is found on the row view.
     */
    private val adapter = ItemAdapter(
        ItemSelectionHandler(this, 0).let { onClick ->
            AdapterConfig(String::class.java, R.layout.item_video_report) { holder: ItemHolder, item: Any? ->
                holder.itemView.setOnClickListener(ClickDispatcher(onClick, holder, item, 7))
                // 4 is the data-binding variable id of the item
                BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
            }
        }
    )

    override fun initView() {
        questionList = resources.getStringArray(R.array.video_video_feedback_item).toList()
        setupViews()

        // 工具栏返回
        toolbar.setNavigationOnClickListener {
            finish()
        }

        recyclerView.run {
            // Two columns, with 15 dp spacing converted to pixels for the current density, e.g. 45
            // px at density 3.0.
            layoutManager = GridLayoutManager(this@VideoReportActivity, 2)
            addItemDecoration(
                SpaceItemDecoration(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        15f,
                        this@VideoReportActivity.resources.displayMetrics
                    ).toInt()
                )
            )
            // With no item animator, row changes are applied without animation.
            itemAnimator = null
            adapter = this@VideoReportActivity.adapter
        }
        adapter.setData(questionList)

        // 输入框
        countText.value.text = String.format(getString(R.string.common_input_tip_count), 0)
        feedbackInput.value.addTextChangedListener(MultiTextWatcher(this, 1))

        // The button starts dimmed at half opacity, and nothing in this class resets it.
        submitButton.alpha = 0.5f

        submitButton.bindClick(VideoReportCallback(this, 0))
    }

    companion object {
        /** The intent extras read through [videoId] and [channelId], in that order. */
        @JvmField
        val properties = arrayOf<kotlin.reflect.KProperty<*>>(VideoReportActivity::videoId, VideoReportActivity::channelId)
    }
}
