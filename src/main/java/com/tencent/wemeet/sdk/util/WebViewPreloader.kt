/*
 * Contract for building an array of NavItem lists from a Context and five feature flags, either
 * from scratch or from an existing array. setPreloadEnabled has an empty default body, so
 * implementers need not override it.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import com.tencent.wemeet.sdk.webview.NavItem

interface WebViewPreloader {
    // No-op by default
    fun setPreloadEnabled(enabled: Boolean) {
    }

    fun buildLists(
        context: Context,
        isWhiteBoard: Boolean,
        isSchedule: Boolean,
        isGroup: Boolean,
        isRpn: Boolean,
        isCloudDrive: Boolean,
    ): Array<List<NavItem>>

    fun buildListsWith(
        context: Context,
        isWhiteBoard: Boolean,
        isSchedule: Boolean,
        isGroup: Boolean,
        isRpn: Boolean,
        isCloudDrive: Boolean,
        lists: Array<List<NavItem>>,
    ): Array<List<NavItem>>
}
