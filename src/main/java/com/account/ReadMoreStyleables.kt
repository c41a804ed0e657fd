package com.account

import com.app.R

/** ReadMoreTextView's styleable, read by raw index (values/attrs.xml keeps its order). */
object ReadMoreStyleables {
    @JvmField
    val ReadMoreTextView: IntArray = R.styleable.ReadMoreTextView
}
