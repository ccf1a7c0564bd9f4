/*
 * Styles views from server-style Variant maps: text maps set text, color and size, and background
 * maps either load an image or build a GradientDrawable with corners, stroke and a solid or
 * gradient fill. Colors are hex strings without a leading "#", which is added before parsing; a
 * malformed one makes Color.parseColor throw IllegalArgumentException.
 */
package com.tencent.wemeet.components.professional.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.util.DisplayUtil

fun TextView.applyTextStyle(map: Variant.Map?) {
    map?.let {
        val text = if (map.has("text")) map.getString("text") else null
        val color = if (map.has("color")) map.getString("color") else null
        val textSize = if (map.has("size")) map.getInt("size") else null
        // Text is always replaced, and cleared to null when "text" is absent, while color and size
        // keep their old values when their keys are missing.
        this.text = text
        color?.let {
            setTextColor(Color.parseColor("#${it}"))
        }
        textSize?.let {
            // "size" is read as sp, so it scales with the user's font setting.
            setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                it.toFloat()
            )
        }
    }
}

fun View.applyBackgroundStyle(background: Variant.Map?) {
    // A null map leaves the current background untouched.
    background?.let {
        //背景url
        val imageUrl = if (background.has("image")) background.getString("image") else null
        if (!imageUrl.isNullOrEmpty()) {
            // An image URL takes precedence: the color, border and gradient keys are ignored and
            // the background is set later by the target.
            ImageLoader.with(context)
                .asDrawable()
                .load(imageUrl)
                .into(ViewBackgroundTarget(this))
            return
        }

        //默认背景样式
        val color = if (background.has("color")) background.getString("color") else null
        val border = if (background.has("border")) background.getMap("border") else null
        val borderSize = if (border != null && border.has("size")) border.getDouble("size") else null
        val borderColor = if (border != null && border.has("color")) border.getString("color") else null
        val borderRadius = if (border != null && border.has("radius")) border.getInt("radius") else null
        // A missing "type" counts as RECTANGLE, which rounds all four corners.
        val borderType = if (border != null && border.has("type")) border.getInt("type") else BorderType.RECTANGLE

        //定义圆角
        val bgDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            borderRadius?.let {
                val cornerRadius = DisplayUtil.dpToPx(it.toFloat()).toFloat()
                val radius = if (borderType == BorderType.RECTANGLE) cornerRadius else 0.0f
                // cornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
                // bottom-left, so only the top corners are always rounded; for example, radius 8
                // with type 1 gives top corners of 8 dp in px and square bottom corners.
                cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, radius, radius, radius, radius)
            }
        }

        //描边
        if (borderSize != null && borderColor != null) {
            // The width is truncated to whole pixels with no dp conversion, so 1.5 becomes a 1 px
            // stroke; a stroke needs both size and color.
            bgDrawable.setStroke(borderSize.toInt(), Color.parseColor("#${borderColor}"))
        }

        // A solid color wins over any gradient, and with neither present the drawable has no fill.
        if (color != null) {
            //默认背景色
            bgDrawable.setColor(Color.parseColor("#${color}"))
        } else {
            //渐变色角度
            val gradient = if (background.has("gradient")) background.getMap("gradient") else null
            val angle = if (gradient != null && gradient.has("angle")) gradient.getInt("angle") else null
            val gradientColors = mutableListOf<Int>()
            val gradientList = if (gradient != null && gradient.has("list")) gradient.get("list").asList() else null
            if (gradientList?.isNotEmpty() == true) {
                gradientList.forEach { variant ->
                    gradientColors.add((Color.parseColor("#${variant.asString()}")))
                }
            }

            //渐变色方向
            angle?.let {
                // The orientation is set whenever an angle is given, even if too few colors follow
                // to draw a gradient.
                bgDrawable.orientation = angle.toOrientation()
            }

            //渐变色值
            if (gradientColors.size > 1) {
                bgDrawable.colors = gradientColors.toIntArray()
            }
        }
        this.background = bgDrawable
    }
}

/**
 * Codes outside 0 to 7 fall back to left-to-right.
 */
private fun Int.toOrientation(): GradientDrawable.Orientation {
    return when (this) {
        GradientAngle.LEFT_TO_RIGHT -> GradientDrawable.Orientation.LEFT_RIGHT
        GradientAngle.RIGHT_TO_LEFT -> GradientDrawable.Orientation.RIGHT_LEFT
        GradientAngle.TOP_TO_BOTTOM -> GradientDrawable.Orientation.TOP_BOTTOM
        GradientAngle.BOTTOM_TO_TOP -> GradientDrawable.Orientation.BOTTOM_TOP
        GradientAngle.TR_BL -> GradientDrawable.Orientation.TR_BL
        GradientAngle.BR_TL -> GradientDrawable.Orientation.BR_TL
        GradientAngle.BL_TR -> GradientDrawable.Orientation.BL_TR
        GradientAngle.TL_BR -> GradientDrawable.Orientation.TL_BR
        else -> GradientDrawable.Orientation.LEFT_RIGHT
    }
}

/**
 * Gradient direction codes read from the "angle" key and mapped by toOrientation.
 */
private object GradientAngle {
    const val LEFT_TO_RIGHT = 0
    const val RIGHT_TO_LEFT = 1
    const val TOP_TO_BOTTOM = 2
    const val BOTTOM_TO_TOP = 3
    const val TR_BL = 4
    const val BR_TL = 5
    const val BL_TR = 6
    const val TL_BR = 7
}

/**
 * Border "type" codes: only RECTANGLE rounds the bottom corners, and every other value leaves them
 * square.
 */
private object BorderType {
    const val RECTANGLE = 0
}
