package com.solrenix.film.video.ui.home

import android.content.Context
import android.util.AttributeSet
import com.solrenix.film.video.data.VodAdHome

/**
 * Ad banner of the home block list: a rounded grey card holding the ad image of the place named by the row; hidden when
 * that place has no ad.
 */
class VodHomeMkView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    HomeAdCardView<VodAdHome>(context, attributeSet)
