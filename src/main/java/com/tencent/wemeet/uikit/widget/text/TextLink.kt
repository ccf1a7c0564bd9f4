/*
 * Holds a string, the character ranges in it that act as links, and one click action per range,
 * matched by list position. Equality and hashing compare all three fields.
 */
package com.tencent.wemeet.uikit.widget.text

import android.view.View

/**
 * 文本的链接信息以及响应点击
 *
 * **Note:**
 * 响应点击事件的 View 引用一定是 WMTextLink 本身。即一定要在该控件中使用，才会得到对应的 WMTextLink View 引用。
 *
 * @param text 限定高亮可点击链接的原始文本
 * @param startAndEndIndexPair 高亮可点击链接的起始和结束索引 (第一段文本的高亮可点击链接为：text.substring(startAndEndIndexPair[0].first, startAndEndIndexPair[0].second))
 * @param clickActionList 高亮可点击链接的响应事件 (第一段文本的高亮可点击链接为：clickActionList[0]，参数为 WMTextLink View)
 *
 */
class TextLink(
    val text: String,
    val startAndEndIndexPair: List<Pair<Int, Int>>,
    val clickActionList: List<(View) -> Unit>?
) {
    /**
     * Makes the entire text a single link. For "Help" the only range is (0, 4), and the given
     * action is the only entry in the list.
     */
    constructor(text: String, clickAction: (View) -> Unit) : this(
        text,
        listOf(Pair(0, text.length)),
        listOf(clickAction)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextLink) return false

        if (text != other.text) return false
        if (startAndEndIndexPair != other.startAndEndIndexPair) return false
        if (clickActionList != other.clickActionList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + startAndEndIndexPair.hashCode()
        // A null action list adds 0 to the hash, which keeps hashCode consistent with equals when
        // both lists are null.
        result = 31 * result + (clickActionList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextLink(text=$text, startAndEndIndexPair=$startAndEndIndexPair, clickActionList=$clickActionList)"
    }
}
