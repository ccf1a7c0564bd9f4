/*
 * Shows a permission-application tip with a check button, using the same view model type as
 * WebinarPermissionBanner and filling its text from the same property. A tap on the button is
 * passed to the view model. When the view model sets the open-list property, this view starts the
 * in-meeting activity with a page extra instead of resetting a controller. Visibility follows its
 * own property, separate from the banner's.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.permission

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.binding.WebinarPermissionTipsBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.view.setVisible

class WebinarPermissionTips @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    override val viewModelType: Int = 196

    private val binding = WebinarPermissionTipsBinding.inflate(LayoutInflater.from(context), this)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listener is set in onFinishInflate, which Android calls when this view is inflated
        // from XML.
        binding.webinarPermissionBtn.setOnClickListener(::onTipsClick)
    }

    private fun onTipsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.handle(371074)
    }

    @VMProperty(name = 282914)
    fun onTipsVisible(isVisible: Boolean) {
        // Only this view's visibility changes here, and no banner list is told about it.
        setVisible(isVisible)
    }

    @VMProperty(name = 505729)
    fun onUIUpdate(info: Variant.Map) {
        with(binding) {
            webinarPermissionDesc.text = info.getString("ApplyPermissionTipsTipsUIFields_kStringDesc")
            webinarPermissionContent.text = info.getString("ApplyPermissionTipsTipsUIFields_kStringApplyPermissionContent")
            webinarPermissionObject.text = info.getString("ApplyPermissionTipsTipsUIFields_kStringApplyPermissionObject")
            webinarPermissionBtn.text = info.getString("ApplyPermissionTipsTipsUIFields_kStringTipsCheckButtonTitle")
        }
    }

    // Opens the in-meeting screen on its permissions page
    @VMProperty(name = 605337)
    fun onOpenList() {
        // The activity class comes from AppConfig, so this view does not name the in-meeting
        // activity directly.
        val intent = Intent(context, AppConfig.inMeetingActivityClass)
        intent.putExtra("child_view_page", "permissions")
        ContextCompat.startActivity(context, intent, null)
    }
}
