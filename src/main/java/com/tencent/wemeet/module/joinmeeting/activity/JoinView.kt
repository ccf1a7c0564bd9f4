/*
 * Builds the join-meeting screen as a ConstraintLayout bound to a StatefulViewModel: methods
 * marked VMProperty take values the view model pushes and update the inflated binding, while
 * listeners send user actions back through viewModel.handle with numeric ids. Setup runs in two
 * stages: onFinishInflate reads join_from and wires the widgets, and nickname setup waits for
 * onViewModelAttached. Joining goes through onStateChange: state 1 with a meeting item calls
 * joinWithMeetingItem unless a password is needed, in which case the dialog driven by
 * onPwdDialogUI collects it, and states 3 and 9 hand off to the in-meeting activity. The
 * meeting-code field, the history dropdown, the sentinel clear item and the dismissal timestamp
 * read by dispatchTouchEvent all share state in this class.
 */
package com.tencent.wemeet.module.joinmeeting.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.getColorCompat
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.joinmeeting.R
import com.tencent.wemeet.module.joinmeeting.viewbinding.JoinMeetingBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingView2
import com.tencent.wemeet.sdk.meeting.premeeting.join.view.JoinMeetingAiSettingsView
import com.tencent.wemeet.sdk.meeting.premeeting.join.view.JoinPwdInputDialog
import com.tencent.wemeet.sdk.uikit.headerveiw.WmWhiteHeaderView
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.view.EditTextLimiter2
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.sdk.security.DeviceInfo

@WemeetModule(name = "join_meeting")
class JoinView : ConstraintLayout, View.OnClickListener, MVVMView<StatefulViewModel> {

    /**
     * Inflated with this view as parent while the object is built, so every binding reference is
     * usable from the constructor onward.
     */
    internal val binding = JoinMeetingBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    /**
     * Created once in the constructor and reused for every password prompt; onPwdDialogUI
     * reconfigures its texts and buttons each time rather than building a new dialog.
     */
    private val pwdInputDialog: JoinPwdInputDialog
    /**
     * Compared with the "result" of a state-4 payload in onStateChange; a match clears the stored
     * password so a wrong one is not sent again.
     */
    private val passwordErrorCode = 13402
    /**
     * Replaced by a copy of "meeting_item" in handleMeetingItem; read by isJoinReady,
     * joinWithMeetingItem and both navigation methods.
     */
    private lateinit var mCurrentMeetingItem: Variant.Map
    /**
     * Set only by handleMeetingItem; the IME Done action joins only while this is true.
     */
    private var hasMeetingItem = false

    /** 加入会议入口*/
    private var joinFrom = 4

    /** 状态 */
    private var state = 0

    /** 当前输入的入会密码 */
    private var password = ""
    /**
     * Wall-clock time of the last history-popup dismissal, consumed and reset by
     * dispatchTouchEvent.
     */
    private var lastTouchTime: Long = 0
    /**
     * Sentinel row appended to the end of every history list; the adapter and the item-click
     * listener recognise it by identity (===), not by its contents.
     */
    internal lateinit var mEditHistoryItemClear: MeetingCodeHistoryItem

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        // Built with this.context because the dialog needs the host context, which is available
        // once super has run.
        pwdInputDialog = JoinPwdInputDialog(this.context)
    }

    /**
     * Runs after the XML children are inflated, so initView can touch the whole binding here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val args = activity.intent?.extras?.toVariant()
        // Keeps the default of 4 when the intent has no extras or no "join_from" key.
        args?.let { joinFrom = if (args.has("join_from")) args.getInt("join_from") else joinFrom }
        initView()
    }

    @VMProperty(name = 1149992794)
    fun handleBusinessCardInfo(value: Variant.Map) {
        LogTag.DEFAULT.log("[business_card]: info =$value")
        // The card row is shown or hidden from "item_show", and its title and content texts are
        // updated on each push whether or not the row is visible.
        binding.meetingBusinessCard.setVisible(value.getBoolean("item_show"))
        binding.meetingJoinBusinessCardTitle.text = value.getString("item_title")
        binding.meetingJoinBusinessCardValue.text = value.getString("item_content")
    }

    fun initView() {
        // Gives isJoinReady and joinWithMeetingItem a map to read before any state has delivered a
        // real meeting item.
        mCurrentMeetingItem = Variant.newMap() // 空字典，避免未初始化
        binding.joinMeetingAiSetting.mViewType = JoinMeetingAiSettingsView.Companion.ViewType.JOIN_MEETING

        binding.headerView.apply {
            applyMode(WmWhiteHeaderView.Companion.HeaderViewMode.TEXT_TEXT)
            setTextResource(R.string.wm_cancel) { activity.finish() }
            setTitleResource(R.string.wm_join_meeting_title)
        }

        binding.meetingNameInput.setContentHintRes(R.string.wm_join_meeting_input_name_input_hint)

        binding.meetingCamera.apply {
            setOnClickListener { toggleChecked() }
            // A camera change sends two messages: the shared toggle message with type 2, then a
            // plain boolean with the new state.
            setOnCheckedChangeListener { _, isOn ->
                viewModel.handle(
                    918302180,
                    Variant.ofMap(
                        "type" to 2,
                        "is_enable" to isOn
                    )
                )

                viewModel.handle(
                    491057389,
                    Variant.ofBoolean(isOn)
                )
            }
        }

        binding.meetingMic.apply {
            setOnClickListener { toggleChecked() }
            // Same toggle message as the camera, with type 0 for the mic and the new checked state
            // as is_enable.
            setOnCheckedChangeListener { _, beCheckedBefore ->
                viewModel.handle(
                    918302180,
                    Variant.ofMap(
                        "type" to 0,
                        "is_enable" to beCheckedBefore
                    )
                )
            }
        }

        binding.meetingSpeaker.apply {
            setOnClickListener { toggleChecked() }
            // Speaker toggles use type 1 in the same message.
            setOnCheckedChangeListener { _, beCheckedBefore ->
                viewModel.handle(
                    918302180,
                    Variant.ofMap(
                        "type" to 1,
                        "is_enable" to beCheckedBefore
                    )
                )
            }
        }

        binding.meetingJoinBtn.setText(context.getString(R.string.wm_join_meeting_title))
        // The button is disabled and shows progress before the request, so a second tap cannot
        // send it twice; it is re-enabled by onPwdDialogUI's btn_active branch, the password
        // dialog's negative button, or states 6, 11 and 14.
        binding.meetingJoinBtn.setOnClickListener {
            binding.meetingJoinBtn.setProgressEnable(true)
            binding.meetingJoinBtn.isEnabled = false
            // The meeting code has all spaces removed, so a formatted "123 456 789" is sent as
            // "123456789"; the password is whatever the dialog stored last, empty at first.
            viewModel.handle(
                501091817,
                Variant.ofMap(
                    "meeting_code" to binding.etMeetingCode.text.toString()
                        .replace(" ",""),
                    "password" to password,
                    "nickname" to binding.meetingNameInput.content.toString(),
                    "camera_on" to binding.meetingCamera.isChecked(),
                    "mic_on" to binding.meetingMic.isChecked(),
                    "speaker_on" to binding.meetingSpeaker.isChecked(),
                    "not_connect_local_audio_device" to true,
                    "join_from" to joinFrom
                )
            )
        }
        initMeetingCodeInput()
        bindClickListeners()

        // At start hasInput is true, so the join button is enabled only if the meeting-code field
        // already holds a valid code.
        updateActionButtons(true)

        bindPasswordEditorAction()

        // The listener gets this view, so typing in the dialog can reach back into this class.
        pwdInputDialog.addTextChangedListener(
            PasswordInputListener(this)
        )

        // Throttled so rapid taps on the business card send only one message.
        binding.meetingBusinessCard.setOnThrottleClickListener({
            viewModel.handle(66919452)
        })
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Only the nickname depends on the view model, so only it waits for attachment; everything
        // else was wired in initView.
        initAfterAttach()
    }

    // vm绑定之前无法使用
    private fun initAfterAttach() {
        initNicknameInput()
    }

    @VMProperty(name = 113918026)
    fun onMeetingCodeLengthChanged(newValue: Variant.Map) {
        // Stored in the companion object, so the last value pushed is shared by every JoinView
        // instance.
        meetingCodeMaxLength = newValue.getInt("meeting_code_length_max")
        binding.etMeetingCode.setMaxNumber(meetingCodeMaxLength)
    }

    @VMProperty(name = 153528335)
    fun needBindWechat(data: Boolean) {
        if (data) {
            binding.bindWeChatView.bindWeChat()
        }
    }

    @VMProperty(name = 770146342)
    fun handleHistoryMeetingButtonHidden(newValue: Boolean) {
        // true hides the history button with GONE, so it also gives up its layout space.
        binding.ibHistoryRecordMore.visibility = if (newValue) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.etMeetingCode.requestFocus()

    }

    @VMProperty(name = 71674779)
    fun onPwdDialogUI(data: Variant.Map) {
        // btn_active short-circuits: it only restores the join button and leaves the dialog as it
        // is.
        val isBtnActive = data.getBoolean("btn_active")
        if (isBtnActive) {
            binding.meetingJoinBtn.setProgressEnable(false)
            binding.meetingJoinBtn.isEnabled = true
            return
        }

        // With dialog_visible false the dialog is dismissed and none of its fields are updated.
        if (!data.getBoolean("dialog_visible")) {
            pwdInputDialog.dismiss()
            return
        }

        pwdInputDialog.setTitle(data.getString("dialog_title"))
        pwdInputDialog.setHint(data.getString("dialog_edittext_hint"))

        // The positive handler copies the typed password into the field first, because
        // joinWithMeetingItem reads the field, not the dialog.
        pwdInputDialog.positiveBtn(
            data.getString("dialog_positive_text"),
            false
        ) { _, _ ->
            password = pwdInputDialog.password
            joinWithMeetingItem()
        }
        // Cancelling restores the join button that the join tap disabled, then tells the view
        // model.
        pwdInputDialog.negativeBtn(
            data.getString("dialog_negative_text")
        ) { _, _ ->

            binding.meetingJoinBtn.setProgressEnable(false)
            binding.meetingJoinBtn.isEnabled = true
            viewModel.handle(832137718)
        }

        pwdInputDialog.setErrorHint(data.getString("dialog_err_pwd"))
        pwdInputDialog.setErrorHintVisibility(data.getBoolean("dialog_err_pwd_visible"))
        pwdInputDialog.negativeBtnEnable(data.getBoolean("dialog_negative_enable"))
        pwdInputDialog.positiveBtnEnable(data.getBoolean("dialog_positive_enable"))

        pwdInputDialog.setLoading(data.getBoolean("dialog_loading_visible"))
        // The dialog is re-pushed on every change (loading, error text), so show is called only
        // once while it stays open.
        if (!pwdInputDialog.isShowing) {
            pwdInputDialog.show()
        }

        pwdInputDialog.passwordRequestFocus()
    }

    @VMProperty(name = 157000347)
    fun onMeetingPasswordLetterEnable(data: Variant.Map) {
        // The regex and the letter switch both come from one push, so the two input rules stay in
        // step.
        pwdInputDialog.setPasswordInputFilter(data.getString("match_regular"))
        pwdInputDialog.setSupportLetter(data.getBoolean("en_letter_enable"))
    }

    @VMProperty(name = 234203798)
    fun handleHistoryMeetingClearText(newValue: String) {
        // Int.MAX_VALUE as index, an empty code and the pushed text in the subject slot; this must
        // arrive before handleHistoryMeetingList, which reads the lateinit field.
        mEditHistoryItemClear = MeetingCodeHistoryItem(
            Int.MAX_VALUE, "", newValue
        )
    }

    private var historyItemClicked: Boolean = false
    @VMProperty(name = 556833100)
    fun handleHistoryMeetingList(newValue: Variant.List) {
        // Each entry maps "index", "meeting_code" and "subject" to the constructor's three
        // arguments in that order.
        val list = newValue.map { data ->
            MeetingCodeHistoryItem(
                data.getInt("index"),
                data.getString("meeting_code"),
                data.getString("subject")
            )
        }.toMutableList()
        // The clear row always comes last, so a list of three history codes gives an adapter of
        // four rows.
        list.add(mEditHistoryItemClear)
        binding.etMeetingCode.setAdapter(
            MeetingCodeHistoryAdapter(
                activity,
                R.layout.wm_item_history_meeting,
                list.toTypedArray()
            )
        )
        return
    }

    private var shouldSelectMeetingCode = true

    @VMProperty(name = 903558870)
    fun handleSelectMeetingCode(newValue:String) {
        // Spaces are stripped the same way as when joining, so the field never holds a spaced code
        // from this path.
        binding.etMeetingCode.setText(newValue.replace(" ",""))
    }

    @VMProperty(name = 103973882)
    fun handleShouldMeetingCodeSelected(newValue: Boolean) {
        LogTag.DEFAULT.debug(newValue.toString())
        // The pushed value is only logged; the flag is set to false whatever it is.
        shouldSelectMeetingCode = false
        binding.etMeetingCode.requestFocus()
    }

    @VMProperty(name = 212100665)
    fun handleCameraOnDefault(newValue: Boolean) {
        binding.meetingCamera.setChecked(newValue)
        // The AI settings view gets the same default, so it knows whether the camera starts on.
        binding.joinMeetingAiSetting.mIsDefaultCameraOpen = newValue
    }

    @VMProperty(name = 117562231)
    fun handleCameraOnTitle(newValue: String) {
        binding.meetingCamera.withTitle(newValue)
    }

    @VMProperty(name = 326071594)
    fun handleMicOnDefault(newValue: Boolean) {
        binding.meetingMic.setChecked(newValue)
    }

    @VMProperty(name = 724247263)
    fun handleMicOnTitle(newValue: String) {
        binding.meetingMic.withTitle(newValue)
    }

    @VMProperty(name = 854711447)
    fun handleSpeakerOnDefault(newValue: Boolean) {
        binding.meetingSpeaker.setChecked(newValue)
    }

    @VMProperty(name = 377819495)
    fun handleSpeakerOnTitle(newValue: String) {
        binding.meetingSpeaker.withTitle(newValue)
    }

    @VMProperty(name = 127268319)
    fun handleClipBoardContentResult(map: Variant.Map) {
        LogTag.DEFAULT.log("data:$map")
        // Nothing changes unless recognition succeeded and the list holds at least one entry; only
        // the first entry is used, with spaces removed.
        if (!map.getBoolean("recognition_success")) {
            return
        }
        if (map.has("recognition_list")) {
            if (map.get("recognition_list").asList().isNotEmpty()) {
                LogTag.DEFAULT.log("handleClipBoardContentResult：setText")
                binding.etMeetingCode.setTextWithPasteRecognition(
                    map.get("recognition_list").asList().get(0)
                        .asString().replace(" ","")
                )
            }
        }
    }


    // 历史列表 *************************************************************************************
    inner class MeetingCodeHistoryAdapter(
        context: Context,
        private val layoutRes: Int,
        internal val objects: Array<MeetingCodeHistoryItem>
    ) : ArrayAdapter<MeetingCodeHistoryItem>(context, layoutRes, objects) {
        /**
         * Built once per adapter from the adapter's context, not the view's.
         */
        private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses convertView when the list hands one back, and inflates only when it is null.
            val view = convertView ?: layoutInflater.inflate(layoutRes, parent, false)
            val codeView = view.findViewById<TextView>(R.id.tvMeetingCode)
            val subjectView = view.findViewById<TextView>(R.id.tvMeetingSubject)
            // Non-null asserted because positions come from the adapter's own range.
            val item = getItem(position)!!
            codeView.text = item.meetingCode
            subjectView.text = item.meetingSubject
            subjectView.setTextColor(
                context.getColorCompat(
                    if (item === mEditHistoryItemClear) R.color.wm_main_theme_blue else android.R.color.black
                )
            )
            return view
        }

        override fun getFilter(): Filter {
            // A new filter is made on each call, with both the adapter and this view passed in.
            return MeetingCodeFilter(this, this@JoinView)
        }
    }


    // 设置状态
    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        val sdkState = value.getInt("state")
        // Stored before the when, so the check after it compares sdkState with itself and runs for
        // every branch that does not return.
        state = sdkState
        LogTag.DEFAULT.debug(sdkState.toString())
        when (sdkState) {
            // The activity is cast to JoinActivity, so this state assumes that host.
            3 -> {
                navigateToInMeeting()
                (activity as JoinActivity).onJoinFinished()
            }
            // These states re-enable the join button for a valid code and stop the progress, then
            // return before the common update below.
            6, 11, 14 -> {
                updateActionButtons(true)
                binding.meetingJoinBtn.setProgressEnable(false)
                return
            }
            9 -> {
                LogTag.DEFAULT.log("Join_kStateJoinWaitingRoomJoined")
                navigateToWaitingRoom()
                (activity as JoinActivity).onJoinFinished()
            }
            4 -> {
                // The password is cleared only when "data" exists and its "result" equals
                // passwordErrorCode; other errors keep it.
                val data = value.getMap("data")
                val errorCode = data?.getInt("result")
                // 密码错误时清空密码
                if (errorCode == passwordErrorCode) {
                password = ""
                }
            }
            8 -> {
                // Finishes without navigating anywhere.
                activity.finish()
            }
            else -> {
                val data = value.getMap("data")
                if (data != null) {
                    // Only state 1 counts as carrying a meeting item; other unlisted states with
                    // data still call handleMeetingItem with false, which then just clears the
                    // hasMeetingItem field.
                    val hasMeetingItem = sdkState == 1
                    handleMeetingItem(hasMeetingItem, data)
                }
            }
        }

        if (sdkState == state) {
            // After states 3, 4, 8, 9 and the unlisted ones, hasInput is false, so the join button
            // is disabled whatever the code field holds.
            updateActionButtons(false)
            // Progress stays on except in states 4, 10 and 2; for example state 4 stops it while
            // state 1 leaves it running.
            binding.meetingJoinBtn.setProgressEnable(!(
                    4 == sdkState ||
                            10 == sdkState ||
                            2 == sdkState
                    ))
        }
    }

    /**
     * 处理MeetingItem，
     */
    private fun handleMeetingItem(hasMeetingItem: Boolean, data: Variant.Map) {
        this.hasMeetingItem = hasMeetingItem
        if (this.hasMeetingItem) {
            // Copied so that later changes to the state payload do not change the stored item; a
            // missing item becomes an empty map.
            val item = data.getMap("meeting_item")?.copy() ?: Variant.newMap()
            this.mCurrentMeetingItem = item
            when {
                // A password error or need_auth does nothing here; joining is then left to the
                // dialog's positive button or the nickname IME Done action.
                data.has("is_password_err") && data.getBoolean("is_password_err") -> {
                }
                mCurrentMeetingItem.getBoolean("need_auth") -> {
                }
                else -> joinWithMeetingItem()
            }
        }
    }

    /**
     * 设置主/白天黑夜
     */
    fun setBottomBarStyle(isMainStyle: Boolean) {
        // The main style uses 16dp of bottom padding on white, the other style 34dp on a
        // transparent background.
        if (isMainStyle) {
            binding.meetingJoinLL.apply {
                setPadding(0, 0, 0, DisplayUtil.dpToPx(16F).toInt())
            }
            binding.meetingJoinLL.setBackgroundColor(Color.WHITE)
        } else {
            binding.meetingJoinLL.apply {
                setPadding(0, 0, 0, DisplayUtil.dpToPx(34F).toInt())
            }
            binding.meetingJoinLL.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    // 清除操作
    private fun bindClickListeners() {
        // Both buttons go to this view's onClick, which tells them apart by id.
        binding.ibHistoryRecordMore.setOnClickListener(this)
        binding.ibClearMeetingCode.setOnClickListener(this)
        binding.headerView.setLeftClickListener {
            viewModel.handle(1180858997)
        }
    }

    // 输入昵称***************************************************************************************
    private fun initNicknameInput() {
        val data = Variant.newMap()
        // The empty map is passed to handle and then "custom_nickname" is read back from it, so
        // the code relies on handle filling the map during the call.
        viewModel.handle(971969535, data)

        val nickName = data.getString("custom_nickname")
        LogTag.DEFAULT.debug("secondShowNickname$nickName")

        binding.meetingNameInput.apply {
            setContentText(nickName)
            // The watcher is added after setContentText, so setting the stored nickname does not
            // trigger it.
            addContentTextWatcher(MeetingCodeTextWatcher(joinView = this@JoinView))
            setSelection()
        }

        LogTag.DEFAULT.log(Build.BRAND + ", " + DeviceInfo.model)

        // The length limit comes from an integer resource and is applied to the inner EditText of
        // the name input.
        EditTextLimiter2.applyInputLimit(
            binding.meetingNameInput.getContentEditText(),
            binding.meetingNameInput.resources.getInteger(R.integer.wm_meeting_nickname_max_length)
        )
    }

    // 输入会议号**************************************************************************************
    private fun initMeetingCodeInput() {
        // Focus is asked for at setup; handleHistoryMeetingButtonHidden and
        // handleShouldMeetingCodeSelected ask again later.
        binding.etMeetingCode.requestFocus()
        binding.etMeetingCode.setInputListener(
            MeetingCodeCompleteListener(joinView = this@JoinView)
        )
        // When the field is empty the clear button is left as it is; otherwise it is visible only
        // while the field has focus.
        binding.etMeetingCode.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (binding.etMeetingCode.text.length > 0) {
                binding.ibClearMeetingCode.visibility =
                    if (hasFocus) View.VISIBLE else View.GONE
            }
        }

        binding.etMeetingCode.setOnItemClickListener { _, _, position, _ ->

            if (binding.etMeetingCode.adapter.getItem(position) === mEditHistoryItemClear) {
                // Picking the clear row removes the adapter, so the dropdown has nothing to show
                // until a new list is pushed.
                binding.etMeetingCode.setAdapter(null as MeetingCodeHistoryAdapter?)
                viewModel.handle(1152008669)
            } else {
                val item = binding.etMeetingCode.adapter.getItem(position) as MeetingCodeHistoryItem
                viewModel.handle(
                    1113304881,
                    Variant.ofMap(
                        "index" to item.index,
                        "meeting_code" to item.meetingCode,
                        "subject" to item.meetingSubject
                    )
                )

                // Tells the dismiss listener that this dismissal came from a selection, so it
                // skips its own message.
                historyItemClicked = true

            }
        }

        // 若点击了historyItem后，触发点击了EditText，需要恢复这个标志值
        binding.etMeetingCode.setOnDismissListener {
            // Recorded before any other work so dispatchTouchEvent can swallow the tap that closed
            // the popup.
            lastTouchTime = System.currentTimeMillis()
            if (!historyItemClicked) {
                // Dismissal can happen before the view model is attached, and viewModel is used
                // only after this check.
                if (isViewModelAttached()) {
                    viewModel.handle(570413272)
                }
            }
            // Reset on every dismissal so the next one is judged on its own.
            historyItemClicked = false
        }

        // 剪切板判定会议号
        binding.etMeetingCode.setOnCutCopyPasteListener(
            MeetingCodeChangeListener(joinView = this@JoinView)
        )
    }

    internal fun updateActionButtons(hasInput: Boolean, hasFocus: Boolean = false) {
        // The clear button is hidden when hasFocus is passed as true or the text is empty; the
        // join button needs both a valid code and hasInput.
        binding.ibClearMeetingCode.visibility =
            if (hasFocus || binding.etMeetingCode.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.meetingJoinBtn.isEnabled = binding.etMeetingCode.isValid() && hasInput
    }

    // 加入会议***************************************************************************************
    private val isJoinReady: Boolean get() {
        // No password is needed unless the current item has need_auth; for the empty starting map
        // this returns true.
        if (!mCurrentMeetingItem.getBoolean("need_auth")) return true
        return password.isNotEmpty()
    }

    private fun bindPasswordEditorAction() {
        // Returning false lets the editor continue its default Done handling after the join
        // attempt.
        binding.meetingNameInput.getContentEditText().setOnEditorActionListener { _, keyAction, _ ->
            if (keyAction == EditorInfo.IME_ACTION_DONE) {
                if (isJoinReady && hasMeetingItem) {
                    joinWithMeetingItem()
                }
            }
            false
        }
    }

    private fun joinWithMeetingItem() {
        // Unlike the join button's message, this one carries the item's meeting_id and no
        // join_from.
        viewModel.handle(
            1125091720,
            Variant.ofMap(
                "meeting_id" to mCurrentMeetingItem.getInteger("meeting_id"),
                "meeting_code" to binding.etMeetingCode.text.toString().replace(" ",""),
                "password" to password,
                "nickname" to binding.meetingNameInput.content.toString(),
                "camera_on" to binding.meetingCamera.isChecked(),
                "mic_on" to binding.meetingMic.isChecked(),
                "speaker_on" to binding.meetingSpeaker.isChecked(),
                "not_connect_local_audio_device" to true
            )
        )
    }

    // 进入会中 去app层业务
    private fun navigateToInMeeting() {
        LogTag.DEFAULT.debug("")

        // The keyboard is hidden while this view is still attached, before the activity is
        // finished.
        if (KeyboardHelper.isKeyboardShown(activity)) {
            KeyboardHelper.hideKeyboard(this)
        }

        // finish comes before startActivity; the activity reference can still start the new screen
        // while it is finishing.
        activity.finish()

        activity.startActivity(
            with(Variant) {
                Intent(activity, AppConfig.inMeetingActivityClass)
                    .putExtra(InMeetingView2.needJoinKey, false)
                    .putExtra("meetingItem", mCurrentMeetingItem)
            }
                .putExtra("nickname", binding.meetingNameInput.content.toString())
        )
    }

    /**
     * Same hand-off as navigateToInMeeting plus the waiting-room flag, without hiding the
     * keyboard.
     */
    private fun navigateToWaitingRoom() {
        LogTag.DEFAULT.debug("")
        activity.finish()
        activity.startActivity(
            with(Variant) {
                Intent(activity, AppConfig.inMeetingActivityClass)
                    .putExtra(InMeetingView2.needJoinKey, false)
                    .putExtra(InMeetingView2.isToWaitingRoomKey, true)
                    .putExtra("meetingItem", mCurrentMeetingItem)
            }
                .putExtra("nickname", binding.meetingNameInput.content.toString())
        )
    }

    /**
     * Fixed id this MVVMView reports as its view-model type.
     */
    override val viewModelType: Int
        get() {
            return 14337155
        }

    override fun onClick(v: View) {
        if (v.id == R.id.ibHistoryRecordMore) {
            // A second tap while the popup is open closes it instead of reopening it.
            if (binding.etMeetingCode.isPopupShowing) {
                binding.etMeetingCode.dismissDropDown()
            } else {
                viewModel.handle(935086339)
                //动态显示适合高度
                val attribute = context.obtainStyledAttributes(intArrayOf(android.R.attr.listPreferredItemHeightSmall))
                // Row height comes from the theme's listPreferredItemHeightSmall, with 48dp when
                // the theme does not set it.
                val textHeight = attribute.getDimension(0, DensityUtil.dpToPx(48F).toFloat())
                attribute.recycle()
                // The count includes the clear row; it is capped at 5.5 so a half row hints at
                // scrolling: 10 entries at 48dp rows give 5.5 × 48 = 264dp of height, 2 entries
                // give 96dp, and 0 entries (no adapter) show nothing.
                var itemRow = binding.etMeetingCode.adapter?.count?.toFloat() ?: 0F
                if (itemRow > 5.5) {
                    itemRow = 5.5F
                }
                if (itemRow > 0F) {
                    binding.etMeetingCode.dropDownHeight = (itemRow * textHeight).toInt()
                    binding.etMeetingCode.showDropDown()
                }
            }
        } else if (v.id == R.id.ibClearMeetingCode) {
            viewModel.handle(733135845)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The timestamp is read and zeroed at once, so only the first event after a dismissal is
        // checked; with a dismissal at 1000ms, an event at 1300ms is swallowed and an event at
        // 1310ms is dispatched.
        val last = lastTouchTime
        lastTouchTime = 0
        if (System.currentTimeMillis() < last + HistoryMeetingPopupDelayMillis) {
            return true
        } else {
            return super.dispatchTouchEvent(ev)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Any touch that reaches this layout itself hides the keyboard before normal handling.
        KeyboardHelper.hideKeyboard(this)
        return super.onTouchEvent(event)
    }

    companion object {
        /**
         * Window after a popup dismissal during which dispatchTouchEvent swallows the next touch.
         */
        private const val HistoryMeetingPopupDelayMillis = 500
        /**
         * Companion member, so one value is shared by all instances; onMeetingCodeLengthChanged
         * overwrites it.
         */
        private var meetingCodeMaxLength = 12
    }

}
