package com.solrenix.film.video.ui.home

import android.content.Context
import android.util.AttributeSet
import com.solrenix.film.video.data.VodAdHomeChannel2

/**
 * Second ad banner of a home channel page: a rounded grey card holding the ad image of the place named by the row; hidden when
 * that place has no ad.
 */
class VodHomeChannelAdView2 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    HomeAdCardView<VodAdHomeChannel2>(context, attributeSet)
