/*
 * Switch row for the waiting-room auto-enter option in meeting scheduling, whose checked state
 * comes from intent data and several view-model properties. When the view model attaches, the view
 * reads two things from the activity's intent: whether an existing schedule is being modified, and
 * the meeting item. When a schedule is being modified, it takes the switch state from that item.
 * User changes go out through WaitingRoomSwitchListener, installed after inflation.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.widget.table.WMSettingItem

@WemeetModule(name = "settings")
class WaitingRoomScheduleSettingView @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WMSettingItem(context!!, attrs, defStyleAttr), MVVMStatefulView {

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(506009086)

    /**
     * False until the view model attaches and the intent says schedule_modify; isScheduleModify
     * exposes it outside the class.
     */
    private var scheduleModify = false
    private var meetingItem: Variant.Map? = null
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super<MVVMStatefulView>.onViewModelAttached(vm)
        activity.intent?.let { intent ->
            scheduleModify = intent.getBooleanExtra("schedule_modify", false)
            // The item may arrive as a Variant or a Bundle, and both end up as a map; any other
            // Parcelable type is logged and leaves the item null.
            intent.getParcelableExtra<Parcelable?>("meetingItem")
                ?.let { parcel ->
                    meetingItem = when (parcel) {
                        is Variant -> parcel.asMap()
                        is Bundle -> parcel.toVariant()
                        else -> {
                            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "make sure meeting item value", null, "unknown_file", "unknown_method", 0)
                            null
                        }
                    }
                }
            // For a new schedule the intent item is not applied, so the switch keeps whatever
            // state the view-model properties give it.
            if (scheduleModify) meetingItem?.let {
                setChecked(it.getBoolean("allow_auto_enter_waiting_room_switch"), false)
            }

        }
    }

    @VMProperty(name = 102203)
    fun onReceiveTemplateMeetingInfo(data: Variant.Map) {
        // The template, meeting-item and UI-data handlers all just set the switch, each reading
        // its own key.
        setChecked(data.get("allow_auto_enter_waiting_room_switch").asBoolean(), false)
    }

    companion object {
        @JvmStatic
        fun isScheduleModify(view: WaitingRoomScheduleSettingView): Boolean = view.scheduleModify
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        checkedChangeListener = WaitingRoomSwitchListener(this)
    }

    @VMProperty(name = 102200)
    fun onUiData(data: Variant.Map) {
        LogTag.DEFAULT
        tableTitleText = data.getString("text_allow_auto_enter_waiting_room")
        setChecked(data.getBoolean("is_allow_auto_enter_waiting_room"), false)
    }

    @VMProperty(name = 102201)
    fun onMeetingItemUpdate(data: Variant.Map) {
        setChecked(data.get("allow_auto_enter_waiting_room_switch").asBoolean(), false)
    }

    @VMProperty(name = 102202)
    fun onAutoWaitingRoomChange(check: Boolean) {
        setChecked(check, false)
    }
}
