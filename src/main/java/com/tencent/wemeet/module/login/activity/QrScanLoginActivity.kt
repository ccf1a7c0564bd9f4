/*
 * QR-scan login screen that only gives BaseActivity its layout.
 */
package com.tencent.wemeet.module.login.activity

import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.sdk.base.BaseActivity

class QrScanLoginActivity(private val layoutId: Int = R.layout.wm_activity_qr_scan_login) : BaseActivity() {
    override fun getLayoutId() = layoutId
}
