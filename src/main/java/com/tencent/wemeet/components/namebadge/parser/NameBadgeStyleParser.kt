/*
 * Turns a nested Variant.Map that describes a name badge into the style objects used by the badge
 * views. parseBadgeStyle fans out to the item, background, separator and gradient parsers, which
 * nest the same way the map does. All of them read through the opt helpers at the bottom, so a
 * missing key or a null map yields 0, 0.0, null or "#00000000" instead of failing. Every colour
 * string passes through normalizeColor before it is stored.
 */
package com.tencent.wemeet.components.namebadge.parser

import com.tencent.wemeet.components.namebadge.BaseNameBadgeView
import com.tencent.wemeet.components.namebadge.NameBadgeItemView
import com.tencent.wemeet.sdk.appcommon.Variant

object NameBadgeStyleParser {
    /**
     * A null map still produces a complete Style: the numbers are 0 and each nested style is built
     * from a null map.
     */
    fun parseBadgeStyle(map: Variant.Map?): BaseNameBadgeView.Style {
        val styleStructureType = map.optInt("style_structure_type")
        val backgroundStyle = parseBackgroundStyle(map.optMap("background_style"))
        val mainItemStyle = parseItemStyle(map.optMap("main_item_style"))
        val secondaryItemStyle = parseItemStyle(map.optMap("secondary_item_style"))
        val space = map.optInt("space")
        val separateLine = parseSeparateLine(map.optMap("separate_line"))
        return BaseNameBadgeView.Style(
            styleStructureType,
            mainItemStyle,
            secondaryItemStyle,
            backgroundStyle,
            space,
            separateLine
        )
    }

    fun parseItemStyle(map: Variant.Map?): NameBadgeItemView.ItemStyle {
        val textColor = map.optString("text_color").normalizeColor()
        // Uses font.font_size when the font map has that key; if the font map is missing or lacks
        // the key, it falls back to text_font, and to 0 when neither exists.
        val textFont: Float =
            (map.optMap("font")?.let { if (it.has("font_size")) it.optDouble("font_size") else null }
                ?: map.optDouble("text_font")).toFloat()
        // Padding stays null when there is no text_padding map; each side is truncated toward zero
        // by toInt, so 4.7 becomes 4.
        val textPadding = map.optMap("text_padding")?.let { it ->
            val top = it.optDouble("top").toInt()
            val bottom = it.optDouble("bottom").toInt()
            val left = it.optDouble("left").toInt()
            val right = it.optDouble("right").toInt()
            NameBadgeItemView.Padding(top, bottom, left, right)
        }
        val backgroundStyle = parseBackgroundStyle(map.optMap("background_style"))
        return NameBadgeItemView.ItemStyle(textColor, textFont, textPadding, backgroundStyle)
    }

    fun parseBackgroundStyle(map: Variant.Map?): NameBadgeItemView.BackgroundStyle {
        val bgColorMap = map.optMap("background_color")
        val backgroundImage = map.optString("background_image")
        // The radius is null when there is no background_radius map, and a missing corner reads as
        // 0.
        val bgRadius = map.optMap("background_radius")?.let {
            NameBadgeItemView.Radius(
                it.optDouble("top_left").toFloat(),
                it.optDouble("top_right").toFloat(),
                it.optDouble("bottom_left").toFloat(),
                it.optDouble("bottom_right").toFloat()
            )
        }
        return NameBadgeItemView.BackgroundStyle(
            parseGradientStyle(bgColorMap), backgroundImage, bgRadius
        )
    }

    fun parseGradientStyle(map: Variant.Map?): NameBadgeItemView.BackgroundColor {
        val type = map.optInt("type")
        val color = map.optString("color").normalizeColor()
        val maskImage = map.optString("mask_image")
        // A missing startPoint or endPoint map gives 0 for its x and y.
        val startPoint = map.optMap("startPoint")
        val endPoint = map.optMap("endPoint")
        val startX = startPoint.optDouble("x")
        val startY = startPoint.optDouble("y")
        val endX = endPoint.optDouble("x")
        val endY = endPoint.optDouble("y")
        val colorsList = map?.get("colors")?.asList()
        val colors = ArrayList<String>()
        val location = ArrayList<Float>()
        // Each entry always adds a location, which is 0 when absent, but adds a colour only when
        // it has a color key, so the two lists are the same length only when every entry has a
        // color.
        colorsList?.let { list ->
            list.forEach { entry ->
                val item = entry.asMap()
                item.optString("color")?.let {
                    colors.add(it.normalizeColor())
                }
                location.add(item.optDouble("location").toFloat())
            }
        }
        val gradientColor = NameBadgeItemView.GradientColor(
            colors, location,
            startX.toFloat(),
            startY.toFloat(),
            endX.toFloat(),
            endY.toFloat()
        )
        return NameBadgeItemView.BackgroundColor(type, color, maskImage, gradientColor)
    }

    fun parseSeparateLine(map: Variant.Map?): BaseNameBadgeView.SeparateLine {
        val from = map.optInt("from")
        val to = map.optInt("to")
        val color = parseGradientStyle(map.optMap("color"))
        return BaseNameBadgeView.SeparateLine(from, to, color)
    }

    /**
     * Null or empty input returns the fixed "#00000000" without the digit swap; otherwise a
     * missing "#" is added first, so "11223344" becomes "#44112233" and "fff" becomes "#fff".
     */
    private fun String?.normalizeColor(): String {
        val color = this
        if (color.isNullOrEmpty()) {
            return "#00000000"
        }
        if (!color.startsWith("#")) {
            // 如果不是「#」开头则补全
            return "#$color".convertArgbToRgba()
        }
        return color.convertArgbToRgba()
    }

    // 8 位颜色时把末尾两位移到最前
    private fun String.convertArgbToRgba(): String {
        // Only the length without the "#" decides; any length other than 8 returns the input
        // unchanged, so "#112233" stays as it is.
        val c = if (this.startsWith("#")) this.substring(1) else this
        var res = this
        if (c.length == 8) {
            val color = c.substring(c.length - 2)
            val pureColor = c.substring(0, c.length - 2)
            res = "#$color$pureColor"
        }
        return res
    }

    /**
     * Each opt helper checks the receiver and the key before calling the typed getter, so callers
     * can chain them on nullable maps without null checks.
     */
    private fun Variant.Map?.optString(key: String): String? {
        return if (this != null && this.has(key)) this.getString(key) else null
    }

    private fun Variant.Map?.optInt(key: String): Int {
        return if (this != null && this.has(key)) this.getInt(key) else 0
    }

    private fun Variant.Map?.optDouble(key: String): Double {
        return if (this != null && this.has(key)) this.getDouble(key) else 0.0
    }

    private fun Variant.Map?.optMap(key: String): Variant.Map? {
        return if (this != null && this.has(key)) this.getMap(key) else null
    }
}
