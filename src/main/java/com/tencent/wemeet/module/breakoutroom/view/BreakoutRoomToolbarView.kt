/*
 * Rebuilds a row of action buttons each time the view model pushes button data, and finds its view
 * model through viewModelMetadata instead of a type value. Every update clears the current
 * children and then reads the right-side item list. It inflates one button per entry, applying the
 * entry's title, enabled flag and style. Each button's click sends the entry's action id back to
 * the same view model through handle.
 */
package com.tencent.wemeet.module.breakoutroom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.module.breakoutroom.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "breakout_room")
class BreakoutRoomToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    MVVMStatefulView {
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(266636445)

    @VMProperty(name = 563919)
    fun onBindBtnUpdate(data: Variant.Map) {
        // Only the right-side entries are read, and the list is copied before the loop walks it.
        val rightItem =
            data["BreakoutRoomAssignmentButtonItemsFields_kRight"].asList().copy()
        // Clearing first stops buttons from piling up, so an update with 3 entries after one with
        // 2 leaves 3 buttons, not 5.
        removeAllViews()
        for (btnData: Variant in rightItem) {
            val btnItem = btnData.asMap()
            val title =
                btnItem.getString("BreakoutRoomAssignmentItemKeyHolderFields_kStringButtonItemTitle")
            val enable =
                btnItem.getBoolean("BreakoutRoomAssignmentItemKeyHolderFields_kBooleanButtonItemEnable")
            val action =
                btnItem.getInt("BreakoutRoomAssignmentItemKeyHolderFields_kIntegerButtonItemActionFuncId")
            val style =
                btnItem.getInt("BreakoutRoomAssignmentItemKeyHolderFields_kIntegerButtonItemItemType")

            // Logs each entry's four fields before its button is built.
            LoggerHolder.log(
                LogTag.LEVEL_INFO,
                LogTag.DEFAULT.name,
                "title : $title、enable : $enable、action : $action、style：$style",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            // The layout is inflated without attaching it, and the addView call just below adds
            // it, so each button is added to this view exactly once.
            val addBtn = LayoutInflater.from(context).inflate(
                R.layout.wm_breakout_room_list_btn,
                findViewById<BreakoutRoomToolbarView>(R.id.breakOutRoomBtnContainer),
                false
            ) as Button
            addView(addBtn)
            addBtn.text = title
            addBtn.isEnabled = enable
            // Background and text color by button item type
            when (style) {
                // Any style other than 1, 2 or 3 keeps the background and text color from the
                // inflated layout.
                1 -> {
                    addBtn.setBackgroundResource(R.drawable.wm_selector_blue_btn)
                    addBtn.setTextColor(getColor(R.color.wm_selector_white_text))
                }
                2 -> {
                    addBtn.setBackgroundResource(R.drawable.wm_selector_white_btn)
                    addBtn.setTextColor(
                        getColor(R.color.wm_selector_blue_text)
                    )
                }
                3 -> {
                    addBtn.setBackgroundResource(R.drawable.wm_selector_white_btn)
                    addBtn.setTextColor(getColor(R.color.wm_r3))
                }
            }
            // The lambda captures this entry's action, so each button forwards its own id rather
            // than the last one in the loop.
            addBtn.setOnClickListener {
                onButtonClick(action, it)
            }
        }
    }

    private fun onButtonClick(action: Int, view: View) {
        // Only the action id captured at bind time decides what the view model handles; the
        // clicked view is not consulted.
        this.viewModel.handle(action)
    }
}
