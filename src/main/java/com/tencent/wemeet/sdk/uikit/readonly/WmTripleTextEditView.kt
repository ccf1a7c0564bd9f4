/*
 * A title row above a collapsible content field, inflated from TripleTextEditBinding. Init pads
 * the row, sets the selector background and wires tvMore to switch between single-line ellipsized
 * and multi-line display, then applies attrs. mMode records which state is shown, and content
 * reads the field's current text.
 */
package com.tencent.wemeet.sdk.uikit.readonly

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.uikit.util.StyleableBinder
import com.tencent.wemeet.sdk.uikit.util.StyleableBindingContext
import com.tencent.wemeet.sdk.uikit.util.TextBinding
import com.tencent.wemeet.sdk.uikit.util.StyleableType
import com.tencent.wemeet.sdk.uikit.util.applyStyleable
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.binding.TripleTextEditBinding

/**
 * 静态标题+只读编辑框
 *
 */
class WmTripleTextEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), StyleableBindingContext by StyleableBindingContext.createContext() {

    private val binding = TripleTextEditBinding.inflate(LayoutInflater.from(context), this)
    var title: CharSequence by StyleableBinder.bind(
        this, R.styleable.WMWmView_wm_title, TextBinding { binding.tvTitle }, CharSequence::class.java, StyleableType.UNKNOWN
    )

    init {
        val horizontalPadding = DensityUtil.dpToPx(16f)
        // Bottom padding is 0, so only the top gets the 10 dp that the sibling rows use on both
        // edges.
        setPadding(horizontalPadding, DensityUtil.dpToPx(10f), horizontalPadding, 0)

        // 默认带上这2个点击样式
        setBackgroundResource(R.drawable.wm_selector_bg)

        // Each tap flips mMode and sets single-line mode, ellipsize and the tvMore label together;
        // starting Collapsed, a tap gives multi-line text with the collapse label, and a second
        // tap restores END truncation with the expand label.
        binding.tvMore.setOnClickListener {
            if (mMode == Mode.Collapsed) {
                mMode = Mode.Open
                binding.editContent.isSingleLine = false
                binding.editContent.ellipsize = null
                binding.tvMore.setText(R.string.wm_uikit_collpse)
            } else {
                mMode = Mode.Collapsed
                binding.editContent.isSingleLine = true
                binding.editContent.ellipsize = TextUtils.TruncateAt.END
                binding.tvMore.setText(R.string.wm_uikit_expand)
            }
        }

        isClickable = true

        applyStyleable(attrs, defStyleAttr, R.styleable.WMWmView)
    }

    /**
     * Read afresh from editContent on every access.
     */
    val content: CharSequence
        get() {
            return binding.editContent.text
        }

    companion object {
        enum class Mode {
            Collapsed, Open
        }
    }

    /**
     * Starts Collapsed; it is a plain var, so assigning it directly changes only this field, not
     * editContent's line mode or the tvMore label.
     */
    var mMode: Mode = Mode.Collapsed
}
