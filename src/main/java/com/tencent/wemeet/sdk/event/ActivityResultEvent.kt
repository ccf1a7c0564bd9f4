/*
 * Carries an activity result's request code and result code to the event's receivers, along with
 * optional string data that may be null.
 */
package com.tencent.wemeet.sdk.event

class ActivityResultEvent(private val requestCode: Int, private val resultCode: Int,
                          val data: String?) {

    fun getRequestCode(): Int {
        return requestCode
    }

    fun getResultCode(): Int {
        return resultCode
    }
}
