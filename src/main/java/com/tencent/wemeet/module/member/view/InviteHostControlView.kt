/*
 * Shows two host action buttons, cancel-all and recall-all, whose labels, enabled state and action
 * ids come from a StatefulViewModel. The view model pushes a button map into updateUiData, and
 * bindButtons writes each entry onto its button, storing the action id in the button's tag. A
 * click reads that tag back and passes it to viewModel.handle, so a click can only dispatch an
 * action after bindButtons has run. A second property toggles visibility, and attaching the view
 * model resizes the children for landscape.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.children
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.binding.MeetingInviteControlBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlin.math.roundToInt

@WemeetModule(name = "member")
class InviteHostControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {
    private val binding: MeetingInviteControlBinding =
        MeetingInviteControlBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both buttons share this one listener; the clicked view's own tag tells which action to run.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener {
        onButtonClicked(it)
    }

    private fun onButtonClicked(button: View?) {
        if (button != null) {
            val tag = button.tag
            // the button's tag holds the view model action id
            viewModel.handle(tag as Int)
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Any orientation value other than 1 counts as landscape here, so only orientation 1
        // leaves the child heights as inflated.
        val isLandscape: Boolean = context.resources.configuration.orientation != 1
        if (isLandscape) {
            updateChildHeights(true)
        }
    }

    /**
     * This is the entry point for button data; bindButtons describes the keys the map must
     * contain.
     */
    @VMProperty(name = 1007079)
    fun updateUiData(buttonMap: Variant.Map) {
        bindButtons(buttonMap)
    }

    @VMProperty(name = 371209)
    fun onHiddenChanged(hidden: Boolean) {
        // INVISIBLE keeps the view's space in the layout. A later updateUiData call makes the view
        // visible again whatever this flag last said.
        visibility = if (hidden) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Gives every direct child the same height, taken from a dimension resource and rounded to
     * whole pixels. For example, 40.6px becomes 41.
     */
    fun updateChildHeights(isLandscape: Boolean) {
        val resId = if (isLandscape) {
            R.dimen.wm_control_btn_land_height
        } else {
            R.dimen.wm_control_btn_portrait_height
        }
        val targetHeight = resources.getDimension(resId).roundToInt()
        children.forEach { it.layoutParams.height = targetHeight }
    }

    /**
     * For each of the two keys, it reads title, enable and action from the nested map. For
     * example, {"title":"Cancel","enable":true,"action":5} gives an enabled button whose click
     * calls viewModel.handle(5).
     */
    private fun bindButtons(buttonMap: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "bindBtns:$buttonMap", null, "unknown_file", "unknown_method", 0)
        visibility = VISIBLE
        val cancelAll = buttonMap.get("button_cancel_all").asMap()
        binding.cancelAllBtn.text = cancelAll["title"].asString()
        binding.cancelAllBtn.isEnabled = cancelAll["enable"].asBoolean()
        binding.cancelAllBtn.tag = cancelAll["action"].asInt()
        binding.cancelAllBtn.setOnThrottleClickListener(this.clickListener)
        val recallAll = buttonMap.get("button_recall_all").asMap()
        binding.recallAllBtn.text = recallAll["title"].asString()
        binding.recallAllBtn.isEnabled = recallAll["enable"].asBoolean()
        binding.recallAllBtn.tag = recallAll["action"].asInt()
        binding.recallAllBtn.setOnThrottleClickListener(this.clickListener)
    }

    override val viewModelType: Int get() = 1131424845

}
