/*
 * Renders a network proxy settings screen whose text and state are pushed in by a
 * StatefulViewModel through @VMProperty methods. User actions go back to the model through
 * getViewModel().handle with integer action ids. onFinishInflate must run first: it creates the
 * binding, attaches text watchers to the four input fields, and wires the open button and the two
 * selector rows. netWorkDetectUIInit then fills titles and hints and builds the option lists
 * behind the two action sheets. A pick in a sheet is only sent to the model, so the shown
 * selection changes when the model pushes it back.
 */
package com.tencent.wemeet.module.proxy.activity

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.getColorCompat
import com.tencent.wemeet.module.proxy.R
import com.tencent.wemeet.module.proxy.binding.ProxyViewBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.uikit.btn.WmLoadingButton
import com.tencent.wemeet.sdk.util.ProcessKiller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.AsciiInputFilter

@WemeetModule(name = "proxy")
class NetworkProxyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), MVVMView<StatefulViewModel> {

    /**
     * Built by buildModeList during netWorkDetectUIInit; showModeListActionSheet checks
     * isInitialized before reading it.
     */
    private lateinit var modeDataList: ProxyModeList
    /**
     * Assigned only when type_list is a list, so it can stay uninitialized; both of its readers
     * check isInitialized first.
     */
    private lateinit var proxyTypeDataList: ProxyTypeList
    /**
     * Holds the last content value pushed by onScopeChange; it starts at 2, the same scope that
     * buildModeList gives the scope_smart item.
     */
    private var scopeValue = 2
    /**
     * Optional title for the mode sheet, read from scope_smart_tips_mobile; while null the sheet
     * gets no main title.
     */
    private var scopeSmartTips: String? = null
    /**
     * Created in onFinishInflate, and every other method reads it, so no property callback may
     * arrive before inflation finishes.
     */
    private lateinit var binding: ProxyViewBinding

    override val viewModelType: Int = 901996226

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ProxyViewBinding.bind(this)
        binding.proxyInputIp.addContentTextWatcher(NetworkProxyIpTextWatcher(this))
        binding.proxyInputPort.addContentTextWatcher(NetworkProxyPortTextWatcher(this))
        binding.proxyInputUsername.addContentTextWatcher(NetworkProxyUsernameTextWatcher(this))
        binding.proxyInputPassword.addContentTextWatcher(NetworkProxyPasswordTextWatcher(this))
        // A ConstraintLayout Group applies its visibility to the referenced views, so these eight
        // controls can be shown or hidden as one; each id must exist in this layout.
        binding.proxySettingGroup.referencedIds = intArrayOf(
            R.id.layoutProxyType,
            R.id.subTitleLabSetting,
            R.id.layoutProxyProtocolType,
            R.id.proxyInputIp,
            R.id.proxyInputPort,
            R.id.proxyInputUsername,
            R.id.proxyInputPassword,
            R.id.openProxyBtn
        )
        // The click only reports the action; the button's title, style, loading and enabled state
        // come back through onOpenProxyActionChange.
        binding.openProxyBtn.setOnClickListener {
            getViewModel().handle(495128366)
        }
        binding.layoutProxyProtocolType.root.setOnClickListener {
            showTypeListActionSheet()
        }
        binding.layoutProxyType.root.setOnClickListener {
            showModeListActionSheet()
        }
    }

    @VMProperty(name = 968061970)
    fun netWorkDetectUIInit(value: Variant.Map) {
        // Only the IP field sets the force-ASCII IME flag and adds AsciiInputFilter.
        binding.proxyInputIp
            .setTitleText(value.getString("ip_address_title"))
            .setContentHintText(value.getString("ip_address_placeholder"))
            .setDividerMarginsDefault(true)
            .setContentImeOptions(EditorInfo.IME_FLAG_FORCE_ASCII)
            .addContentFilter(AsciiInputFilter())
        binding.proxyInputPort
            .setTitleText(value.getString("port_title"))
            .setContentHintText(value.getString("port_placeholder"))
            .setDividerMarginsDefault(true)
        binding.proxyInputUsername
            .setTitleText(value.getString("username_title"))
            .setContentHintText(value.getString("username_placeholder"))
            .setDividerMarginsDefault(true)
        // TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD makes the field mask typed
        // characters.
        binding.proxyInputPassword
            .setTitleText(value.getString("password_title"))
            .setContentHintText(value.getString("password_placeholder"))
            .setDividerMarginsDefault(true)
            .setContentInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
        binding.layoutProxyType.tvSettingNetworkProxyItem.text = value.getString("scope")
        binding.layoutProxyType.tvSettingNetworkProxyText.setTextColor(this.context.getColorCompat(R.color.wm_k9))
        binding.layoutProxyProtocolType.tvSettingNetworkProxyText.setTextColor(this.context.getColorCompat(R.color.wm_k9))
        binding.layoutProxyProtocolType.tvSettingNetworkProxyItem.text = value.getString("type_title")
        binding.subTitleLabSetting.text = value.getString("setting_mode_text")
        binding.openProxyBtn.style = WmLoadingButton.Companion.Style.Blue
        scopeSmartTips = value.getString("scope_smart_tips_mobile")
        // type_list is passed as a raw Variant so bindProxyTypeList can check its type before
        // treating it as a list.
        bindProxyTypeList(value.get("type_list"))
        buildModeList(value)
        bindHeader(value)
        parseStatusList(value)
    }

    private fun parseStatusList(arg: Variant.Map) {
        val arrayList = arg.get("status_list").asList()
        val tempList = mutableListOf<String>()
        arrayList.forEach { info ->
            val desc = info.asMap().getString("desc")
            tempList.add(desc)
        }
    }

    /**
     * The left image finishes the hosting activity found through getActivity, which returns to the
     * previous screen.
     */
    private fun bindHeader(arg: Variant.Map) {
        val header = binding.headerView
        header.setMiddleText(arg.getString("title"))
        header.setMiddleTextColor(header.context.getColorCompat(R.color.wm_proxy_title_color))
        header.setLeftOnlyImage(com.tencent.wemeet.module.base.R.drawable.wm_back_normal, true)
        header.setLeftClickListener { getActivity().finish() }
        header.setRightTextImage(0)
    }

    /**
     * The second argument is the scope sent to the model on a pick: scope_all sends 0 and
     * scope_smart sends 2. The rows appear in this order in the sheet.
     */
    private fun buildModeList(arg: Variant.Map) {
        modeDataList = ProxyModeList(
            listOf(
                ProxyModeItem(arg.getString("scope_all"), 0),
                ProxyModeItem(arg.getString("scope_smart"), 2),
            )
        )
    }

    @VMProperty(name = 256018701)
    fun confirmRestart() {
        // Called by the model, not by a local click; it passes this view's context to
        // ProcessKiller.scheduleRestart.
        ProcessKiller.scheduleRestart(context)
    }

    /**
     * Each entry's type is its position in type_list, so three entries give types 0, 1 and 2.
     * onSelectedProxyTypeIndexChange uses that same index to find the title. A non-list value
     * leaves any earlier list in place.
     */
    private fun bindProxyTypeList(arg: Variant) {
        if (arg.type() == Variant.TYPE_LIST) {
            val tempList = mutableListOf<ProxyTypeItem>()
            val list = arg.asList()
            for (index in list.indices) {
                val info = list.get(index)
                tempList.add(
                    ProxyTypeItem(
                        info.asMap().getString("type_desc"),
                        index,
                    )
                )
            }
            proxyTypeDataList = ProxyTypeList(tempList)
        }
    }

    private fun showTypeListActionSheet() {
        if (::proxyTypeDataList.isInitialized) {
            // showInView may return null, in which case apply is skipped and no sheet appears.
            ActionSheetProvider.showInView(this@NetworkProxyView)?.apply {
                for (item in proxyTypeDataList.data) {
                    // A pick sends the item's index-based type; the row label changes only when
                    // onSelectedProxyTypeIndexChange arrives.
                    addButton(item.title, 0, 0, 0) { _, _, _ ->
                        getViewModel().handle(
                            30037561,
                            Variant.ofInt(item.type)
                        )
                    }
                }
                // The shared button listener dismisses the sheet.
                setOnButtonClickListener { _, _, _ ->
                    dismissAnimated()
                }
                addCancelButton(com.tencent.wemeet.module.base.R.string.wm_cancel)
                showAnimated()
            }
        }
    }

    private fun showModeListActionSheet() {
        if (::modeDataList.isInitialized) {
            ActionSheetProvider.showInView(this@NetworkProxyView)?.apply {
                // The optional tips string becomes the sheet's heading.
                scopeSmartTips?.let { setMainTitle(it) }
                for (item in modeDataList.data) {
                    // A pick sends the item's scope (0 or 2); the scope label itself is refreshed
                    // later through onScopeChange.
                    addButton(item.title, 0, 0, 0) { _, _, _ ->
                        getViewModel().handle(
                            1152283808,
                            Variant.ofInt(item.scope)
                        )
                    }
                }
                setOnButtonClickListener { _, _, _ ->
                    dismissAnimated()
                }
                addCancelButton(com.tencent.wemeet.module.base.R.string.wm_cancel)
                showAnimated()
            }
        }
    }

    @VMProperty(name = 988950373)
    fun onSelectedProxyTypeIndexChange(value: Int) {
        // Rejects an index that arrives before the list exists or past its end, for example 3 when
        // there are three entries. Such a call is logged at assert level and leaves the label
        // unchanged.
        if (!::proxyTypeDataList.isInitialized || value >= proxyTypeDataList.data.size) {
            LoggerHolder.log(
                LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "illegal operation: init: ${::proxyTypeDataList.isInitialized}",
                null, "unknown_file", "unknown_method", 0
            )
            return
        }
        binding.layoutProxyProtocolType.tvSettingNetworkProxyText.text = proxyTypeDataList.data[value].title
    }

    @VMProperty(name = 376702491)
    fun onOpenProxyActionChange(value: Variant.Map) {
        val enable = value.getBoolean("enable")
        val isLoading = value.getBoolean("loading")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "value: $value", null, "unknown_file", "unknown_method", 0)
        binding.openProxyBtn.isEnabled = enable

        val canChoose = value.getBoolean("can_choose")
        // Red is used only when the user cannot choose and nothing is loading. For example,
        // can_choose false with loading false gives Red, while loading true always gives Blue.
        binding.openProxyBtn.style =
            if (canChoose || isLoading) WmLoadingButton.Companion.Style.Blue else WmLoadingButton.Companion.Style.Red
        binding.openProxyBtn.title = value.getString("title")
        binding.openProxyBtn.loading = isLoading

        // Disabled rows no longer respond to taps, so neither sheet can open. The grey text colour
        // and the pressed arrow drawable below show this locked state.
        binding.layoutProxyType.root.isEnabled = canChoose
        binding.layoutProxyProtocolType.root.isEnabled = canChoose
        for (tvSettingTitleSetting in listOf(binding.layoutProxyType.tvSettingNetworkProxyText, binding.layoutProxyProtocolType.tvSettingNetworkProxyText)) {
            tvSettingTitleSetting.setTextColor(context.getColorCompat(if (canChoose) R.color.wm_k9 else R.color.wm_k7))
            tvSettingTitleSetting.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(
                if (canChoose) R.drawable.wm_icon_right_arrow_normal else R.drawable.wm_icon_right_arrow_pressed), null)
        }
    }

    @VMProperty(name = 105058550)
    fun onPortChange(value: Variant.Map) {
        binding.proxyInputPort.getContentEditText().isEnabled = value.getBoolean("enable")
        // After the text is replaced, moving the selection to the content's length keeps the
        // cursor at the end of every pushed value.
        binding.proxyInputPort.setContentText(value.getString("content"))
        binding.proxyInputPort.setSelection(binding.proxyInputPort.content.length)
    }

    @VMProperty(name = 389321000)
    fun onIPAddressChange(value: Variant.Map) {
        // Uses the same pattern as onPortChange: enable the field, replace its text, then move the
        // cursor to the end.
        binding.proxyInputIp.getContentEditText().isEnabled = value.getBoolean("enable")
        binding.proxyInputIp.setContentText(value.getString("content"))
        binding.proxyInputIp.setSelection(binding.proxyInputIp.content.length)
    }

    @VMProperty(name = 447514405)
    fun onUsernameChange(value: Variant.Map) {
        // Uses the same enable, replace and cursor-to-end pattern as the port field.
        binding.proxyInputUsername.getContentEditText().isEnabled = value.getBoolean("enable")
        binding.proxyInputUsername.setContentText(value.getString("content"))
        binding.proxyInputUsername.setSelection(binding.proxyInputUsername.content.length)
    }

    @VMProperty(name = 447013652)
    fun onPasswordChange(value: Variant.Map) {
        // Uses the same pattern; the masking input type set in netWorkDetectUIInit still applies
        // to text pushed here.
        binding.proxyInputPassword.getContentEditText().isEnabled = value.getBoolean("enable")
        binding.proxyInputPassword.setContentText(value.getString("content"))
        binding.proxyInputPassword.setSelection(binding.proxyInputPassword.content.length)
    }

    @VMProperty(name = 608273436)
    fun onScopeChange(value: Variant.Map) {

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$value", null, "unknown_file", "unknown_method", 0)

        val isEnable = value.getBoolean("enable")

        // Only the label text view is enabled or disabled here; whether the row can be tapped is
        // set in onOpenProxyActionChange.
        binding.layoutProxyType.tvSettingNetworkProxyText.isEnabled = isEnable

        binding.layoutProxyType.tvSettingNetworkProxyText.text = value.getString("text")
        // The integer in content is kept in scopeValue, while the visible label comes from text.
        scopeValue = value.getInt("content")
    }

    /** 代理状态变化  */
    @VMProperty(name = 135839524)
    fun onStatusChange(value: Variant.Map) {
        val text = value.getString("text")
        // Empty text hides the status view with GONE, so it takes no layout space; any other text
        // shows it.
        if (text.isNotEmpty()) {
            binding.proxyStatus.visibility = View.VISIBLE
            binding.proxyStatus.text = text
        } else {
            binding.proxyStatus.visibility = View.GONE
        }
    }

}
