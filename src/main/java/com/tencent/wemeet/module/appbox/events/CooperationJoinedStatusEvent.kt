package com.tencent.wemeet.module.appbox.events

/**
 * 应用协作加入状态变更事件
 *
 * @property status 加入状态
 */
data class CooperationJoinedStatusEvent(val status: Int)
