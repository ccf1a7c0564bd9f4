package com.obnelia.study.tools

import android.app.Activity
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.obnelia.study.common.PermissionContract

/**
 * Requests the file-access permissions (PermissionContract.downloadNeed) and runs [granted] once
 * all of them are granted; a refusal shows a toast.
 */
fun getPermissionDefault(activity: Activity, granted: () -> Unit) {
    XXPermissions.with(activity)
        .permission(*PermissionContract.downloadNeed)
        .request { _, all ->
            if (all) {
                granted()
            } else {
                ToastUtils.show("抱歉,您拒绝了文件访问权限")
            }
        }
}
