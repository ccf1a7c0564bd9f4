/*
 * Activity that only supplies its layout, the finish-guide layout by default, to the shared base
 * activity.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import androidx.annotation.LayoutRes

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity

class FinishGuideActivity constructor(
    @LayoutRes private val layoutId: Int = R.layout.wm_activity_finishguide,
) : BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutId
    }
}
