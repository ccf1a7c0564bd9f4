package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.sdk.util.DensityUtil

/**
 * Action list of the member menu dialog: one row (icon and text) per item, sections split by a thin
 * divider. A tap on a row reports the item, its position over all sections and whether it is
 * enabled.
 */
class MemberMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * A disabled item is still shown and clickable, dimmed; the listener decides what a click on it
     * means.
     */
    class MenuItem2(
        val actionCode: Int,
        val text: String,
        val textColor: Int,
        val iconResId: Int,
        val isEnabled: Boolean = true,
        val highlighted: Boolean = false
    )

    class MenuSection(val items: List<MenuItem2>)

    class Menu2(val sections: List<MenuSection>)

    interface MenuItemClickListener2 {
        fun onClick(position: Int, item: MenuItem2, isEnabled: Boolean)
    }

    private var listener: MenuItemClickListener2? = null

    init {
        orientation = VERTICAL
    }

    fun setOnMenuItemClickListener(listener: MenuItemClickListener2) {
        this.listener = listener
    }

    /**
     * Replaces all rows; empty sections add nothing, not even a divider.
     */
    fun setMenu(menu: Menu2) {
        removeAllViews()
        var position = 0
        menu.sections.filter { it.items.isNotEmpty() }.forEachIndexed { index, section ->
            if (index > 0) {
                addView(View(context).apply { setBackgroundColor(DIVIDER_COLOR) },
                    LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(0.5f).coerceAtLeast(1)))
            }
            section.items.forEach { item ->
                addView(createRow(position++, item), LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(52f)))
            }
        }
    }

    private fun createRow(position: Int, item: MenuItem2): TextView = TextView(context).apply {
        val padding = DensityUtil.dpToPx(16f)
        setPadding(padding, 0, padding, 0)
        gravity = Gravity.CENTER_VERTICAL
        text = item.text
        setTextColor(item.textColor)
        textSize = if (item.highlighted) 17f else 16f
        if (item.iconResId != 0) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconResId, 0, 0, 0)
            compoundDrawablePadding = DensityUtil.dpToPx(12f)
        }
        alpha = if (item.isEnabled) 1f else 0.4f
        setOnClickListener { listener?.onClick(position, item, item.isEnabled) }
    }

    companion object {
        private const val DIVIDER_COLOR = 0x1F000000
    }
}
