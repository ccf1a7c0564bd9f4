/*
 * Lets the user turn a host key on and edit it, while a view model drives what is shown.
 * onFinishInflate creates the binding, gives the switch a HostKeyScheduleSwitchListener and makes
 * the clear button empty the input. onBindUiData refreshes the switch, input and clear button from
 * one map. onInputContentWarning shows or hides a warning line below the input.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.member.binding.HostKeyScheduleSettingBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

//设置主持人密钥的控件
@WemeetModule(name = "member")
class HostKeyScheduleSettingView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet, defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(474936451)

    internal lateinit var binding: HostKeyScheduleSettingBinding

    /**
     * This watcher is created together with the view but only registered on the input inside
     * onBindUiData, so edits made before the first bind are not passed to it.
     */
    private val textWatcher = HostKeyScheduleTextWatcher(this)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = HostKeyScheduleSettingBinding.bind(this)

        //初始化 开关
        binding.hostKeySetting.checkedChangeListener = HostKeyScheduleSwitchListener(this)
        //初始化 清除按钮
        binding.imageClearHostKey.setOnThrottleClickListener {
            // Clearing goes through setText, so once the watcher is attached it sees this change
            // like any other edit.
            binding.hostKeyInput.setText("")
        }
    }

    //更新UI
    @VMProperty(name = 1144023618)
    fun onBindUiData(value: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "host_key_event, show=${value.getBoolean("item_host_key_show")}", null, "unknown_file", "unknown_method", 0)

        binding.hostKeySetting.run {
            setVisible(value.getBoolean("item_host_key_show"))
            tableTitleText = value.getString("item_host_key_title")
            infoButton.infoText = value.getString("item_host_key_tips")
            setChecked(value.getBoolean("item_host_key_checked"), false)
        }

        binding.inputHostKeyLayout.setVisible(value.getBoolean("input_host_key_show"))
        binding.hostKeyInput.run {
            hint = value.getString("input_host_key_hint")
            // The watcher is removed around setText so that text coming from the view model is not
            // reported back as an edit. Removing it first also keeps repeated binds from adding it
            // twice.
            removeTextChangedListener(textWatcher)
            setText(value.getString("input_host_key_content"))
            addTextChangedListener(textWatcher)
        }
        // The clear button is shown only when the bound content is non-empty: "" hides it, and any
        // other text shows it.
        binding.imageClearHostKey.setVisible(value.getString("input_host_key_content").isNotEmpty())
    }

    @VMProperty(name = 228229424)
    fun onInputContentWarning(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "host_key_event, data=${data}", null, "unknown_file", "unknown_method", 0)
        binding.inputWarning.run {
            // GONE rather than INVISIBLE, so a hidden warning takes no space in the layout.
            visibility = if (data.getBoolean("warning_text_visible")) View.VISIBLE else View.GONE
            text = data.getString("warning_text_content")
            setTextColor(data.getString("warning_text_color").toColorOrDefault())
        }
    }
}
