/*
 * Renders a meeting card from states pushed by its view model and turns those states into activity
 * launches, a password dialog and card buttons. onStateChange dispatches on the integer state.
 * State 1 stores the meeting item and may join at once, 953199 and property 71674779 drive the
 * password dialog, 1065850 rebuilds the card, and 3 and 9 start the in-meeting activity. The flags
 * joinRequested, needAuth and passwordVerified are shared by these paths and decide whether the
 * host activity finishes when that activity starts. Buttons send integer actions back through
 * getViewModel().handle.
 */
package com.tencent.wemeet.module.joinmeeting.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.toColorOrDefault
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.joinmeeting.viewbinding.RecognitionBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.mvvm.getBaseActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingController
import com.tencent.wemeet.sdk.meeting.premeeting.join.view.JoinPwdInputDialog
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "join_meeting")
class RecognitionView: ConstraintLayout, MVVMStatefulView {
    override val viewModelMetadata = ViewModelMetadata.of(903403853)

    /**
     * Read as the meetingItem extra by both start methods, so it must be set before state 3 or 9.
     * onFinishInflate sets it to an empty map, and state 1 replaces it with data's meeting_item.
     */
    private lateinit var mCurrentMeetingItem: Variant.Map
    
    /**
     * Created by updatePwdDialog when dialog_visible is true and set back to null when it is
     * false, so this view holds at most one dialog at a time.
     */
    private var pwdDialog: JoinPwdInputDialog? = null
    
    // 加入会议状态
    private var joinRequested = false
    /**
     * Taken from the meeting item's need_auth in handleMeetingItem. When true, the start methods
     * check passwordVerified instead of joinRequested before finishing the host activity.
     */
    private var needAuth: Boolean = false
    /**
     * Set by requestJoin, from both the auto-join path and the dialog's positive button. It is
     * reset with the other flags once the host activity is finished.
     */
    private var passwordVerified = false

    /**
     * Every constructor ends here, and the binding initializer below runs after this super call
     * whichever constructor is used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)
    constructor(context: Context):this(context, null, 0)

    /**
     * Passing this as parent attaches the inflated views to this layout; buttonGroup and
     * buttonTemplate come from it.
     */
    val binding: RecognitionBinding = RecognitionBinding.inflate(LayoutInflater.from(context), this)

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, value.toString(), null, "unknown_file", "unknown_method", 0)
        // data may be null: state 953199 checks it, and handleMeetingItem and updateMeetingCard
        // return early on null.
        val data =  value.getMap("data")
        // States not listed fall into the empty else branch and are ignored.
        when(value.getInt("state")) {
            1 -> {
                handleMeetingItem(data)
            }
            3 -> {
                startInMeetingActivity()
                getBaseActivity().dismissLoading()
            }
            9 -> {
                // 加入等候室成功
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Join_kStateJoinWaitingRoomJoined", null, "unknown_file", "unknown_method", 0)
                startWaitingRoomActivity()
                getBaseActivity().dismissLoading()
            }
            11, 13 -> {
                getBaseActivity().dismissLoading()
            }
            805643 -> {
                getBaseActivity().showLoading()
            }
            953199 -> {
                getBaseActivity().dismissLoading()
                if (data != null) {
                    updatePwdDialog(data)
                }
            }
            1065850 -> {
                getBaseActivity().dismissLoading()
                updateMeetingCard(data)
            }
            else -> {}
        }
    }

    /**
     * Finishes the host activity only for a join this view started. Example: needAuth false and
     * auto-join ran, so passwordVerified is true but joinRequested is false; the condition fails
     * and the host stays open while the new activity starts.
     */
    private fun startInMeetingActivity() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "join suc ${needAuth} , ${joinRequested} , ${passwordVerified}", null, "unknown_file", "unknown_method", 0)
        if ((!needAuth && joinRequested) || (needAuth && passwordVerified)) {
            getActivity().finish()
            needAuth = false
            joinRequested = false
            passwordVerified = false
        }
        // needJoinKey is set to false, and the meeting item is attached through the Variant
        // putExtra overload brought into scope by with(Variant).
        val intent = Intent(getActivity(), AppConfig.inMeetingActivityClass).apply { putExtra(InMeetingController.needJoinKey, false) }
        getActivity().startActivity(with(Variant) { intent.putExtra("meetingItem", mCurrentMeetingItem) })
    }

    /**
     * Uses the same finish rule and flag reset as startInMeetingActivity, and also sets
     * isToWaitingRoomKey to true on the same activity class.
     */
    private fun startWaitingRoomActivity() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "join suc ${needAuth} , ${joinRequested} , ${passwordVerified}", null, "unknown_file", "unknown_method", 0)
        if ((!needAuth && joinRequested) || (needAuth && passwordVerified)) {
            getActivity().finish()
            needAuth = false
            joinRequested = false
            passwordVerified = false
        }
        val intent = Intent(getActivity(), AppConfig.inMeetingActivityClass).apply {
            putExtra(InMeetingController.needJoinKey,false)
            putExtra(InMeetingController.isToWaitingRoomKey,true)
        }
        getActivity().startActivity(with(Variant) { intent.putExtra("meetingItem", mCurrentMeetingItem) })
    }

    private fun handleMeetingItem(data: Variant.Map?) {
        if(data != null) {
            // Once data is present it must contain meeting_item; otherwise the !! throws.
            mCurrentMeetingItem = data.getMap("meeting_item")!!.copy()
            needAuth = mCurrentMeetingItem.getBoolean("need_auth")

            // 非密码错误且无需验证时，自动发起加入会议
            val isPwdErr = data.has("is_password_err") && data.getBoolean("is_password_err")
            // Example: need_auth false and is_password_err absent, so requestJoin runs at once.
            // With need_auth true, the join waits for the dialog's positive button.
            if(!isPwdErr && !mCurrentMeetingItem.getBoolean("need_auth")) {
                requestJoin()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The close icon sends action 432276 through the throttled click listener.
        binding.ivClose.setOnThrottleClickListener { getViewModel().handle(432276) }
        mCurrentMeetingItem =  Variant.CREATOR.newMap()
    }

    /**
     * Bound to view-model property 71674779. It hides loading and then updates the dialog, as
     * state 953199 does.
     */
    @VMProperty(name = 71674779)
    fun onPwdDialogUI(data: Variant.Map) {
        getBaseActivity().dismissLoading()
        updatePwdDialog(data)
    }
    
    @VMProperty(name = 298912095)
    fun onPwdFill(pwd: Variant) {
        // If no dialog exists yet, the pushed password is dropped.
        pwdDialog?.password = pwd.asString()
    }

    private fun updatePwdDialog(data:Variant.Map) {
        // A hidden state discards the dialog, so the next visible state builds a new one with a
        // new PasswordWatcher.
        if (!data.getBoolean("dialog_visible")) {
            pwdDialog?.dismiss()
            pwdDialog = null
        } else {
            if (pwdDialog == null) {
                pwdDialog = JoinPwdInputDialog(context).apply {
                    // The watcher is added only when the dialog is created, not on each rebind.
                    addTextChangedListener(PasswordWatcher(this@RecognitionView))
                }
            }
            bindPwdDialog(data)
        }
    }

    /**
     * Every field is read from the state map, so each update rewrites the title, the hints, both
     * button handlers and the enable and loading states.
     */
    private fun bindPwdDialog(data:Variant.Map) {
        pwdDialog?.apply {
            setTitle(data.getString("dialog_title"))
            setHint(data.getString("dialog_edittext_hint"))
            // The positive button reuses requestJoin, which sets passwordVerified and sends
            // 712139.
            positiveBtn(data.getString("dialog_positive_text"), false) { _, _ ->
                requestJoin()
            }
            // The negative button sends 1093656 to the view model.
            negativeBtn(data.getString("dialog_negative_text")) { _, _ ->
                getViewModel().handle(1093656)
            }
            setErrorHint(data.getString("dialog_err_pwd"))
            setErrorHintVisibility(data.getBoolean("dialog_err_pwd_visible"))
            negativeBtnEnable(data.getBoolean("dialog_negative_enable"))
            positiveBtnEnable(data.getBoolean("dialog_positive_enable"))
            setLoading(data.getBoolean("dialog_loading_visible"))
            setPasswordInputFilter(data.getString("match_regular"))
            setSupportLetter(data.getBoolean("en_letter_enable"))
            // show() runs only when the dialog is not already showing, so repeated states refresh
            // an open dialog; focus is requested on every update.
            if (pwdDialog?.isShowing == false)
                show()
            passwordRequestFocus()
        }
    }

    private fun requestJoin() {
        // The flag is set before the join action is sent, so it is in place when state 3 or 9
        // arrives.
        passwordVerified = true
        getViewModel().handle(712139)
    }

    private fun updateMeetingCard(data: Variant.Map?) {
        if(data == null) return
        binding.joinHint.text = data.getString("MeetingCardMeetingCardStateFields_kStringBasicInfoTopTips")
        binding.meetingTitle.text = data.getString("MeetingCardMeetingCardStateFields_kStringBasicInfoSubject")
        binding.meetingCode.text = data.getString("MeetingCardMeetingCardStateFields_kStringBasicInfoMeetingCode")
        val recurrentText = data.getString("MeetingCardMeetingCardStateFields_kStringBasicInfoRecurringSummary")
        binding.meetingType.text = recurrentText
        binding.meetingType.setVisible(recurrentText.isNotEmpty())


        // 时间信息显示隐藏
        val isCountDown = data.getBoolean("MeetingCardMeetingCardStateFields_kBooleanTimeVisible")
        binding.meetingTimeInfoContainer.setVisible(isCountDown)
        val meetInfoState = data.getString("MeetingCardMeetingCardStateFields_kStringBasicInfoMeetingState")
        // pmiMeetState can show only while the time container is hidden and the state text is
        // non-empty. Example: time visible false with non-empty text shows pmiMeetState and
        // ellipsizes the title in the middle.
        binding.pmiMeetState.setVisible(!isCountDown && meetInfoState.isNotEmpty())
        binding.meetingTitle.ellipsize = if(!isCountDown) TextUtils.TruncateAt.MIDDLE else TextUtils.TruncateAt.END
        binding.pmiMeetState.text = meetInfoState
        binding.tvMeetingState.text = data.getString("MeetingCardMeetingCardStateFields_kStringBasicInfoMeetingState")
        // Colors arrive as strings and are converted with toColorOrDefault.
        binding.tvMeetingState.setTextColor(data.getString("MeetingCardMeetingCardStateFields_kStringBasicInfoMeetingStateColor").toColorOrDefault())

        binding.tvMeetingDetailMinutes.text = data.getString("MeetingCardMeetingCardStateFields_kStringTimeDuration")
        binding.tvTimeZone.text = data.getString("MeetingCardMeetingCardStateFields_kStringTimeTimezone")

        binding.tvMeetingDetailTimeStart.text = data.getString("MeetingCardMeetingCardStateFields_kStringTimeStartTime")
        binding.tvMeetingDetailTimeStart.setTextColor(data.getString("MeetingCardMeetingCardStateFields_kStringTimeStartTimeColor").toColorOrDefault())

        binding.tvMeetingDetailTimeEnd.text = data.getString("MeetingCardMeetingCardStateFields_kStringTimeEndTime")
        binding.tvMeetingDetailTimeEnd.setTextColor(data.getString("MeetingCardMeetingCardStateFields_kStringTimeEndTimeColor").toColorOrDefault())

        binding.tvMeetingDetailTimeStartDate.text = data.getString("MeetingCardMeetingCardStateFields_kStringTimeStartDate")
        binding.tvMeetingDetailTimeStartDate.setTextColor(data.getString("MeetingCardMeetingCardStateFields_kStringTimeStartDateColor").toColorOrDefault())

        binding.tvMeetingDetailTimeEndDate.text = data.getString("MeetingCardMeetingCardStateFields_kStringTimeEndDate")
        binding.tvMeetingDetailTimeEndDate.setTextColor(data.getString("MeetingCardMeetingCardStateFields_kStringTimeEndDateColor").toColorOrDefault())

        // 按钮同步
        val buttonList = data.get("buttons").asList()
        // Every card update adds a new button for each entry; buttons from an earlier update are
        // removed first, and the template stays.
        for (i in binding.buttonGroup.childCount - 1 downTo 0) {
            // The identity check keeps only the template view, and walking from the end keeps the
            // remaining indices valid while views are removed.
            if (binding.buttonGroup.getChildAt(i) !== binding.buttonTemplate) {
                binding.buttonGroup.removeViewAt(i)
            }
        }
        for (item in buttonList) {
            val buttonItem = item.asMap().copy()
            val button = Button(context)
            button.text = buttonItem.getString("MeetingCardMeetingCardStateFields_kStringButtonTitle")
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.wm_textSize16dp))
            button.setTextColor(buttonItem.getString("MeetingCardMeetingCardStateFields_kStringButtonTitleColor").toColorOrDefault())
            // The background follows the has-background flag, but a non-empty border color below
            // replaces it with the white drawable whatever the flag says.
            button.background = if(buttonItem.getBoolean("MeetingCardMeetingCardStateFields_kBooleanButtonHasBackgroud")) resources.getDrawable(R.drawable.wm_bg_meeting_card_blue, null) else null
            button.isEnabled = buttonItem.getBoolean("MeetingCardMeetingCardStateFields_kBooleanButtonEnable")

            val color = buttonItem.getString("MeetingCardMeetingCardStateFields_kStringButtonBorderColor")
            if(color.isNotEmpty()) {
                button.background = resources.getDrawable(R.drawable.wm_bg_meeting_card_white, null)
            }
            button.setOnThrottleClickListener {
                // The action is read at click time from this button's own buttonItem.
                val buttonLogic = buttonItem.getInt("MeetingCardMeetingCardStateFields_kIntegerButtonAction")
                // Only action 838066 sets joinRequested to true, and any other card button resets
                // it to false, so only that button lets the start methods finish the host activity
                // when needAuth is false.
                joinRequested = 838066 == buttonLogic
                getViewModel().handle(buttonLogic)
            }
            addMeetingCardButton(button)
        }
    }

    /**
     * 添加button
     */
    private fun addMeetingCardButton(button: Button) {
        // The params are copied from the template, so added buttons share its size settings.
        val params = ViewGroup.MarginLayoutParams(binding.buttonTemplate.layoutParams)

        // childCount includes the template. With only the template present, the new button is the
        // first and takes the template's own params; each later button gets the copy with the
        // wm_textSize12dp dimension as its top margin.
        if (binding.buttonGroup.childCount <= 1) {
            params.topMargin = 0
            binding.buttonGroup.addView(button, binding.buttonTemplate.layoutParams)
        } else {
            params.topMargin = resources.getDimension(R.dimen.wm_textSize12dp).toInt()
            binding.buttonGroup.addView(button, params)
        }
    }

}
