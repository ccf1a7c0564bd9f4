package com.tencent.wemeet.module.appbox.events

/**
 * 应用协作UI显示事件
 *
 * @property isShowPlaceholder 是否显示占位图
 */
data class CooperationUIEvent(
    val isShowPlaceholder: Boolean
)
