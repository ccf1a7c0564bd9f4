/*
 * Receives a permission name and its new granted state when that state changes.
 */
package com.tencent.wemeet.sdk.util

interface PermissionCallback {
    fun onPermissionChanged(permission: String, granted: Boolean)
}
