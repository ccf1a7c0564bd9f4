/*
 * Lets the user enter a rooms code, sends it with an optional password to a stateful view model,
 * and redraws itself from the maps the view model pushes back. A join starts from the join button,
 * from the keyboard's Done or Enter key, from the password dialog's positive button, or from a
 * "rooms_code" extra in the launching intent; each path goes through submitJoin. The view model's
 * property callbacks then set the loading state, the screen texts and the password dialog, and
 * when the join completes they replace this activity with the in-meeting activity. roomsPassword
 * is shared by the dialog's text watcher, its positive button and submitJoin, and it is cleared
 * whenever the view model hides the dialog.
 */
package com.tencent.wemeet.module.screenshare.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.module.screenshare.databinding.RoomsMeetingSettingBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.widget.CastCodeEditText
import com.tencent.wemeet.sdk.event.CastDialogEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingView2
import com.tencent.wemeet.sdk.meeting.premeeting.join.view.JoinPwdInputDialog
import com.tencent.wemeet.sdk.uikit.util.ClickSpan
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own click listener, so the one onClick method handles the four buttons wired up in
 * onFinishInflate.
 */
@WemeetModule(name = "screen_share")
class RoomsMeetingSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    View.OnClickListener,
    MVVMView<StatefulViewModel> {

    /**
     * Holds the launching activity's extras as a Variant map, read once in onViewModelAttached. It
     * is null when the intent has no extras.
     */
    private  var intentParams: Variant.Map? = null

    private var uiData: Variant.Map? = null

    /**
     * Created together with the view and reused for every password prompt, so onPwdDialogUI
     * reconfigures this one instance rather than building a new dialog.
     */
    private val pwdInputDialog: JoinPwdInputDialog =
        JoinPwdInputDialog(getContext())

    /**
     * Sent with every join. It stays empty until the dialog's watcher or positive button fills it,
     * and it is reset when the dialog is hidden.
     */
    private var roomsPassword = ""

    private var roomsCode = ""

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    val binding: RoomsMeetingSettingBinding =
        RoomsMeetingSettingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The watcher is registered before any dialog is shown, so every keystroke in the dialog
        // is copied into roomsPassword.
        pwdInputDialog.addTextChangedListener(PwdTextChangedListener())
    }

    fun openCastGuide() {
        viewModel.handle(161894)
    }

    fun requestRoomsHelp() {
        viewModel.handle(992653)
    }

    fun showKeyboardDelayed() {
        // Posted to the edit text and run 100 ms later on its thread rather than immediately.
        binding.etMeetingCode.postDelayed({
            focusAndShowKeyboard()
        }, 100)
    }

    fun hideKeyboard() {
        KeyboardHelper.hideKeyboard(this)
    }

    /**
     * The intent is read here rather than in the constructor because submitJoin needs the attached
     * viewModel. A missing or empty code leaves the field untouched and sends nothing.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        intentParams = activity.intent.extras?.toVariant()
        intentParams?.takeIf {it.has("rooms_code")}?.let {
            roomsCode = it.getString("rooms_code")
            if (roomsCode.isNotEmpty()) {
                binding.etMeetingCode.setText(roomsCode)
                submitJoin()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnRoomsMeetingJoin -> submitJoin()
            // Clearing the text makes the edit text report the change, which hides the clear
            // button and disables join through CastCodeInputListener.
            R.id.ibClearCastCode -> {
                binding.etMeetingCode.setText("")
            }
            R.id.bvCastGuideTextLink -> viewModel.handle(161894)
            R.id.bvCastGuideText -> {
                // The keyboard is hidden before the view model handles the guide action.
                hideKeyboard()
                viewModel.handle(175486)
            }
        }
    }

    /**
     * The code is read from castCode, not from the raw text. The password is whatever
     * roomsPassword holds at that moment: an empty string on a first join, or the newly typed
     * value on a retry from the dialog.
     */
    private fun submitJoin() {
        val params = Variant.newMap().apply {
            set("InputRoomsCodeQueryCastMeetingFields_kStringRoomsCode", binding.etMeetingCode.castCode.toString())
            set("InputRoomsCodeQueryCastMeetingFields_kStringRoomsPassword", roomsPassword)
        }
        viewModel.handle(247972, params)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A 1000 ms throttle means a second tap within one second of the first does not reach
        // onClick.
        binding.btnRoomsMeetingJoin.setOnThrottleClickListener(this, 1000)
        binding.ibClearCastCode.setOnThrottleClickListener(this, 1000)
        binding.bvCastGuideText.setOnThrottleClickListener(this, 1000)
        binding.bvCastGuideTextLink.setOnThrottleClickListener(this, 1000)
        binding.hvActivityRoomsMeetingSetting.setLeftOnlyTextColor(Color.parseColor("#FFFFFFFF"))
        updateClearButton()
        setupInputListeners()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Any touch that reaches this layout's own handler closes the keyboard before default
        // handling runs.
        KeyboardHelper.hideKeyboard(this)
        return super.onTouchEvent(event)
    }

    private fun updateClearButton() {
        // `isEmpty() != false` is true both for null text (null != false) and for empty text, so
        // the button is hidden in both cases and shown only when a character is present.
        binding.ibClearCastCode.visibility = if (binding.etMeetingCode.text?.isEmpty() != false) {
            GONE
        } else {
            VISIBLE
        }
        // Runs on every refresh, so each code change keeps focus in the code field.
        binding.etMeetingCode.requestFocus()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "dispatchKeyEvent keyCode: ${event.keyCode} action: ${event.action}",
            null, "unknown_file", "unknown_method", 0)
        return super.dispatchKeyEvent(event)
    }

    private fun setupInputListeners() {
        // A default OK label that stays until onReceivedUiData sets the text from the view model.
        binding.btnRoomsMeetingJoin.setText(context.getString(com.tencent.wemeet.module.base.R.string.wm_ok))
        binding.etMeetingCode.setInputListener(CastCodeInputListener())
        binding.etMeetingCode.setOnKeyListener { _, keyCode, event ->
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "setOnKeyListener keyCode: $keyCode action: ${event.action}",
                null, "unknown_file", "unknown_method", 0)
            // Returning false only logs the key and lets the edit text still handle it.
            false
        }
        binding.etMeetingCode.setOnEditorActionListener { _, actionId, event ->
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "actionId: $actionId isEnabled: $isEnabled",
                null, "unknown_file", "unknown_method", 0)
            // The event is null for soft-keyboard actions, hence the safe call. Done, or Enter on
            // key-up, submits only while join is enabled, which means six characters entered and
            // no load running. Returning true consumes the action.
            if ((actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)) &&
                binding.btnRoomsMeetingJoin.isEnabled) {
                submitJoin()
                true
            } else {
                false
            }
        }
    }

    @VMProperty(name = 727554)
    fun doNavigationInternal(newValue: Variant.Map) {
        val meetingItem = newValue["InputRoomsCodeActionCompleteFields_kPtrMeetingItem"].asMap()
        // The meeting item, the rooms-meeting flag and needJoinKey=false go to the in-meeting
        // activity, which is started as this one finishes.
        activity.finish()
        activity.startActivity(Intent(
            activity, AppConfig.inMeetingActivityClass
        ).putExtra("meetingItem", meetingItem.variant)
            .putExtra("is_join_with_rooms_code", meetingItem.getBoolean("is_rooms_meeting_type"))
            .putExtra(InMeetingView2.needJoinKey, false))
    }

    @VMProperty(name = 447514)
    fun onLoadingState(newValue: Variant.Map) {
        val loading = newValue.getBoolean("InputRoomsCodeInputRoomsLoadingStatusChangeFields_kBooleanLoadingStatus")
        // Disabling the button also blocks the keyboard submit path, since that path checks
        // isEnabled. When loading ends the button is enabled again whatever the code length, until
        // the next code change recomputes it.
        binding.btnRoomsMeetingJoin.setProgressEnable(loading)
        binding.btnRoomsMeetingJoin.isEnabled = !loading
    }

    @VMProperty(name = 149161)
    fun onReceivedUiData(newValue: Variant.Map) {
        binding.hvActivityRoomsMeetingSetting.setLeftOnlyText(newValue.getString("InputRoomsCodeUiDataFields_kStringButtonCancel"))
        binding.hvActivityRoomsMeetingSetting.setLeftOnlyTextColor(Color.BLACK)
        binding.hvActivityRoomsMeetingSetting.setLeftOnlyTextSize(DensityUtil.dp2px(com.tencent.wemeet.module.base.R.dimen.wm_schedule_common_text_size).toFloat())
        // Cancel notifies the view model before finishing the activity.
        binding.hvActivityRoomsMeetingSetting.setLeftClickListener{
            viewModel.handle(903110)
            activity.finish()
        }
        binding.hvActivityRoomsMeetingSetting.setRightTextImage(0)
        uiData = newValue.copy()
        binding.tvRoomsMeetingSubTips.text = newValue.getString("InputRoomsCodeUiDataFields_kStringSubtitle")
        binding.btnRoomsMeetingJoin.setText(newValue.getString("InputRoomsCodeUiDataFields_kStringButtonOk"))
        binding.tvRoomsMeetingTips.text = newValue.getString("InputRoomsCodeUiDataFields_kStringTitle")
        // The text is the guide description plus the free-trial label plus ">". For example, "Try
        // " + "Free" + ">" gives a length of 9.
        val fullText = newValue.getString("InputRoomsCodeUiDataFields_kStringRoomsGuideDesc") +
                newValue.getString("InputRoomsCodeUiDataFields_kStringButtonRoomsFreeTrial") +
                ">"
        val spannableString = SpannableString(fullText)
        val cSpan = context?.let {
            ClickSpan(it) {
                viewModel.handle(161894)
            }
        }
        // With length 9, the click span covers 4..8, the last four characters before ">", and the
        // colour span covers 4..9, which includes ">". setSpan rejects the range if fullText is
        // shorter than five characters.
        spannableString.setSpan(cSpan, fullText.length - 5, fullText.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context!!, com.tencent.wemeet.module.base.R.color.wm_schedule_meeting_type_selected)),
            fullText.length - 5,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.bvCastGuideText.text = newValue.getString("InputRoomsCodeUiDataFields_kStringButtonRoomsVideoIntroduce")
        binding.bvCastGuideTextLink.text = newValue.getString("InputRoomsCodeUiDataFields_kStringButtonRoomsFreeTrial")
        // The guide section shows only when the flag is true. A missing flag read as false hides
        // it.
        binding.clRoomsMeetingGuide.visibility = if (!newValue.getBoolean("InputRoomsCodeUiDataFields_kBooleanShowIntroduce")){
            GONE
        } else {
            VISIBLE
        }
    }

    @VMProperty(name = 523547)
    fun onPwdDialogUI(data: Variant.Map) {
        // Hiding the dialog drops the typed password, so the next plain join sends an empty one.
        if (!data.getBoolean("InputRoomsCodeRoomsPwdDialogUIFields_kBooleanDialogVisible")) {
            pwdInputDialog.dismiss()
            roomsPassword = ""
            return
        }

        // Each push reconfigures the dialog: titles, buttons, error hint, enable flags and loading
        // state.
        pwdInputDialog.apply {
            setTitle(data.getString("InputRoomsCodeRoomsPwdDialogUIFields_kStringDialogTitle"))
            setHint(data.getString("InputRoomsCodeRoomsPwdDialogUIFields_kStringDialogEdittextHint"))
            positiveBtn(
                data.getString("InputRoomsCodeRoomsPwdDialogUIFields_kStringDialogPositiveText"),
                false
            ) { _, _ ->
                roomsPassword = pwdInputDialog.password
                submitJoin()
            }
            negativeBtn(data.getString("InputRoomsCodeRoomsPwdDialogUIFields_kStringDialogNegativeText")) { _, _ ->
                viewModel.handle(123116)
            }
            setErrorHint(data.getString("InputRoomsCodeRoomsPwdDialogUIFields_kStringDialogErrPwd"))
            setErrorHintVisibility(data.getBoolean("InputRoomsCodeRoomsPwdDialogUIFields_kBooleanDialogErrPwdVisible"))
            positiveBtnEnable(data.getBoolean("InputRoomsCodeRoomsPwdDialogUIFields_kBooleanDialogPositiveEnable"))
            negativeBtnEnable(data.getBoolean("InputRoomsCodeRoomsPwdDialogUIFields_kBooleanDialogNegativeEnable"))
            setLoading(data.getBoolean("InputRoomsCodeRoomsPwdDialogUIFields_kBooleanDialogLoadingVisible"))

            // Later pushes, such as a wrong-password error or loading, update the open dialog
            // instead of showing it a second time.
            if (!pwdInputDialog.isShowing) {
                show()
            }
            passwordRequestFocus()
        }
    }

    @VMProperty(name = 403494)
    fun onRoomsPasswordLetterEnable(data: Variant.Map) {
        pwdInputDialog.apply {
            // The view model supplies the regex filter and whether letters are allowed in the
            // password.
            setPasswordInputFilter(data.getString("InputRoomsCodeRoomsPasswordFilterLetterFields_kStringMatchRegular"))
            setSupportLetter(data.getBoolean("InputRoomsCodeRoomsPasswordFilterLetterFields_kBooleanEnLetterEnable") )
        }
    }

    @VMProperty(name = 343661)
    fun onRoomsAutoStartCast(data: Variant.Map) {
        val code = data.getString("InputRoomsCodeUpdateRoomsCodeFields_kStringRoomsCode")
        // Fills the code field with the code the view model provides.
        binding.etMeetingCode.setText(code)
    }

    @VMProperty(name = 969720)
    fun onShowGuideDialog(data: Variant.Map) {
        if (data.getBoolean("InputRoomsCodeCodeGuideDialogFields_kBooleanShowGuideDialog")) {
            // A sticky post stays in EventBus, so a subscriber that registers later still receives
            // it. A false flag posts nothing.
            EventBus.getDefault().postSticky(CastDialogEvent())
        }
    }

    inner class CastCodeInputListener: CastCodeEditText.InputListener {
        /**
         * The edit text reports every change of the code here; the clear button and the join
         * button follow it.
         */
        override fun onCodeChanged(code: String, isCompleted: Boolean) {
            onInput()
            onCodeButtonStatusChanged(code.length, isCompleted)
        }

        fun isValidChar(c: Char): Boolean {
            return true
        }

        fun onInput() {
            refreshClearButton()
        }

        fun onDelete() {
            refreshClearButton()
        }

        fun onCodeButtonStatusChanged(codeInput: Int, isValid: Boolean) {
            // Enabled exactly when the length is 6, with isValid unused. For example, 5 disables
            // join, 6 enables it and 7 disables it.
            binding.btnRoomsMeetingJoin.isEnabled = codeInput == 6
        }

        private fun refreshClearButton() {
            updateClearButton()
        }
    }

    // Keeps the typed rooms password in sync with the password dialog
    inner class PwdTextChangedListener: JoinPwdInputDialog.OutsideTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable becomes an empty string, so roomsPassword is never null.
            roomsPassword = s?.toString() ?: ""
        }
    }

     private fun focusAndShowKeyboard() {
        // Focus must be in the field before showKeyboard so the keyboard attaches to this edit
        // text.
        binding.etMeetingCode.requestFocus()
        KeyboardHelper.showKeyboard(binding.etMeetingCode)
    }

    override val viewModelType: Int
        get() = 1116812768

    companion object {
        /**
         * Lets code holding only a reference to the view refresh the clear button, which also
         * moves focus back to the code field.
         */
        internal fun refreshClearButton(view: RoomsMeetingSettingView) {
            view.updateClearButton()
        }
    }
}
