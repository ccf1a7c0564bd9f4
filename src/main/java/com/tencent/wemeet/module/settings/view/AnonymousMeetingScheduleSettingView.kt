/*
 * A settings switch row for the anonymous-meeting option when scheduling, kept in step with a view
 * model. When the view model attaches, the row reads the launching activity's intent. When an
 * existing meeting is being edited, it sets the switch from the meeting item passed in that
 * intent. After that, view-model properties 0, 1 and 2 each overwrite the checked state, and
 * property 0 also fills the title and info tip. User toggles reach AnonymousMeetingSwitchListener,
 * which is installed once the layout has been inflated.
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
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.widget.table.WMSettingItem

/**
 * 预约会议 - 匿名模式
 */
@WemeetModule(name = "settings")
class AnonymousMeetingScheduleSettingView @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WMSettingItem(context!!, attrs, defStyleAttr),
    MVVMStatefulView {

    /**
     * Read from the intent's schedule_modify extra and false when that extra is absent, so the
     * switch is seeded from meetingItem only while editing.
     */
    private var scheduleModify: Boolean = false
    /**
     * Map form of the intent's meetingItem extra; stays null when the extra is missing or has an
     * unsupported type.
     */
    private var meetingItem: Variant.Map? = null

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(783978020)

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super<MVVMStatefulView>.onViewModelAttached(vm)
        val intent = getActivity().intent
        if (intent != null) {
            scheduleModify = intent.getBooleanExtra("schedule_modify", false)
            // The extra may arrive as a Variant or as a Bundle, and both become a Variant.Map; any
            // other Parcelable is logged at assert level and dropped.
            intent.getParcelableExtra<Parcelable>("meetingItem")?.also {
                meetingItem = when (it) {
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

            // A missing meetingItem leaves the switch as it is, even while editing.
            if (scheduleModify){
                meetingItem?.also {
                    val isAnonymousMeetingChecked = it.getBoolean("is_anonymous")
                    setChecked(isAnonymousMeetingChecked, false)
                }
            }
        }
    }

    @Suppress("UNUSED")
    @VMProperty(name = 2)
    fun onReceiveTemplateMeetingInfo(check: Boolean){
        setChecked(check,false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listener gets this view as its argument, and installing it here means it exists only
        // after the layout is inflated.
        checkedChangeListener = AnonymousMeetingSwitchListener(this)
    }

    @VMProperty(name = 0)
    fun onUiData(data: Variant.Map) {

        tableTitleText = data.getString("text_anonymous_meeting")


        // Every checked-state source uses the same setChecked(value, false) call, so whichever of
        // the intent, property 0, 1 or 2 arrives last decides the state.
        setChecked(data.getBoolean("is_anonymous"), false)

        infoButton.infoText = data.getString("anonymous_meeting_hint_tips")

    }

    @VMProperty(name = 1)
    fun onMeetingItemUpdate(check: Boolean){
        setChecked(check,false)
    }

}
