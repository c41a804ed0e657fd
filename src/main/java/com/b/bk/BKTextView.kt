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

    /** Called with this view when it is tapped (an input hint that opens the input, as on the cinema screen). */
    var onActionListener: ((Any?) -> Unit)? = null
        set(value) {
            field = value
            setOnClickListener(value?.let { action -> OnClickListener { action(it) } })
        }
}
