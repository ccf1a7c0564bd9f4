/*
 * Event with a read-only active flag that starts as false.
 */
package com.tencent.wemeet.sdk.event

class ActiveStateEvent {
    private var active = false

    fun getActive(): Boolean {
        return active
    }


}
