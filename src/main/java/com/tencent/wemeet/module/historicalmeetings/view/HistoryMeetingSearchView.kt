/*
 * Shows the history meeting search bar as a view-model bound layout: the view model pushes hint
 * text and clipboard recognition results through the VMProperty methods, and the host switches
 * editing on or off through setEditable. A successful recognition puts the first recognised string
 * into the search field.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.historicalmeetings.binding.HistoryMeetingSearchBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "historical_meetings")
class HistoryMeetingSearchView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), MVVMStatefulView {

    override val viewModelMetadata = ViewModelMetadata(1203921361)
    /**
     * True only while setEditable runs, so enabling the field there is not passed up to the parent
     * as a newly focusable view.
     */
    private var suppressFocus = false

    val binding =
        HistoryMeetingSearchBinding.inflate(LayoutInflater.from(context), this, true)

    @VMProperty(name = 279046)
    fun hintText(text: String) {
        binding.etHistoryMeetingSearch.hint = text
    }

    @VMProperty(name = 230421)
    fun handleClipBoardContentResult(map: Variant.Map) {
        val isResultSuccess =
            map.getBoolean("HistoryMeetingSearchClipBoardContentResultFields_kBooleanClipBoardContentRecognitionResultRecognitionSuccess")
        if (isResultSuccess && map.has("recognition_list")) {
            if (map.get("recognition_list").asList().isNotEmpty()) {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "handleClipBoardContentResult：setText", null,
                    "unknown_file", "unknown_method", 0
                )
                binding.etHistoryMeetingSearch.setTextWithPasteRecognition(map.get("recognition_list")
                    .asList().get(0).asString())
            }
        }
    }

    /**
     * While suppressed, a child becoming focusable is not reported up the hierarchy, so the parent
     * gets no chance to move focus onto it.
     */
    override fun focusableViewAvailable(v: View) {
        if (!suppressFocus) {
            super.focusableViewAvailable(v)
        }
    }

    /**
     * The flag covers just these two calls and is cleared right after them; disabling also makes
     * the cancel button unclickable.
     */
    fun setEditable(editable: Boolean) {
        suppressFocus = true
        binding.etHistoryMeetingSearch.isEnabled = editable
        binding.tvHistoryMeetingSearchCancel.isClickable = editable
        suppressFocus = false
    }
}
