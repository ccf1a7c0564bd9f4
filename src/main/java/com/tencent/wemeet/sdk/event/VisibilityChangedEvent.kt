/*
 * Event carrying a visibility value as a plain Int.
 */
package com.tencent.wemeet.sdk.event

class VisibilityChangedEvent(val visibility: Int)
