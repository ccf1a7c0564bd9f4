/*
 * Shows a raised-hand tips bar whose text, visibility and layout mode are pushed from the view
 * model as maps of named fields. Tapping the bar opens InMeetingActivity on its hand-up page and
 * then notifies the view model. updateMargins recalculates the bottom margin both when the
 * immersive state changes and when the configuration changes, and it subtracts an extra offset
 * only in landscape while immersive. The view must sit in a RelativeLayout, because the margin
 * code casts its layout params to that type.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.binding.HandupTipsBinding
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 会议内举手提醒View
 */
@WemeetModule(name = "app")
class InMeetingHandupTipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {
    /**
     * Starts as the orientation of the current configuration, read at construction. It is then
     * updated on configuration changes.
     */
    private var mOrientation = context.resources.configuration.orientation

    /**
     * Last immersive state pushed by the view model; updateMargins reads it together with
     * mOrientation.
     */
    private var immersive: Boolean = false

    override val viewModelType: Int
        get() {
            return 179
        }

    val binding = HandupTipsBinding.inflate(LayoutInflater.from(context), this, true)

    @VMProperty(name = 864779)
    fun onBindTipsTxt(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data = $data", null, "unknown_file", "unknown_method", 0)
        // The summary prefix goes into the user-name view and the suffix into the count view.
        binding.handupTipsUserName.text = data.getString("RaiseHandNotifyTipsSummaryInfoFields_kStringSummaryPrefix")
        binding.handupTipsCount.text = data.getString("RaiseHandNotifyTipsSummaryInfoFields_kStringSummarySuffix")
    }

    @VMProperty(name = 188084)
    fun onBindTipsVisible(data: Variant.Map) {
        val isVisible = data.getBoolean("RaiseHandNotifyTipsVisibleFields_kBooleanVisible")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data = $isVisible", null, "unknown_file", "unknown_method", 0)
        // Hiding uses GONE rather than INVISIBLE, so the content takes no space while hidden.
        binding.content.visibility = if (isVisible) {
            VISIBLE
        } else {
            GONE
        }
    }

    @VMProperty(name = 874003)
    fun onImmersiveStateChange(data: Variant.Map) {
        val isImmersive = data.getBoolean("RaiseHandNotifyTipsUpdateLayoutFields_kBooleanImmersiveMode")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data = $data isImmersive = $isImmersive", null, "unknown_file", "unknown_method", 0)
        if (immersive != isImmersive) {
            immersive = isImmersive
        }
        // Runs even when the state did not change, so margins are refreshed on every push.
        updateMargins()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The listener is attached only when this view is inflated from XML, since that is when
        // onFinishInflate runs.
        binding.content.setOnClickListener {
            val intent = Intent(context, InMeetingActivity::class.java)
            intent.putExtra("child_view_page", "handup")
            ContextCompat.startActivity(context, intent, null)
            viewModel.handle(418822)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        newConfig?.run {
            // A null configuration keeps the previous orientation, but the margins are still
            // recomputed.
            mOrientation = this.orientation
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "mOrientation = $mOrientation", null, "unknown_file", "unknown_method", 0)
        updateMargins()
    }

    fun updateMargins() {
        // Throws if the params are null or are not RelativeLayout params.
        val layoutParams = layoutParams as RelativeLayout.LayoutParams
        val fl: Float = resources.getDimension(R.dimen.wm_handup_tips_margin_bottom)
        var bottMargin = fl.toInt()
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE && immersive) {
            // Both dimensions are truncated separately; for example, 40.7px minus 12.5px gives 40
            // - 12 = 28.
            bottMargin -= resources.getDimension(R.dimen.wm_handup_tips_margin_bottom_Immersive_offset).toInt()
        }
        // Only the bottom margin changes; the other three are copied back unchanged.
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            bottMargin
        )
    }


}
