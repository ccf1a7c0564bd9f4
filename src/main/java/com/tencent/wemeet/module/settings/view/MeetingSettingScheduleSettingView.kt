/*
 * Shows and syncs the allow-entering-before-host switch of a schedule-settings panel. View-model
 * properties push the switch's title and checked state. onViewModelAttached reads the launching
 * intent once and, when an existing schedule is being modified, seeds the switch from the meeting
 * item passed in. Inflation must finish first, because binding is only assigned in
 * onFinishInflate.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.module.settings.binding.MeetingSettingScheduleSettingViewBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "settings")
class MeetingSettingScheduleSettingView @JvmOverloads constructor(
        context: Context? = null,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MVVMStatefulView {
    /**
     * False when the extra or the intent is missing; then only view-model pushes set the switch.
     */
    private var scheduleModify: Boolean = false
    /**
     * Normalized to a Variant.Map; null when absent or of an unexpected type.
     */
    private var meetingItem: Variant.Map? = null
    private lateinit var binding: MeetingSettingScheduleSettingViewBinding
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(1052246826)

    @VMProperty(name = 102000)
    fun onUiData(data: Variant.Map) {
        binding.allowEnteringBeforeHost.tableTitleText = data.getString("text_allow_enter_before_host")
        binding.allowEnteringBeforeHost.setChecked(data.getBoolean("is_allow_enter_before_host"), false);
    }

    @VMProperty(name = 102003)
    fun onReceiveTemplateMeetingInfo(data: Variant.Map) {
        // Uses the same key as meeting-item updates, so whichever push arrives last decides the
        // switch state.
        binding.allowEnteringBeforeHost.setChecked(data.get("allow_enter_before_host_switch").asBoolean(), false);
    }

    @VMProperty(name = 102001)
    fun onMeetingItemUpdate(data: Variant.Map) {
        binding.allowEnteringBeforeHost.setChecked(data.get("allow_enter_before_host_switch").asBoolean(), false);
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = MeetingSettingScheduleSettingViewBinding.bind(this)
        binding.allowEnteringBeforeHost.checkedChangeListener = ScheduleSwitchListener(this)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        val intent = getActivity().intent
        if (intent != null) {

            this.scheduleModify = intent.getBooleanExtra("schedule_modify", false)
            // A Variant is read as a map and a Bundle is converted; any other type is logged at
            // assert level and stored as null.
            intent.getParcelableExtra<Parcelable>("meetingItem")?.let {
                this.meetingItem = when (it) {
                    is Variant -> {
                        it.asMap()
                    }
                    is Bundle -> {
                        it.toVariant()
                    }
                    else -> {
                        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "make sure meeting item value", null, "unknown_file", "unknown_method", 0)
                        null
                    }
                }
            }


            // The local copy lets the null check below smart-cast the mutable property.
            val meetingItem = this.meetingItem

            // Example: schedule_modify true plus an item whose flag is true checks the switch,
            // while a new schedule skips this step entirely.
            if (this.scheduleModify && meetingItem != null) {
                binding.allowEnteringBeforeHost.setChecked(meetingItem.getBoolean("allow_enter_before_host_switch"), false)
            }
        }
    }
}
