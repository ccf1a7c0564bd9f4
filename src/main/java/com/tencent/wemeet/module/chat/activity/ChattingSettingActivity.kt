/*
 * Hosts the chat settings screen, inflating the constructor's layout id, which defaults to the
 * chat settings layout.
 */
package com.tencent.wemeet.module.chat.activity

import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.base.BaseActivity

class ChattingSettingActivity(
    @LayoutRes private val layoutId: Int = R.layout.wm_settings_activity_chat): BaseActivity() {
    override fun getLayoutId() = layoutId
}
