package com.tencent.wemeet.module.screenshare.view

import com.tencent.wemeet.sdk.util.log.LogTag

/**
 * 投屏红点路径回调
 */
class RedDotPathListener internal constructor(
    private val view: ToolbarScreenShareView
) : ScreenShareIconView.RedDotCallback {
    override fun onRedDotPathReceived(path: String) {
        LogTag.DEFAULT
        // The path goes to the red dot inside the toolbar view's binding; the LogTag read above
        // has no effect.
        ToolbarScreenShareView.bindingOf(view).redDotView.setRedDotPath(path)
    }
}
