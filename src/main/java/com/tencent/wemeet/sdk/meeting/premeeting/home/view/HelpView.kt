/*
 * Sets up the header of the help-centre layout: once the XML is inflated, the header view gets its
 * middle title and a back icon paired with a string resource. The view model type is reported as a
 * fixed number.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.base.widget.HeaderView

/**
 * 帮助中心界面
 */
@WemeetModule(name = "app")
class HelpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {

    override val viewModelType: Int
        get() = 6

    /**
     * This runs after the XML children have been added, so findViewById can find headerView here;
     * it would not find it while the constructor runs.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<HeaderView>(R.id.headerView).run {
            setMiddleText(R.string.wm_profile_about_help)
            setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
        }
    }
}
