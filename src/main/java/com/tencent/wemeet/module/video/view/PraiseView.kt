package com.tencent.wemeet.module.video.view

/**
 * The praise overlay laid over the video list, when the in-meeting layout holds one.
 */
interface PraiseView {
    fun isShowing(): Boolean

    fun onItemCountChanged(count: Int, start: Int)

    fun setDataOnlyMode(dataOnly: Boolean)
}
