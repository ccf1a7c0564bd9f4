/*
 * Adapts BaseActivity permission results to two lambdas, and runs the base handling first in both
 * cases.
 */
package com.tencent.wemeet.module.invite.activity

import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class PermissionCallback internal constructor(
    private val onDeniedListener: ((denied: String, ifAskAgain: Boolean) -> Unit)?,
    private val onGrantedListener: (granted: String) -> Unit,
) : BaseActivity.PermissionCallback {
    override fun onDenied(permission: String, ifAskAgain: Boolean) {
        super.onDenied(permission, ifAskAgain)
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "denied permission: $permission, ifAskAgain: $ifAskAgain", null,
            "unknown_file", "unknown_method", 0
        )
        // The denied listener is optional, so a denial with no listener set is only logged. The
        // granted listener has no null check and runs on every grant.
        onDeniedListener?.invoke(permission, ifAskAgain)
    }

    override fun onGranted(permission: String) {
        super.onGranted(permission)
        onGrantedListener.invoke(permission)
    }
}
