/*
 * Drives the speaker enhancement settings screen, turning data pushed from a view model into UI
 * and user actions back into view model events. The layout is bound once in onFinishInflate, and
 * the annotated handlers then fill the header, a switch row and an info card, or pop dialogs and a
 * microphone permission request. Every handler logs its payload under the same trace tag. The
 * handlers that write to the layout need the binding, so they can only run after inflation has
 * finished.
 */
package com.tencent.wemeet.module.settings.view

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.settings.binding.SpeakerEnhanceSettingBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.uikit.widget.alert.WMAlertDialog

/**
 * desc   : 语音增强设置界面
 */
@WemeetModule(name = "settings")
class SpeakerEnhanceSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {

    /**
     * Fixed id that MVVMView requires; it is the same on every read and pairs this view with its
     * view model type.
     */
    override val viewModelType: Int get() = 333561316

    /**
     * Set only in onFinishInflate; onBindUIData or onItemList running before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SpeakerEnhanceSettingBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SpeakerEnhanceSettingBinding.bind(this)

        // Back in the header closes the whole hosting activity, not just this view.
        binding.headerView.setLeftClickListener {
            getActivity().finish()
        }
    }

    /**
     * 设置界面的标题
     */
    @VMProperty(name = 1071891)
    fun onBindUIData(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enhance_voice_trace , data=$data", null, "unknown_file", "unknown_method", 0)
        binding.headerView.setMiddleText(data.getString("SpeakerEnhanceUIDataFields_kStringViewTitle"))
    }

    /**
     * 设置项列表
     */
    @VMProperty(name = 1096611)
    fun onItemList(data: Variant.List) {
        data.forEach {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enhance_voice_trace , data=$it", null, "unknown_file", "unknown_method", 0)
        }
        // Element 0 feeds the switch row. An empty list hides that row, and with it the info card
        // as well, because the second check also fails.
        if (data.sizeDeprecated() > 0) {
            val item = data[0]
            binding.itemSettingSwitch.apply {
                setChecked(item.asMap().getBoolean("SpeakerEnhanceItemListFields_kBooleanItemEnable"))
                title = item.asMap().getString("SpeakerEnhanceItemListFields_kStringItemTitle")
                // Each onItemList call replaces this listener. It reads isChecked() at click time
                // and sends that value under the enable key.
                setCheckBoxClickListener {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enhance_voice_trace , checked=${isChecked()}", null, "unknown_file", "unknown_method", 0)
                    getViewModel().handle(
                        570531,
                        Variant.ofMap("SpeakerEnhanceSwitchChangeFields_kBooleanEnable" to isChecked())
                    )
                }
            }
            // The description below the switch comes from the same first item.
            binding.tvSettingSwitch.setText(item.asMap().getString("SpeakerEnhanceItemListFields_kStringItemDesc"))
        } else {
            binding.itemSettingSwitch.gone()
        }

        // Element 1 feeds the info card, so a one-item list shows the switch and hides the card.
        // Elements past index 1 are only logged.
        if (data.sizeDeprecated() > 1) {
            val item = data[1]
            binding.tvInfoTitle.setText(item.asMap().getString("SpeakerEnhanceItemListFields_kStringItemTitle"))
            binding.tvInfoTips.setText(item.asMap().getString("SpeakerEnhanceItemListFields_kStringItemTipText"))
            binding.tvInfoAction.setText(item.asMap().getString("SpeakerEnhanceItemListFields_kStringItemRerecordButtonTitle"))
            binding.tvInfoState.setText(item.asMap().getString("SpeakerEnhanceItemListFields_kStringItemDesc"))

            // The rerecord action sends its event with no payload.
            binding.tvInfoAction.setOnThrottleClickListener {
                getViewModel().handle(758781)
            }
        } else {
            binding.itemInfo.gone()
        }
    }

    /**
     * 申请录音权限
     */
    @VMProperty(name = 418535)
    fun onShowMediaNotAccessible(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enhance_voice_trace , data=$data", null, "unknown_file", "unknown_method", 0)

        // The cast throws if the host activity is not a BaseActivity.
        val baseActivity = getActivity() as BaseActivity
        val appName = AppNameProvider.getSelfAppLabel(baseActivity)
        // The rationale text is formatted with the app's own label, so the prompt names the
        // installed app.
        val rationale = baseActivity.getString(R.string.wm_permission_mic_rationale, appName)
        val settings = baseActivity.getString(R.string.wm_permission_mic_settings)
        // The outcome goes to SpeakerEnhanceCallback, built with this view.
        baseActivity.requestPermissionWithRationale(
            Manifest.permission.RECORD_AUDIO,
            rationale,
            settings,
            SpeakerEnhanceCallback(this)
        )
    }

    /**
     * 展示无声纹弹窗
     */
    @VMProperty(name = 200609)
    fun onShowNoVoicePrintFileAlert(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enhance_voice_trace , data=$data", null, "unknown_file", "unknown_method", 0)
        // No action callback is attached, so this dialog sends nothing back to the view model.
        WMAlertDialog.Builder(context)
            .setContent(data.getString("SpeakerEnhanceShowNoVoicePrintFileAlertFields_kStringTitle"))
            .setMainAction(data.getString("SpeakerEnhanceShowNoVoicePrintFileAlertFields_kStringButtonText"))
            .build()
            .show()
    }

    /**
     * 展示开启提示弹窗
     */
    @VMProperty(name = 841408)
    fun onShowOpenAlert(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enhance_voice_trace , data=$data", null, "unknown_file", "unknown_method", 0)
        // The dialog cannot be cancelled or dismissed by touching outside, so the confirm action
        // is the only exit shown, and it notifies the view model.
        WMAlertDialog.Builder(context)
            .setContent(data.getString("SpeakerEnhanceShowOpenAlertFields_kStringTitle"))
            .setMainAction(data.getString("SpeakerEnhanceShowOpenAlertFields_kStringConfirmButtonText")) {
                getViewModel().handle(384492)
            }


            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build()
            .show()
    }

    /**
     * 声音录制界面回调，仅打印日志
     */
    @VMProperty(name = 756658)
    fun onShowVoiceRecordView(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enhance_voice_trace , data=$data", null, "unknown_file", "unknown_method", 0)
    }

}
