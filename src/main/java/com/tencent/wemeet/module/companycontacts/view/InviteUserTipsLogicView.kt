/*
 * Caches upgrade-button and tips state pushed by the view model and passes it on to an
 * InviteTipsCallback for display elsewhere. Each property handler merges a partial update into the
 * cached fields, then reports the full state for its part. setTipsCallBack replays both cached
 * parts at once, so a callback registered after updates still sees the current state. Until a
 * callback is set, updates are only cached.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty

@WemeetModule(name = "company_contacts")
class InviteUserTipsLogicView @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    MVVMView<StatefulViewModel> {

    override val viewModelType: Int
        get() = 532947418

    /**
     * Cleared in onFinishInflate, so setTipsCallBack must be called after inflation finishes or
     * the callback is lost.
     */
    private var itemCallback: InviteTipsCallback? = null

    /**
     * These defaults go to a callback that registers before any update arrives: hidden, empty text
     * and color 0.
     */
    private var upgradeBtnVisible = false
    /**
     * Held as Long because the asInteger results are stored here directly.
     */
    private var upgradeBtnTextColor = 0L
    private var tipsVisible = false
    private var tipsTextColor = 0L
    private var upgradeBtnText = ""
    private var tipsText = ""

    override fun onFinishInflate() {
        super.onFinishInflate()
        itemCallback = null
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
    }

    /**
     * Example: onShowTips made the button visible with some text before this call; the new
     * callback at once gets updateUpgradeBtn with true, that text and the cached color, then
     * updateTips with whatever tips state is cached.
     */
    fun setTipsCallBack(itemCallBack: InviteTipsCallback) {
        this.itemCallback = itemCallBack
        this.itemCallback?.updateUpgradeBtn(upgradeBtnVisible,
            upgradeBtnText, upgradeBtnTextColor)
        this.itemCallback?.updateTips(tipsVisible, tipsText, tipsTextColor)
    }

    @VMProperty(name = 1003067)
    fun onShowTips(data: Variant.Map) {
        // Keys missing from data keep their previous values. Example: a map with only the text key
        // changes the text while visibility and color stay as last set, and the callback still
        // receives all three.
        if (data.has("LargeRoomPromotionUpgradeBtnFields_kBooleanVisible")) {
            upgradeBtnVisible =  data["LargeRoomPromotionUpgradeBtnFields_kBooleanVisible"].asBoolean()
        }
        if (data.has("LargeRoomPromotionUpgradeBtnFields_kStringText")) {
            upgradeBtnText =  data["LargeRoomPromotionUpgradeBtnFields_kStringText"].asString()
        }
        if (data.has("LargeRoomPromotionUpgradeBtnFields_kIntegerTextColor")) {
            upgradeBtnTextColor =  data["LargeRoomPromotionUpgradeBtnFields_kIntegerTextColor"].asInteger()
        }

        itemCallback?.updateUpgradeBtn(upgradeBtnVisible,
            upgradeBtnText, upgradeBtnTextColor)
    }

    @VMProperty(name = 184907)
    fun onTipsInfo(data: Variant.Map){
        // Same merge rule as onShowTips, applied to the tips fields.
        if (data.has("LargeRoomPromotionTipsInfoFields_kBooleanVisible")) {
            tipsVisible =   data["LargeRoomPromotionTipsInfoFields_kBooleanVisible"].asBoolean()
        }

        if (data.has("LargeRoomPromotionTipsInfoFields_kStringText")) {
            tipsText =  data["LargeRoomPromotionTipsInfoFields_kStringText"].asString()
        }

        if (data.has("LargeRoomPromotionTipsInfoFields_kIntegerTextColor")) {
            tipsTextColor =  data["LargeRoomPromotionTipsInfoFields_kIntegerTextColor"].asInteger()
        }
        // Skipped while no callback is set; the cached values reach the callback later through
        // setTipsCallBack.
        itemCallback?.updateTips(tipsVisible, tipsText, tipsTextColor)
    }
}
