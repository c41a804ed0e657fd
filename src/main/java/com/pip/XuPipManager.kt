package com.pip

/** The picture-in-picture manager of the player screens is [com.video.pip.PipController]. */
typealias XuPipManager = com.video.pip.PipController
