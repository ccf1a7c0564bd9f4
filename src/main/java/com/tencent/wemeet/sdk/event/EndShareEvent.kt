package com.tencent.wemeet.sdk.event

/**
 * Posted when the floating share window's end-share button is tapped; carries no fields.
 */
class EndShareEvent
