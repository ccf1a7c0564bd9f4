/*
 * One queued permission request: its permission, grant and denial callbacks, and texts and buttons
 * for its prompts.
 */
package com.tencent.wemeet.sdk.permissionutils

interface PermissionTask {
    fun getPermission(): String

    fun onPermissionGranted(permission: String)

    fun onPermissionDenied(permission: String, shouldGuide: Boolean)

    fun isForceShowRationale(): Boolean

    fun setForceShowRationale(force: Boolean) = Unit

    fun reset() = Unit

    fun getText(type: Int): String?

    fun onButtonClick(type: Int) = Unit

    companion object
}
