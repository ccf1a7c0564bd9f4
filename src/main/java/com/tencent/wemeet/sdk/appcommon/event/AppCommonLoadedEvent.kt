package com.tencent.wemeet.sdk.appcommon.event

/**
 * 底层模块加载完毕, 用于通知Java侧消息队列
 */
object AppCommonLoadedEvent
