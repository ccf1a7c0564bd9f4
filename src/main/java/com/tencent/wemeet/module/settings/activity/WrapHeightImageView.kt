/*
 * An image view for the settings module. When adjustViewBounds is on and the parent gives a width
 * constraint, it measures with that width forced to EXACTLY, so the width is fixed and ImageView
 * derives the height from the image's proportions. With adjustViewBounds off, or an UNSPECIFIED
 * width, it measures normally.
 */
package com.tencent.wemeet.module.settings.activity

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(
    name = "settings"
)
class WrapHeightImageView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(ctx, attrs, defStyle) {

    /**
     * 判断是否需要wrap height
     *
     * 这两个条件都满足才换:
     * 1. adjustViewBounds为true
     * 2. 宽度的模式不是UNSPECIFIED
     *
     * @param measureSpec 宽度的测量规格
     */
    private fun shouldWrapHeight(measureSpec: Int): Boolean {
        //没开会自适应边界，宽度不用换成EXACTLY
        if (!adjustViewBounds) return false
        //宽度的模式不是UNSPECIFIED
        return MeasureSpec.getMode(measureSpec) != MeasureSpec.UNSPECIFIED
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: an AT_MOST 400px width becomes EXACTLY 400px, while the height spec is passed
        // through unchanged.
        if (shouldWrapHeight(widthMeasureSpec)) {
            //宽度的模式不是UNSPECIFIED
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(
                    MeasureSpec.getSize(widthMeasureSpec),
                    MeasureSpec.EXACTLY
                ), heightMeasureSpec
            )
        } else {
            //正常测量
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
