package com.tencent.wemeet.sdk.event

/**
 * Posted when a tap lands on an empty area of the in-meeting video list.
 */
class EmptyAreaClickEvent
