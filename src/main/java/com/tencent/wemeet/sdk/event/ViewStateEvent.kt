/*
 * Holds a mode, an enabled flag and a visible flag that can be read from outside. They start at 0,
 * false and false, and none has a public setter.
 */
package com.tencent.wemeet.sdk.event

class ViewStateEvent {

    private var mode: Int = 0
    private var enabled = false

    fun getMode(): Int {
        return mode
    }

    fun getEnabled(): Boolean {
        return enabled
    }

    var visible: Boolean = false
        private set
}
