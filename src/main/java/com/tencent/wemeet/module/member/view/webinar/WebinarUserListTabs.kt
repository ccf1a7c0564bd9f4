/*
 * Renders the webinar member tab bar from view-model data and relays tab changes both ways. Pushed
 * tab infos are copied into tabInfos, whose order matches the indicator's positions, and
 * tabIndexOfType maps a tab type to its position. A click sends the clicked tab's type to the view
 * model, which answers through onTabSelected. That call highlights the tab and tells each
 * registered listener to show the panelists or attendees panel. A trail-tips bubble is kept in
 * tipsBubble, and at most one is held at a time.
 */
package com.tencent.wemeet.module.member.view.webinar

import android.view.View
import android.widget.PopupWindow
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.binding.WebinarTabsLayoutBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.UserListTabIndicator
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleToolbar
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "member")
class WebinarUserListTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel>, UserListTabIndicator.TabClickCallback {
    override val viewModelType: Int = 357587281

    private var tabInfos = Variant.CREATOR.newList()
    /**
     * Listeners are only ever added, and each one is called in registration order on every
     * matching selection.
     */
    private val tabListeners = ArrayList<WebinarTabSwitchListener>()
    fun addTabListener(tabListener: WebinarTabSwitchListener) {
        tabListeners.add(tabListener)
    }

    val binding = WebinarTabsLayoutBinding.inflate(LayoutInflater.from(context), this)

    @VMProperty(name = 863756)
    fun onTabInfosChanged(tabs: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "tabs:${tabs}", null, "unknown_file", "unknown_method", 0)
        // A copy is kept because onTabTitleChanged writes new titles into these maps.
        tabInfos = tabs.copy()
        val titles = ArrayList(tabInfos.map { it.getString("WebinarMembersTabTabInfosFields_kStringTabInfoTitle") })
        // These flags feed only the log line below.
        val visables = ArrayList(tabInfos.map { it.getBoolean("WebinarMembersTabTabInfosFields_kBooleanTabInfoControlVisiable") })

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "kBooleanTabInfoControlVisiable:${visables}", null, "unknown_file", "unknown_method", 0)

        // This view is the click callback, so onTabClick receives indicator positions that index
        // tabInfos directly.
        binding.tabIndicator.initTabsFromList(titles, 0, this)
    }

    interface WebinarTabSwitchListener {
        fun showPanelistsTab()
        fun showAttendeesTab()
    }

    @VMProperty(name = 859892)
    fun onTabButtonVisibleChanged(isVisisble: Boolean) {
        // GONE rather than INVISIBLE, so the hidden tab bar takes no layout space.
        this.visibility = if (isVisisble) VISIBLE else GONE
    }

    @VMProperty(name = 543217)
    fun onTabSelected(type: Int) {
        // Example: if tabInfos holds types [1, 0], type 0 maps to position 1. A type not in the
        // list gives -1, and then nothing happens, not even the assert log.
        tabIndexOfType(type).takeIf { it >= 0 }?.let {
            binding.tabIndicator.setSelectedTab(it)
            // The switch uses the tab type, not its position: 0 shows panelists and 1 shows
            // attendees.
            when (type) {
                0 -> {
                    tabListeners.forEach { listener ->
                        listener.showPanelistsTab()
                    }
                }
                1 -> {
                    tabListeners.forEach { listener ->
                        listener.showAttendeesTab()
                    }
                }
                else -> {
                    LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "Unkown type: $type", null, "unknown_file", "unknown_method", 0)
                }
            }
        }
    }

    @VMProperty(name = 179593)
    fun onTabTitleChanged(tabInfo: Variant.Map) {
        val type = tabInfo.getInt("WebinarMembersTabTabButtonFields_kIntegerType")
        val title = tabInfo.getString("WebinarMembersTabTabButtonFields_kStringTitle")
        tabIndexOfType(type).takeIf { it >= 0 }?.let {
            // This keeps the cached tab info in step with the title shown on the indicator.
            tabInfos[it].asMap().set("WebinarMembersTabTabInfosFields_kStringTabInfoTitle", title)
            binding.tabIndicator.setTabTitle(it, title)
        }
    }

    @VMProperty(name = 579381)
    fun onShowWebinarTrailTips(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data:${data}", null, "unknown_file", "unknown_method", 0)
        showTrailTips(data)
    }

    /**
     * Returns the first position whose type matches, or -1 when none does; if types repeat, only
     * the first tab is ever addressed.
     */
    private fun tabIndexOfType(type: Int) = tabInfos.indexOfFirst {
        it.asMap().getInt("WebinarMembersTabTabInfosFields_kIntegerTabInfoType") == type
    }

    override fun onTabClick(idx: Int) {
        // idx must be a valid position in tabInfos. The view model receives the tab's type, not
        // its position.
        viewModel.handle(1013456, Variant.CREATOR.ofInt(tabInfos[idx].asMap().getInt("WebinarMembersTabTabInfosFields_kIntegerTabInfoType")))
    }

    private var tipsBubble: ArrowTipsBubbleToolbar? = null

    private fun showTrailTips(map: Variant.Map): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data:${map}", null, "unknown_file", "unknown_method", 0)
        // Any earlier bubble is closed first, so two bubbles never stack.
        dismissTrailTips()

        val tipsText = map.getString("WebinarMembersTabWebinarTrailTipsFields_kStringTips")
        val time = map.getInt("WebinarMembersTabWebinarTrailTipsFields_kIntegerDisplayDuration")

        tipsBubble = ArrowTipsBubbleToolbar(context, 48, R.layout.wm_layout_shadow_arrow_tips_bubble_toolbar, true).also {
            it.text = tipsText
            // The view model's duration is used directly as milliseconds.
            it.autoDismissMillis = time.toLong()
            // The field is cleared whenever the bubble reports dismissal, so later calls don't act
            // on a closed bubble.
            it.onDismissListener = PopupWindow.OnDismissListener {
                tipsBubble = null
            }
            it.onClickListener = View.OnClickListener { tipsBubble?.dismiss() }
        }
        // the bubble points at the second tab
        val anchor = binding.tabIndicator.getChildAt(1)
        // Posting defers showing until the anchor has been through a layout pass. Reading
        // tipsBubble inside the post means nothing is shown if the field was cleared in the
        // meantime.
        anchor.post {
            tipsBubble?.showAt(anchor)
        }
        return true
    }

    private fun dismissTrailTips() {
        // Does nothing when no bubble is showing.
        tipsBubble?.dismiss()
        tipsBubble = null
    }

}
