/*
 * Reads the URL from either an smtt or a platform WebHistoryItem held as Any, and returns null for
 * any other object.
 */
package com.tencent.wemeet.websdk.wmwebview

class WebHistoryItemWrapper(private val historyItem: Any) {
    fun getUrl(): String? {
        if (historyItem is com.tencent.smtt.sdk.WebHistoryItem) {
            return historyItem.url
        } else if (historyItem is android.webkit.WebHistoryItem) {
            return historyItem.url
        }
        return null
    }
}
