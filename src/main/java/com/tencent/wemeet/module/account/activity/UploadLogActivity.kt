/*
 * Hosts the log upload screen and forwards each back press to the UploadLogView in its layout.
 */
package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.view.UploadLogView
import com.tencent.wemeet.sdk.base.BaseActivity

class UploadLogActivity: BaseActivity() {
    override fun getLayoutId(): Int = R.layout.wm_account_activity_upload_log

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the base back handling, so the view hears of the back press only once the
        // activity has handled it.
        findViewById<UploadLogView>(R.id.uploadLogView).onBackPressed()
    }
}
