package com.tencent.wemeet.sdk.event

/**
 * Posted when a click lands on the blank area of a custom video page.
 */
class BlankAreaClickEvent
