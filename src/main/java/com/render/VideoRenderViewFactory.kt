package com.render

/** The short-video render view factory under another name: see [TikTokRenderViewFactory]. */
typealias VideoRenderViewFactory = TikTokRenderViewFactory
