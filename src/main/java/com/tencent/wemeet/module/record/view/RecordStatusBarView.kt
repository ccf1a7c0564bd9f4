/*
 * Shows the in-meeting recording status bar from a map that the view model pushes. Each update
 * first starts or stops the foreground service's record window to match the hidden flag. It then
 * shows one of two child views: the local-recording tips for icon type 4, or the cloud-record view
 * for any other type. Clicks on the cloud view go to a listener that holds this bar.
 */
package com.tencent.wemeet.module.record.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.record.databinding.RecordStatusBarViewBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "record")
class RecordStatusBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMStatefulView {

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(920206272)

    val binding: RecordStatusBarViewBinding =
        RecordStatusBarViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // 点击后回调
        binding.cloudRecordView.setButtonClick(RecordStatusBarCloudRecordListener(this))
    }

    /**
     * on property changed
     */
    @VMProperty(name = 738389)
    fun onUiDataUpdate(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onUiDataUpdate:$data", null, "unknown_file", "unknown_method", 0)
        val barHidden =
            data.getBoolean("RecordStatusBarUiDataFields_kBooleanBarHidden") // “是否隐藏UI
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onUiDataUpdate:$barHidden", null, "unknown_file", "unknown_method", 0)
        // getInteger's result is narrowed with toInt. The type is read even when the bar is
        // hidden, and in that case it is not used.
        val uiType = data.getInteger("RecordStatusBarUiDataFields_kIntegerRecordIconType").toInt()
        // The record window follows the same hidden flag as the child views, and it is toggled
        // before they change.
        if (!barHidden) {
            AppConfig.inMeetingForegroundServiceCtrl.startRecordWindow()
        } else {
            AppConfig.inMeetingForegroundServiceCtrl.stopRecordWindow()
        }
        if (barHidden) {
            // The icon animation is stopped before the tips view is set to GONE, so nothing keeps
            // animating while the bar is hidden.
            binding.localRecordTipsView.cancelIconAnimation()
            binding.localRecordTipsView.visibility = GONE
            binding.cloudRecordView.visibility = GONE
        } else {
            // For example, type 4 shows only the local tips. Any other value, such as 1, shows
            // only the cloud view and passes it the map.
            if (uiType == 4) {
                // 本地录制
                binding.cloudRecordView.visibility = GONE
                binding.localRecordTipsView.visibility = VISIBLE
                // 隐藏本地录制 ui
                binding.localRecordTipsView.cancelIconAnimation()
                // The animation is cancelled just before, so a repeated update with type 4 always
                // restarts it from a stopped state.
                binding.localRecordTipsView.startIconAnimation()
            } else {
                // 隐藏本地录制 ui
                binding.localRecordTipsView.cancelIconAnimation()
                binding.localRecordTipsView.visibility = GONE
                // 展示云录制UI
                binding.cloudRecordView.visibility = VISIBLE
                // The cloud view gets a copy of the map rather than the map delivered with this
                // update.
                binding.cloudRecordView.setCloudRecordUi(data.copy())
            }
        }
        (parent as ViewGroup?)?.requestLayout()
    }
}
