package com.tencent.wemeet.sdk.event

/**
 * Posted when a single tap lands on a meeting video.
 */
class VideoSingleTapEvent
