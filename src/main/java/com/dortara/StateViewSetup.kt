/*
 * Fills a StateLayout with one SimpleStateView, chosen by caseIndex. Each branch shows a state
 * built by StateViewFactory with its own number, then sets the height, text, image and button.
 * Images and the retry listener come from the given StateConfig. Case 0 gives the empty look, and
 * cases 1, 3, 5, 7 and 10 give the loading look with no button. Cases 2, 4 and 6, and any other
 * value, give the error look with a retry button.
 */
package com.dortara

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.solvefen.StateController as StateConfig
import com.lanvotro.StateViewFactory
import com.solrenix.film.video.R

/**
 * State layout configuration - sets up loading/error/empty states
 */
class StateViewSetup(
    private val stateConfig: StateConfig,
    private val caseIndex: Int,
) : (StateLayout) -> Unit {

    /**
     * Every branch casts the result of showState to SimpleStateView, so the view that
     * StateViewFactory builds must be that type or a ClassCastException is thrown.
     */
    override fun invoke(layout: StateLayout) {
        when (caseIndex) {
            // Only the empty look sets a text colour, and it is the only branch that skips
            // reattachLayout.
            0 -> (layout.showState(StateViewFactory(layout, 4)) as SimpleStateView).apply {
                matchParentHeight()
                setTextColor(R.color.textSecondary)
                SimpleStateView.bindText(this, R.string.common_presenter_no_content2)
                setImage(stateConfig.emptyImage)
                SimpleStateView.hideButton(this)
            }

            // Loading look: loading text, the config's loading image and no button.
            1 -> (layout.showState(StateViewFactory(layout, 5)) as SimpleStateView).apply {
                matchParentHeight()
                reattachLayout()
                SimpleStateView.bindText(this, R.string.state_default_loading)
                setImage(stateConfig.loadingImage)
                SimpleStateView.hideButton(this)
            }

            // Error look: error text, the error image and a retry button. errorClickListener must
            // be a View.OnClickListener or the cast throws.
            2 -> (layout.showState(StateViewFactory(layout, 6)) as SimpleStateView).apply {
                matchParentHeight()
                reattachLayout()
                SimpleStateView.bindText(this, R.string.state_default_error)
                setImage(stateConfig.errorImage)
                setButton(true, R.string.state_default_btn_retry, stateConfig.errorClickListener as View.OnClickListener)
            }

            // Branches 1, 3, 5 and 7 differ only in the factory number (5, 7, 9, 11), so a change
            // to the loading look must be repeated in each, and in case 10.
            3 -> (layout.showState(StateViewFactory(layout, 7)) as SimpleStateView).apply {
                matchParentHeight()
                reattachLayout()
                SimpleStateView.bindText(this, R.string.state_default_loading)
                setImage(stateConfig.loadingImage)
                SimpleStateView.hideButton(this)
            }

            // Branches 2, 4 and 6 and the default branch differ only in the factory number (6, 8,
            // 10, 12).
            4 -> (layout.showState(StateViewFactory(layout, 8)) as SimpleStateView).apply {
                matchParentHeight()
                reattachLayout()
                SimpleStateView.bindText(this, R.string.state_default_error)
                setImage(stateConfig.errorImage)
                setButton(true, R.string.state_default_btn_retry, stateConfig.errorClickListener as View.OnClickListener)
            }

            5 -> (layout.showState(StateViewFactory(layout, 9)) as SimpleStateView).apply {
                matchParentHeight()
                reattachLayout()
                SimpleStateView.bindText(this, R.string.state_default_loading)
                setImage(stateConfig.loadingImage)
                SimpleStateView.hideButton(this)
            }

            6 -> (layout.showState(StateViewFactory(layout, 10)) as SimpleStateView).apply {
                matchParentHeight()
                reattachLayout()
                SimpleStateView.bindText(this, R.string.state_default_error)
                setImage(stateConfig.errorImage)
                setButton(true, R.string.state_default_btn_retry, stateConfig.errorClickListener as View.OnClickListener)
            }

            7 -> (layout.showState(StateViewFactory(layout, 11)) as SimpleStateView).apply {
                matchParentHeight()
                reattachLayout()
                SimpleStateView.bindText(this, R.string.state_default_loading)
                setImage(stateConfig.loadingImage)
                SimpleStateView.hideButton(this)
            }

            // The topic screen's loading look (its error look is the default branch).
            10 -> (layout.showState(StateViewFactory(layout, 13)) as SimpleStateView).apply {
                matchParentHeight()
                reattachLayout()
                SimpleStateView.bindText(this, R.string.state_default_loading)
                setImage(stateConfig.loadingImage)
                SimpleStateView.hideButton(this)
            }

            else -> (layout.showState(StateViewFactory(layout, 12)) as SimpleStateView).apply {
                // Any unmatched caseIndex lands here. For example, TopicFragment's errorState
                // passes 8, which has no branch, so it gets this error look with factory number
                // 12.
                matchParentHeight()
                reattachLayout()
                SimpleStateView.bindText(this, R.string.state_default_error)
                setImage(stateConfig.errorImage)
                setButton(true, R.string.state_default_btn_retry, stateConfig.errorClickListener as View.OnClickListener)
            }
        }
    }
}
