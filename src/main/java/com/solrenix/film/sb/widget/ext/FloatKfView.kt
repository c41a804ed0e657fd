package com.solrenix.film.sb.widget.ext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bellavo.setDebouncedClick
import com.solrenix.film.sb.R

/** The floating customer-service button of the sb list screens: a tap opens the customer-service page (sb/kefu). */
class FloatKfView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init {
        setImageResource(R.drawable.sbd_ic_headphone)
        setDebouncedClick("sb/kefu")
    }
}
