/*
 * Shows a configurable upgrade prompt driven by a view model: a guide map pushed by the view model
 * sets the view's visibility, background, icon, tip text and button style. Business info set
 * through bindBusinessInfo is kept in a field and sent to the view model either at once or, if no
 * view model is attached yet, when one attaches, so callers may bind before or after attachment.
 * Styling is delegated to the applyTextStyle and applyBackgroundStyle extensions.
 */
package com.tencent.wemeet.components.professional.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.components.professional.binding.UpgradeGuideBinding
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.util.log.logInfo
import com.tencent.wemeet.sdk.view.visible

// 高级升级引导
open class UpgradeGuideView : ConstraintLayout, MVVMStatefulView {

    /**
     * Both generated overloads require a non-null AttributeSet.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    private val binding = UpgradeGuideBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The getter builds a new metadata object on every read.
     */
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.ofApp(286)

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.btnUpgrade.setOnThrottleClickListener {
            // The click sends action 880311 to the view model with no payload.
            viewModel.handle(880311)
        }
    }

    /**
     * Holds the latest bound info so it can be sent again whenever a view model attaches; each
     * bind replaces it.
     */
    private var businessInfo: Variant.Map? = null

    fun bindBusinessInfo(
        businessId: Int,
        initiative: Boolean = false,
    ) {
        businessInfo = Variant.ofMap().apply {
            set("business_id", businessId)
            set("initiative", initiative)
        }
        // Without an attached view model the info waits in the field until onViewModelAttached
        // sends it.
        if (isViewModelAttached()) {
            sendBusinessInfo()
        }
    }

    private fun sendBusinessInfo() {
        businessInfo?.let {
            viewModel.handle(
                159337,
                it
            )
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Resends the stored info on each attach, so a re-attached view model also receives it;
        // nothing is sent if nothing was bound.
        sendBusinessInfo()
    }

    @VMProperty(name = 701779)
    fun onUpdateGuideInfo(info: Variant.Map) {
        logInfo(info.toString())
        val guideInfo = info.copy()
        // A missing "visible" key hides the whole view, and hidden guides skip all styling below.
        visible = if (guideInfo.has("visible")) guideInfo.getBoolean("visible") else false
        if (!visible) return

        //root
        val background = if (guideInfo.has("background")) guideInfo.getMap("background") else null
        applyRootStyle(background)

        // icon
        val icon = if (guideInfo.has("icon")) guideInfo.getString("icon") else null
        // An absent or empty icon URL hides the icon instead of loading it.
        binding.ivPayIcon.visible = !icon.isNullOrEmpty()
        if (!icon.isNullOrEmpty()) {
            ImageLoader.with(context).load(icon).into(binding.ivPayIcon)
        }

        // content
        val content = if (guideInfo.has("content")) guideInfo.getMap("content") else null
        binding.tvPayTip.applyTextStyle(content)

        // button
        val button = if (guideInfo.has("button")) guideInfo.getMap("button") else null
        binding.btnUpgrade.visible = button != null
        // With no "button" map the button is hidden and its text and background are left as they
        // were.
        if (!binding.btnUpgrade.visible) return
        binding.btnUpgrade.applyTextStyle(button)
        val btnBackground = if (button?.has("background") == true) button.getMap("background") else null
        binding.btnUpgrade.applyBackgroundStyle(btnBackground)
    }

    /**
     * Subclasses can override this to style the root differently; by default the background map is
     * applied to the binding root.
     */
    open fun applyRootStyle(background: Variant.Map?) {
        binding.root.applyBackgroundStyle(background)
    }
}
