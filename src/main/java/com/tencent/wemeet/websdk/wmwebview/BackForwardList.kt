/*
 * Wraps a back/forward history list from either the X5 engine or the system WebView behind one
 * API, choosing the branch by the runtime type of the wrapped object. Any other object acts as an
 * empty list: index 0, size 0 and null items.
 */
package com.tencent.wemeet.websdk.wmwebview

import com.tencent.smtt.sdk.WebBackForwardList

class BackForwardList(private val rawWebBackForwardList: Any) {

    val currentIndex: Int
        get() {
            return when (rawWebBackForwardList) {
                is WebBackForwardList -> rawWebBackForwardList.currentIndex
                is android.webkit.WebBackForwardList -> rawWebBackForwardList.currentIndex
                else -> 0
            }
        }

    val size: Int
        get() {
            return when (rawWebBackForwardList) {
                is WebBackForwardList -> rawWebBackForwardList.size
                is android.webkit.WebBackForwardList -> rawWebBackForwardList.size
                else -> 0
            }
        }

    fun getItemAt(index: Int): WebHistoryItemWrapper? {
        return when (rawWebBackForwardList) {
            is WebBackForwardList -> {
                // The X5 item is wrapped as returned, while the system branch below returns null
                // whenever the list has no current item, as with an empty history.
                WebHistoryItemWrapper(rawWebBackForwardList.getItemAtIndex(index))
            }
            is android.webkit.WebBackForwardList -> {
                if (rawWebBackForwardList.currentItem != null) WebHistoryItemWrapper(rawWebBackForwardList.getItemAtIndex(index)) else null
            }
            else -> null
        }
    }
}
