/*
 * Event pairing a type code with a count. Its companion object is empty.
 */
package com.tencent.wemeet.sdk.event

class TypeCountEvent(val type: Int,val count: Int) {
    companion object
}
