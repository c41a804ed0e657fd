package com.b.bk

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.valtelor.BackgroundDrawable

/** AppCompatTextView whose background is a BackgroundDrawable built from the bk_* attributes. */
open class BKTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val bk: BackgroundDrawable = BackgroundDrawable(context, attrs)

    init {
        background = bk
    }
}
