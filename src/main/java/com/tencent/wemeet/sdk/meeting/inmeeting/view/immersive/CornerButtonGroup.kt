/*
 * Lays out child buttons in one horizontal row and lets outside code drive each slot through
 * EntryDecorator entries. Each child's ButtonLayoutParams holds a CategoryProvider whose type
 * packs a layer in the low byte and attribute bits above it. Providers keep children sorted by
 * descending layer and find their slot by matching that layer. A child is measured at its natural
 * size only when its attribute bits intersect categoryMask; otherwise it is measured to zero, and
 * setCategoryVisible changes that mask and relayouts. Buttons added through a provider get a
 * layered background-plus-icon drawable whose alphas follow the pressed and checked states.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.immersive

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.tencent.wemeet.ktextensions.getDrawable
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.meetingview.EntryDecorator
import com.tencent.wemeet.sdk.view.setVisible
import java.lang.ref.WeakReference
import kotlin.math.max

/**
 * Serves as the category container for EntryDecorator and as a height adjuster for
 * ImmersiveBarsLayout; all per-button state lives in each child's ButtonLayoutParams rather than
 * in fields of this class.
 */
class CornerButtonGroup @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : ViewGroup(ctx, attrs, style), EntryDecorator.CategoryContainer, ImmersiveBarsLayout.HeightAdjuster {
    private companion object {
        /**
         * Reads the checked flag stored in the child's ButtonLayoutParams; a child without such
         * params counts as unchecked.
         */
        private val isViewChecked = { view: View, it: CornerButtonGroup ->
            val params = it.layoutParamsOf(view)
            params?.checked
                ?: false
        }
        /**
         * For example withBit(0x100, 0x200, true) gives 0x300, and withBit(0x300, 0x100, false)
         * gives 0x200.
         */
        private val withBit = { value: Int, bit: Int, on: Boolean ->
            // 按 on 置位或清除 bit。
            if (on) (value or bit)
            else (value and bit.inv())
        }
    }

    /**
     * 低 8 位为层级，0xFFFF00 为属性位。默认开启 0x100。
     */
    private var categoryMask = 0x100

    // region Config.
    /**
     * 集合中各个 view 间的间隙像素点个数。
     */
    private val buttonGap: Int
    // endregion.

    // region Decorated instance.
    /**
     * 竖屏下，右侧外边距像素大小。
     */
    private val marginRightPortrait = resources.getDimensionPixelOffset(R.dimen.wm_core_corner_button_group_margin_right_portrait)

    /**
     * 横屏下，右侧外边距像素大小。
     */
    private val marginRightLandscape = resources.getDimensionPixelOffset(R.dimen.wm_core_corner_button_group_margin_right_landscape)

    /** 默认使用的背景  */
    private val buttonBackground: Drawable
    /**
     * Alpha values in 0..255, each read as a float attribute that defaults to 1 and is scaled by
     * 255, so 0.5 becomes 127 after truncation.
     */
    private val normalAlpha: Int
    private val pressedAlpha: Int
    private val checkedAlpha: Int
    /**
     * Declared above the init block so its null initialiser has already run when init may call
     * ensureDummyDrawable; otherwise the later initialiser would overwrite the placeholder.
     */
    private var dummyDrawable: Drawable? = null
    // endregion.

    init {
        // Values come from the layout attrs and the style passed to the constructor; the
        // TypedArray may only be recycled after all reads below.
        val array = ctx.obtainStyledAttributes(attrs, R.styleable.WMCornerButtonGroup, style, 0)
        buttonGap = array.getDimensionPixelOffset(R.styleable.WMCornerButtonGroup_cbg_buttonGap, 0)
        val alphaOf = { attr: Int ->
            (array.getFloat(attr, 1F) * 255).toInt()
        }
        // Without a background attribute the placeholder is used, so buildButtonDrawable always
        // has a drawable to copy from.
        buttonBackground = array.getDrawable(R.styleable.WMCornerButtonGroup_cbg_buttonBackground) ?: ensureDummyDrawable()
        normalAlpha = alphaOf(R.styleable.WMCornerButtonGroup_cbg_buttonNormalAlpha)
        pressedAlpha = alphaOf(R.styleable.WMCornerButtonGroup_cbg_buttonPressedAlpha)
        checkedAlpha = alphaOf(R.styleable.WMCornerButtonGroup_cbg_buttonCheckedAlpha)
        array.recycle()
    }

    /**
     * Returns a fresh provider on each call; providers with the same low byte address the same
     * slot, and the weak reference keeps held entries from keeping the group alive.
     */
    override fun getCategory(category: Int): EntryDecorator.DecoratorEntry {
        return CategoryProvider(category, WeakReference(this))
    }

    /**
     * 按位开启或关闭对应的类别，发生变化时重新布局。
     */
    override fun setCategoryVisible(layer: Int, visible: Boolean) {
        // Example: with the default mask 0x100, setCategoryVisible(0x200, true) makes it 0x300, so
        // children whose type has bit 0x200 start measuring at natural size; a call that leaves
        // the mask unchanged skips the relayout.
        val old = categoryMask
        categoryMask = withBit(categoryMask, layer, visible)
        if (old == categoryMask) {
            return
        }
        requestLayout()
    }

    /**
     * 底部多余高度，取自最近一次布局中各图标按钮的最大值。
     */
    var bottomExcessHeightCache = 0
        /**
         * Written only by onLayout, and kept from the previous layout when no child has a non-zero
         * size.
         */
        private set

    // region Data related.
    private fun layoutParamsOf(view: View) = view.layoutParams as? ButtonLayoutParams

    /**
     * 判断 view 的属性位是否与掩码有交集。
     */
    private fun hasBits(view: View, mask: Int): Boolean {
        // Children whose params are not ButtonLayoutParams are treated as hidden and measured to
        // zero.
        val params = layoutParamsOf(view) ?: return false
        // Only the attribute bits are compared, so the layer byte never affects visibility; e.g.
        // type 0x205 against mask 0x100 gives 0.
        return (extractBits(params.provider.type) and mask) != 0
    }
    // endregion.

    // region Measure and layout.
    /**
     * 横竖屏的右边外边距数据。
     */
    private val extraPaddingRightResolved: Int
        get() = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) marginRightPortrait else marginRightLandscape

    /**
     * Width sums the padding, the orientation-dependent right margin, each child's width and a gap
     * between consecutive shown children; height is the tallest child plus vertical padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measuredWidth = paddingLeft + paddingRight + extraPaddingRightResolved
        val verticalPadding = paddingTop + paddingBottom
        var maxHeight = 0
        var combinedState = 0
        // Children of hidden categories are measured with EXACTLY 0 both ways, so they get a 0x0
        // size but stay in the child list and keep their slot.
        val fixSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
        val wrapSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        val type = categoryMask
        var gap = 0
        var preVisible = false
        repeat(childCount) {
            val child = getChildAt(it)
            if (child == null || child.visibility == GONE) {
                return@repeat
            }
            val visible = hasBits(child, type)
            // preVisible stays true once any shown child was seen, so a hidden child between two
            // shown ones adds no gap while the next shown one still does; e.g. widths 40, hidden,
            // 40 with gap 8, margin 16 and no padding give 16+40+0+8+40 = 104.
            gap = if (preVisible && visible) buttonGap else 0
            val spec = if (visible) wrapSpec else fixSpec
            child.measure(spec, spec)
            measuredWidth += child.measuredWidth + gap
            maxHeight = max(maxHeight, child.measuredHeight)
            combinedState = combineMeasuredStates(combinedState, child.measuredState)

            preVisible = preVisible or visible
        }

        // When no child has height, both dimensions request 0 so the group takes no space, and the
        // right margin is dropped as well.
        val layoutHeight = if (maxHeight > 0) maxHeight.plus(verticalPadding) else 0
        val width = resolveSizeAndState(if (maxHeight > 0) measuredWidth else 0, widthMeasureSpec, combinedState)
        // Child measured states carry the height bits shifted down, so shifting back puts the
        // height too-small flag where resolveSizeAndState expects it.
        val height = resolveSizeAndState(layoutHeight, heightMeasureSpec, combinedState shl MEASURED_HEIGHT_STATE_SHIFT)
        setMeasuredDimension(width, height)
    }

    /**
     * Places children left to right from paddingLeft at their measured sizes, so the orientation
     * margin counted in onMeasure ends up as trailing space after the last child.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        val y = paddingTop

        val type = categoryMask
        var gap = 0
        var preVisible = false
        var extraHeight = 0
        var allDisabled = true
        repeat(childCount) {
            val child = getChildAt(it)
            if (child == null || child.visibility == GONE) {
                return@repeat
            }
            val visible = hasBits(child, type)
            gap = if (preVisible && visible) buttonGap else 0
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            if (childWidth > 0 && childHeight > 0) {
                // 只要有一个尺寸非 0 的按钮，就更新底部多余高度。
                allDisabled = false
            }
            // 前一个与当前按钮都显示时，中间才有间隔。
            x += gap
            // All children share the same top edge; shorter ones are not centred vertically.
            child.layout(x, y, x + childWidth, y + childHeight)
            x += childWidth
            // Only icon delegates with non-zero height count, so children of hidden categories
            // never raise the cached value.
            if (childHeight > 0 && child is EntryDecorator.IconDelegate) {
                extraHeight = max(extraHeight, child.getIconSize())
            }
            preVisible = preVisible or visible
        }

        // With every child at zero size the previous value is kept rather than reset to 0.
        if (!allDisabled) {
            bottomExcessHeightCache = extraHeight
        }
    }

    /**
     * Only paddingBottom is returned, whatever area and params are passed.
     */
    override fun adjustHeight(area: Int, params: ImmersiveBarsLayout.ImmersiveLayoutParams) = paddingBottom

    /**
     * 启用或禁用当前集合中的所有按钮。
     */
    fun setAllSwitchEnabled(enabled: Boolean) {
        // Children that are not Switchable are left untouched.
        repeat(childCount) {
            (getChildAt(it) as? EntryDecorator.Switchable)?.setSwitchEnabled(enabled)
        }
    }
    // endregion.

    override fun shouldDelayChildPressedState(): Boolean {
        // Returning false makes children show their pressed state at once rather than after the
        // tap delay, so the pressed background alpha reacts without lag.
        return false
    }

    /**
     * Runs when a child's drawable state changes, such as pressed toggling, and recomputes its
     * alphas; children without a built ButtonDrawable are skipped.
     */
    override fun childDrawableStateChanged(child: View?) {
        super.childDrawableStateChanged(child)
        if (child == null) {
            return
        }

        layoutParamsOf(child)?.buttonDrawable?.let { drawable ->
            applyAlphas(child, drawable)
        }
    }

    // region Button properties.
    private fun ensureDummyDrawable(): Drawable {
        var dummy = dummyDrawable
        if (dummy == null) {
            dummy = EmptyDrawable()
            dummyDrawable = dummy
        }
        return dummy
    }

    /**
     * Build a new [ButtonDrawable] instance.
     * @param view The button view.
     * @param type The icon drawable resource, 0 for none.
     */
    private fun buildButtonDrawable(view: View, type: Int): ButtonDrawable {
        // The icon is mutated so alpha set on it does not reach other drawables loaded from the
        // same resource; type 0 yields the placeholder.
        val iconDrawable = if (type != 0) this.getDrawable(type)?.mutate() else null
        // Each button gets its own background copy from the constant state, so the pressed alpha
        // on one button does not dim the others; a background without constant state falls back to
        // the placeholder.
        val drawable = ButtonDrawable(
            buttonBackground.constantState?.newDrawable()?.mutate() ?: ensureDummyDrawable(),
            iconDrawable ?: ensureDummyDrawable()
        )
        // Applied at once so a newly built drawable already reflects the current pressed and
        // checked state.
        applyAlphas(view, drawable)
        return drawable
    }

    /**
     * Checked only affects the icon (checkedAlpha, else fully opaque) and pressed only the
     * background (pressedAlpha, else normalAlpha).
     */
    private fun applyAlphas(view: View, drawable: ButtonDrawable) {
        val checked = isViewChecked(view, this)
        drawable.setIconAlpha(if (checked) checkedAlpha else 255)
        drawable.setBackgroundAlpha(if (view.isPressed) pressedAlpha else normalAlpha)
    }

    /**
     * Stores the flag first so applyAlphas reads the new value; before any drawable exists the
     * flag is only kept, and buildButtonDrawable applies it later.
     */
    private fun setViewChecked(view: View, checked: Boolean) {
        val params = layoutParamsOf(view) ?: return
        params.checked = checked
        params.buttonDrawable?.let { drawable -> applyAlphas(view, drawable) }
    }

    /**
     * Skips the rebuild when the icon resource is unchanged unless forced; new params start with
     * index 0, so setItemAnchor must force the first build.
     */
    private fun assignType(view: View, type: Int, always: Boolean) {
        val params = layoutParamsOf(view) ?: return

        if (!always) {
            if (params.index == type) {
                return
            }
        }

        val drawable = buildButtonDrawable(view, type)
        // Icon delegates receive the drawable through bindIcon; other views use it as their
        // background.
        if (view is EntryDecorator.IconDelegate) {
            view.bindIcon(view, drawable)
        } else {
            ViewCompat.setBackground(view, drawable)
        }

        params.index = type
        params.buttonDrawable = drawable
    }

    /**
     * Placeholder that draws nothing and ignores alpha and colour filters, which is why one
     * instance can be shared.
     */
    private class EmptyDrawable : Drawable() {
        override fun draw(canvas: Canvas) {
        }

        override fun setAlpha(alpha: Int) {
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
        }

        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    /**
     * Layer 0 is the background and layer 1 the icon; the getters below rely on that order.
     */
    private class ButtonDrawable(background: Drawable, icon: Drawable) : LayerDrawable(arrayOf(background, icon)) {
        private companion object

        fun setIconAlpha(alpha: Int) {
            getIconDrawable().alpha = alpha
        }

        fun setBackgroundAlpha(alpha: Int) {
            getBackgroundDrawable().alpha = alpha
        }

        private fun getIconDrawable() = getDrawable(1)
        private fun getBackgroundDrawable() = getDrawable(0)

        /**
         * After the base class stretches both layers to the bounds, the icon is centred at its
         * intrinsic size; e.g. 48x48 bounds at (0,0) with a 24x24 icon give offsets 12 and bounds
         * (12,12,36,36). An icon larger than the bounds in either direction stays stretched.
         */
        override fun onBoundsChange(bounds: Rect) {
            super.onBoundsChange(bounds)

            val drawable = getIconDrawable()
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            val xOff = (bounds.width() - width) / 2
            val yOff = (bounds.height() - height) / 2
            if (xOff >= 0 && yOff >= 0) {
                var x = bounds.left + xOff
                var y = bounds.top + yOff
                drawable.setBounds(x, y, x + width, y + height)
            }
        }
    }

    /**
     * 指示这个按钮所拥有的状态
     * @param provider 用以支撑目录激活状态的提供者。
     */
    private class ButtonLayoutParams(val provider: CategoryProvider) : ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) {
        /** 该按钮的图标资源. */
        var index: Int = 0

        /** 该按钮是否被选中. */
        var checked: Boolean = false

        /** 该按钮拥有的 button drawable. */
        var buttonDrawable: ButtonDrawable? = null
    }

    /**
     * Every operation first resolves the weak group reference and does nothing once the group is
     * gone.
     */
    private class CategoryProvider(val type: Int, private val groupRef: WeakReference<CornerButtonGroup>) : EntryDecorator.DecoratorEntry {
        private val group: CornerButtonGroup?
            get() {
                return groupRef.get()
            }

        /**
         * Scans children, which setItemAnchor keeps in descending layer order, and acts on the
         * first child with this layer; meeting a lower layer first means none exists. The return
         * inside the inline repeat leaves the whole method, not just one iteration.
         */
        override fun setItemIndex(index: Int) {
            val group = group ?: return

            val layer = group.maskLayer(type)
            repeat(group.childCount) { i ->
                var view = group.getChildAt(i)
                var params = if (view == null) null else group.layoutParamsOf(view)
                if (params != null) {
                    val childLayer = group.maskLayer(params.provider.type)
                    if (childLayer == layer) {
                        if (view == null) return
                        // The index is the icon resource id; passing the id already assigned does
                        // nothing.
                        group.assignType(view, index, false)
                        return
                    } else if (childLayer < layer) {
                        return
                    }
                }
            }
        }

        /**
         * Same layer search as setItemIndex; only the matched child's visibility changes.
         */
        override fun setVisible(visible: Boolean) {
            val group = group ?: return

            val layer = group.maskLayer(type)
            repeat(group.childCount) { i ->
                var view = group.getChildAt(i)
                var params = if (view == null) null else group.layoutParamsOf(view)
                if (params != null) {
                    val childLayer = group.maskLayer(params.provider.type)
                    if (childLayer == layer) {
                        if (view == null) return
                        view.setVisible(visible)
                        return
                    } else if (childLayer < layer) {
                        return
                    }
                }
            }
        }

        /**
         * Same layer search; the checked flag only changes the matched child's icon alpha.
         */
        override fun setChecked(checked: Boolean) {
            val group = group ?: return

            val layer = group.maskLayer(type)
            repeat(group.childCount) { i ->
                var view = group.getChildAt(i)
                var params = if (view == null) null else group.layoutParamsOf(view)
                if (params != null) {
                    val childLayer = group.maskLayer(params.provider.type)
                    if (childLayer == layer) {
                        if (view == null) return
                        group.setViewChecked(view, checked)
                        return
                    } else if (childLayer < layer) {
                        return
                    }
                }
            }
        }

        /**
         * Same layer search; removes the matched child, so later calls for this layer find nothing
         * until setItemAnchor adds a view again.
         */
        override fun resetItem() {
            val group = group ?: return

            val layer = group.maskLayer(type)
            repeat(group.childCount) { i ->
                var view = group.getChildAt(i)
                var params = if (view == null) null else group.layoutParamsOf(view)
                if (params != null) {
                    val childLayer = group.maskLayer(params.provider.type)
                    if (childLayer == layer) {
                        if (view == null) return
                        group.removeView(view)
                        return
                    } else if (childLayer < layer) {
                        return
                    }
                }
            }
        }

        /** 视图按层级插入到对应位置。如果没有找到位置，则按照末尾添加处理。 */
        override fun setItemAnchor(view: View) {
            val group = group ?: return

            val layer = group.maskLayer(type)

            // With child layers 5, 3, 1, an anchor for layer 4 stops at index 1 and gives 5, 4, 3,
            // 1; one for layer 3 replaces the child at index 1; one for layer 0 falls through and
            // is appended.
            repeat(group.childCount) { index ->
                val child = group.getChildAt(index)
                val params = if (child == null) null else group.layoutParamsOf(child)

                if (params != null) {
                    val childLayer = group.maskLayer(params.provider.type)

                    // 子视图按层级从大到小排列，遇到层级更小的位置即插入到其前面。
                    if (childLayer == layer) {
                        // 同层级已有视图时，将其替换。
                        if (child != null) {
                            group.removeView(child)
                        }
                        // View 需要插入在该位置。
                        group.addView(view, index, ButtonLayoutParams(this))
                        // Forced because fresh params already hold index 0; this builds a
                        // background-only drawable with the placeholder as icon.
                        group.assignType(view, 0, true)
                        return
                    } else if (childLayer < layer) {
                        group.addView(view, index, ButtonLayoutParams(this))
                        group.assignType(view, 0, true)
                        return
                    }
                }
            }

            // Always add to the tail..
            group.addView(view, group.childCount, ButtonLayoutParams(this))
            group.assignType(view, 0, true)
        }

    }

    /**
     * 取类型的低位。
     */
    private fun maskLayer(type: Int) = type and 0xFF

    /**
     * 取类型的高位（属性位）。
     */
    private fun extractBits(type: Int) = type and 0xFFFF00
    // endregion.
}
