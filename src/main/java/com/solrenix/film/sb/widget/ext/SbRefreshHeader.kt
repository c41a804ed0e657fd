package com.solrenix.film.sb.widget.ext

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.header.ClassicsHeader

/** The pull-to-refresh header of the sb account and wallet screens: the classic arrow and text header. */
class SbRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ClassicsHeader(context, attrs)
