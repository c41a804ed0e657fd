/*
 * Shows either one content view or a state view in a FrameLayout, fading children in and out as
 * they are added and removed. The content is kept at child index 0 whenever it is attached, and
 * any state view sits after it. That lets both showState and restoreContent clear the state views
 * with removeViews(1, …). After inflation only the first XML child is kept as content. showState
 * builds its state view once and reuses it.
 */
package com.c.ui.state

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class StateLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var content: View? = null

    /**
     * Holds at most one entry, keyed by SimpleStateView's class.
     */
    private val stateViews = mutableMapOf<Class<*>,View>()

    init {
        layoutTransition = LayoutTransition().apply {
            setAnimator(LayoutTransition.APPEARING,
                ObjectAnimator.ofFloat(null, View.ALPHA, 0f, 1f))
            setAnimator(LayoutTransition.DISAPPEARING,
                ObjectAnimator.ofFloat(null, View.ALPHA, 1f, 0f))
        }
    }

    /**
     * 强行脱离状态，使任意状态显示后均可以恢复
     */
    fun restoreContent() {
        if (content?.parent == this) {
            // Content is child 0, so this removes only the state views after it.
            removeViews(1, childCount - 1)
        } else {
            removeAllViews()
            if (content?.parent == null) {
                addView(content)
            } else {
                // If the content belongs to another parent, it cannot be added here, so this
                // layout hides itself instead.
                visibility = View.GONE
            }
        }
        content?.visibility = View.VISIBLE
    }

    /** The state view from [factory], shown in place of the content (as [showState]). */
    fun createStateView(factory: () -> View): View = showState(factory)

    /**
     * 隐藏内容并显示状态视图
     */
    fun showState(factory: () -> View): View{
        visibility = View.VISIBLE
        content?.run {
            visibility = View.GONE
        }
        val clz = SimpleStateView::class.java
        // The factory runs only on the first call. Later calls reuse the cached view even if a
        // different factory is passed.
        stateViews[clz]?: kotlin.run {
            stateViews[clz] = factory.invoke()
        }

        val view = stateViews[SimpleStateView::class.java]
        // While content sits at index 0, this check is true on every call, so the state view is
        // removed and added again and its fade plays each time.
        if (view != getChildAt(0)) {
            if (content?.parent == this) {
                removeViews(1, childCount - 1)
            } else {
                removeAllViews()
            }
            addView(view )
        }
        return view!!
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount == 0) return
        if (childCount > 1) {
            removeViews(1, childCount - 1)
        }
        content = getChildAt(0)
    }

    fun setContent(view: View) {
        // The new content is only stored here. It gets attached the next time restoreContent runs.
        if (this.content?.parent == this) removeView(this.content)
        this.content = view
    }

}
