package com.solrenix.film.video.ui.home

import android.content.Context
import android.util.AttributeSet
import com.solrenix.film.video.data.VodAdHomeChannel

/**
 * Ad banner of a home channel page: a rounded grey card holding the ad image of the place named by the row; hidden when
 * that place has no ad.
 */
class VodHomeChannelAdView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    HomeAdCardView<VodAdHomeChannel>(context, attributeSet)
