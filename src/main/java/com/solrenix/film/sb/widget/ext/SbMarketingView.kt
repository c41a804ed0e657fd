package com.solrenix.film.sb.widget.ext

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * The ad box of the sb screens (ads of ItemUnit rows); a click on its ad goes through
 * AdClickListener kind 0, which needs the hosting activity. The context must be an AppCompatActivity.
 */
class SbMarketingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @JvmField
    val activity = context as AppCompatActivity
}
