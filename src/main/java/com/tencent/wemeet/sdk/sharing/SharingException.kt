/*
 * Sharing failure carrying its source Sharing, a numeric code and a message.
 */
package com.tencent.wemeet.sdk.sharing

class SharingException(val webpageSharing: Sharing, val errorCode: Int, val errorMessage: String) :
    RuntimeException(errorMessage) {
    companion object
}
