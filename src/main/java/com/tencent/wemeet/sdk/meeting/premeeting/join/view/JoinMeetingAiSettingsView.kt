/*
 * Shows a settings panel with two entries whose visibility, titles and colours come from the view
 * model through property 100339. On attach, the view sends the default camera state as command 45
 * and wires each entry's click to two commands. The first is always 11. The second depends on
 * mViewType. When the view model reports media as not accessible through property 100320, the view
 * asks the hosting activity for permission. An AiSettingsPermissionCallback then re-sends command
 * 11 once permission is granted.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.join.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.AiSettingsBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.helper.ActivityHelper

class JoinMeetingAiSettingsView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {

    private val binding = AiSettingsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both fields are read only in onViewModelAttached, so they must be set before the view model
     * attaches. Changing them afterwards has no effect on the commands already wired.
     */
    var mViewType = ViewType.JOIN_MEETING
    var mIsDefaultCameraOpen = false

    init {
        setBackgroundResource(R.color.wm_white)
        // A clickable layout consumes touches that land on its empty areas, so they do not pass to
        // views beneath the panel.
        isClickable = true
    }

    override val viewModelType: Int get() = 51

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // The camera flag is sent as soon as the view model attaches, before any click listener is
        // installed.
        viewModel.handle(
            45, Variant.CREATOR.ofBoolean(mIsDefaultCameraOpen)
        )
        // This is exhaustive over ViewType: JOIN_MEETING picks command 31 and QUICK_MEETING picks
        // 32. Adding a ViewType needs a new branch here.
        val toggleAudioButtonType = when (mViewType) {
            ViewType.JOIN_MEETING -> 31
            ViewType.QUICK_MEETING -> 32
        }
        // A tap on the virtual background entry sends type 12 to command 11 first, then sends type
        // 12 to the command chosen above.
        binding.virtualBgEntry.setOnClickListener {
            viewModel.handle(
                11, Variant.CREATOR.ofMap(
                    "type" to 12
                )
            )
            viewModel.handle(
                toggleAudioButtonType, Variant.CREATOR.ofMap(
                    "type" to 12
                )
            )
        }

        binding.beautyFaceEntry.setOnClickListener {
            viewModel.handle(
                11, Variant.CREATOR.ofMap(
                    "type" to 8
                )
            )
            // Command 11 received type 8, but this second command gets type 9. Type 9 is the same
            // value that onBeautyFaceOptionUpdate uses for this entry.
            viewModel.handle(
                toggleAudioButtonType, Variant.CREATOR.ofMap(
                    "type" to 9
                )
            )
        }
    }

    @VMProperty(name = 100339)
    fun onBeautyFaceOptionUpdate(data: Variant.List) {
        // Only items of type 9 or 12 change the UI, and other types are skipped. An entry missing
        // from the list keeps whatever state it had before.
        for (item: Variant in data) {
            val isShow = item.asMap().getBoolean("is_show")
            val disable = item.asMap().getBoolean("disable")
            // type 9: beauty face entry, type 12: virtual background entry
            when (item.asMap().getInt("type")) {
                9 -> {
                    binding.beautyFaceEntry.visibility = if (isShow) View.VISIBLE else View.GONE
                    // A hidden entry skips the text and colour updates, so it keeps its previous
                    // texts until it is shown again.
                    if (!isShow) continue
                    val tvBeautyFaceTitle =
                        binding.beautyFaceEntry.findViewById<TextView>(R.id.tvBeautyFaceTitle)
                    tvBeautyFaceTitle.text = item.asMap().getString("name")
                    tvBeautyFaceTitle.setTextColor(if (disable) {
                        ContextCompat.getColor(
                            context,
                            R.color.wm_ai_setting_statue_disable_text_color
                        )
                    } else {
                        ContextCompat.getColor(context, android.R.color.black)
                    })
                    val tvBeautyFaceContent =
                        binding.beautyFaceEntry.findViewById<TextView>(R.id.tvBeautyFaceContent)
                    tvBeautyFaceContent.text = item.asMap().getString("subtitle")
                    // The subtitle colour follows "enable", while "disable" only affects the
                    // title. For example, enable=false with disable=false gives a black title with
                    // a disabled-coloured subtitle.
                    if (item.asMap().getBoolean("enable")) {
                        tvBeautyFaceContent.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.wm_ai_setting_statue_enable_text_color
                            )
                        )
                    } else {
                        tvBeautyFaceContent.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.wm_ai_setting_statue_disable_text_color
                            )
                        )
                    }
                }

                12 -> {
                    binding.virtualBgEntry.visibility = if (isShow) View.VISIBLE else View.GONE
                    if (!isShow) continue
                    val tvVirtualBgTitle =
                        binding.virtualBgEntry.findViewById<TextView>(R.id.tvVirtualBgTitle)
                    tvVirtualBgTitle.text = item.asMap().getString("name")
                    tvVirtualBgTitle.setTextColor(if (disable) {
                        ContextCompat.getColor(
                            context,
                            R.color.wm_ai_setting_statue_disable_text_color
                        )
                    } else {
                        ContextCompat.getColor(context, android.R.color.black)
                    })
                    val tvVirtualBgContent =
                        binding.virtualBgEntry.findViewById<TextView>(R.id.tvVirtualBgContent)
                    // Unlike the beauty entry, the subtitle here is shown only while the entry is
                    // disabled and is hidden otherwise.
                    if (disable) {
                        tvVirtualBgContent.visibility = View.VISIBLE
                        tvVirtualBgContent.text = item.asMap().getString("subtitle")
                        tvVirtualBgContent.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.wm_ai_setting_statue_disable_text_color
                            )
                        )
                    } else {
                        tvVirtualBgContent.visibility = View.GONE
                    }
                }
            }
        }
    }

    @VMProperty(name = 100320)
    fun onMediaNotAccessible(data: Variant.Map) {
        // Each update builds a new callback around the received map, whose "action" value decides
        // what happens on grant.
        ActivityHelper.from(this).requestPermission(AiSettingsPermissionCallback(data, this))
    }

    companion object {
        enum class ViewType {
            JOIN_MEETING,  // 加入会议
            QUICK_MEETING, // 创建会议
        }
    }

}
