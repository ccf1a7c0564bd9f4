/*
 * Permission callback that, once the permission is granted, navigates globally to one of two
 * settings pages chosen by the integer "action" in params.
 */
package com.tencent.wemeet.components.webcore.view

import android.util.Log
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.remote.webNavigateGlobally
import com.tencent.wemeet.sdk.base.BaseActivity

class PermissionNavigationHandler internal constructor(
    private val activity: BaseActivity,
    private val params: Variant.Map
) : BaseActivity.PermissionCallback {
    override fun onGranted(permission: String) {
        // Nothing happens when the activity is finishing or destroyed.
        if(activity.isFinishing || activity.isDestroyed){
            return
        }
        params.let {
            val action = it.getInteger("action")
            Log.i("CommonBrowserView","action:${action}")
            // getInteger yields a Long here, hence the 1L and 2L literals; any other value,
            // including a missing one, opens no page.
            if(action == 1L){
                activity.webNavigateGlobally("wemeet://page/inmeeting/setting/facebeauty")
            } else if(action == 2L){
                activity.webNavigateGlobally("wemeet://page/inmeeting/setting/backgroundblur")
            }
        }

    }
}
