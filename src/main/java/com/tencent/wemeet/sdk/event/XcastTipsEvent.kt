package com.tencent.wemeet.sdk.event

/**
 * Posted when repeated taps on the top panel toggle the Xcast tips; carries no fields.
 */
class XcastTipsEvent
