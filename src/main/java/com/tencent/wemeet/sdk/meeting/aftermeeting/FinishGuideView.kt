/*
 * Builds an after-meeting guide panel that fills its title, detail text, button label and
 * background image from data pushed by a view model, and reports the panel's two button presses
 * back to it as integer action codes. The layout is inflated at construction. Click handling is
 * wired only once a view model is attached. After that, each pushed map rewrites the labels and
 * reloads the image.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.binding.FinishGuideBinding
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "app")
class FinishGuideView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {

    /**
     * Inflated with this view as the parent, so every child view exists before any view model
     * callback touches it.
     */
    val binding =
        FinishGuideBinding.inflate(LayoutInflater.from(context), this)

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // The listeners are set here rather than at construction because their handlers call
        // getViewModel(), which needs an attached view model.
        binding.jumpDetailButton.setOnClickListener { onPrimaryButtonClick(it) }
        binding.closeButton.setOnClickListener { onSecondaryButtonClick(it) }
    }

    override val viewModelType: Int
        get() = 159

    // Forwards the main button press to the view model as an action id
    private fun onPrimaryButtonClick(view: View) {
        this.getViewModel().handle(735927)
    }

    // Forwards the secondary button press to the view model as an action id
    private fun onSecondaryButtonClick(view: View) {
        this.getViewModel().handle(481345)
    }

    @VMProperty(name = 198784)
    fun onReceiveUiData(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on receive ui data:$data", null, "unknown_file", "unknown_method", 0)
        // This only ever shows the detail label. A false or absent flag leaves the label's current
        // visibility unchanged, whether that came from the layout or an earlier update.
        if (data.getBoolean("AfterMeetingGuideUiDataFields_kBooleanHasDetailLabel"))
            binding.contentText.visibility=View.VISIBLE

        binding.topTitleText.text = data.getString("AfterMeetingGuideUiDataFields_kStringUpperLabelText")
        binding.titleText.text = data.getString("AfterMeetingGuideUiDataFields_kStringMainLabelText")
        binding.contentText.text = data.getString("AfterMeetingGuideUiDataFields_kStringDetailLabelText")
        binding.jumpDetailButton.text = data.getString("AfterMeetingGuideUiDataFields_kStringMainButtonText")

        // Glide shows the placeholder while the URL loads and the fallback drawable when the URL
        // string is null.
        Glide.with(context)
            .load(data.getString("AfterMeetingGuideUiDataFields_kStringImageUrl"))
            .placeholder(R.drawable.wm_bg_guide)
            .fallback(R.drawable.wm_bg_guide)
            .into(binding.backgroundImage)
    }
}
