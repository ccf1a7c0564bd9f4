/*
 * Builds composite Drawables for buttons and icons: a pressed-state selector, a two-layer stack, a
 * tinted copy of a drawable, and a foreground centred over a background of a given size. Each
 * helper takes drawables the caller already has and returns a new container or copy, so they can
 * be combined freely.
 */
package com.tencent.wemeet.sdk.util

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable

object DrawableUtils {
    /**
     * 创建颜色选择器（Selector）Drawable。
     *
     * @param normalDrawable 普通状态下的 Drawable。
     * @param pressedDrawable 按下状态下的 Drawable。
     * @return 生成的 StateListDrawable。
     */
    @JvmStatic
    fun createPressedSelector(normalDrawable: Drawable?, pressedDrawable: Drawable?): StateListDrawable {
        val stateDrawable = StateListDrawable()
        // StateListDrawable picks the first entry whose state set matches, and an empty set
        // matches every state, so the pressed entry must be added before the default one or it
        // would never be shown.
        stateDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
        stateDrawable.addState(intArrayOf(), normalDrawable)
        return stateDrawable
    }

    /**
     * 创建层次叠加的 Drawable。
     *
     * @param normalDrawable 普通状态下的 Drawable。
     * @param pressedDrawable 按下状态下的 Drawable。
     * @return 生成的 LayerDrawable。
     */
    @JvmStatic
    fun createLayerDrawable(normalDrawable: Drawable, pressedDrawable: Drawable): Drawable {
        val layers = arrayOf(normalDrawable, pressedDrawable)
        return LayerDrawable(layers)
    }

    /**
     * 为矢量图添加颜色。
     *
     * @param srcDrawable 原始矢量 Drawable。
     * @param color 需要添加的颜色值，支持透明度，如 ColorUtils.setAlphaComponent(color, 0x80)。
     */
    @JvmStatic
    fun tint(srcDrawable: Drawable, color: Int): Drawable {
        // A new instance from the constant state is mutated so that the colour filter does not
        // spread to other drawables sharing that state; the !! throws NullPointerException when
        // the drawable has no constant state.
        val tintDrawable = srcDrawable.constantState?.newDrawable()!!.mutate()
        // MULTIPLY scales each source pixel by the colour, so the colour's alpha also fades the
        // result.
        tintDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        return tintDrawable
    }

    @JvmStatic
    fun createInsetDrawable(srcDrawable: Drawable, bgDrawable: Drawable, DefaultSize: Int): Drawable {
        // Both sizes come from srcDrawable, the foreground layer that gets inset, not from
        // bgDrawable.
        val bgIntrinsicWidth = srcDrawable.intrinsicWidth
        val bgIntrinsicHeight = srcDrawable.intrinsicHeight
        // 计算居中的偏移距离
        val horizontalInset = if (DefaultSize > bgIntrinsicWidth) {
            ((DefaultSize - bgIntrinsicWidth) / 2.0f).toInt()
        } else {
            0
        }
        val verticalInset = if (DefaultSize > bgIntrinsicHeight) {
            ((DefaultSize - bgIntrinsicHeight) / 2.0f).toInt()
        } else {
            0
        }

        val layers = arrayOf(bgDrawable,srcDrawable)
        val layerDrawable = LayerDrawable(layers)
        // Index 1 is srcDrawable because layers is [bgDrawable, srcDrawable]; equal insets on
        // opposite sides centre it while the background fills the whole bounds.
        layerDrawable.setLayerInset(
            1,
            horizontalInset,
            verticalInset,
            horizontalInset,
            verticalInset
        )
        return layerDrawable
    }
    
}
