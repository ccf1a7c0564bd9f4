/*
 * Shows an upgrade-guide panel whose content comes from a view model, and reports the panel's
 * button clicks back to it. requestUpgradeGuide stores the request parameters and sends them at
 * once if a view model is attached; otherwise onViewModelAttached sends them later. The view model
 * pushes the result into onUpdateGuideInfo, which keeps a copy and calls bindGuideInfo.
 * bindGuideInfo runs again on every configuration change to recompute spacing. When the pushed
 * info is not visible, or either button is clicked, the optional close listener is told to
 * dismiss.
 */
package com.tencent.wemeet.components.professional.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.tencent.wemeet.components.professional.binding.UpgradeGuideDialogBinding
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.view.setMarginTop
import com.tencent.wemeet.sdk.view.visible

class UpgradeGuideDialogView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), MVVMView<StatefulViewModel> {
    fun interface OnCloseClickListener {
        fun onDismiss()
    }

    private val binding: UpgradeGuideDialogBinding =
        UpgradeGuideDialogBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the last pushed info; bindGuideInfo does nothing while it is null, so a configuration
     * change before any data arrives has no effect.
     */
    private var guideInfo: Variant.Map? = null
    /**
     * Kept so the request can still be sent once a view model attaches; each attach sends it
     * again.
     */
    private var requestParams: Variant.Map? = null

    private var closeClickListener: OnCloseClickListener? = null

    fun setOnCloseClickListener(listener: OnCloseClickListener?) {
        closeClickListener = listener
    }

    override val viewModelType: Int get() {
        return 286
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each click handler first reports the click to the view model, then asks the listener, if
        // one is set, to dismiss.
        binding.btnUpgrade.setOnThrottleClickListener {
            // report the upgrade button click to the view model
            getViewModel().handle(880311)
            closeClickListener?.onDismiss()
        }
        binding.ivClose.setOnThrottleClickListener {
            // report the close button click to the view model
            getViewModel().handle(445534)
            closeClickListener?.onDismiss()
        }
    }

    fun requestUpgradeGuide(businessID: Int, isClient: Boolean) {
        val params = Variant.ofMap()
        params.set("business_id", businessID)
        params.set("initiative", isClient)
        requestParams = params
        // When no view model is attached yet, onViewModelAttached sends the stored parameters
        // later.
        if (isViewModelAttached()) {
            sendRequest()
        }
    }

    /**
     * Does nothing until requestUpgradeGuide has stored parameters.
     */
    private fun sendRequest() {
        // ask the view model for the upgrade guide info
        requestParams?.let { getViewModel().handle(159337, it) }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        sendRequest()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        bindGuideInfo()
    }

    private fun updateLayoutSpacing() {
        // Compact portrait layout needs width <= height and an orientation other than landscape.
        // For example, a 1080x2400 portrait screen gets 42dp bottom padding and 32dp top margins;
        // any other case gets no padding and 22dp margins.
        val isPortraitFullScreen = (DeviceInfo.getScreenWidth() <= DeviceInfo.getScreenHeight()
                && (this.context == null || this.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE))
        if (isPortraitFullScreen) {
            this.setPadding(0, 0, 0, DisplayUtil.dpToPx(42f).toInt())
            val distance = DisplayUtil.dpToPx(32f).toInt()
            binding.viewBlings.setMarginTop(distance)
            binding.btnUpgrade.setMarginTop(distance)
        } else {
            this.setPadding(0, 0, 0, 0)
            val distance = DisplayUtil.dpToPx(22f).toInt()
            binding.viewBlings.setMarginTop(distance)
            binding.btnUpgrade.setMarginTop(distance)
        }
    }

    @VMProperty(name = 701779)
    fun onUpdateGuideInfo(info: Variant.Map) {
        LogHelper.logInfo(info.toString())
        // Stores the result of copy(), which bindGuideInfo reads again after configuration
        // changes.
        guideInfo = info.copy()
        bindGuideInfo()
    }

    private fun bindGuideInfo() {
        val info = guideInfo ?: return
        // A missing "visible" key counts as hidden; hidden info calls the close listener and skips
        // all remaining binding.
        visible = if (info.has("visible")) info.getBoolean("visible") else false
        if (!visible) {
            closeClickListener?.onDismiss()
            return
        }
        // 更新界面紧凑布局的间距
        updateLayoutSpacing()

        // 背景
        val background = if (info.has("background")) info.getMap("background") else null
        binding.root.applyBackgroundStyle(background)

        // 关闭按钮
        val closeBtn = if (info.has("close_button")) info.getMap("close_button") else null
        // The close icon shows only when close_button.visible is the integer 1; a missing map or
        // key hides it.
        binding.ivClose.visible = (if (closeBtn?.has("visible") == true) closeBtn.getInt("visible") else 0) == 1

        // 标题
        val titleInfo = if (info.has("title")) info.getMap("title") else null
        binding.tvTitle.applyTextStyle(titleInfo)

        // 内容文案
        val contentInfo = if (info.has("content")) info.getMap("content") else null
        binding.tvContent.applyTextStyle(contentInfo)

        // 顶部图片
        val url = if (info.has("top_image")) info.getString("top_image") else null
        binding.ivBg.visible = url.isNullOrEmpty().not()
        if (url.isNullOrEmpty().not()) {
            val border = if (background?.has("border") == true) background.getMap("border") else null
            // The radius comes from background.border.radius in dp and defaults to 0. It rounds
            // only the top two corners of the top image; a radius of 12 gives dpToPx(12) for
            // top-left and top-right and 0 for the bottom corners.
            val radius = (if (border?.has("radius") == true) border.getInt("radius") else 0f).toFloat()
            val px = DisplayUtil.dpToPx(radius).toFloat()
            val roundedCorners = GranularRoundedCorners(px, px, 0f, 0f)
            val centerCropAndRoundRect = MultiTransformation(CenterCrop(), roundedCorners)
            ImageLoader.with(context).load(url).transform(centerCropAndRoundRect).into(binding.ivBg)
        }

        // 升级按钮
        val btnInfo = if (info.has("button")) info.getMap("button") else null
        binding.btnUpgrade.visible = btnInfo != null
        // With no "button" map, binding stops here, so the bling row keeps whatever state the
        // previous bind left it in.
        if (binding.btnUpgrade.visible.not()) return

        binding.btnUpgrade.applyTextStyle(btnInfo)
        val btnBackground = if (btnInfo?.has("background") == true) btnInfo.getMap("background") else null
        binding.btnUpgrade.applyBackgroundStyle(btnBackground)

        // 角标
        val listTags = if (info.has("blings")) info.get("blings").asList() else null
        // At most two blings are shown: entry 0 goes in the left slot and entry 1 in the right,
        // and extra entries are ignored. A one-entry list hides the right slot through bindBling.
        if (listTags != null && listTags.isNotEmpty()) {
            binding.viewBlings.visible = true
            bindBling(listTags, 0, binding.viewBlingLeft, binding.ivBlingLeft, binding.tvBlingLeft)
            bindBling(listTags, 1, binding.viewBlingRight, binding.ivBlingRight, binding.tvBlingRight)
        } else {
            binding.viewBlings.visible = false
        }
    }

    private fun bindBling(list: Variant.List, index: Int, layout: View, icon: ImageView, text: TextView) {
        // Hides the slot when the list has no entry at this index.
        if (list.sizeDeprecated() <= index) {
            layout.visible = false
            return
        }
        layout.visible = true
        val tagInfo = list[index].asMap()
        val url = if (tagInfo.has("icon")) tagInfo.getString("icon") else null
        icon.visible = url.isNullOrEmpty().not()
        if (url.isNullOrEmpty().not()) {
            ImageLoader.with(context).load(url).into(icon)
        }
        // The whole tag map serves as the text style source, alongside its icon and background
        // keys.
        text.applyTextStyle(tagInfo)
        val bgInfo = if (tagInfo.has("background")) tagInfo.getMap("background") else null
        layout.applyBackgroundStyle(bgInfo)
    }

}
