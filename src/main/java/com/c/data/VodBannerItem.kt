/*
 * One vod banner: its title, summary, link and group-hosted image.
 */
package com.c.data

data class VodBannerItem(
    val title: String = "",
    val summary: String = "",
    val url: String = "",
    val imageStatic: StaticImage = StaticImage()
)
