/*
 * An Android row layout that ties a bound table item to a stateful view model. Child views are
 * bound after inflation, the red-dot path and popover listener are set on stateless init, and the
 * title, description, icon flags and a partly clickable info text are refreshed whenever the view
 * model pushes app info. Row taps, the popover being shown and taps on the clickable text are all
 * forwarded to the view model as numeric actions. Every callback reads the lateinit binding, so
 * onFinishInflate must have run before the view model calls in.
 */
package com.tencent.wemeet.module.appbox.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.appbox.binding.AppBoxMeetingInfoBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.uikit.util.TextSpanHelper

@WemeetModule(name = "appbox")
class AppBoxMeetingInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle), MVVMStatefulView {

    /**
     * Assigned only in onFinishInflate; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AppBoxMeetingInfoBinding

    // view model type of the app box meeting info view
    override val viewModelMetadata: ViewModelMetadata get() {
        return ViewModelMetadata.of(1160990175)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = AppBoxMeetingInfoBinding.bind(this)
        binding.tableItem.setOnThrottleClickListener(1000) {
            viewModel.handle(424309)
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
    }

    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        // Comes from the stateless init map, so it is set once per init rather than on every app
        // info change.
        binding.tableItem.setRedDotPath(value.getString("red_dot_path"))
        binding.tableItem.infoButton
            .onWMPopoversShownChangedListener = { newShown: Boolean ->
                if (newShown) {
                    viewModel.handle(181375)
                }
            }
    }

    /**
     * Each push replaces all row texts and flags at once, and the click start and end values mark
     * the part of the info text that reacts to taps.
     */
    @VMProperty(name = 1092158)
    fun onAppInfoChanged(map: Variant.Map) {
        //title
        binding.tableItem.tableTitleText = map.getString("AppboxMeetingInfoViewModelAppInfoChangedFields_kStringAppDataInfoTitle")
        //desc
        binding.tableItem.descText = map.getString("AppboxMeetingInfoViewModelAppInfoChangedFields_kStringAppDataInfoDesc")
        //show info button icon or not
        binding.tableItem.showInfoButton = map.getBoolean("AppboxMeetingInfoViewModelAppInfoChangedFields_kBooleanAppDataInfoShowInfoIcon")
        //show left icon or not
        binding.tableItem.showLeftIcon = map.getBoolean("AppboxMeetingInfoViewModelAppInfoChangedFields_kBooleanAppDataInfoShowLeftIcon")
        //info button info text
        binding.tableItem.infoButton.infoText = TextSpanHelper.createSpannable(
                context,
                map.getString("AppboxMeetingInfoViewModelAppInfoChangedFields_kStringAppDataInfoInfoIconDesc"),
                map.getInt("AppboxMeetingInfoViewModelAppInfoChangedFields_kIntegerAppDataInfoInfoDescClickStart"),
                map.getInt("AppboxMeetingInfoViewModelAppInfoChangedFields_kIntegerAppDataInfoInfoDescClickEnd")
            ) {
                // Notifies the view model first, then closes the popover so it does not stay open
                // after the link is tapped.
                viewModel.handle(996881)
                binding.tableItem.infoButton.popover.dismiss()
            }
        // Clickable spans in a TextView only react to taps with a LinkMovementMethod, so without
        // it the span callback above would not fire.
        binding.tableItem.infoButton.infoMovemethod = LinkMovementMethod.getInstance()
    }
}
