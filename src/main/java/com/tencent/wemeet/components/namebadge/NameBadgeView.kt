/*
 * Shows a name badge in one of three layouts chosen by the view model's update data, and sends
 * taps and meeting info back to the view model. onUpdateUi copies the incoming map and shows or
 * hides this whole view on a need-show flag. When shown, it reveals only the child that matches
 * style_structure_type and fills that child's nickname, introduction, parsed style and click
 * listeners. Meeting info is cached in selfMeetingInfo, so that if it arrives before a view model
 * is attached it can be sent again in onViewModelAttached.
 */
package com.tencent.wemeet.components.namebadge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.tencent.wemeet.components.namebadge.binding.NameBadgeBinding
import com.tencent.wemeet.components.namebadge.parser.NameBadgeStyleParser
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.view.setVisible

/**
 * 个人信息展示
 */
class NameBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    companion object {
        /**
         * These are the values expected in style_structure_type; any other value, including the
         * default of 0, selects no child.
         */
        private const val STYLE_TOP_BOTTOM = 1
        private const val STYLE_LEFT_RIGHT = 2
        private const val STYLE_CASCADE = 3
    }

    /**
     * Holds the last style read in onUpdateUi; it is null when the update carried no
     * style_content.
     */
    private var styleType: Int? = null

    /**
     * Holds a copy of the latest meeting info, which is replayed to the view model when one is
     * attached.
     */
    private var selfMeetingInfo: Variant.Map? = null

    /**
     * Inflated with this view as parent, so the three style views sit inside this layout.
     */
    private val binding: NameBadgeBinding = NameBadgeBinding.inflate(LayoutInflater.from(context), this)

    @VMProperty(name = 321401)
    fun onUpdateUi(newValue: Variant.Map) {
        // Lookups that fall back to a default value when the key is absent
        fun Variant.Map.getStringOrDefault(key: String): String = if (has(key)) getString(key) else ""
        fun Variant.Map.getBooleanOrDefault(key: String): Boolean = if (has(key)) getBoolean(key) else false
        fun Variant.Map.getMapOrNull(key: String): Variant.Map? = if (has(key)) getMap(key) else null
        // For example, an update without style_structure_type reads 0 here, which matches none of
        // the style constants.
        fun Variant.Map.getIntOrDefault(key: String): Int = if (has(key)) getInt(key) else 0

        val updateData = newValue.copy()
        // A missing need-show flag reads as false, which hides the whole badge through the else
        // branch.
        if (updateData.getBooleanOrDefault("NameBadgeItemUpdateUiFields_kBooleanNeedShow")) {
            setVisible(true)
            val styleContent = updateData.getMapOrNull("style_content")
            val nickname = updateData.getStringOrDefault("NameBadgeItemUpdateUiFields_kStringNickname")
            val introduction = updateData.getStringOrDefault("NameBadgeItemUpdateUiFields_kStringIntroduction")
            styleType = styleContent?.getIntOrDefault("style_structure_type")
            // All three children are hidden first, and each branch then makes only its own child
            // visible, so a style change between updates shows just the current style's view.
            binding.topBottomNameBadgeView.setVisible(false)
            binding.leftRightNameBadgeView.setVisible(false)
            binding.cascadeNameBadgeView.setVisible(false)
            // A null or unknown style matches no branch, which leaves the badge visible with all
            // three children hidden.
            when (styleType) {
                STYLE_TOP_BOTTOM -> {
                    binding.topBottomNameBadgeView.setVisible(true)
                    setNameAndIntroduction(binding.topBottomNameBadgeView, nickname, introduction)
                    binding.topBottomNameBadgeView.setNameBadgeStyle(NameBadgeStyleParser.parseBadgeStyle(styleContent))
                    // The listeners are set again on every update, and a tap on either item sends
                    // the refresh event through the throttled click helper.
                    binding.topBottomNameBadgeView.binding.mainItem.setOnThrottleClickListener { sendRefreshEvent() }
                    binding.topBottomNameBadgeView.binding.secondaryItem.setOnThrottleClickListener { sendRefreshEvent() }
                }
                STYLE_LEFT_RIGHT -> {
                    binding.leftRightNameBadgeView.setVisible(true)
                    setNameAndIntroduction(binding.leftRightNameBadgeView, nickname, introduction)
                    binding.leftRightNameBadgeView.setNameBadgeStyle(NameBadgeStyleParser.parseBadgeStyle(styleContent))
                    binding.leftRightNameBadgeView.binding.mainItem.setOnThrottleClickListener { sendRefreshEvent() }
                    binding.leftRightNameBadgeView.binding.secondaryItem.setOnThrottleClickListener { sendRefreshEvent() }
                }
                STYLE_CASCADE -> {
                    binding.cascadeNameBadgeView.setVisible(true)
                    setNameAndIntroduction(binding.cascadeNameBadgeView, nickname, introduction)
                    binding.cascadeNameBadgeView.setNameBadgeStyle(NameBadgeStyleParser.parseBadgeStyle(styleContent))
                    binding.cascadeNameBadgeView.binding.mainItem.setOnThrottleClickListener { sendRefreshEvent() }
                    binding.cascadeNameBadgeView.binding.secondaryItem.setOnThrottleClickListener { sendRefreshEvent() }
                }
            }
        } else {
            setVisible(false)
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Replays meeting info that was set before attachment, because setSelfMeetingInfo only
        // forwards it while a view model is attached.
        selfMeetingInfo?.let { viewModel.handle(228512, it) }
    }

    /**
     * A null view is ignored; otherwise the nickname and introduction go to the child's own
     * setters.
     */
    private fun setNameAndIntroduction(view: BaseNameBadgeView?, nickname: String, introduction: String) {
        view?.let {
            it.setNickName(nickname)
            it.setIntroduction(introduction)
        }
    }

    override val viewModelType: Int
        get() = 283

    fun setUserInfo(userInfo: Variant.Map) {
        // Sends two events in order: 582832 with no payload, then 262528 carrying the user info.
        viewModel.handle(582832)
        viewModel.handle(262528, userInfo)
    }

    fun setSelfMeetingInfo(meetingInfo: Variant.Map) {
        // The copy is kept even when a view model is already attached, so a later attach sends the
        // same info again.
        selfMeetingInfo = meetingInfo.copy()
        if (isViewModelAttached()) {
            viewModel.handle(228512, meetingInfo)
        }
    }

    private fun sendRefreshEvent() {
        // Triggered by taps on either item of the visible style view.
        viewModel.handle(1028395)
    }

}
