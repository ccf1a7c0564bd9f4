/*
 * Shows the in-meeting simultaneous-interpretation settings panel and keeps it in step with a view
 * model. User actions (speak-language radio choice, default-channel switch, sink-channel picker,
 * confirm button) go out as view-model events, and the view model pushes labels, the sink channel
 * list, switch state and the chosen speak channel back through the annotated property methods. The
 * cached sinkChannelList is shared by the picker dialog and the selection callback, so positions
 * in the dialog map straight back to entries in it. The host must assign exitCallback and
 * updateHeightCallback before the view model or the confirm button can trigger them.
 */
package com.tencent.wemeet.module.siminterpret.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.siminterpret.R
import com.tencent.wemeet.module.siminterpret.activity.ChannelSelectFragment
import com.tencent.wemeet.module.siminterpret.binding.InMeetingTranslatorSettingBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.ViewDimens

@WemeetModule(name = "sim_interpret")
class InMeetingTranslatorSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ChannelSelectFragment.ChannelSelectListener, MVVMStatefulView {
    override val viewModelMetadata get() = ViewModelMetadata.of(772936253)

    private val binding: InMeetingTranslatorSettingBinding = InMeetingTranslatorSettingBinding.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), this
    )

    /**
     * Listeners are attached only here, so they exist only when this view is inflated from XML.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.selectSinkChannelItem.setOnClickListener(::onConfirmClick)
        binding.defaultChannelSwitchItem.setOnClickListener(::onSwitchClick)
        binding.defaultChannelSwitch.setOnCheckedChangeListener(::onDefaultChannelSwitchChanged)
        binding.speakSwitchGroup.setOnCheckedChangeListener(::onSpeakChannelChanged)
        binding.confirmButton.setOnClickListener(::onExitClick)
    }

    /**
     * Notifies the view model first, then opens the picker built from the current cached channel
     * list.
     */
    private fun onConfirmClick(view: View) {
        getViewModel().handle(621837)
        showSinkChannelDialog()
    }

    /**
     * Tapping the whole row flips the switch, which fires onDefaultChannelSwitchChanged, so a row
     * tap and a direct switch tap reach the view model by the same path.
     */
    private fun onSwitchClick(view: View) {
        // 只用改变 switch 状态，事件交给 switch 处理哦
        binding.defaultChannelSwitch.isChecked = !binding.defaultChannelSwitch.isChecked
    }

    private fun onDefaultChannelSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        getViewModel().handle(163411, Variant.ofBoolean(isChecked))
    }

    /**
     * Maps the two radio buttons to indices 0 and 1; any other id, such as -1 when the group is
     * cleared, sends nothing.
     */
    private fun onSpeakChannelChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.speakSwitchLang1) {
            getViewModel().handle(888070, Variant.ofInt(0))
        } else if (checkedId == R.id.speakSwitchLang2) {
            getViewModel().handle(888070, Variant.ofInt(1))
        }
    }

    /**
     * The view model is told before the host's exit callback runs.
     */
    private fun onExitClick(view: View) {
        getViewModel().handle(303171)
        exitCallback()
    }

    private var sinkChannelDialog: ChannelSelectFragment? = null

    private fun showSinkChannelDialog() {

        // A dialog that is already showing is closed so that only one picker is open at a time.
        if (sinkChannelDialog?.isVisible == true) {
            sinkChannelDialog?.dismiss()
        }

        // Rebuilds the picker entries in the same order as sinkChannelList, so the index that
        // onChannelSelected later receives points at the matching cached entry; the long
        // view-model keys become the short keys name, checked and is_custom.
        val channelList = Variant.newList()
        for (vm in sinkChannelList) {
            val item = vm.asMap()
            val name = item["SimultaneousTranslatorSettingSinkChannelListFields_kStringLanguageItemText"].asString()
            val checked = item["SimultaneousTranslatorSettingSinkChannelListFields_kBooleanLanguageItemChecked"].asBoolean()
            val isCustom = item["SimultaneousTranslatorSettingSinkChannelListFields_kBooleanLanguageItemIsCustom"].asBoolean()

            channelList.add(
                Variant.ofMap(
                    "name" to name, "checked" to checked, "is_custom" to isCustom
                )
            )
        }

        // The cast requires the hosting activity to be a BaseActivity. customLangTips is read now,
        // so later label updates do not reach a dialog that is already open.
        sinkChannelDialog = ChannelSelectFragment.show(
            (activity as BaseActivity).supportFragmentManager,
            binding.selectSinkChannelTitle.text,
            channelList.variant,
            customLangTips,
            this
        )
    }

    /**
     * The index is a position in sinkChannelList, and the entry's own language id, not the
     * position, is what goes to the view model.
     */
    override fun onChannelSelected(index: Int) {
        val item = sinkChannelList[index].asMap()

        getViewModel().handle(
            1058361, item["SimultaneousTranslatorSettingSinkChannelListFields_kIntegerLanguageItemId"]
        )
    }

    @VMProperty(709379)
    fun updateUIData(params: Variant.Map) {
        binding.settingTitle.text = params["SimultaneousTranslatorSettingUiDataFields_kStringLabelTitle"].asString()
        binding.speakSwitchTitle.text = params["SimultaneousTranslatorSettingUiDataFields_kStringLabelSpeakChannel"].asString()
        binding.selectSinkChannelTitle.text = params["SimultaneousTranslatorSettingUiDataFields_kStringLabelSelectSinkChannel"].asString()
        binding.defaultChannelSwitchTitle.text = params["SimultaneousTranslatorSettingUiDataFields_kStringLabelEnableDefaultChannel"].asString()
        binding.confirmButton.text = params["SimultaneousTranslatorSettingUiDataFields_kStringLabelConfirmButton"].asString()
        // Kept only for the next time the picker is shown.
        customLangTips = params["SimultaneousTranslatorSettingUiDataFields_kStringLabelCustomLangTips"].asString()

        // 讲话语言切换项，恰好两项时才更新
        val switchItems = params["SimultaneousTranslatorSettingUiDataFields_kStringSwitchList"].asList()
        if(switchItems.sizeDeprecated() == 2) {
            binding.speakSwitchLang1.text = switchItems[0].asString()
            binding.speakSwitchLang2.text = switchItems[1].asString()
        }


    }

    private var customLangTips = ""

    private var sinkChannelList: Variant.List = Variant.newList()

    @VMProperty(1070157)
    fun updateSinkChannelList(langList: Variant.List) {
        // Closes an open picker before the list is replaced, so it cannot keep showing entries
        // that no longer match the cached list.
        if (sinkChannelDialog?.isVisible == true) {
            sinkChannelDialog?.dismiss()
        }
        LogTag.DEFAULT
        sinkChannelList = langList.copy()

        // The first checked entry sets the displayed channel name; if no entry is checked, the
        // previous text stays.
        for (vm in sinkChannelList) {
            val item = vm.asMap()
            val checked = item["SimultaneousTranslatorSettingSinkChannelListFields_kBooleanLanguageItemChecked"].asBoolean()
            if (checked) {
                binding.selectSinkChannel.text = item["SimultaneousTranslatorSettingSinkChannelListFields_kStringLanguageItemText"].asString()
                break
            }
        }
    }

    @VMProperty(482127)
    fun onDefaultSinkChannelSwitch(params: Variant.Map) {
        val visible = params["SimultaneousTranslatorSettingDefaultChannelSwitchInfoFields_kBooleanVisible"].asBoolean()

        binding.defaultChannelSwitchItem.visibility = if (visible) View.VISIBLE else View.GONE
        // Passes 0 when the row is shown and the negative of dpToPx(56) when it is hidden, so the
        // host can shrink the panel by the row's height.
        updateHeightCallback(-if (visible) 0 else ViewDimens.dpToPx(56))

        // Setting the switch here fires onDefaultChannelSwitchChanged whenever the state actually
        // changes, which sends the value back to the view model.
        binding.defaultChannelSwitch.isChecked = params["SimultaneousTranslatorSettingDefaultChannelSwitchInfoFields_kBooleanEnable"].asBoolean()

    }

    @VMProperty(502180)
    fun onUpdateSpeakChannel(index: Int) {
        LogTag.DEFAULT
        // The listener is detached before the radio buttons are set and reattached afterwards;
        // without this, a state pushed by the view model would be echoed back as a user choice.
        speakChannelController.enabled = false
        when (index) {
            0 -> {
                binding.speakSwitchLang1.isChecked = true
            }
            1 -> {
                binding.speakSwitchLang2.isChecked = true
            }
            else -> {
                // Indices other than 0 and 1 leave the radio selection unchanged and are only
                // logged.
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "error speak channel: $index", null, "unknown_file", "unknown_method", 0)
            }
        }
        speakChannelController.enabled = true
    }

    @VMProperty(343369)
    fun onCloseSetting() {
        exitCallback()
    }

    // 为解决RadioGroup同步setChecked时触发选中事件
    private class SpeakChannelController(private val view: InMeetingTranslatorSettingView) {
        /**
         * Setting true reattaches onSpeakChannelChanged and false removes the group listener, so
         * the value always matches whether change events reach the view model.
         */
        var enabled = true
            set(value) {
                if (value) {
                    view.binding.speakSwitchGroup.setOnCheckedChangeListener(view::onSpeakChannelChanged)
                } else {
                    view.binding.speakSwitchGroup.setOnCheckedChangeListener(null)
                }
                field = value
            }
    }

    private val speakChannelController = SpeakChannelController(this)

    /**
     * Both must be assigned by the host before use, otherwise accessing them throws.
     */
    lateinit var exitCallback: () -> Unit
    lateinit var updateHeightCallback: (Int) -> Unit
}
