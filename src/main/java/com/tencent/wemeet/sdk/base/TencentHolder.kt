/*
 * Creates one Tencent SDK instance for the app, bound to the QQ app id and the file provider
 * authority, and hands it out through getTencentInstance.
 */
package com.tencent.wemeet.sdk.base

import com.tencent.tauth.Tencent
import com.tencent.wemeet.ktextensions.isPrivacyAgreementGranted
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.auth.AuthConstants
import com.tencent.wemeet.sdk.util.DeviceInfo

class TencentHolder {
    companion object {

        private val tencent = Tencent.createInstance(
            AuthConstants.qqAppId,
            AppGlobals.application.applicationContext,
            "com.tencent.wemeet.app.fileprovider"
        ).apply {
            // The permission flag is set once, from the privacy-agreement state at creation time.
            Tencent.setIsPermissionGranted(
                AppGlobals.application.isPrivacyAgreementGranted(),
                DeviceInfo.getDeviceModel()
            )
        }

        fun getTencentInstance(): Tencent = tencent
    }
}
