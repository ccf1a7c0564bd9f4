/*
 * Base vertical layout with a top and a bottom title, whose text and visibility properties write
 * through to the TextViews that subclasses return. On construction it sets up the theme, lets the
 * subclass build its views through initLayout, and then reads XML attributes into those
 * properties. A theme refresh runs the ThemeAware default and then the subclass's refreshLayout.
 */
package com.tencent.wemeet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.LinearLayout.VERTICAL
import android.widget.TextView
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.BooleanPropertyDelegate
import com.tencent.wemeet.uikit.binding.TextPropertyDelegate
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeAware
import com.tencent.wemeet.uikit.theme.ThemeManager

abstract class WMTitleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), ThemeAware {
    /**
     * This is read from ThemeManager once, when the object is constructed.
     */
    override var currentTheme: Theme = ThemeManager.currentTheme

    var topTitleText: CharSequence by TextPropertyDelegate { getTopTitleView() }
    var bottomTitleText: CharSequence by TextPropertyDelegate { getBottomTitleView() }
    var showTopTitle: Boolean by BooleanPropertyDelegate { getTopTitleView() }
    var showBottomTitle: Boolean by BooleanPropertyDelegate { getBottomTitleView() }

    open var tableTitleText: CharSequence = ""

    abstract fun refreshLayout()

    abstract fun getTopTitleView(): TextView
    abstract fun getBottomTitleView(): TextView

    init {
        // initLayout must come before bindAttributes, because the delegates call getTopTitleView
        // and getBottomTitleView. It runs from the base init, so subclass property initializers
        // have not run yet.
        initTheme()
        initLayout()
        orientation = VERTICAL
        bindAttributes(context, attrs)
    }

    override fun onAttached() {
        super<ThemeAware>.onAttached()
    }

    override fun registerTheme() {
        super<ThemeAware>.registerTheme()
    }

    override fun unregisterTheme() {
        super<ThemeAware>.unregisterTheme()
    }

    override fun onDetach() {
        super<ThemeAware>.onDetach()
    }

    private fun bindAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WMTitleLayout)
        topTitleText = typedArray.getString(R.styleable.WMTitleLayout_top_title_text) ?: ""
        bottomTitleText = typedArray.getString(R.styleable.WMTitleLayout_bottom_title_text) ?: ""
        // With no explicit flag, visibility follows the text. If top_title_text is absent, the
        // text is "" and showTopTitle becomes false.
        showTopTitle =
            typedArray.getBoolean(R.styleable.WMTitleLayout_show_top_title, !topTitleText.isEmpty())
        showBottomTitle = typedArray.getBoolean(
            R.styleable.WMTitleLayout_show_bottom_title,
            !bottomTitleText.isEmpty()
        )
        // The TypedArray goes back to the pool here and must not be read afterwards.
        typedArray.recycle()
    }

    override fun refreshTheme() {
        super<ThemeAware>.refreshTheme()
        refreshLayout()
    }

    protected abstract fun initLayout()

}
