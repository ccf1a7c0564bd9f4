/*
 * Turns permission outcomes into view model actions. A refused settings result sends 339439, any
 * denial sends 365577 whether or not neverAsk is set, and plain permission results are ignored.
 */
package com.tencent.wemeet.module.settings.view

import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.BaseActivity

class SpeakerEnhanceCallback(
        private val view: SpeakerEnhanceSettingView
) : BaseActivity.PermissionCallback {
    override fun onSettingsResult(granted: Boolean) {
        if(!granted) {
            view.getViewModel().handle(
                339439
            )
        }
    }

    override fun onDenied(permission: String, neverAsk: Boolean) {
        view.getViewModel().handle(
            365577
        )
    }

    override fun onPermissionResult(permission: String, granted: Boolean) {
    }
}
