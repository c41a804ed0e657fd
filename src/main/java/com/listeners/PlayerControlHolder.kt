package com.listeners

/**
 * The control listener that [com.solrenix.film.video.widget.component.XuVodControlView] is given:
 * it holds the player activity that the control buttons act on. This is kind 0 of
 * com.cyveto.ActivityHolder, which stays out of the build (README, "Left out of the build").
 */
class PlayerControlHolder(@JvmField val target: Any) : ListCallback
