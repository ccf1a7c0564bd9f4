package com.tencent.wemeet.sdk.event

/**
 * Posted, at most once a second, when the floating window's share-audio button is tapped; carries
 * no fields.
 */
class ThrottledClickEvent
