/*
 * Hosts the live-playback tab pager and connects it to a view model. UI actions, tab changes and
 * live start/stop callbacks become integer-coded handle calls that carry Variant maps. View-model
 * properties and state changes come back through the @VMProperty methods and onStateChange. From
 * there they drive the hosting LivePlayerActivity, the shared ChatManager fields, an action sheet
 * or the reusable password dialog. The activity reference is cached once during construction,
 * before init() runs. Most callbacks go through it, so they do nothing when the host is not a
 * LivePlayerActivity.
 */
package com.tencent.wemeet.module.meetinglive.view

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tencent.wemeet.module.meetinglive.R
import com.tencent.wemeet.module.meetinglive.activity.LivePlayerActivity
import com.tencent.wemeet.module.meetinglive.binding.LivePlayerBinding
import com.tencent.wemeet.module.meetinglive.player.MeetingLivePlayer
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.chat.ChatManager
import com.tencent.wemeet.sdk.meeting.premeeting.join.view.JoinPwdInputDialog
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.TabView

@WemeetModule(name = "meeting_live")
class LivePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TabView(context, attrs, defStyleAttr), ChatManager.LiveView {
    /**
     * Created once per view and reused; switchPasswordDialog refreshes its contents on every
     * update rather than building a new dialog.
     */
    private val pwdDialog = JoinPwdInputDialog(this.context)
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view. It
     * must stay declared above the init block, because property initializers and init blocks run
     * in source order.
     */
    val binding: LivePlayerBinding = LivePlayerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned once in init and left null when the host is not a LivePlayerActivity, which turns
     * every activity?. call below into a no-op.
     */
    private var activity: LivePlayerActivity? = null

    init {
        // Keeps up to two pages on each side of the current one alive, so switching between
        // neighbouring tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = 2
        // Unselected tabs use translucent white and the selected tab uses full white.
        binding.tabLayout.setTabTextColors(
            resources.getColor(R.color.wm_white_trans60),
            resources.getColor(R.color.wm_white)
        )
        // Syncs from the tab bar to the pager only: a selected tab moves the ViewPager, while
        // unselected and reselected tabs are ignored.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    binding.viewPager.currentItem = tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // The view registers with the activity before init() is called, so the activity already
        // holds this view while init() runs.
        activity = getActivity() as? LivePlayerActivity
        activity?.setLivePlayerView(this)
        init()
    }

    override val viewModelMetadata: ViewModelMetadata
        get() {
            return ViewModelMetadata.of(598210495)
        }

    override val viewPager: ViewPager
        get() = binding.viewPager

    /**
     * Rebuilds the tab bar from scratch each time. Because addTab appends, getTabAt(index) returns
     * the tab just added. For example, two items give tabs 0 and 1, labelled with their names in
     * list order.
     */
    override fun updateTabBar(tabs: List<TabView.TabChildItem>) {
        binding.tabLayout.removeAllTabs()
        tabs.forEachIndexed { index, childItem ->
            binding.tabLayout.addTab(binding.tabLayout.newTab())
            binding.tabLayout.getTabAt(index)?.text = childItem.name
        }
    }

    override fun onChildViewAdd(childItem: TabView.TabChildItem) {
        TODO("Not yet implemented")
    }

    override fun onChildViewRemove(childItem: TabView.TabChildItem) {
        TODO("Not yet implemented")
    }

    /**
     * After the base handling, the page's extension id picks a UI event: the chat extension sends
     * type 8, the summary extension sends type 9, and any other id sends nothing.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val extensionId = getTab(position).extensionId
        if (extensionId == "extension:chat.chat_in_live") {
            showChatTab()
        } else if (extensionId == "extension:watch_live.summary") {
            showSummaryTab()
        }
    }

    /**
     * The player service is initialised on every view-model attach, after the base class has
     * finished its own attach handling.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        MeetingLivePlayer.initService()
    }

    /**
     * Also called by onStateChange for state 4, after the activity has been reset with the new
     * meeting.
     */
    fun setMeetingInfo(meetingId: String, type: Int) {
        getViewModel().handle(275348, Variant.ofMap().apply {
            set("WatchLiveSetUpMeetingInfoFields_kStringMeetingId", meetingId)
            set("WatchLiveSetUpMeetingInfoFields_kIntegerFromType", type)
        })
    }

    /// 默认事件
    fun sendDefaultEvent() {
        // Every control event goes through this same handle id and differs only in the event type:
        // 0 default, 1 retry, 2 item selection, 3 pause, 4 live stop, 5 resume, 7 live start, 8
        // chat tab, 9 summary tab.
        getViewModel().handle(697844, Variant.ofMap().apply {
            set("WatchLiveUIControlEventFields_kIntegerEventType", 0)
        })
    }

    /// 展示摘要tab
    fun showSummaryTab() {
        getViewModel().handle(697844, Variant.ofMap().apply {
            set("WatchLiveUIControlEventFields_kIntegerEventType", 9)
        })
    }

    /// 展示聊天tab
    fun showChatTab() {
        getViewModel().handle(697844, Variant.ofMap().apply {
            set("WatchLiveUIControlEventFields_kIntegerEventType", 8)
        })
    }

    /// 重试
    fun sendRetryEvent() {
        getViewModel().handle(697844, Variant.ofMap().apply {
            set("WatchLiveUIControlEventFields_kIntegerEventType", 1)
        })
    }

    /// 发送列表item选择结果
    fun sendMeetingItemEvent(meetingItem: Variant.Map) {
        // Two calls are sent in order. The type 2 control event goes first, then the selected item
        // map is passed unchanged under its own handle id.
        getViewModel().handle(697844, Variant.ofMap().apply {
            set("WatchLiveUIControlEventFields_kIntegerEventType", 2)

        })
        getViewModel().handle(464622, meetingItem)

    }

    ///暂停事件
    fun sendPauseEvent() {
        getViewModel().handle(697844, Variant.ofMap().apply {
            set("WatchLiveUIControlEventFields_kIntegerEventType", 3)
        })
    }

    ///直播停止
    override fun onLiveStop() {
        // This is a ChatManager.LiveView callback; it is forwarded as control event type 4.
        getViewModel().handle(697844, Variant.ofMap().apply {
            set("WatchLiveUIControlEventFields_kIntegerEventType", 4)
        })
    }

    ///恢复事件
    fun sendResumeEvent() {
        getViewModel().handle(697844, Variant.ofMap().apply {
            set("WatchLiveUIControlEventFields_kIntegerEventType", 5)
        })
    }

    ///直播开始
    override fun onLiveStart() {
        // This is a ChatManager.LiveView callback; it is forwarded as control event type 7.
        getViewModel().handle(697844, Variant.ofMap().apply {
            set("WatchLiveUIControlEventFields_kIntegerEventType", 7)

        })

    }

    fun setOrientation(orientation: Int) {
        // The orientation value is passed through unchanged; no conversion happens here.
        getViewModel().handle(934473, Variant.ofMap().apply {
            set("WatchLiveSetOrientationFields_kIntegerOrientation", orientation)
        })
    }

    /**
     * Sends the password as read from the dialog when its positive button is clicked.
     */
    private fun sendPasswordConfirm(password: String) {
        getViewModel().handle(844662, Variant.ofMap().apply {
            set("WatchLivePasswordDialogPositiveFields_kStringPassword", password)
        })
    }

    /**
     * Cancel carries no payload; only the handle id is sent.
     */
    private fun sendPasswordCancel() {
        getViewModel().handle(683168)
    }

    /**
     * Shows the tab page at the given zero-based position.
     */
    fun switchTab(position: Int) {
        // Only the pager is moved here; the tab listener in init handles the opposite direction.
        binding.viewPager.currentItem = position
    }

    /**
     * Declared internal rather than private, so it can be reached from outside this class within
     * the module.
     */
    internal fun sendPasswordChanged(password: String) {
        getViewModel().handle(1030787, Variant.ofMap().apply {
            set("WatchLivePasswordTextChangedFields_kStringPassword", password)
        })
    }

    /**
     * Returns early while the host is missing, is not a LivePlayerActivity or is finishing, so a
     * closing screen gets no UI updates.
     */
    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)

        val activity = getActivity() as? LivePlayerActivity
        if (activity == null || activity.isFinishing) {
            return
        }
        // describe is read only when the data map is present. States 0 to 3 show it only when it
        // is non-empty, so an empty value keeps the previous playing-state text. Any state outside
        // -1 to 4 is only logged.
        val state = value.getInt("state")
        val data = value.getMap("data")
        val describe = data?.getString("describe")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "state changed: $state", null, "unknown_file", "unknown_method", 0)

        // This cast cannot fail, because the safe cast above already returned for any other host
        // type.
        val currentActivity = getActivity() as LivePlayerActivity
        when (state) {
            -1 -> {
                this.activity?.stopLoading()
            }

            0 -> {
                if (!describe.isNullOrEmpty()) {
                    this.activity?.setPlayingState(describe)
                }
                this.activity?.showLoadingAnimation()
            }

            // States 1 and 3 share the same steps and differ only in the layout mode applied: 2
            // for state 1, 3 for state 3.
            1 -> {
                this.activity?.stopLoading()
                if (!describe.isNullOrEmpty()) {
                    this.activity?.setPlayingState(describe)
                }
                currentActivity.applyLayoutMode(2)
            }

            2 -> {
                if (!describe.isNullOrEmpty()) {
                    this.activity?.setPlayingState(describe)
                }
                this.activity?.setReadyVisibility(View.GONE)
                this.activity?.toggleControls(false)
                // A non-zero auto-rotate setting lets the sensor rotate the screen; zero locks the
                // screen to its current rotation.
                if (activity.autoRotateSetting() != 0) {
                    currentActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                } else {
                    currentActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
                }
            }

            3 -> {
                this.activity?.stopLoading()
                if (!describe.isNullOrEmpty()) {
                    this.activity?.setPlayingState(describe)
                }
                currentActivity.applyLayoutMode(3)
            }

            // reload the live stream with the meeting info carried in "data"
            4 -> {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ReLoadLive", null, "unknown_file", "unknown_method", 0)
                // State 4 with no data map stops here, after only the first log line.
                data ?: return

                val meetingId = data.getString("meeting_id")
                // type arrives as a string and is parsed with toInt(), so it must be a decimal
                // integer string such as "1".
                val type = data.getString("type").toInt()

                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ReLoadLive get Info", null, "unknown_file", "unknown_method", 0)

                // The activity is reset first, then the view model receives the same meeting id
                // and type.
                this.activity?.resetMeeting(meetingId, type)
                setMeetingInfo(meetingId, type)

            }

        }
    }

    @VMProperty(name = 492393)
    fun onMeetingSubjectTxt(data: String) {
        activity?.setSubtitle(data)
    }

    @VMProperty(name = 581515)
    fun onMeetingSummaryTxt(data: String) {
        // Stored on ChatManager rather than on this view, so it is read from there.
        ChatManager.hintText = data
    }

    @VMProperty(name = 478851)
    fun onMeetingAudienceTxt(data: String) {
        activity?.setPeopleText(data)
    }

    @VMProperty(name = 143951)
    fun onImmersive(isImmersive: Boolean) {
        activity?.setImmersive(isImmersive)
    }


    @VMProperty(name = 283937)
    fun onSegmentIndexTag(data: Variant.Map) {
        // Index 100 selects tab 0, index 101 selects tab 1, and any other index is ignored.
        val segmentIndex = data.getInt("index")
        when (segmentIndex) {
            100 -> {
                activity?.setCurrentTab(0)
            }
            101 -> {
                activity?.setCurrentTab(1)
            }
        }
    }

    @VMProperty(name = 1087345)
    fun onSegmentList(data: Variant.Map) {
        // Finds the placeholder of the entry whose index is 101. If several entries match, the
        // last one wins. An empty list or no match stores an empty string, which clears the
        // previous text. For example, [{index 100}, {index 101, placeholder "x"}] stores "x".
        val segmentList = data.get("list").asList()
        val size = segmentList.sizeDeprecated()
        var placeHolder = ""
        if (size > 0) {
            for (i in 0 until size) {
                if (segmentList.get(i).asMap()
                        .get("index").asInt() == 101
                ) {
                    placeHolder = segmentList.get(i).asMap()
                        .get("placeholder").asString()
                }
            }
        }
        ChatManager.emptyIntroduce = placeHolder
    }


    @VMProperty(name = 476355)
    fun onExitLiveActionSheet(data: Variant.Map) {
        // The exit and report sheets use the same builder logic and differ only in the data they
        // receive.
        showActionSheet(data)
    }

    @VMProperty(name = 596028)
    fun onReportLiveActionSheet(data: Variant.Map) {
        showActionSheet(data)
    }


    private fun showActionSheet(data: Variant.Map) {
        // Returns without showing anything when no builder can be created. Each button's callback
        // captures its own item map and sends it back when that button is clicked. A true
        // "destructive" flag passes 1 instead of 0 as the button's third argument.
        val builder = ActionSheetProvider.create(getActivity()) ?: return
        val items = data.get("items").asList()
        for (i in 0 until items.sizeDeprecated()) {
            val item = items.get(i).asMap().copy()
            builder.addButton(
                item.getString("title"),
                0,
                if (item.getBoolean("destructive")) 1 else 0,
                0
            ) { _, _, _ ->
                getViewModel().handle(1068949, item)
            }
        }
        // Dismisses the sheet after any button click.
        builder.setOnButtonClickListener { _, _, _ -> builder.dismissAnimated() }
        // The main title is set only when the key exists and its value is non-empty.
        if (data.has("title") && !data.getString("title").isNullOrEmpty()) {
            builder.setMainTitle(data.getString("title"))
        }
        builder.showAnimated()
    }

    @VMProperty(name = 303831)
    fun switchPasswordDialog(newValue: Variant.Map) {
        // A hidden state only dismisses the dialog and leaves its contents untouched. A visible
        // state refreshes every field and rebinds both buttons, then shows the dialog only if it
        // is not already showing. Repeated updates while it is open therefore refresh it in place.
        val visible = newValue.getBoolean("dialog_visible")
        if (!visible) {
            pwdDialog.dismiss()
            return
        }
        pwdDialog.setTitle(newValue.getString("dialog_title"))
        pwdDialog.setHint(newValue.getString("dialog_edittext_hint"))
        // The confirm callback reads pwdDialog.password at click time, not when the button is
        // bound.
        pwdDialog.positiveBtn(newValue.getString("dialog_positive_text"), false) { _, _ ->
            sendPasswordConfirm(pwdDialog.password)
        }
        pwdDialog.negativeBtn(newValue.getString("dialog_negative_text")) { _, _ ->
            sendPasswordCancel()
        }
        pwdDialog.setErrorHint(newValue.getString("dialog_err_pwd"))
        pwdDialog.setErrorHintVisibility(newValue.getBoolean("dialog_err_pwd_visible"))
        pwdDialog.negativeBtnEnable(newValue.getBoolean("dialog_negative_enable"))
        pwdDialog.positiveBtnEnable(newValue.getBoolean("dialog_positive_enable"))
        pwdDialog.setLoading(newValue.getBoolean("dialog_loading_visible"))
        pwdDialog.addTextChangedListener(PwdTextWatcher(this))
        pwdDialog.setPasswordInputFilter(newValue.getString("match_regular"))
        pwdDialog.setSupportLetter(newValue.getBoolean("en_letter_enable"))
        if (!pwdDialog.isShowing) {
            pwdDialog.show()
        }
    }
}
