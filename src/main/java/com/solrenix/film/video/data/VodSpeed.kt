/*
 * A speed option with its title; speed and title must be given, unselected by default.
 */
package com.solrenix.film.video.data

data class VodSpeed(
    val speed: Float,
    val title: String,
    val isSelected: Boolean = false
)
