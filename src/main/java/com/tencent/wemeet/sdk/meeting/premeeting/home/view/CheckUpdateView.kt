package com.tencent.wemeet.sdk.meeting.premeeting.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.wemeet.module.base.AppConfig

/**
 * The settings screen's "check for updates" entry: starting a check opens the version check
 * screen with check_update set, as the browser's check-update action does.
 */
class CheckUpdateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun startCheckUpdate() {
        val intent = AppConfig.versionCheckIntentBuilder(context)
        intent.putExtra("check_update", true)
        context.startActivity(intent)
    }
}
