package com.lannodor

import com.app.listener.CheckChangeListener
import com.solrenix.film.video.ui.shelf.DownloadListActivity

/**
 * The downloaded episodes of one cartoon title: the downloaded-episodes screen (intent extras groupId,
 * vodTitle), its select-all box handled as the cartoon list's (CheckChangeListener kind 4).
 */
class DownloadedCartoonListActivity : DownloadListActivity() {

    override fun initViews() {
        super.initViews()
        binding.selectAllBox.setOnCheckedChangeListener(CheckChangeListener(this, 4))
    }
}
