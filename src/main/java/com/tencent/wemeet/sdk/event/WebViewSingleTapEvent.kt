package com.tencent.wemeet.sdk.event

/**
 * Posted when a single tap lands on a web page shown in the video area.
 */
class WebViewSingleTapEvent
