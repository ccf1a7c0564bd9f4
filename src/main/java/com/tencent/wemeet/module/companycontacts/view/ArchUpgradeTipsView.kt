/*
 * Shows a promotion tip strip whose content and visibility come from a view model, and reports
 * taps on it back to that model. The layout is inflated into this view when it is built, tap
 * handlers are attached once inflation finishes, and two property callbacks refresh the strip: one
 * controls the whole view and its tip text, the other only the upgrade link.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.companycontacts.binding.ArchUpgradeTipsViewBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "company_contacts")
class ArchUpgradeTipsView : ConstraintLayout, MVVMStatefulView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Inflated with attachToParent set to true, so its child views join this layout; as a property
     * initializer it runs before onFinishInflate uses binding.
     */
    private val binding: ArchUpgradeTipsViewBinding = ArchUpgradeTipsViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(532947418)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each tap is throttled, logged, then sent to the view model as a numeric command, with
        // separate command ids for close and upgrade.
        binding.closeIcon.setOnThrottleClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            viewModel.handle(895426)
        }
        binding.upgradeText.setOnThrottleClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            viewModel.handle(377030)
        }
    }

    @VMProperty(name = 184907)
    fun onTipsInfoChanged(data: Variant.Map) {
        // A false flag hides the entire strip, upgrade link included, whatever the upgrade
        // button's own visibility says.
        this.visibility = if (data.getBoolean("LargeRoomPromotionTipsInfoFields_kBooleanVisible")) View.VISIBLE else View.GONE
        binding.tipsText.text = data.getString("LargeRoomPromotionTipsInfoFields_kStringText")
    }

    @VMProperty(name = 1003067)
    fun onUpgradeBtnChanged(data: Variant.Map) {
        // apply returns upgradeText, so the text below is set on it even while it is hidden.
        binding.upgradeText.apply {
            this.visibility = if (data.getBoolean("LargeRoomPromotionUpgradeBtnFields_kBooleanVisible")) View.VISIBLE else View.GONE
        }.text = data.getString("LargeRoomPromotionUpgradeBtnFields_kStringText")
    }
}
