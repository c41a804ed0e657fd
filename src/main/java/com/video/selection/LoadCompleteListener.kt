package com.video.selection

/** When a feed request ends (either way), the pull indicator it came from stops spinning. */
class LoadCompleteListener(private val isRefresh: Boolean, private val fragment: VideoSubFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        if (isRefresh) {
            fragment.binding.refreshLayout.finishRefresh()
        } else {
            fragment.binding.refreshLayout.finishLoadMore()
        }
    }
}
