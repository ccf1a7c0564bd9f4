/*
 * Renders the after-meeting award card and passes user actions to a StatefulViewModel. The view
 * inflates its layout at construction and waits for the view model to attach before it wires the
 * two buttons. After that it talks to the view model only through integer action codes sent with
 * handle. The view model drives the view back through the VMProperty-annotated methods: one makes
 * the view request preloading, and the other delivers the map of texts, colours and image URLs
 * that fills the card.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.binding.PictureViewBinding
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "app")
class AfterMeetingPictureView(
    context: Context,
    attrs: AttributeSet
) :
    ConstraintLayout(context, attrs),
    MVVMView<StatefulViewModel> {

    private val binding: PictureViewBinding

    init {
        binding = PictureViewBinding.inflate(LayoutInflater.from(context), this)
    }

    override val viewModelType: Int get() = 160

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // The buttons get listeners only here, so clicks before the view model attaches do
        // nothing.
        binding.btnMain.setOnClickListener(this::onPrimaryButtonClick)
        binding.btnClose.setOnClickListener(this::onSecondaryButtonClick)
    }

    // Forwards a click on the primary button to the view model
    private fun onPrimaryButtonClick(view: View) {
        getViewModel().handle(728343)
    }

    // Forwards a click on the secondary button to the view model
    private fun onSecondaryButtonClick(view: View) {
        getViewModel().handle(721329)
    }

    @VMProperty(name = 431789)
    fun onPreLoadDataByStyle() {
        // Answers the view model's property by sending another action back to it; the method takes
        // no value.
        getViewModel().handle(622549)
    }

    @VMProperty(name = 547155)
    fun onReceiveData(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on receive after meeting picture data:$data", null, "unknown_file", "unknown_method", 0)
        binding.tvTitle.text = data.getString("AfterMeetingAwardDataFields_kStringTitle")
        // Color.parseColor throws IllegalArgumentException on an unparseable string, which would
        // stop the rest of the card from being filled.
        binding.tvTitle.setTextColor(Color.parseColor(data.getString("AfterMeetingAwardDataFields_kStringTitleColor")))
        binding.tvContent.text = data.getString("AfterMeetingAwardDataFields_kStringContent")
        binding.tvContent.setTextColor(Color.parseColor(data.getString("AfterMeetingAwardDataFields_kStringContentColor")))
        // Both images load through Glide using this view's context; the second targets the main
        // button, so that button's image comes from a URL in the data.
        Glide.with(context)
            .load(data.getString("AfterMeetingAwardDataFields_kStringBackgroundUrl"))
            .into(binding.ivCardBg)
        Glide.with(context)
            .load(data.getString("AfterMeetingAwardDataFields_kStringBtnTextBackgroundUrl"))
            .into(binding.btnMain)
    }
}
