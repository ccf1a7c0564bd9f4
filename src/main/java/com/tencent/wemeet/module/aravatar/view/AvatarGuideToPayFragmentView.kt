/*
 * Builds the pay-guide screen: the layout is inflated when the view is constructed, a view-model
 * map fills title, content, button text and up to three images, and button clicks become
 * view-model actions. Click listeners are bound in a post after the view model attaches, so taps
 * before that message runs do nothing. Router parameters reach the view model only while it is
 * attached.
 */
package com.tencent.wemeet.module.aravatar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.tencent.wemeet.module.aravatar.binding.GuideToPayBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.ViewDimens

@WemeetModule(name = "ar_avatar")
class AvatarGuideToPayFragmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    private val binding: GuideToPayBinding = GuideToPayBinding.inflate(LayoutInflater.from(context), this)

    override val viewModelType: Int
        get() = 1174109971

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Posting defers binding until after this callback returns; each attach posts again and
        // re-sets the same listeners.
        post { bindClickListeners() }
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        // Each call replaces any earlier listener, so repeated attaches still leave one handler
        // per view.
        binding.tvUpgrade.setOnClickListener { onGuideButtonClick(it) }
        binding.ivClose.setOnClickListener { onPayButtonClick(it) }
    }

    private fun onGuideButtonClick(view: View) {
        getViewModel().handle(948253)
    }

    private fun onPayButtonClick(view: View) {
        getViewModel().handle(638722)
    }

    @VMProperty(name = 520623)
    @Suppress("UNUSED")
    fun onReceiveUiDate(uiData: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on receive ui date: $uiData", null, "unknown_file", "unknown_method", 0)
        val leftIconPath = uiData.getString("ArAvatarPayGuideUIDataFields_kStringUIDataLeftIconPath")
        val rightIconPath = uiData.getString("ArAvatarPayGuideUIDataFields_kStringUIDataRightIconPath")
        val bgPath = uiData.getString("ArAvatarPayGuideUIDataFields_kStringUIDataBgPath")
        binding.tvUpgrade.text = uiData.getString("ArAvatarPayGuideUIDataFields_kStringUIDataBtnText")
        binding.tvContent.text = uiData.getString("ArAvatarPayGuideUIDataFields_kStringUIDataContent")
        binding.tvTitle.text = uiData.getString("ArAvatarPayGuideUIDataFields_kStringUIDataTitle")
        // An empty path skips the load and leaves whatever image the view already shows.
        if(leftIconPath.isNotEmpty()){
            ImageLoader.with(context).load(leftIconPath).into(binding.arAvatarLeftImg)
        }
        if(rightIconPath.isNotEmpty()){
            // The right icon path loads into arAvatarRightImg, beside the left icon.
            ImageLoader.with(context).load(rightIconPath).into(binding.arAvatarRightImg)
        }

        if (bgPath.isNotEmpty()) {
            // RoundedCorners takes a pixel radius, so the 20 dp value is passed through dpToPx
            // first.
            ImageLoader.with(context).load(bgPath)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(ViewDimens.dpToPx(20))))
                .into(binding.bgImg)
        }
    }

    fun handleRouterParams(routerParams: Variant.Map) {
        // Params sent before the view model attaches are dropped, not queued, so callers must
        // invoke this after attachment.
        if (getViewModel().attached) getViewModel().handle(293707, routerParams)
    }

}
