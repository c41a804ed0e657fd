package com.b.bk

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.valtelor.BackgroundDrawable

/** AppCompatButton whose background is a BackgroundDrawable built from the bk_* attributes. */
open class BKButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    val bk: BackgroundDrawable = BackgroundDrawable(context, attrs)

    init {
        background = bk
    }
}
