/*
 * Base layout for a badge made of a main item (nickname) and a secondary item (introduction).
 * Subclasses own the two item views and decide how the space between them is applied.
 * setNameBadgeStyle drives them from a Style by styling the main item, then the secondary item,
 * then the spacing.
 */
package com.tencent.wemeet.components.namebadge

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * 实名logo控件基类.
 *
 * 由主信息项(昵称)和次信息项(简介)组成.
 */
abstract class BaseNameBadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Only the two item styles and space are used here; structureType, backgroundStyle and
     * separateLine are not read by this method.
     */
    fun setNameBadgeStyle(style: Style) {
        setMainItemStyle(style.mainItemStyle)
        setSecondaryStyle(style.secondaryItemStyle)
        // A space of 0 skips the call and leaves the layout's own spacing; for example, 8 is
        // passed on to setItemSpace.
        if (style.space != 0) {
            setItemSpace(style.space)
        }
    }
    abstract fun setNickName(nickName: CharSequence)
    abstract fun setIntroduction(introduction: CharSequence)

    protected abstract fun setItemSpace(space: Int)

    protected abstract fun setMainItemStyle(mainItemStyle: NameBadgeItemView.ItemStyle)

    protected abstract fun setSecondaryStyle(secondaryItemStyle: NameBadgeItemView.ItemStyle)

    /**
     * 内部控件样式.
     */
    protected fun applyItemStyle(item: NameBadgeItemView, itemStyle: NameBadgeItemView.ItemStyle) {
        // Both subclasses route their style setters through here, so per-item styling stays in
        // NameBadgeItemView.setStyle.
        item.setStyle(itemStyle)
    }

    /**
     * 用于构建实名logo的控件预设样式.
     */
    data class Style(
        val structureType: Int,
        val mainItemStyle: NameBadgeItemView.ItemStyle,
        val secondaryItemStyle: NameBadgeItemView.ItemStyle,
        val backgroundStyle: NameBadgeItemView.BackgroundStyle,
        val space: Int,
        val separateLine: SeparateLine,
    )

    data class SeparateLine(
        val from: Int,
        val to: Int,
        val color: NameBadgeItemView.BackgroundColor,
    )

    /**
     * An empty companion lets extension members be declared on BaseNameBadgeView.Companion.
     */
    companion object;
}
