/*
 * Shows a meeting watermark over the in-meeting screen and redraws it from values the view model
 * pushes. onShowWaterMark sets this view's visibility and stores the text received under
 * watermark_id and the type, then calls setWaterMarkContent. A global layout listener, present
 * only while a view model is attached, repeats that call with the stored values on each layout
 * pass. setWaterMarkContent hides both children when the text is empty; otherwise it splits the
 * text into lines, rebuilds the multi-row background from them, and shows one child. In
 * picture-in-picture the single-line child is used whatever type was received.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.tencent.wemeet.module.settings.binding.InMeetingWatermarkBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.WatermarkBackgroundDrawable
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingView2
import com.tencent.wemeet.sdk.util.StatusBarHelper
import com.tencent.wemeet.sdk.util.WatermarkTextUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.addViewObserver
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.visible

/**
 * 会中的会议全局水印
 */
@WemeetModule(name = "settings")
class InMeetingGlobalWatermarkView : RelativeLayout, ViewTreeObserver.OnGlobalLayoutListener, MVVMStatefulView {

    /**
     * Filled from StatusBarHelper once inflation has finished.
     */
    private var statusBarHeight: Int = 0
    private var immersiveMode = false

    // 判断是否进入画中画，影响水印的性质
    private var toggled = false
    /**
     * Text received under watermark_id, which is the content split and drawn; while it is empty
     * both children stay hidden.
     */
    private var watermarkId: String = ""
    /**
     * -1 until the first onShowWaterMark; any value other than 0 or 1 hides both children in
     * showWatermarkType.
     */
    private var watermarkType: Int = -1
    /**
     * Type shown in picture-in-picture; 0 selects the single-line child.
     */
    private var defaultType = 0
    /**
     * Lines from the last split, read by updateMultiRowBackgroundView to build the background
     * drawable.
     */
    private var watermarkTexts = mutableListOf<String>()

    /**
     * Inflated with this view as parent, so the watermark children live inside this layout.
     */
    val binding: InMeetingWatermarkBinding =
        InMeetingWatermarkBinding.inflate(LayoutInflater.from(context), this)

    override val viewModelMetadata: ViewModelMetadata get() =
        ViewModelMetadata(232027453)

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int = 0) : super(
        context,
        attributeSet,
        defStyle
    )

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // From here on every layout pass redraws the watermark with the stored id and type.
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        statusBarHeight = StatusBarHelper.getStatusBarHeight()
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        // Removed on detach so layout passes no longer redraw once the view model is gone.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        // Re-applying stored values lets the line split and the landscape or portrait row count be
        // recomputed after each layout.
        setWaterMarkContent(watermarkId, watermarkType)
    }

    @VMProperty(name = 101000)
    fun onShowWaterMark(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data:${data}", null, "unknown_file", "unknown_method", 0)
        // Visibility follows is_show alone; a shown view with an empty id still has both children
        // hidden by setWaterMarkContent.
        if (data.getBoolean("is_show")) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
        watermarkId = data.getString("watermark_id")
        watermarkType = data.getInt("watermark_type")
        // Id and type are stored before this call so later onGlobalLayout passes redraw the same
        // watermark.
        setWaterMarkContent(watermarkId, watermarkType)
    }

    @VMProperty(name = 101002)
    fun onImmersiveMode(isImmersiveMode: Boolean) {
        immersiveMode = isImmersiveMode
    }

    /**
     * 根据返回的类型来选择显示哪种类型的水印
     */
    private fun setWaterMarkContent(content: String, type: Int) {
        // Empty text hides both children and skips building the background.
        if (content.isEmpty()) {
            binding.singleWatermark.visibility = View.GONE
            binding.multiRowsWatermark.visibility = View.GONE
            return
        }

        this.watermarkType = type
        // Order matters: setWatermarkText fills watermarkTexts, which the background then reads,
        // and only after that is the visible child chosen.
        addViewObserver {
            setWatermarkText(content)
            updateMultiRowBackgroundView()
            toggleImmersiveWatermark()
        }
    }

    /**
     * 设置文字水印
     */
    private fun setWatermarkText(content: String) {
        val watermarkTexts = WatermarkTextUtil.splitTextByWidth(content, context)
        // 0 lines gives an empty label, 1 line is shown as is, and 2 or more are merged by
        // joinReversedLabels into the single label.
        when (watermarkTexts.size) {
            1 -> binding.singleWatermark.text = watermarkTexts[0]
            0 -> binding.singleWatermark.text = ""
            else -> {
                binding.singleWatermark.text = WatermarkTextUtil.joinReversedLabels(watermarkTexts)
            }
        }
        // Replaced, not appended, so lines from earlier content never reach the multi-row
        // drawable.
        this.watermarkTexts.clear()
        this.watermarkTexts.addAll(watermarkTexts)
    }


    private fun toggleImmersiveWatermark() {
        if (watermarkId.isEmpty()) {
            return
        }
        // For example, with a received type of 1, picture-in-picture shows the single label
        // (defaultType 0), while normal mode shows the multi-row background.
        if (isInPip()) {
            toggled = false
            showWatermarkType(defaultType)
        } else {
            toggled = true
            showWatermarkType(watermarkType)
        }
    }

    private fun isInPip(): Boolean {
        // A context that is not an InMeetingView2, or one without a pip controller, counts as not
        // in picture-in-picture.
        return (context as? InMeetingView2)?.pipController?.isInPip == true
    }

    private fun showWatermarkType(type: Int) {
        // 0 shows only the single label, 1 shows only the multi-row view, and any other value
        // hides both.
        when (type) {
            0 -> {
                binding.multiRowsWatermark.gone()
                binding.singleWatermark.visible()
            }
            1 -> {
                binding.singleWatermark.gone()
                binding.multiRowsWatermark.visible()
            }
            else -> {
                binding.singleWatermark.gone()
                binding.multiRowsWatermark.gone()
            }
        }
    }

    private fun updateMultiRowBackgroundView() {
        // Landscape gets 5 rows and portrait 3, read from the current configuration at each
        // redraw.
        val rowCount = if (isLandscape(resources)) 5 else 3
        // Built from the lines stored by the preceding setWatermarkText call.
        val background = WatermarkBackgroundDrawable(
            context, watermarkTexts, 13,
            rowCount
        )
        binding.multiRowsWatermark.background = background
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun isLandscape(resources: Resources): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}
