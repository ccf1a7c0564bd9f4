/*
 * Hosts an inner extension view and passes two host callbacks on to it. A back press is handed to
 * the inner view, and that view's Boolean result is returned unchanged. A style change turns
 * screenshot detection on only when the style equals 1.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.companycontacts.binding.CompanyContactsExtensionViewBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.meeting.premeeting.home.BackPressHandler
import com.tencent.wemeet.sdk.meeting.premeeting.home.StateListener
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "company_contacts")
internal class CompanyContactsExtensionView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet),
    MVVMStatefulView,
    BackPressHandler,
    StateListener {

    /**
     * Inflating with attachToRoot true adds the layout as a child of this view.
     */
    private val binding = CompanyContactsExtensionViewBinding.inflate(LayoutInflater.from(context), this, true)

    override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata.of(931456211)
    /**
     * This method only logs, then returns whatever the inner view's back handling returns.
     */
    override fun onBackPressed(): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        return binding.extensionView.handleBack()
    }

    override fun setStyle(style: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "selected = $style", null, "unknown_file", "unknown_method", 0)
        // A style of 1 enables screenshot detection, while 0, 2 or any other value disables it.
        binding.extensionView.setScreenshotDetectEnabled(style == 1)
    }
}
