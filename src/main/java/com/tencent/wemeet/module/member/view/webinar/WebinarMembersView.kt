/*
 * Builds the webinar member panel that is shown as bottom-sheet content: a header with title, lock
 * state, settings and close buttons, a search bar that feeds a results view, and tabs that drive
 * both the list and control containers. A bound view model pushes state in through the VMProperty
 * methods, and the settings button sends an action back to it. A tip bubble for the settings icon
 * is held in tipsBubble, at most one at a time. dismissBubble clears it whenever new tip data
 * arrives or the settings icon is hidden.
 */
package com.tencent.wemeet.module.member.view.webinar

import android.widget.PopupWindow
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.isPortrait
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.member.binding.WebinarMembersBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetContent
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleToolbar
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.ControllerHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarMembersListener
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.dp
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.ifGone
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.sdk.view.visible

@WemeetModule(name = "member")
class WebinarMembersView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, style: Int = 0
) : ConstraintLayout(context, attrs, style), MVVMView<StatefulViewModel>, BottomSheetContent,
    ControllerHolder {

    /**
     * Must be assigned before getController is called, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var membersController: WebinarMembersListener

    val binding = WebinarMembersBinding.inflate(LayoutInflater.from(context), this)

    override val viewModelType: Int = 453286669

    /**
     * Holds the current tip bubble, or null when none is pending or shown. It is cleared by
     * dismissBubble and by the bubble's own dismiss listener.
     */
    private var tipsBubble: ArrowTipsBubbleToolbar? = null

    init {
        // Search bar input is shown in webinarSearchResult.
        binding.webinarSearchBar.setEngine(binding.webinarSearchResult)
        // Both containers listen to the same tabs, so one tab switch changes the visible list and
        // the control target together.
        binding.webinarTabs.addTabListener(binding.webinarListContainer)
        binding.webinarTabs.addTabListener(binding.webinarControlContainer)
        // Tapping the hand-up tips opens the in-meeting activity with child_view_page set to
        // handup.
        binding.webinarListHandupTips.setOnClickListener {
            val intent =
                Intent(context, AppConfig.inMeetingActivityClass)
            intent.putExtra("child_view_page", "handup")
            ContextCompat.startActivity(context, intent, null)
        }
        // Clicks go through a 1000 ms throttle window before the setting action is sent to this
        // view's view model.
        binding.userListMeetingSetting.setOnThrottleClickListener(1000) {
            with(this.getViewModel()) {
                handle(
                    194335
                )
            }
        }
    }

    override fun getController(): WebinarMembersListener {
        return membersController
    }

    /**
     * Re-anchors the header icons for the current orientation. In portrait, close is shown at the
     * end and settings at the start; in landscape, close is hidden and settings moves to the end.
     * Existing horizontal rules are cleared first so the new ones don't conflict. It always
     * returns true.
     */
    fun updateHeaderLayout(): Boolean {
        val settingRuleParams = binding.userListMeetingSetting.clearAlignmentRules()
        val closeRuleParams = binding.userListClose.clearAlignmentRules()
        if (isPortrait) {
            binding.userListClose.visible()
            closeRuleParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            settingRuleParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        } else {
            binding.userListClose.gone()
            settingRuleParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            closeRuleParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        }
        // Layout is requested on the content so the changed rules take effect.
        binding.membersContent.requestLayout()
        return true
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // The search bar is reset both when a view model attaches and when the panel closes, so
        // each showing starts from a reset search bar.
        binding.webinarSearchBar.reset()
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        binding.webinarSearchBar.onDetach()
    }

    override fun onPanelClosed() {
        super.onPanelClosed()
        binding.webinarSearchBar.reset()
    }

    override fun getPanelBackButton(): View? {
        return null
    }

    override fun getPanelCloseButton(): View {
        return binding.userListClose
    }

    fun isSearchShowing(): Boolean {
        return binding.webinarSearchBar.isSearching()
    }

    @VMProperty(name = 1012973)
    fun onTitleChanged(titleStr: String) {
        binding.titleDes.text = titleStr
    }

    @VMProperty(name = 1006502)
    fun onSettingChanged(isVisible: Boolean) {
        binding.userListMeetingSetting.setVisible(isVisible)
        // When the settings icon is hidden, any tip anchored to it is dismissed too.
        binding.userListMeetingSetting.ifGone { dismissBubble() }
    }

    @VMProperty(name = 1073810)
    fun onLockStatusChanged(info: Variant.Map) {
        // The lock label is visible only when the locked flag is true, and its text is set either
        // way.
        binding.lockStateDes.visibility =
            if (info.getBoolean("WebinarMembersMeetingLockedFields_kBooleanLockInfoIsLocked")) View.VISIBLE else View.GONE
        binding.lockStateDes.text =
            info.getString("WebinarMembersMeetingLockedFields_kStringLockInfoTitle")
    }

    @VMProperty(name = 674593)
    fun onSetSearchBarVisible(isShow: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onSetSearchBarVisible：${isShow}", null, "unknown_file", "unknown_method", 0)
        // Hiding the bar also zeroes the bottom margin of membersContent and the top margins of
        // the list container and the search bar. Each margin is changed only if its layout params
        // have the expected type.
        if (isShow) {
            binding.webinarSearchBar.visible()
        } else {
            (binding.membersContent.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin =
                0.dp
            (binding.webinarListContainer.layoutParams as? CoordinatorLayout.LayoutParams)?.topMargin =
                0.dp
            (binding.webinarSearchBar.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
                0.dp
            binding.webinarSearchBar.gone()
        }
    }

    @VMProperty(name = 661246)
    fun onShowWebinarSettingsIconTips(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data:${data}", null, "unknown_file", "unknown_method", 0)
        val content =
            data.getString("WebinarMembersWebinarShowSettingsIconTipsFields_kStringTipsContent")
        val interval =
            data.getInt("WebinarMembersWebinarShowSettingsIconTipsFields_kIntegerTipsDismissTimeout")
        val show = data.getBoolean("WebinarMembersWebinarShowSettingsIconTipsFields_kBooleanTipsShow")

        // A false show flag only removes any current tip and stops there.
        if (!show) {
            dismissBubble()
            return
        }
        // Any earlier tip is dismissed before a new one is built, so only the latest content is
        // kept.
        dismissBubble()
        val bubble = ArrowTipsBubbleToolbar(
            context,
            80,
            R.layout.wm_layout_shadow_arrow_tips_bubble_toolbar,
            true
        )
        bubble.text = content
        // The timeout from the map is used as the auto-dismiss delay in milliseconds.
        bubble.autoDismissMillis = interval.toLong()
        // When the popup dismisses, the reference is cleared so later calls don't act on a stale
        // bubble.
        bubble.onDismissListener = PopupWindow.OnDismissListener { tipsBubble = null }
        // Tapping the bubble dismisses whichever bubble is current.
        bubble.onClickListener = View.OnClickListener { tipsBubble?.dismiss() }
        bubble.updateBounds(
            DensityUtil.dpToPx(16f),
            DensityUtil.dpToPx(0f),
            DensityUtil.dpToPx(-3f),
            DensityUtil.dpToPx(0f)
        )
        tipsBubble = bubble
        // Showing is posted to the settings icon's queue, so it runs later on the UI thread. If
        // the tip was dismissed in the meantime, tipsBubble is null and nothing is shown.
        binding.userListMeetingSetting.post {
            tipsBubble?.showAt(binding.userListMeetingSetting)
        }
    }

    private fun dismissBubble() {
        tipsBubble?.dismiss()
        tipsBubble = null
    }

    // Drops the horizontal parent alignment so the header icon can be anchored again.
    private fun View.clearAlignmentRules(): RelativeLayout.LayoutParams {
        // The layout params must be RelativeLayout.LayoutParams or the cast throws. Both the
        // relative START/END and the absolute LEFT/RIGHT forms are removed, so neither side stays
        // pinned.
        return (layoutParams as RelativeLayout.LayoutParams).apply {
            removeRule(RelativeLayout.ALIGN_PARENT_START)
            removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            removeRule(RelativeLayout.ALIGN_PARENT_END)
            removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        }
    }
}
