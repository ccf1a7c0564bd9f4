package com.obnelia.study.tools

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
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
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) {
                    granted()
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                ToastUtils.show("抱歉,您拒绝了文件访问权限")
            }
        })
}
