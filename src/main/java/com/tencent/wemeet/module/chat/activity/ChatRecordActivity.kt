/*
 * Acts as an ActivityHolder.Host as well as a BaseActivity. It shows the chat record layout, which
 * the constructor can override, and gives itself back as the host's base activity. When asked to
 * prepare for detach, it only logs.
 */
package com.tencent.wemeet.module.chat.activity

import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ChatRecordActivity(@LayoutRes private val layoutId: Int = R.layout.wm_activity_chat_record) :
    BaseActivity(), ActivityHolder.Host {
    override fun getLayoutId(): Int = layoutId

    override fun getBaseActivity(): BaseActivity = asRecordActivity()

    /**
     * Only writes an info log; no state is released here.
     */
    override fun prepareDetach() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onBottomSheetFragmentDetach",
            null, "unknown_file", "unknown_method", 0)
    }

    fun asRecordActivity(): ChatRecordActivity = this
}
