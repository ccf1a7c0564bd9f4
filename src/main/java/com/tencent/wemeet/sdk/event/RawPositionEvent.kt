/*
 * Event carrying a raw X position and a raw Y position as two integers.
 */
package com.tencent.wemeet.sdk.event

class RawPositionEvent(private val rawX: Int, private val rawY: Int) {

    fun getRawX(): Int {
        return rawX
    }

    fun getRawY(): Int {
        return rawY
    }
}
