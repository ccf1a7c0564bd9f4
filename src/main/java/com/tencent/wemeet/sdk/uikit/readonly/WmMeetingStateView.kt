/*
 * A clickable meeting-state row that inflates MeetingStateBinding into itself and offers no
 * accessors, so its content comes from the layout and whatever applyStyleable sets from attrs.
 * Init pads it by 24 dp horizontally and 18 dp vertically, more than the 16 and 10 dp of the
 * sibling rows, and adds the selector background.
 */
package com.tencent.wemeet.sdk.uikit.readonly

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.uikit.util.StyleableBindingContext
import com.tencent.wemeet.sdk.uikit.util.applyStyleable
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.binding.MeetingStateBinding

/**
 * 会议状态
 *
 */
class WmMeetingStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), StyleableBindingContext by StyleableBindingContext.createContext() {
    /**
     * Kept only for inflation; nothing else in the class reads it.
     */
    private val binding = MeetingStateBinding.inflate(LayoutInflater.from(context), this)

    init {
        val horizontalPadding = DensityUtil.dpToPx(24f)
        val verticalPadding = DensityUtil.dpToPx(18f)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // 默认带上这2个点击样式
        setBackgroundResource(R.drawable.wm_selector_bg)
        isClickable = true

        applyStyleable(attrs, defStyleAttr, R.styleable.WMWmView)
    }
}
