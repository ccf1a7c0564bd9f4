/*
 * Platform side of PermissionProcessor: sends system requests, reads grant and rationale state,
 * and shows prompts.
 */
package com.tencent.wemeet.sdk.permissionutils

interface PermissionController {
    fun requestPermissions2(permissions: Array<String>)

    fun isGranted(permission: String): Boolean

    fun shouldShowRationale(permission: String): Boolean

    fun dispatchHandler(handler: PermissionTask)

    fun showRationale(handler: PermissionTask, callback: () -> Unit)
}
