/*
 * A settings row that reports user actions to its view model and displays what the view model
 * sends back. Taps on the row, the info popover opening, and a click inside the info text each
 * send a numeric command. OnAppInfoChanged fills in the title, description, icon flags and
 * clickable info text. The red-dot path is set once at stateless init. Both callbacks read the
 * binding, so inflation must finish before the view model delivers data.
 */
package com.tencent.wemeet.module.appbox.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.appbox.binding.AppBoxScheduleSettingBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.uikit.util.TextSpanHelper

@WemeetModule(name = "appbox")
class AppBoxScheduleSettingView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle), MVVMStatefulView {

   private  lateinit var binding: AppBoxScheduleSettingBinding

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(1086829999)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding must be assigned here before any view model callback runs, because reading a
        // lateinit property earlier throws UninitializedPropertyAccessException.
        this.binding = AppBoxScheduleSettingBinding.bind(this)
        // Each accepted tap only sends a command, and the view changes no local state. Any visible
        // change comes later through OnAppInfoChanged.
        binding.tableItem.setOnThrottleClickListener {
            viewModel.handle(483185)
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
    }

    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        binding.tableItem.setRedDotPath(value.getString("red_dot_path"))
        // The listener gets the popover's new shown state. Only the opening is reported, and
        // closing is ignored.
        binding.tableItem.infoButton.onWMPopoversShownChangedListener = {
            if (it) {
                viewModel.handle(231479)
            }
        }
    }

    /**
     * Every push overwrites all four display fields and rebuilds the info text, so a field missing
     * from the map is not kept from the last push.
     */
    @VMProperty(name = 732538)
    fun OnAppInfoChanged(map: Variant.Map) {
        binding.tableItem.tableTitleText = map.getString("AppboxScheduleSettingViewModelAppInfoChangedFields_kStringAppDataInfoTitle")
        binding.tableItem.descText = map.getString("AppboxScheduleSettingViewModelAppInfoChangedFields_kStringAppDataInfoDesc")
        binding.tableItem.showInfoButton = map.getBoolean("AppboxScheduleSettingViewModelAppInfoChangedFields_kBooleanAppDataInfoShowInfoIcon")
        binding.tableItem.showLeftIcon = map.getBoolean("AppboxScheduleSettingViewModelAppInfoChangedFields_kBooleanAppDataInfoShowLeftIcon")

        // Only the part of the info text between the start and end integers is clickable, and a
        // tap there runs the lambda below.
        val spanString = TextSpanHelper.createSpannable(context, map.getString("AppboxScheduleSettingViewModelAppInfoChangedFields_kStringAppDataInfoInfoIconDesc"),
            map.getInt("AppboxScheduleSettingViewModelAppInfoChangedFields_kIntegerAppDataInfoInfoDescClickStart"),
            map.getInt("AppboxScheduleSettingViewModelAppInfoChangedFields_kIntegerAppDataInfoInfoDescClickEnd")) {
                viewModel.handle(739259)
                // The popover is closed right after the command is sent, so it does not stay open
                // over whatever the command leads to.
                binding.tableItem.infoButton.popover.dismiss()
            }
        binding.tableItem.infoButton.infoText = spanString
        // Without LinkMovementMethod the clickable span is drawn but gets no touch events, so the
        // lambda above would never run.
        binding.tableItem.infoButton.infoMovemethod = LinkMovementMethod.getInstance()
    }
}
