/*
 * Presents an X5 PermissionRequest as an android.webkit.PermissionRequest for cancelled requests.
 * Each member reads from or calls the wrapped request, and yields null or does nothing when it is
 * null.
 */
package com.tencent.wemeet.websdk.wmwebview

import android.net.Uri
import android.webkit.PermissionRequest

internal class CanceledPermissionRequestAdapter(val wrappedRequest: com.tencent.smtt.export.external.interfaces.PermissionRequest?) :
    PermissionRequest() {
    override fun getOrigin(): Uri? {
        return wrappedRequest?.origin
    }

    override fun getResources(): Array<String>? {
        return wrappedRequest?.resources
    }

    override fun grant(resources: Array<String>?) {
        wrappedRequest?.grant(resources)
    }

    override fun deny() {
        wrappedRequest?.deny()
    }
}
