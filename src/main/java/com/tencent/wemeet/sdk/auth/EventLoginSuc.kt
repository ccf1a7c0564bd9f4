/*
 * Event posted on the default EventBus when a login processor succeeds.
 */
package com.tencent.wemeet.sdk.auth

data class EventLoginSuc(val param: Any?) {
    override fun toString(): String {
        return "EventLoginSuc(param=$param)"
    }
}
