package com.tencent.wemeet.sdk.event

/**
 * Tells the in-meeting toolbar that the third-party app list is gone, so the more sheet drops it.
 */
class ThirdPartAppListClearEvent
