/*
 * Configures the loading or error placeholder of a StateLayout according to a fixed integer
 * variant. StateLayoutConfigurator is a function object: invoke receives the layout, builds one
 * SimpleStateView through a StateViewFactory or SelectionStateViewFactory with a branch-specific
 * number, then sets its text color, message, image and button. Images and the retry listener come
 * from the shared StateController held in config, so config must have loadingImage, errorImage and
 * errorClickListener ready before invoke runs. Even variants from 0 to 28 build loading views, odd
 * variants from 1 to 27 build error views, and any other value, negative ones included, reaches
 * the else branch and builds an error view.
 */
package com.calrinia

import android.view.View
import com.solvefen.StateController
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.filmapp.build.R
import com.selection.SelectionStateViewFactory
import com.lanvotro.StateViewFactory

/**
 * Declared as an extension on the SimpleStateView companion so the branches below can write
 * SimpleStateView.setText(view, id) like a static call; it only forwards the view and the string
 * resource id to bindText and is visible only inside this file.
 */
private fun SimpleStateView.Companion.setText(view: SimpleStateView, text: Int) = SimpleStateView.bindText(view, text)

/**
 * Sets up the loading and error state views of a [StateLayout]; [variant] picks the screen and state.
 */
class StateLayoutConfigurator(@JvmField val config: StateController, @JvmField val variant: Int) : (Any?) -> Any? {

    // Runs one configuration pass for the layout passed as o and returns Unit whatever the branch.
    // The cast of o to StateLayout throws when o is null or of another type, so callers must pass
    // the layout itself. Each call goes through createStateView again, so calling invoke twice on
    // one layout asks the factory for a second view.
    override fun invoke(o: Any?): Any? {
        // Kept as the return value so that invoke, typed as (Any?) -> Any?, hands back Unit
        // instead of the layout or the created view.
        val done = Unit
        val layout = o as StateLayout
        when (variant) {
            //IncomeLogActivity
            0 -> {
                // Variant 0 builds a loading view: createStateView receives a StateViewFactory
                // made from this layout with the number 3. Its result is cast to SimpleStateView,
                // which throws if the factory produces any other view type. The color and string
                // arguments that follow are resource ids, not resolved values.
                val view = layout.createStateView(StateViewFactory(layout, 3)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                // Loading views hide the button, so nothing is offered to press while the loading
                // state is shown.
                SimpleStateView.hideButton(view)
            }
            1 -> {
                // Error counterpart of variant 0, using factory number 4; unlike the loading
                // branch it ends by showing a retry button.
                val view = layout.createStateView(StateViewFactory(layout, 4)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                // The listener is read from config on every call and cast to View.OnClickListener;
                // a null or differently typed errorClickListener makes this cast throw after the
                // view has already been created and styled.
                view.setButton(true, R.string.state_default_btn_retry, config.errorClickListener as View.OnClickListener)
            }
            //KeFuActivity
            2 -> {
                val view = layout.createStateView(StateViewFactory(layout, 5)) as SimpleStateView
                // Variants 2 and 3 call reattachLayout right after creating the view and before
                // any styling; branches without this call keep the view exactly as createStateView
                // returned it.
                view.reattachLayout()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            3 -> {
                val view = layout.createStateView(StateViewFactory(layout, 6)) as SimpleStateView
                view.reattachLayout()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.errorClickListener as View.OnClickListener)
            }
            //PayActivity
            4 -> {
                val view = layout.createStateView(StateViewFactory(layout, 8)) as SimpleStateView
                // Variants 4 and 5 also call matchParentHeight. Variant 4 uses factory number 8
                // while its error pair 5 uses 7, so loading and error numbers are not always in
                // ascending order.
                view.matchParentHeight()
                view.reattachLayout()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            5 -> {
                val view = layout.createStateView(StateViewFactory(layout, 7)) as SimpleStateView
                // Here setTextColor runs before reattachLayout, the reverse of variant 4; the same
                // order appears in variants 11, 15, 17, 23 and the else branch. Keep each branch's
                // order as it is unless the effect of reattachLayout on earlier styling is known.
                view.matchParentHeight()
                view.setTextColor(R.color.textSecondary)
                view.reattachLayout()
                SimpleStateView.setText(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.errorClickListener as View.OnClickListener)
            }
            //PayLogActivity
            6 -> {
                // Variants 6 through 9 repeat the plain pattern of variants 0 and 1 with factory
                // numbers 9 to 12: no height change and no reattach.
                val view = layout.createStateView(StateViewFactory(layout, 9)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            7 -> {
                val view = layout.createStateView(StateViewFactory(layout, 10)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.errorClickListener as View.OnClickListener)
            }
            //PlayLogActivity
            8 -> {
                val view = layout.createStateView(StateViewFactory(layout, 11)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            9 -> {
                val view = layout.createStateView(StateViewFactory(layout, 12)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.errorClickListener as View.OnClickListener)
            }
            10 -> {
                // Variants 10 and 11 combine full height and reattach with android.R.color.white
                // text, the platform color resource, instead of the app's textSecondary.
                val view = layout.createStateView(StateViewFactory(layout, 13)) as SimpleStateView
                view.matchParentHeight()
                view.reattachLayout()
                view.setTextColor(android.R.color.white)
                SimpleStateView.setText(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            11 -> {
                val view = layout.createStateView(StateViewFactory(layout, 14)) as SimpleStateView
                view.matchParentHeight()
                view.setTextColor(android.R.color.white)
                view.reattachLayout()
                SimpleStateView.setText(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.errorClickListener as View.OnClickListener)
            }
            //TradeActivity
            12 -> {
                // Variants 12 through 17 all call matchParentHeight and reattachLayout and use
                // textSecondary, with factory numbers 15 to 20 in order.
                val view = layout.createStateView(StateViewFactory(layout, 15)) as SimpleStateView
                view.matchParentHeight()
                view.reattachLayout()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            13 -> {
                val view = layout.createStateView(StateViewFactory(layout, 16)) as SimpleStateView
                view.matchParentHeight()
                view.reattachLayout()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.errorClickListener as View.OnClickListener)
            }
            //TradeConfirmActivity
            14 -> {
                val view = layout.createStateView(StateViewFactory(layout, 17)) as SimpleStateView
                view.matchParentHeight()
                view.reattachLayout()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            15 -> {
                val view = layout.createStateView(StateViewFactory(layout, 18)) as SimpleStateView
                view.matchParentHeight()
                view.setTextColor(R.color.textSecondary)
                view.reattachLayout()
                SimpleStateView.setText(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.errorClickListener as View.OnClickListener)
            }
            //TradeDetailActivity
            16 -> {
                val view = layout.createStateView(StateViewFactory(layout, 19)) as SimpleStateView
                view.matchParentHeight()
                view.reattachLayout()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            17 -> {
                val view = layout.createStateView(StateViewFactory(layout, 20)) as SimpleStateView
                view.matchParentHeight()
                view.setTextColor(R.color.textSecondary)
                view.reattachLayout()
                SimpleStateView.setText(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.errorClickListener as View.OnClickListener)
            }
            //TradeLogActivity
            18 -> {
                // Variants 18 and 19 use the plain pattern again, with factory numbers 21 and 22.
                val view = layout.createStateView(StateViewFactory(layout, 21)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            19 -> {
                val view = layout.createStateView(StateViewFactory(layout, 22)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.errorClickListener as View.OnClickListener)
            }
            //TradeWayActivity
            20 -> {
                // Variant 20 is a loading view built with factory number 24, while its error pair,
                // variant 21, uses 23; both reattach but keep the default height.
                val view = layout.createStateView(StateViewFactory(layout, 24)) as SimpleStateView
                view.reattachLayout()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            21 -> {
                val view = layout.createStateView(StateViewFactory(layout, 23)) as SimpleStateView
                view.reattachLayout()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.errorClickListener as View.OnClickListener)
            }
            //UserActivity
            22 -> {
                // Variants 22 and 23 also swap the order, 26 for loading and 25 for error, and
                // both use full height with reattach.
                val view = layout.createStateView(StateViewFactory(layout, 26)) as SimpleStateView
                view.matchParentHeight()
                view.reattachLayout()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            23 -> {
                val view = layout.createStateView(StateViewFactory(layout, 25)) as SimpleStateView
                view.matchParentHeight()
                view.setTextColor(R.color.textSecondary)
                view.reattachLayout()
                SimpleStateView.setText(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.errorClickListener as View.OnClickListener)
            }
            //WalletActivity
            24 -> {
                // Variants 24 and 25 use the plain pattern, with number 29 for the loading view
                // and 27 for the error view.
                val view = layout.createStateView(StateViewFactory(layout, 29)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            25 -> {
                val view = layout.createStateView(StateViewFactory(layout, 27)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setText(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.errorClickListener as View.OnClickListener)
            }
            //VideoDetailActivity
            26 -> {
                // From variant 26 on, views come from SelectionStateViewFactory instead of
                // StateViewFactory, numbered 0 to 3 in variant order, and every one of them uses
                // white text.
                val view = layout.createStateView(SelectionStateViewFactory(layout, 0)) as SimpleStateView
                view.matchParentHeight()
                view.reattachLayout()
                view.setTextColor(android.R.color.white)
                SimpleStateView.setText(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            27 -> {
                val view = layout.createStateView(SelectionStateViewFactory(layout, 1)) as SimpleStateView
                view.matchParentHeight()
                view.reattachLayout()
                view.setTextColor(android.R.color.white)
                SimpleStateView.setText(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.errorClickListener as View.OnClickListener)
            }
            28 -> {
                // Variant 28 reattaches without calling matchParentHeight, unlike variants 26 and
                // 27.
                val view = layout.createStateView(SelectionStateViewFactory(layout, 2)) as SimpleStateView
                view.reattachLayout()
                view.setTextColor(android.R.color.white)
                SimpleStateView.setText(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            else -> {
                // Reached by every variant not matched above, including negative values; it builds
                // an error view with a retry button, so an unexpected variant does not fail the
                // when itself but still goes through the same casts as the other branches.
                val view = layout.createStateView(SelectionStateViewFactory(layout, 3)) as SimpleStateView
                view.setTextColor(android.R.color.white)
                view.reattachLayout()
                SimpleStateView.setText(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.errorClickListener as View.OnClickListener)
            }
        }
        // Returning done rather than the view means callers cannot reach the configured view
        // through this return value.
        return done
    }

}
