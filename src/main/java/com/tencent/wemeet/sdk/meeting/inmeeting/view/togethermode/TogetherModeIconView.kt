/*
 * Custom ConstraintLayout for the together-mode icon, tied to app view model metadata 291. After
 * inflation it binds its layout, and each click sends action 641312 to the view model. View model
 * property updates then set the title text and the red dot path. The binding is only assigned in
 * onFinishInflate, so inflation must finish before any click or property callback arrives.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.togethermode

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.binding.TogetherModeIconBinding

@WemeetModule("app")
class TogetherModeIconView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet, defStyle: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {
    override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata.ofApp(291)

    /**
     * Assigned in onFinishInflate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TogetherModeIconBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = TogetherModeIconBinding.bind(this)
        binding.root.setOnThrottleClickListener {
            // Clicks made while no view model is attached are ignored rather than failing.
            if (isViewModelAttached()) {
                viewModel.handle(641312)
            }
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
    }

    @VMProperty(name = 440568)
    fun onTitleUpdate(title: String) {
        binding.nameTV.text = title
    }

    @VMProperty(name = 603762)
    fun onRedDotPathChanged(data: Variant.Map) {
        binding.redDot.setRedDotPath(data.getString("red_dot_path"))
    }

}
