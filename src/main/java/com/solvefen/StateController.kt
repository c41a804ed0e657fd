package com.solvefen

import android.view.View
import androidx.core.app.ComponentActivity
import com.c.ui.state.SimpleStateView
import com.google.zxing.datamatrix.encoder.SymbolInfo
import com.google.zxing.datamatrix.encoder.SymbolShapeHint
import com.c.ui.state.StateLayout
import com.packaged.app.R
import com.lanvotro.ActivityStateController
import com.lanvotro.StateLayoutController
import com.lanvotro.StateViewFactory

/**
 * 状态管理控制器，负责加载、空页面、错误页面的统一创建和恢复。
 *
 * 无参构造时图片资源 ID 取自伴生对象中的全局默认值。
 * 若设置了 [loadingState] / [emptyState] / [errorState]（类型为 `(StateLayout) -> Unit`），
 * 则使用自定义显示逻辑，否则使用默认的 [SimpleStateView]。
 *
 * 状态码：0 恢复内容，1 加载中，2 错误，3 空数据。
 *
 * 此外提供基于字符串的字符读取辅助方法（[appendChar] / [currentChar] / [hasMoreChars]），
 * 复用同一组字段。
 */
class StateController {
    /** 加载状态图片资源 ID */
    var loadingImage = 0

    /** 空页面状态图片资源 ID */
    var emptyImage = 0

    /** 错误状态图片资源 ID */
    var errorImage = 0

    /** 自定义加载状态的显示方式，null 时使用默认实现 */
    var loadingState: Any? = null

    /** 自定义空数据状态的显示方式，null 时使用默认实现 */
    var emptyState: Any? = null

    /** 自定义错误状态的显示方式，null 时使用默认实现 */
    var errorState: Any? = null

    /** 错误状态点击重试监听器 */
    var errorClickListener: Any? = null

    /** [errorClickListener] under its callers' names; a Kotlin function given here becomes the click listener. */
    var onRetry: Any?
        get() = errorClickListener
        set(value) {
            errorClickListener = if (value is Function0<*>) View.OnClickListener { value() } else value
        }
    var retryListener: Any? by ::onRetry
    var handler: Any? by ::onRetry
    var onRetryClick: Any? by ::onRetry

    var listener: Any? by ::onRetry

    var retry: Any? by ::onRetry

    /** Called with the layout when a loading, error or empty view is shown ([onShow]) or the content is back ([onHide]). */
    var onShow: Any? = null

    var onHide: Any? = null

    /**
     * Defaults are copied once at construction, so later changes to the companion values do not
     * affect existing instances.
     */
    constructor() {
        loadingImage = defaultLoadingImage
        errorImage = defaultErrorImage
        emptyImage = defaultEmptyImage
    }

    /** 不读取全局默认值，所有字段保持初始值 */
    constructor(i: Int)

    /**
     * Shared mutable defaults; set them before creating controllers with the no-argument
     * constructor.
     */
    companion object {
        /** 全局默认：加载状态图片资源 ID */
        @JvmField
        var defaultLoadingImage = 0

        /** 全局默认：错误状态图片资源 ID */
        @JvmField
        var defaultErrorImage = 0

        /** 全局默认：空数据状态图片资源 ID */
        @JvmField
        var defaultEmptyImage = 0
    }

    /**
     * 为给定 [StateLayout] 创建关联的 [StateLayoutController]
     *
     * @param layout 目标 StateLayout 实例
     * @return 绑定的状态控制器
     */
    fun createStateHolder(layout: StateLayout): StateLayoutController {
        return StateLayoutController(layout, this)
    }

    /**
     * 更新 [errorState]
     *
     * 仅当 [errorState] 为空或传入值大于现有值时才更新。
     *
     * @param priority 比较用的数值
     */
    fun updateErrorState(priority: Int) {
        // Casting a non-null errorState that is not an ErrorState throws ClassCastException, for
        // example when it holds a display lambda.
        val current = errorState as SymbolInfo?
        if (current != null && priority <= current.dataCapacity) {
            // Equal priority also returns early, so only a strictly higher value replaces the
            // existing state.
            return
        }
        // loadingState is cast to StateChain?, so a loading lambda stored there makes this call
        // throw.
        errorState = SymbolInfo.lookup(priority, loadingState as SymbolShapeHint?, null, null, true)
    }

    /**
     * 根据状态码显示对应的状态 UI
     *
     * @param layout 目标布局容器
     * @param state 状态码 (0 恢复内容 / 1 加载中 / 2 错误 / 3 空数据)
     */
    fun showState(layout: StateLayout, state: Int) {
        when (state) {
            0 -> {
                // Code 0 restores content; codes outside 0 to 3 match no branch and change
                // nothing.
                layout.restoreContent()
                (onHide as ((StateLayout) -> Unit)?)?.invoke(layout)
            }

            1 -> {
                if (loadingState == null) {
                    (layout.showState(StateViewFactory(layout, 0))
                            as SimpleStateView).apply {
                        matchParentHeight()
                        setTextColor(R.color.textSecondary)
                        SimpleStateView.bindText(this, R.string.state_default_loading)
                        setImage(loadingImage)
                        SimpleStateView.hideButton(this)
                    }
                } else {
                    (loadingState as ((StateLayout) -> Unit)).invoke(layout)
                }
            }

            2 -> {
                // A non-null errorState is treated as a (StateLayout) -> Unit; an ErrorState set
                // by updateErrorState would fail this cast.
                if (errorState == null) {
                    (layout.showState(StateViewFactory(layout, 1))
                            as SimpleStateView).apply {
                        matchParentHeight()
                        setTextColor(R.color.textSecondary)
                        SimpleStateView.bindText(this, R.string.state_default_error)
                        setImage(errorImage)
                        // Only the error view gets a retry button; a null listener is passed
                        // through unchanged.
                        setButton(true, R.string.state_default_btn_retry, errorClickListener as View.OnClickListener?)
                    }
                } else {
                    (errorState as ((StateLayout) -> Unit)).invoke(layout)
                }
            }

            3 -> {
                if (emptyState == null) {
                    (layout.showState(StateViewFactory(layout, 2))
                            as SimpleStateView).apply {
                        matchParentHeight()
                        setTextColor(R.color.textSecondary)
                        SimpleStateView.bindText(this, R.string.state_default_empty)
                        setImage(emptyImage)
                        SimpleStateView.hideButton(this)
                    }
                } else {
                    (emptyState as ((StateLayout) -> Unit)).invoke(layout)
                }
            }
        }
        if (state in 1..3) {
            (onShow as ((StateLayout) -> Unit)?)?.invoke(layout)
        }
    }

    /**
     * 从 Activity 创建状态控制器
     *
     * @param activity 宿主 Activity
     * @return 绑定的状态控制器
     */
    fun createActivityStateHolder(activity: ComponentActivity): ActivityStateController {
        return ActivityStateController(
            activity,
            this
        )
    }

    /** 向 [emptyState] 持有的 StringBuilder 追加字符 */
    fun appendChar(c: Char) {
        (emptyState as StringBuilder).append(c)
    }

    /** 返回 [errorClickListener] 持有的字符串中位于 [loadingImage] 处的字符 */
    fun currentChar(): Char {
        // loadingImage serves as the read position here; a value outside the string bounds throws
        // StringIndexOutOfBoundsException.
        return (errorClickListener as String)[loadingImage]
    }

    /** 位置 [loadingImage] 是否小于字符串长度减去 [errorImage] */
    fun hasMoreChars(): Boolean {
        // errorImage serves as a tail length to exclude; for "abcde" with errorImage 2, positions
        // 0 to 2 return true.
        return loadingImage < (errorClickListener as String).length - errorImage
    }
}
