/*
 * Drives the phone dial-out invite screen as a ConstraintLayout bound to a StatefulViewModel: user
 * input becomes numbered viewModel.handle actions, and results come back to be rendered. Input
 * comes from the number and nickname fields, the custom dial keyboard, the buttons and the action
 * sheet. The view model answers through onStateChange (clearing, validation errors, button
 * enabling, dial stages) and through the @VMProperty methods (labels, dial pad, banner, status
 * bar, view type). The recorded phone number, call mode, country codes and dialButtonEnabled are
 * shared state that links contact and country EventBus events, contact-picker prefill and the
 * invite submission. EventBus registration follows view model attach and detach.
 */
package com.tencent.wemeet.module.invite.activity

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.expandTouchArea
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.invite.binding.PstnDialBinding
import com.tencent.wemeet.module.invite.view.PhoneSoftKeyboardView
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.coroutines.viewModelScope
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.event.ContactsListEvent
import com.tencent.wemeet.sdk.event.CountryChangedEvent
import com.tencent.wemeet.sdk.util.ContactPicker
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.EditTextLimiter2
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.sdk.view.getVisible
import com.tencent.wemeet.uikit.widget.popup.PopupTip
import android.widget.PopupWindow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "invite")
class PSTNDialInviteDialView : ConstraintLayout, View.OnClickListener, MVVMView<StatefulViewModel> {

    /**
     * Inflating with this as parent attaches the layout's children to this view at construction,
     * so every binding field is usable before onFinishInflate runs initViews.
     */
    internal val binding = PstnDialBinding.inflate(LayoutInflater.from(context), this)

    // 呼叫模式
    private var callMode = 1

    /**
     * Holds the phone-tip popup only while it is showing; its dismiss listener clears the field,
     * so a non-null value means a tip is on screen.
     */
    private var tipPopup: PopupTip? = null

    // view 输入模式
    internal var viewType = 0

    /**
     * Lowered by one on each edit of the number field.
     */
    internal var textChangeCount = 0

    /**
     * The last number taken from a picked contact or a prefill, not the live field text.
     * resetNicknameOnNumberChange compares against it, and the root click handler sends it.
     */
    private var phoneNumber: String = ""

    /**
     * countryCode is the dial code sent with an invite, and showCountryCode is the label form. The
     * first list entry, a country event or a picked contact sets both.
     */
    private var countryCode: String = ""
    private var showCountryCode: String = ""

    /**
     * A gate pushed by the view model; while false, neither the invite button nor the middle dial
     * key can be enabled, whatever the field holds.
     */
    private var dialButtonEnabled: Boolean = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * initViews runs here, after the layout inflater finishes this view, so all setup depends on
     * the view being inflated.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
    }

    private fun initViews() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.wm_k0))
        binding.headerView.setLeftImage(0, 0, false)
        binding.headerView.setRightImage(true, R.drawable.wm_webview_close_normal)
        binding.headerView.setRightClickListener {
            viewModel.handle(124943944)
        }

        // The outgoing-number row and the bottom dial-out text share one callback, so both send
        // the same action.
        val baseSwitchNumberClick = OnClickListener {
            viewModel.handle(804446757)
        }
        binding.llOutNumber.clickCallback = baseSwitchNumberClick
        binding.dialoutNumberTxt.clickCallback = baseSwitchNumberClick

        binding.btnInviteFindContacts.setOnClickListener(this)
        binding.btnInviteUser.setOnClickListener(this)
        binding.tvCountryCode.setOnClickListener(this)
        binding.dialogStatusDetail.setOnClickListener(this)
        binding.dialogStatusHangUp.setOnClickListener(this)
        binding.openKeyboardTxt.setOnClickListener(this)
        binding.hideKeyboardTxt.setOnClickListener(this)
        binding.etPhoneNumber.setOnClickListener(this)
        binding.callOtherTxt.setOnClickListener(this)
        binding.clCallingView.callback = PSTNCallingListener(this)

        initKeyboardPanel()
        binding.etPhoneNumber.addTextChangedListener(DialNumberWatcher(this))
        binding.etNickname.addTextChangedListener(ClearNumberWatcher(this))
        // The panel is hidden only when the nickname gains focus. The view model is told only if
        // the panel was actually showing, because setKeyboardPanelVisible returns false when
        // nothing changes.
        binding.etNickname.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && setKeyboardPanelVisible(false)) {
                viewModel.handle(627208616)
            }
        }
        // Caps the nickname at the resource-defined maximum length.
        EditTextLimiter2.applyInputLimit(
            binding.etNickname,
            context.resources.getInteger(R.integer.wm_invite_dial_nickname_max_length)
        )
        // Applied once before any input exists, so with an empty number field the invite button
        // and middle key start disabled.
        updateInviteButtonState()
        binding.etPhoneNumber.requestFocus()
        // A click on the layout background reports the recorded phoneNumber, not the field text,
        // together with the current nickname.
        setOnClickListener {
            viewModel.handle(745346683, Variant.ofMap("phone_number" to phoneNumber, "nickname" to binding.etNickname.text.toString()))
        }

        binding.etExtensionPhoneNumber.setSelectionChangedListener(SelectionLockListener(this))
        // Each Group is filled at runtime, so a single setVisible on the group shows or hides
        // every referenced view together.
        binding.groupDialExtensionNumber.referencedIds = intArrayOf(
            R.id.tvDialInviteExtensionPhone,
            R.id.etExtensionPhoneNumber,
            R.id.tvExtensionPhoneNumberTips
        )
        binding.groupDialNumberInvite.referencedIds = intArrayOf(
            R.id.llDialInvitePhoneGroupView,
            R.id.tvDialInviteTitleName,
            R.id.etNickname,
            R.id.tvDialInviteTitleNameOption
        )
        binding.groupOpenKeyboard.referencedIds = intArrayOf(
            R.id.openKeyboardTxt,
            R.id.openKeyboardTxtDes
        )
    }

    fun requestRefresh() {
        viewModel.handle(158025637)
    }

    /**
     * 更新软键盘上退格键图标
     */
    internal fun updateBackspaceKey(showDelete: Boolean) {
        // Puts the delete icon on the right special key or clears it with resource 0; the state
        // argument is 0 in both cases.
        binding.phoneSoftKeyboard.setSpDrawableResource(
            PhoneSoftKeyboardView.OnKeyboardActionListener.KeyCode.SP_RIGHT.index,
            if (showDelete) R.drawable.wm_panel_delete else 0,
            0
        )
    }

    /**
     * Switches between the main number group and the extension group. With visible false the
     * extension field still requests focus, and the hide-keyboard text is shown again.
     */
    private fun setExtensionModeVisible(visible: Boolean) {
        LoggerHolder.d(LogTag.DEFAULT, "change extension mode visible: $visible")
        binding.groupDialNumberInvite.setVisible(!visible)
        binding.groupDialExtensionNumber.setVisible(visible)
        binding.etExtensionPhoneNumber.requestFocus()
        if (!visible) {
            binding.hideKeyboardTxt.setVisible(true)
        } else {
            // INVISIBLE rather than hidden through setVisible, so the text still takes up its
            // layout space while in extension mode.
            binding.hideKeyboardTxt.setVisibility(INVISIBLE)
        }
    }

    /**
     * Returns true only when the panel's visibility actually changed. Callers rely on this to send
     * the keyboard-change action once per change, not on repeated requests.
     */
    internal fun setKeyboardPanelVisible(visible: Boolean): Boolean {
        if (binding.dialogPanelLayout.getVisible() == visible) {
            LoggerHolder.d(LogTag.DEFAULT, "same visible, not need to change")
            return false
        }
        LoggerHolder.d(LogTag.DEFAULT, "change keyboard visible: $visible")
        binding.groupOpenKeyboard.setVisible(!visible)
        binding.dialogPanelLayout.setVisible(visible)
        // Opening the panel closes the system keyboard and moves focus to the number field so keys
        // from the panel have a target.
        if (visible) {
            // 隐藏软键盘
            KeyboardHelper.hideKeyboard(this@PSTNDialInviteDialView)

            // 获取焦点
            if (!binding.etPhoneNumber.isFocused) {
                binding.etPhoneNumber.requestFocus()
            }
        }

        // 控制自定义软键盘和原生键盘显示与隐藏
        binding.etPhoneNumber.showSoftInputOnFocus = !visible
        // Example: opening the panel turns showSoftInputOnFocus off, so tapping the number field
        // no longer brings up the system keyboard over the custom one.
        return true
    }

    // 初始化软键盘面板
    private fun initKeyboardPanel() {
        // 设置中间拨号按钮图标
        binding.phoneSoftKeyboard.setSpDrawableResource(
            PhoneSoftKeyboardView.OnKeyboardActionListener.KeyCode.SP_MIDDLE.index,
            R.drawable.wm_selector_panel_dial_btn,
            DialState.StartCall.value
        )
        // 设置键盘输入监听
        binding.phoneSoftKeyboard.setOnKeyboardActionListener(DialKeyboardListener(this))
    }

    /**
     * Text longer than the configured maximum is dropped without a change, and the field keeps its
     * old contents.
     */
    internal fun setPhoneSelection(text: String) {
        if (text.length > resources.getInteger(R.integer.wm_invite_dial_number_max_length)) {
            return
        }
        binding.etPhoneNumber.setText(text)
        // The cursor moves to the end only if the field kept at least the given length.
        // EditText.setSelection throws when the index is past the text, which could happen if a
        // filter shortened the input.
        if ((binding.etPhoneNumber.text?.length ?: 0) >= text.length) {
            binding.etPhoneNumber.setSelection(text.length)
        }
    }

    /**
     * 当状态发生变化时调用，状态和数据封装在 variant 参数内
     */
    override fun onStateChange(value: Variant.Map) {
        // The state is an int and its payload a map under data. Unknown states are ignored.
        super.onStateChange(value)
        val state = value["state"].asInt()
        val data = value["data"].asMap()
        when (state) {
            // 清空所有输入
            2 -> {
                showPrimaryError("")
                showSecondaryError("")
                binding.etNickname.setText("")
                // Both errors and both fields are cleared before the button is refreshed, so the
                // invite button ends disabled, since the number is empty.
                binding.etPhoneNumber.setText(null)
                binding.etPhoneNumber.requestFocus()
                updateInviteButtonState()
            }
            // 输入校验结果
            1 -> {
                val errorType = data.getInt("error_type")
                val errorMsg = data.getString("error_msg")
                // Error type 1 goes to the number error line and 2 to the nickname line; other
                // types show nothing, but the button state is still refreshed.
                when (errorType) {
                    1 -> {
                        showPrimaryError(errorMsg)
                    }
                    2 -> {
                        showSecondaryError(errorMsg)
                    }
                }
                updateInviteButtonState()
            }
            4 -> {
                // State 4 disables and state 6 enables the invite button and middle key; enabling
                // still yields false while dialButtonEnabled is false.
                setInviteUserBtnEnable(false)
            }
            6 -> {
                setInviteUserBtnEnable(true)
            }
            5 -> {
                // State 5 carries only a nickname-line error and leaves the button state
                // unchanged.
                val errorMsg = data.getString("error_msg")
                showSecondaryError(errorMsg)
            }
            7 -> {
                showProcessStage(DialProcess.InputExtensionStage, data)
            }
            8 -> {
                showProcessStage(DialProcess.InputMainCallStage, data)
            }
            else -> {}
        }
    }

    private fun showProcessStage(process: DialProcess, value: Variant.Map) {
        LoggerHolder.d(LogTag.DEFAULT, "process: $process, value: $value")
        // The header title changes only when the payload carries a title key, and keeps its old
        // text otherwise.
        if (value.has("title")) {
            binding.headerView.setMiddleText(value.getString("title"))
        }
        when (process) {
            DialProcess.InputExtensionStage -> {
                // 控制分机键盘的按钮状态
                when {
                    // Hang-up wins when both flags are true. When neither is true, the middle key
                    // keeps its previous drawable and state.
                    value.getBoolean("hangup_button_visible") -> {
                        // 挂机
                        binding.phoneSoftKeyboard.setSpDrawableResource(
                            PhoneSoftKeyboardView.OnKeyboardActionListener.KeyCode.SP_MIDDLE.index,
                            R.drawable.wm_selector_panel_hang_up_btn,
                            DialState.HangUp.value
                        )
                    }
                    value.getBoolean("reinvite_button_visible") -> {
                        // 重新呼叫
                        binding.phoneSoftKeyboard.setSpDrawableResource(
                            PhoneSoftKeyboardView.OnKeyboardActionListener.KeyCode.SP_MIDDLE.index,
                            R.drawable.wm_selector_panel_recall_btn,
                            DialState.Recall.value
                        )
                    }
                }

                binding.tvExtensionPhoneNumberTips.text = value.getString("bottom_tips")
                binding.callOtherTxt.text = value.getString("invite_other_button_title")
                // 中间按钮可用
                binding.phoneSoftKeyboard.setSpChildEnable(PhoneSoftKeyboardView.OnKeyboardActionListener.KeyCode.SP_MIDDLE.index, true)
                binding.etExtensionPhoneNumber.hint = value.getString("extension_number_placeholder")
            }
            DialProcess.InputMainCallStage -> {
                // 恢复主叫呼叫键盘的状态
                binding.phoneSoftKeyboard.setSpDrawableResource(
                    PhoneSoftKeyboardView.OnKeyboardActionListener.KeyCode.SP_MIDDLE.index,
                    R.drawable.wm_selector_panel_dial_btn,
                    DialState.StartCall.value
                )
                // The panel follows dialpad_shown here without sending the keyboard-change action,
                // unlike the click paths.
                setKeyboardPanelVisible(value.getBoolean("dialpad_shown"))
            }
        }
    }

    /**
     * 设置邀请按钮的可用状态
     */
    private fun setInviteUserBtnEnable(enable: Boolean) {
        // Example: the view model sends state 6 (enable = true) while dialButtonEnabled is false,
        // so actuallyEnable is false and both controls stay disabled.
        val actuallyEnable = enable && dialButtonEnabled
        binding.btnInviteUser.isEnabled = actuallyEnable
        binding.phoneSoftKeyboard.setSpChildEnable(PhoneSoftKeyboardView.OnKeyboardActionListener.KeyCode.SP_MIDDLE.index, actuallyEnable)
    }

    /**
     * 挂载 VM 时的回调
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // EventBus rejects registering the same subscriber twice, so this depends on each attach
        // being paired with the unregister in onViewModelDetached.
        EventBus.getDefault().register(this)
        // The language is always sent as zh_CN, whatever the device locale.
        viewModel.handle(182988046, Variant.ofMap("language" to "zh_CN"))
        viewModel.handle(349656537, Variant.ofBoolean(true))
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        EventBus.getDefault().unregister(this)
    }

    override val viewModelType: Int
        get() = 1128073659

    /**
     * Despite the name, the panel is hidden when the number or nickname field has focus. The
     * keyboard action is sent only if the panel was showing.
     */
    fun hideKeyboardIfUnfocused() {
        LoggerHolder.d(LogTag.DEFAULT, "number focus: ${binding.etPhoneNumber.isFocused}, name focus: ${binding.etNickname.isFocused}")
        if (binding.etPhoneNumber.isFocused || binding.etNickname.isFocused) {
            // 点击输入框输入收起键盘
            if (setKeyboardPanelVisible(false)) {
                viewModel.handle(627208616)
            }
        }
    }

    internal fun showPrimaryError(errorMsg: String) {
        if (errorMsg.isEmpty()) {
            // An empty message hides the line with INVISIBLE, so its space stays reserved and the
            // layout does not shift; the old text stays set but unseen.
            binding.tvDialInviteNumberError.visibility = INVISIBLE
        } else {
            binding.tvDialInviteNumberError.visibility = VISIBLE
            binding.tvDialInviteNumberError.text = errorMsg
        }
    }

    internal fun showSecondaryError(errorMsg: String) {
        if (errorMsg.isEmpty()) {
            binding.tvDialInviteNicknameError.visibility = INVISIBLE
        } else {
            binding.tvDialInviteNicknameError.visibility = VISIBLE
            binding.tvDialInviteNicknameError.text = errorMsg
        }
    }

    /**
     * 根据手机号输入框的文本内容更新邀请按钮和软键盘的的状态
     */
    internal fun updateInviteButtonState() {
        // The number field must hold at least one character. Null and empty text both disable the
        // invite button and the middle key, and dialButtonEnabled is applied on top.
        setInviteUserBtnEnable(binding.etPhoneNumber.text != null && (binding.etPhoneNumber.text)!!.isNotEmpty())
        binding.phoneSoftKeyboard
            .setSpChildEnable(PhoneSoftKeyboardView.OnKeyboardActionListener.KeyCode.SP_MIDDLE.index, dialButtonEnabled && binding.etPhoneNumber.text != null && (binding.etPhoneNumber.text)!!.isNotEmpty())
    }

    /**
     * 点击邀请按钮后的提交请求
     */
    internal fun submitInvite() {
        LoggerHolder.d(LogTag.DEFAULT, "click invite user.")

        // 点击邀请后，清除上一次错误
        showPrimaryError("")
        // Both error lines are cleared first, so any errors shown afterwards come from this
        // submission's validation.
        showSecondaryError("")

        // The phone number is taken from the field's rawNumber rather than its text, and the
        // country codes are the last ones stored in the fields.
        viewModel.handle(46456193, Variant.ofMap(
            "nickname" to binding.etNickname.text.toString(),
            "country_code" to countryCode,
            "phone_number" to binding.etPhoneNumber.rawNumber,
            "show_country_code" to showCountryCode
        ))
    }

    // 当手机号输入框内容发生变化时调用，号码与已记录的号码不同时清空姓名输入框。
    internal fun resetNicknameOnNumberChange() {
        // A number that differs from the last one taken from a contact or prefill clears the
        // nickname, but only in direct call mode (callMode 1). Contact selection sets callMode to
        // 2, so a picked contact keeps the picked name. With no number recorded yet, a name typed
        // before the number is kept.
        val currentInputNumber = binding.etPhoneNumber.text.toString()
        // The nickname is cleared only when a number was recorded, the text differs from it, and
        // the mode is direct.
        if (phoneNumber.isNotEmpty() && currentInputNumber != phoneNumber) {
            if (isDirectCallMode()) {
                binding.etNickname.setText("")
            }
        }
    }

    /**
     * 是否是直接呼叫模式
     */
    private fun isDirectCallMode() = callMode == 1

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the first touch of a gesture is checked, and the event is always passed on to the
        // children afterwards.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = activity.currentFocus
            // If the focused view is not an EditText, isTouchOutsideEditText returns false and the
            // keyboard stays open.
            if (view != null && isTouchOutsideEditText(view, ev)) {
                // 隐藏软键盘
                KeyboardHelper.hideKeyboard(view)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        if (view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.getHeight()
            // Example: a field at screen left 100 with width 200 has right 300, so a touch at rawX
            // 300 counts as outside and hides the keyboard.
            val right = left + view.getWidth()
            // Bounds are exclusive, so a touch exactly on the edge counts as outside. The
            // comparison uses event.rawX and event.rawY against the field's screen coordinates.
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    override fun onClick(v: View) {
        when (v.id) {
            // 邀请按钮
            R.id.btnInviteUser -> {
                submitInvite()
            }
            R.id.btnInviteFindContacts -> {
                // 选择通讯录
                viewModel.handle(
                    1170347347
                )
            }
            // The country picker is another activity; its choice comes back through
            // onSelectCountryCodeEvent, not through a result here.
            R.id.tvCountryCode -> {
                // 跳转到选择国家界面，用户选择国家后再更新界面。
                ContextCompat.startActivity(
                    activity,
                    AppConfig.chooseCountryIntentBuilder.invoke(activity), null
                )
            }
            R.id.dialogStatusDetail -> {
                // 查看详情
                viewModel.handle(598886769)
            }
            R.id.dialogStatusHangUp -> {
                // 点击挂机
                viewModel.handle(1046479278)
            }
            R.id.openKeyboardTxt -> {
                // 打开软键盘
                if (setKeyboardPanelVisible(true)) {
                    viewModel.handle(627208616)
                }
            }
            R.id.hideKeyboardTxt -> {
                // 控制自定义键盘显示和隐藏 - 收起
                val visible = false
                if (setKeyboardPanelVisible(visible)) {
                    viewModel.handle(627208616)
                }
            }
            R.id.callOtherTxt -> {
                LoggerHolder.d(LogTag.DEFAULT, "call other click")
                viewModel.handle(47914995)
            }
        }
    }

    /**
     * The values are stored on the middle dial key through setSpDrawableResource so the keyboard
     * can tell which action the key stands for.
     */
    enum class DialState(val value: Int) {
        StartCall(0),
        HangUp(1),
        Recall(2)
    }

    @VMProperty(name = 347624516)
    fun updateDialPadInfo(map: Variant.Map) {
        // 设置按钮 title
        binding.openKeyboardTxt.text = map.getString("button_title")

        // 设置按钮 颜色
        binding.openKeyboardTxt.setTextColor(map.getString("button_font_color").toColorOrDefault())

        // 设置打开软键盘还是原生键盘
        setKeyboardPanelVisible(map.getBoolean("dialpad_visible"))

        // 设置按钮 title
        binding.hideKeyboardTxt.text = map.getString("button_title")

        // 按钮提示
        binding.openKeyboardTxtDes.text = map.getString("button_tips")

        // 设置底部按钮是否展示
        binding.dialoutNumberTxt.setVisible(map.getBoolean("bottom_tips_btn_visible"))
    }

    @VMProperty(name = 828963286)
    fun showAddressBookSheetInfo(map: Variant.Map) {
        showAddressBookSheet(map.getString("title"), map["list"])
    }

    private fun showAddressBookSheet(title: String, list: Variant) {
        // A list entry that is not a Variant list is logged and ignored, and no sheet is shown.
        if (list.type() != Variant.TYPE_LIST) {
            LoggerHolder.e(LogTag.DEFAULT, "unexpected type!")
            return
        }
        // If the provider returns no sheet, nothing is shown and no action is sent.
        val actionSheet = ActionSheetProvider.showInView(this) ?: return
        actionSheet.setMainTitle(title)
        for (item in list.asList()) {
            val itemMap = item.asMap()
            val id = itemMap.getInt("id")
            // The entry with id 3 becomes the cancel button; every other entry becomes a button
            // that sends its id and wording back to the view model. Example: ids 1, 2, 3 give two
            // buttons plus cancel.
            if (id == 3) {
                actionSheet.addCancelButton(R.string.wm_cancel)
            } else {
                val wording = itemMap.getString("wording")
                actionSheet.addButton(wording, id) { _, _, _ ->
                    viewModel.handle(331389774, Variant.ofMap("id" to id, "wording" to wording))
                }
            }
        }
        // This shared listener dismisses the sheet after any button click.
        actionSheet.setOnButtonClickListener { _, _, _ ->
            actionSheet.dismissAnimated()
        }
        actionSheet.showAnimated()
    }

    @VMProperty(name = 789765374)
    fun onAddressBookSheetItemClick(map: Variant.Map) {
        when (map.getInt("id")) {
            1 -> {
                // 收起键盘
                KeyboardHelper.hideKeyboard(this)
            }
            2 -> {
                (activity as PSTNDialInviteActivity).requestContactsPermission({
                    ContactPicker.startContactPicker(activity, 10086)
                })
            }
            3 -> {
                // 取消
            }
            else -> {
                LoggerHolder.e(LogTag.DEFAULT, "unexpected action.")
            }
        }
    }

    @VMProperty(name = 244862812)
    fun updateUI(newValue: Variant.Map) {
        binding.headerView.setMiddleText(newValue.getString("pstn_invite_view_title"))
        binding.btnInviteUser.text = newValue.getString("pstn_dial_button")
        binding.etPhoneNumber.hint = newValue.getString("pstn_number_text_hint")
        binding.tvDialInviteTitleName.text = newValue.getString("pstn_dial_nickname_title")
        binding.tvDialInviteTitleNameOption.text = newValue.getString("pstn_dial_nickname_title_optional")
        binding.etNickname.hint = newValue.getString("pstn_dial_nickname_text_hint")
        binding.tvDialInviteTitlePhone.text = newValue.getString("pstn_number_title")
        binding.dialogStatusHangUp.text = newValue.getString("pstn_dial_hang_up_button")
        binding.dialogStatusHangUp.setTextColor(newValue.getString("pstn_dial_hang_up_button_text_color").toColorOrDefault())

        // The tip text is captured when updateUI runs, so each later updateUI call replaces the
        // click handler with one holding the newest tips.
        val phoneTips = newValue.getString("pstn_number_input_tips")
        binding.llDialInviteTitlePhone.expandTouchArea(40)
        binding.llDialInviteTitlePhone.setOnClickListener {
            // Clicking toggles the tip. When none is showing, a new one opens at the info icon;
            // otherwise the open one is dismissed, and its listener clears tipPopup.
            val popup = tipPopup
            if (popup == null) {
                tipPopup = PopupTip(context, 48, false, false).apply {
                    popupText = phoneTips
                    autoDismissMillis = 0L
                    dismissListener = PopupWindow.OnDismissListener {
                        tipPopup = null
                    }
                    show(binding.ivDialInvitePhoneInfo)
                }
            } else {
                popup.dismiss()
            }
        }
    }

    @VMProperty(name = 1181309728)
    fun onCountryCodeListChanged(newValue: Variant.List) {
        // The first entry is taken as the default country; an empty list leaves the current codes
        // and label unchanged.
        val listInfo = newValue.copy()
        if (listInfo.isNotEmpty()) {
            val defaultCountryCode = listInfo[0].asMap()
            countryCode = defaultCountryCode.getString("dial_country_code")
            showCountryCode = defaultCountryCode.getString("show_country_code")
            binding.tvCountryCode.text = "+$showCountryCode"
        }
    }

    @VMProperty(name = 505943640)
    fun disablePstnCountryCodeSelect(newValue: Variant.Map) {
        // Once removed here, the country-code click listener comes back only through initViews; an
        // empty map changes nothing.
        if (newValue.isNotEmpty && !newValue.getBoolean("enable_select_country_code")) {
            binding.tvCountryCode.setOnClickListener(null)
        }
    }

    @VMProperty(name = 123299171)
    fun inviteStatusBarInfoUpdate(newValue: Variant.Map) {
        val visible = newValue.getBoolean("visible")
        LoggerHolder.d(LogTag.DEFAULT, "visible: $visible")
        binding.dialogStatusLayout.setVisible(visible)
        // While hidden, the rest of the map is ignored. An icon_type other than 0, 1 or 2 keeps
        // the previous icon.
        if (visible) {
            when (newValue.getInt("icon_type")) {
                0 -> {
                    findViewById<ImageView>(R.id.dialogStatusImg).setBackgroundResource(R.drawable.wm_pstn_dialog_status_img)
                }
                1 -> {
                    findViewById<ImageView>(R.id.dialogStatusImg).setBackgroundResource(R.drawable.wm_pstn_dialog_status_calling_img)
                }
                2 -> {
                    findViewById<ImageView>(R.id.dialogStatusImg).setBackgroundResource(R.drawable.wm_pstn_dialog_status_fail_img)
                }
            }
            binding.dialogStatusLayout.setBackgroundColor(newValue.getString("background_color").toColorOrDefault())
            binding.dialogStatusDes.text = newValue.getString("invite_content")
            binding.dialogStatusDes.setTextColor(newValue.getString("font_color").toColorOrDefault())

            // The right-hand detail text is shown and styled only when right_font_visible is true,
            // and hidden otherwise.
            if (newValue.getBoolean("right_font_visible")) {
                binding.dialogStatusDetail.setVisible(true)
                binding.dialogStatusDetail.text = newValue.getString("right_content")
                binding.dialogStatusDetail.setTextColor(newValue.getString("right_font_color").toColorOrDefault())
            } else {
                binding.dialogStatusDetail.setVisible(false)
            }
        }
    }

    @VMProperty(name = 883533399)
    fun outgoingNumberUpdate(newValue: Variant.Map) {
        val visible = newValue.getBoolean("visible")
        binding.llOutNumber.setVisible(visible)
        // Both views bind the same map, but only while visible, so a hidden row keeps its old
        // data.
        if (visible) {
            binding.llOutNumber.bindData(newValue)
            binding.dialoutNumberTxt.bindData(newValue)
        }
    }

    @VMProperty(name = 137066942)
    fun onBannerInfoChanged(map: Variant.Map) {
        binding.pstnBanner.apply {
            val bannerBtnText = map.getString("button")
            messageText = map.getString("content")
            actionText = bannerBtnText
            // The action text is shown only when the button text is non-empty; the close icon is
            // always shown.
            showActionText = bannerBtnText.isNotEmpty()
            showCloseIcon = true
            setVisible(map.getBoolean("show_banner"))
            actionTextClickListener = {
                viewModel.handle(879723487)
            }
        }
    }

    @VMProperty(name = 649987424)
    fun onDialButtonEnableChange(isEnable: Boolean) {
        // The flag is stored before the refresh, so updateInviteButtonState applies the new gate
        // together with the current number text.
        dialButtonEnabled = isEnable
        updateInviteButtonState()
    }

    @VMProperty(name = 53362163)
    fun onDialogHangUpButtonVisibleChange(isVisible: Boolean) {
        binding.dialogStatusHangUp.setVisible(isVisible)
    }

    @VMProperty(name = 301837501)
    fun onViewTypeChanged(info: Variant.Map) {
        val viewType = info.getInt("view_type")
        LoggerHolder.d(LogTag.DEFAULT, "view_type = $viewType $info")
        // The field is updated before the branches run. View type 1 leaves the extension and main
        // groups as they are and only hides the panel.
        this.viewType = viewType
        when (viewType) {
            // 主叫号码输入
            0 -> {
                setExtensionModeVisible(false)
                binding.callOtherTxt.setVisible(false)
                binding.callOtherTxtLeft.setVisible(false)
                binding.callOtherTxtRight.setVisible(false)
            }
            // 呼叫中
            1 -> {
                if (setKeyboardPanelVisible(false)) {
                    viewModel.handle(627208616)
                }
            }
            // 分机号输入
            2 -> {
                setExtensionModeVisible(true)
                binding.callOtherTxt.setVisible(true)
                binding.callOtherTxtLeft.setVisible(true)
                binding.callOtherTxtRight.setVisible(true)
                // Entering extension input enables the middle key and empties the extension field
                // for a new entry.
                binding.phoneSoftKeyboard.setSpChildEnable(PhoneSoftKeyboardView.OnKeyboardActionListener.KeyCode.SP_MIDDLE.index, true)
                binding.etExtensionPhoneNumber.setText("")
            }
        }

        // Leaving main input (types 1 and 2) closes any open phone tip. The calling view is shown
        // only for type 1.
        if (viewType != 0) {
            tipPopup?.dismiss()
            tipPopup = null
        }
        binding.clCallingView.setVisible(viewType == 1)
    }

    @VMProperty(name = 210466276)
    fun onCallingUiDataChanged(uiData: Variant.Map) {
        binding.clCallingView.onCallingUiDataChanged(uiData)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectContactsEvent(event: ContactsListEvent) {
        // Mode 2 stops resetNicknameOnNumberChange from clearing the name. The nickname is also
        // set after the number, so the picked name stays even if the number change cleared the
        // field.
        callMode = 2
        phoneNumber = event.getContacts().getString("phone_number")
        // The field gets both the display form and the raw number, and phoneNumber keeps the raw
        // form used for later comparisons.
        binding.etPhoneNumber.setNumber(event.getContacts().getString("show_phone_number"), event.getContacts().getString("phone_number"))
        binding.etNickname.setText(event.getContacts().getString("show_name"))
        val showCountryCode = event.getContacts().getString("show_country_code")
        binding.tvCountryCode.text = showCountryCode
        this.showCountryCode = showCountryCode
        countryCode = event.getContacts().getString("dial_country_code")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCountryCodeEvent(event: CountryChangedEvent) {
        // Only the stored codes and the prefix label change; the number and nickname fields stay
        // as they are.
        countryCode = event.getCountryModel().dialCountryCode
        showCountryCode = event.getCountryModel().showCountryCode
        // 更新手机号码前缀国家码
        binding.tvCountryCode.text = "+${event.getCountryModel().showCountryCode}"
    }

    // 通讯录切换到页面时调用
    fun onContactPicked(resultCode: Int, data: Intent?) {
        // Blank characters are trimmed from the picked phone number. A missing result gives
        // applyPrefill two nulls, which changes nothing.
        ContactPicker.handleSelectContactResult(
            ContactPicker.SelectContactParam(
                scope = viewModelScope,
                activity = activity,
                resultCode = resultCode,
                intent = data,
                trimBlankInPhone = true,
            ) {
                applyPrefill(it?.phone, it?.nickname)
            }
        )
    }

    private fun applyPrefill(phone: String?, name: String?) {
        phone?.let {
            // The number is recorded even if setPhoneSelection then rejects it as too long.
            // callMode is not changed, so in direct mode later edits that differ from it clear the
            // nickname.
            phoneNumber = it
            binding.etPhoneNumber.requestFocus()
            setPhoneSelection(it)
        }
        name?.let {
            binding.etNickname.setText(it)
            // Puts the nickname cursor at the end of the prefilled name, or at 0 when the field
            // has no text.
            binding.etNickname.setSelection(binding.etNickname.text?.length ?: 0)
        }
    }

    /**
     * Chosen by onStateChange: state 7 maps to InputExtensionStage and state 8 to
     * InputMainCallStage.
     */
    private enum class DialProcess {
        InputMainCallStage,
        InputExtensionStage // 输入分机密码
    }
}
