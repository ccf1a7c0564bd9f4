/*
 * Drives the watermark and screenshot rows of a meeting schedule screen, keeping local fields and
 * the two switches in step with several sources. Initial values come from the host activity's
 * intent when the view model attaches. Later values come from view model property callbacks
 * (screen data, lock info, template info) and from bundles the activity delivers while the view is
 * in a window. Each watermark route ends in applyWatermarkState, which rebuilds the switch, label
 * text, color, arrow and visibility from the shared fields. User changes flow the other way:
 * switch toggles and taps on the setting row are sent to the view model as numeric actions.
 */
package com.tencent.wemeet.module.screenshare.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.screenshare.databinding.WaterMarkScheduleBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.util.ActivityBundleListener
import com.tencent.wemeet.sdk.util.ActivityBundleListenerHost
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "screen_share")
class WaterMarkScheduleSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMStatefulView, ActivityBundleListener {

    // текущее значение watermark_type
    private var watermarkType = 0

    // поддерживается ли выбор типа водяного знака
    private var isSupportWatermarkType = false
    // состояние переключателя водяного знака
    private var watermarkEnabled = false

    // блокировка состояния переключателя
    private var watermarkSwitchLock = false

    // состояние переключателя скриншотов
    private var screenshotState: Boolean = false

    /**
     * Bound in onFinishInflate; any callback that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WaterMarkScheduleBinding

    private var scheduleModify = false

    /**
     * Saved meeting data from the intent. It stays null when the extra is missing or of an
     * unexpected type, and reads then fall back to their defaults.
     */
    private var meetingItem: Variant.Map? = null

    private var enterpriseLockTextColor = Color.WHITE
    private var defaultWatermarkTextColors: ColorStateList? = null
    private var textWatermarkOpen = ""
    private var textWatermarkClose = ""
    
    private var singleRowWatermarkText = ""
    private var multipleRowWatermarkText = ""

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(542749652)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = WaterMarkScheduleBinding.bind(this)
        // Captured before any lock color is applied, so applyWatermarkState can restore the
        // layout's original colors once the lock is lifted.
        defaultWatermarkTextColors = binding.enableWatermarkText.textColors

        binding.settingView.setOnThrottleClickListener {
            // Sends a snapshot of the local fields rather than reading the widgets, so every
            // update path must keep these fields current.
            getViewModel().handle(239639411, Variant.ofMap("watermark" to watermarkEnabled, "watermark_type" to watermarkType, "watermark_switch_lock" to watermarkSwitchLock, "screenshot_state" to screenshotState))
        }

        binding.enableWatermark.setOnCheckedChangeListener { buttonView, isChecked ->
            onWatermarkSwitchChanged(buttonView, isChecked)
        }

        binding.enableNotesScreenShot.setOnCheckedChangeListener { buttonView, isChecked ->
            onScreenshotSwitchChanged(buttonView, isChecked)
        }

    }

    private fun onWatermarkSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        watermarkEnabled = isChecked
        // This listener also fires when isChecked is set in code and the value actually changes,
        // so applyWatermarkState can report a new state to the view model, not only user taps.
        getViewModel().handle(232481837, Variant.ofBoolean(isChecked))
    }

    private fun onScreenshotSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        screenshotState = isChecked
        // Unlike the watermark listener, this one skips the view model call when no view model is
        // attached, while still recording the state locally.
        if (isViewModelAttached()) {
            getViewModel().handle(104900630, Variant.ofBoolean(isChecked))
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)

        // забираем исходные данные для планирования конференции
        val intent = getActivity().intent
        // Intent extras only seed the state; with a null intent nothing is restored and the fields
        // keep their defaults.
        if (intent != null) {
            scheduleModify = intent.getBooleanExtra("schedule_modify", false)
            // данные для создания встречи
            intent.getParcelableExtra<Parcelable>("meetingItem")?.let {
                // A Variant extra is used as a map and a Bundle is converted. Any other Parcelable
                // logs an assertion and leaves meetingItem null.
                meetingItem = when (it) {
                    is Variant -> it.asMap()
                    is Bundle -> it.toVariant()
                    else -> {
                        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "make sure meeting item value", null, "unknown_file", "unknown_method", 0)
                        null
                    }
                }
            }

            // Saved switch states are restored only when an existing schedule is being edited.
            if (scheduleModify) {
                // редактируем состояние переключателя водяного знака
                applyWatermarkState(meetingItem?.getBoolean("watermark") ?: false)
                // редактируем текущий watermark_type
                watermarkType = meetingItem?.getInt("watermark_type") ?: 0
                // текущее состояние скриншота
                screenshotState = meetingItem?.getInt("screenshot_state") == 2
                binding.enableNotesScreenShot.isChecked = screenshotState
            }
        }
    }

    /**
     * Получаем данные экрана:
     *
     * тексты водяного знака, поддержку выбора типа водяного знака,
     * состояние и блокировку переключателей, цвет текста при блокировке
     */
    @VMProperty(name = 490425099)
    fun onUIData(data: Variant.Map) {
        binding.labelEnableWatermark.text = data.getString("text_watermark")
        isSupportWatermarkType =  data.getBoolean("is_support_watermark_type")
        textWatermarkOpen = data.getString("text_watermark_open")
        textWatermarkClose = data.getString("text_watermark_close")
        // Stored before applyWatermarkState below, so the enabled label picks the row text that
        // matches this type.
        watermarkType = data.getInt("watermark_type")
        singleRowWatermarkText = data.getString("water_mark_single_row_text")
        multipleRowWatermarkText = data.getString("water_mark_multiple_row_text")
        watermarkSwitchLock = data.getBoolean("watermark_switch_lock")
        enterpriseLockTextColor = data.getInt("enterprise_lock_and_close_text_color")

        // Called after all label texts and the lock are stored, because applyWatermarkState reads
        // them. For example, watermark true with watermark_type 0 shows
        // water_mark_single_row_text, type 1 shows the multiple-row text, and false shows
        // text_watermark_close.
        applyWatermarkState(data.getBoolean("watermark"))
        screenshotState = data.getBoolean("screenshot_state")
        binding.enableNotesScreenShot.isChecked = screenshotState
    }

    /**
     * получить состояние корпоративной блокировки
     */
    @VMProperty(name = 651414821)
    fun onSettingLockInfo(data: Variant.Map) {
        watermarkSwitchLock = data.getBoolean("watermark_switch_lock")

        // Re-applies the current checked state so that only the lock-dependent parts change:
        // switch enabled and clickable, label color and the arrow.
        applyWatermarkState(watermarkEnabled)
    }

    /**
     * получаем информацию шаблона
     */
    @VMProperty(name = 110843442)
    fun onTemplateMeetingInfo(data: Variant.Map) {
        // текущее значение watermark_type
        watermarkType = data.getInt("watermark_type")

        applyWatermarkState(data.getBoolean("watermark"))
    }

    /**
     * Применяет состояние водяного знака к переключателю и тексту
     */
    private fun applyWatermarkState(checked: Boolean) {
        watermarkEnabled = checked
        binding.enableWatermark.isChecked = watermarkEnabled
        // A lock turns off both enabled and clickable on the switch.
        binding.enableWatermark.isEnabled = !watermarkSwitchLock
        binding.enableWatermark.isClickable = !watermarkSwitchLock
        val watermarkText = if (watermarkEnabled) {
            if (watermarkType == 0) {
                singleRowWatermarkText
            } else {
                multipleRowWatermarkText
            }
        } else {
            textWatermarkClose
        }
        binding.enableWatermarkText.text = watermarkText
        // The lock color is applied while locked; otherwise the original text colors are restored.
        if (watermarkSwitchLock) {
            binding.enableWatermarkText.setTextColor(enterpriseLockTextColor)
        } else {
            defaultWatermarkTextColors?.let { binding.enableWatermarkText.setTextColor(it) }
        }
        // The end-side arrow drawable appears only while unlocked; passing 0 removes it.
        binding.enableWatermarkText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0,
            if (watermarkSwitchLock ) 0 else R.drawable.wm_icon_right_arrow_normal, 0
        )
        // при поддержке выбора типа показываем текст со стрелкой, иначе переключатель
        if (isSupportWatermarkType) {
            binding.enableWatermark.visibility = View.GONE
            binding.enableWatermarkText.visibility = View.VISIBLE
        } else {
            binding.enableWatermarkText.visibility = View.GONE
            binding.enableWatermark.visibility = View.VISIBLE
        }
    }

    /**
     * Listens for activity bundles only while the view is in a window; the matching removal in
     * onDetachedFromWindow stops delivery after detach. Activities that do not implement
     * ActivityBundleListenerHost never deliver bundles here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val activity = getActivity()
        (activity as? ActivityBundleListenerHost)?.addBundleListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val activity = getActivity()
        (activity as? ActivityBundleListenerHost)?.removeBundleListener(this)
    }

    override fun onBundleReceived(data: Bundle?) {
        data?.toVariant()?.also {
            // Bundles without a watermark key are ignored entirely. screenshot_state is applied
            // only alongside a watermark value, and watermark_type is read first so the label
            // matches it.
            if (it.has("watermark")) {
                watermarkType = it.getInt("watermark_type")
                applyWatermarkState(it.getBoolean("watermark"))
                if (it.has("screenshot_state")) {
                    screenshotState = it.getBoolean("screenshot_state")
                    binding.enableNotesScreenShot.isChecked = screenshotState
                }
            }
        }
    }

    companion object

}
