package com.c.lib.separatededittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * A code input of [MAX_LENGTH] characters (security codes, login codes). The listener set with
 * [setTextChangedListener] gets the whole text after every change. [viewScope] lives as long as the
 * view is attached; [textJob] is the one job its owner runs in it.
 */
class SeparatedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    @JvmField
    var textJob: Job? = null

    @JvmField
    var viewScope: CoroutineScope = MainScope()

    private var textChangedListener: ((CharSequence) -> Unit)? = null

    init {
        filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                textChangedListener?.invoke(s ?: "")
            }
        })
    }

    fun setTextChangedListener(listener: (CharSequence) -> Unit) {
        textChangedListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewScope = MainScope()
    }

    override fun onDetachedFromWindow() {
        textJob?.cancel()
        textJob = null
        viewScope.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        const val MAX_LENGTH = 6
    }
}
