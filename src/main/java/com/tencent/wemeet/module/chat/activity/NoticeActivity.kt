/*
 * Hosts the notice screen; its layout id comes from the constructor and defaults to the notice
 * activity layout.
 */
package com.tencent.wemeet.module.chat.activity

import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.NoticeMainView
import com.tencent.wemeet.sdk.base.BaseActivity

class NoticeActivity(
    @LayoutRes private val layoutId: Int = R.layout.wm_activity_notice
) : BaseActivity() {
    override fun getLayoutId() = layoutId
    override fun onBackPressed() {
        // Back presses go only to the noticeMainView view. The activity's own back handling is
        // never called.
        findViewById<NoticeMainView>(R.id.noticeMainView).onBackPressed()
    }
}
