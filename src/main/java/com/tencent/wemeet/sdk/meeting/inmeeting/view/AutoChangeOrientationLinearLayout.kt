/*
 * Linear layout that flips between horizontal and vertical as the device turns. Styled attributes
 * give a default orientation for portrait, plus optional per-orientation width, height and
 * padding. onAttachedToWindow and onConfigurationChanged both feed updateOrientation, which picks
 * the orientation and then applies layout params and padding. When the orientation actually
 * changed, it also swaps each child's horizontal and vertical margins. applyLayoutParams and
 * swapMargins are open, so subclasses can change how each step is applied.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.children
import com.tencent.wemeet.module.base.R

/*
 *  横竖屏自动切换的布局
 *
 *  仅支持在HORIZONTAL和VERTICAL之间切换，横竖屏时可以分别设置宽、高、padding,
 *  若需要在横竖屏时有不同的margin,需要考虑使用其它方法
 *
 */
@SuppressLint("Recycle")
open class AutoChangeOrientationLinearLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) :
    LinearLayout(context, attributeSet) {

    companion object

    /**
     * Replaced in init by the styled attribute, whose fallback 0 equals HORIZONTAL, so a layout
     * without default_orientation starts horizontal rather than vertical.
     */
    private var defaultOrientation = VERTICAL
    // -3：属性中未指定
    private var portraitWidth: Int = -3
    /**
     * -3 stays distinct from MATCH_PARENT (-1) and WRAP_CONTENT (-2), which getLayoutDimension can
     * return as real values.
     */
    private var landscapeWidth: Int = -3
    private var portraitHeight: Int = -3
    private var landscapeHeight: Int = -3
    /**
     * Paddings default to 0, and applyLayoutParams always writes the set for the current
     * orientation, so padding from ordinary padding attributes is overwritten on attach.
     */
    private var portraitPaddingLeft: Int = 0
    private var portraitPaddingRight: Int = 0
    private var portraitPaddingTop: Int = 0
    private var portraitPaddingBottom: Int = 0
    private var landscapePaddingLeft: Int = 0
    private var landscapePaddingRight: Int = 0
    private var landscapePaddingTop: Int = 0
    private var landscapePaddingBottom: Int = 0

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.WMAutoChangeOrientationLinearLayout)
            .run {
                try {
                    val orientation = getInt(R.styleable.WMAutoChangeOrientationLinearLayout_default_orientation, 0)
                    defaultOrientation = orientation
                    portraitWidth = getLayoutDimension(R.styleable.WMAutoChangeOrientationLinearLayout_acol_portrait_width, -3)
                    portraitHeight = getLayoutDimension(R.styleable.WMAutoChangeOrientationLinearLayout_acol_portrait_height, -3)
                    landscapeWidth = getLayoutDimension(R.styleable.WMAutoChangeOrientationLinearLayout_acol_landscape_width, -3)
                    landscapeHeight = getLayoutDimension(R.styleable.WMAutoChangeOrientationLinearLayout_acol_landscape_height, -3)

                    portraitPaddingLeft = getDimensionPixelOffset(R.styleable.WMAutoChangeOrientationLinearLayout_acol_portrait_padding_left, 0)
                    portraitPaddingRight = getDimensionPixelOffset(R.styleable.WMAutoChangeOrientationLinearLayout_acol_portrait_padding_right, 0)
                    portraitPaddingTop = getDimensionPixelOffset(R.styleable.WMAutoChangeOrientationLinearLayout_acol_portrait_padding_top, 0)
                    portraitPaddingBottom = getDimensionPixelOffset(R.styleable.WMAutoChangeOrientationLinearLayout_acol_portrait_padding_bottom, 0)

                    landscapePaddingLeft = getDimensionPixelOffset(R.styleable.WMAutoChangeOrientationLinearLayout_acol_landscape_padding_left, 0)
                    landscapePaddingRight = getDimensionPixelOffset(R.styleable.WMAutoChangeOrientationLinearLayout_acol_landscape_padding_right, 0)
                    landscapePaddingTop = getDimensionPixelOffset(R.styleable.WMAutoChangeOrientationLinearLayout_acol_landscape_padding_top, 0)
                    landscapePaddingBottom =
                        getDimensionPixelOffset(R.styleable.WMAutoChangeOrientationLinearLayout_acol_landscape_padding_bottom, 0)
                } finally {
                    // Releasing the TypedArray in finally returns it even if a lookup throws.
                    recycle()
                }
            }

        // Holds the portrait choice until the first configuration is applied on attach.
        orientation = defaultOrientation
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //初始化时切换一次
        updateOrientation(resources?.configuration ?: return)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null configuration leaves the layout unchanged.
        newConfig ?: return
        updateOrientation(newConfig)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun updateOrientation(newConfig: Configuration) {

        val originOrientation = orientation

        // Example: a HORIZONTAL (0) default gives 0 in portrait and 0 xor 1 = 1 (VERTICAL)
        // otherwise; ORIENTATION_LANDSCAPE and ORIENTATION_UNDEFINED both take the else branch.
        orientation = when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                defaultOrientation
            }
            else -> {
                defaultOrientation xor 1
            }
        }

        // changeAnyway is true only when the orientation really flipped, so repeated calls for the
        // same configuration do not swap margins back.
        applyOrientation(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT, originOrientation != orientation)
    }

    private fun applyOrientation(portrait: Boolean, changeAnyway: Boolean) {
        applyLayoutParams(portrait, changeAnyway)
        swapMargins(portrait, changeAnyway)
    }

    /**
     * Ignores changeAnyway, so width, height and padding are reapplied on every call. Width or
     * height changes only when the params are MarginLayoutParams and that attribute was set; for
     * example, a landscapeWidth of -3 keeps the current width.
     */
    protected open fun applyLayoutParams(portrait: Boolean, changeAnyway: Boolean) {
        //切换layoutParam
        this.layoutParams?.apply {
            if (this is MarginLayoutParams) {
                this.width = (if (portrait) portraitWidth else landscapeWidth).takeIf { it != -3 } ?: this.width
                this.height = (if (portrait) portraitHeight else landscapeHeight).takeIf { it != -3 } ?: this.height
            }
        }
        requestLayout()

        setPadding(
            if (portrait) portraitPaddingLeft else landscapePaddingLeft,
            if (portrait) portraitPaddingTop else landscapePaddingTop,
            if (portrait) portraitPaddingRight else landscapePaddingRight,
            if (portrait) portraitPaddingBottom else landscapePaddingBottom)
    }

    /**
     * Swapping left with top and right with bottom turns horizontal spacing into the matching
     * vertical spacing. A second swap restores the original, which is why it runs only when the
     * orientation changed. Children without MarginLayoutParams keep their margins.
     */
    protected open fun swapMargins(portrait: Boolean, changeAnyway: Boolean) {
        if (changeAnyway) {
            children.forEach {
                it.layoutParams?.apply {
                    if (this is MarginLayoutParams) {
                        val temp = leftMargin
                        leftMargin = topMargin
                        topMargin = temp

                        val temp2 = rightMargin
                        rightMargin = bottomMargin
                        bottomMargin = temp2
                    }
                }
                it.requestLayout()
            }
        }
    }
}
