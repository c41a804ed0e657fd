package com.span

import android.text.SpannableString
import android.text.Spanned

/** This text with [span] over all of it. */
fun CharSequence.xuSpan(span: Any): SpannableString =
    SpannableString(this).apply { setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
