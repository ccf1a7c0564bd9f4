/*
 * An activity whose getLayoutId returns the layout passed in, by default the cloud-record share
 * sheet layout.
 */
package com.tencent.wemeet.module.invite.activity

import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.base.BaseActivity

class CloudRecordShareSheetActivity(private val layoutId: Int = R.layout.wm_activity_cloud_record_share_sheet) : BaseActivity() {
    override fun getLayoutId(): Int = this.layoutId
}
