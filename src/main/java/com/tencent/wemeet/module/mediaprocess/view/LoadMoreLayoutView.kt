/*
 * Resizes a load-more footer to match the screen orientation. In landscape it becomes a fixed 55dp
 * square with its description text hidden and no bottom margin; in portrait it fills the width,
 * wraps its height, shows the text and keeps an 8dp bottom margin. The sizing runs once on attach
 * from the current configuration and again on every non-null configuration change. Binding is only
 * set when the view is inflated from XML, so without inflation the text toggling is skipped.
 */
package com.tencent.wemeet.module.mediaprocess.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.wemeet.module.mediaprocess.binding.LoadMoreLayoutBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.view.setMarginBottom
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "media_process")
class LoadMoreLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // 横屏宽度和高度
    private var landscapeWidth: Int = DisplayUtil.dpToPx(55F)
    private var landscapeHeight: Int = DisplayUtil.dpToPx(55F)

    // 竖屏宽度和高度
    private var portraitWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    private var portraitHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    private var binding: LoadMoreLayoutBinding? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LoadMoreLayoutBinding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs here rather than in the constructor because the update writes straight into
        // layoutParams, which a view only has once it sits in a parent.
        updateLayoutForOrientation(resources.configuration)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (null != newConfig) {
            updateLayoutForOrientation(newConfig)
        }
    }

    // 根据当前屏幕方向动态更新布局参数
    private fun updateLayoutForOrientation(configuration: Configuration) {
        // This is set whenever a dimension is written. A stored value of -3 leaves that dimension
        // untouched, and if both are -3 the requestLayout call is skipped.
        var needLayout = false
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding?.descText?.setVisible(false)
            if (landscapeWidth != -3) {
                layoutParams.width = landscapeWidth
                needLayout = true
            }
            if (landscapeHeight != -3) {
                layoutParams.height = landscapeHeight
                needLayout = true
            }
            this.setMarginBottom(0)
        } else { // 竖屏
            binding?.descText?.setVisible(true)
            if (portraitWidth != -3) {
                layoutParams.width = portraitWidth
                needLayout = true
            }
            if (portraitHeight != -3) {
                layoutParams.height = portraitHeight
                needLayout = true
            }
            this.setMarginBottom(DisplayUtil.dpToPxByWidth(8F))
        }

        // 如果宽度或高度被修改，重新请求布局
        if (needLayout) {
            requestLayout()
        }
    }

    private companion object
}
