package com.web

/** The web screens' chrome client under another name: see [com.calrinia.WebChromeHandler]. */
typealias ProgressChromeClient = com.calrinia.WebChromeHandler
