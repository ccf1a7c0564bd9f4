/*
 * Draws a small centered text tag whose text style and colors come from a shared tag UI data cache
 * and follow the theme. Every shorter constructor ends in the four-argument one. That constructor
 * registers for theme changes, reads the tag type from XML, centers the text, and calls
 * onRefreshTheme. onRefreshTheme applies the text size, style and line spacing, then calls
 * updateColors, which picks a text color and fill color by type and builds an outlined background.
 */
package com.tencent.wemeet.uikit.widget.text

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.DefaultValueProperty
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeAware
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.loader.ShapeDrawableLoader
import com.tencent.wemeet.uikit.loader.text.TagUiDataCache

class WMTag : TextView, ThemeAware {

    override var currentTheme: Theme = ThemeManager.currentTheme

    var type: TagType by DefaultValueProperty { this }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {

        registerTheme()

        context.obtainStyledAttributes(attrs, R.styleable.WMTag).run {
            // When the attribute is missing the type is NEW. An ordinal outside TagType's range
            // makes fromOrdinal throw.
            type = TagType.fromOrdinal(getInt(R.styleable.WMTag_tag_type, TagType.NEW.ordinal))
            recycle()
        }

        gravity = Gravity.CENTER
        // This runs after type is set, so the first colors already match the type read from XML.
        onRefreshTheme()
    }

    override fun onRefreshTheme() {
        super.onRefreshTheme()
        val res = TagUiDataCache.getTagUiData()
        TextViewUtil.applyTextStyle(
            this,
            res.textSizeSp,
            -1,
            null,
            style = res.textStyle,
            lineSpacing = res.textLineSpacingMulti,
        )
        updateColors()
    }

    fun updateColors() {

        val res = TagUiDataCache.getTagUiData()
        // The when covers all five TagType values, so no else branch is needed. Adding a value
        // means adding a pair here.
        val (textColor, backColor) = when (type) {
            TagType.ERROR -> res.errorColor to res.errorSolidColor
            TagType.DOING -> res.doingColor to res.doingSolidColor
            TagType.SPECIAL -> res.specialColor to res.specialSolidColor
            TagType.NEW -> res.newColor to res.newSolidColor
            TagType.FINISH -> res.finishColor to res.finishSolidColor
        }

        setTextColor(textColor)
        // The outline uses the text color at half a dp, and the fill uses the solid color. For
        // example, ERROR gives errorColor text and outline over an errorSolidColor fill.
        background = ShapeDrawableLoader.loadGradientDrawable(
            backColor,
            res.radius,
            textColor,
            DimensionLoader.dpToPx(0.5f)
        )
    }
}
