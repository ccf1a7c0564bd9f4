package com.tencent.wemeet.module.appbox.events

import com.tencent.wemeet.module.appbox.view.CollaborationGuidePopup

/**
 * 显示引导弹窗事件
 *
 * @property popupWindow 要显示的引导弹窗
 */
data class ShowGuideEvent(val popupWindow: CollaborationGuidePopup)
