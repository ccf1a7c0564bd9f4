/*
 * Grid variant of EmojiListView: items sit four per row, the size of each non-empty emoji list is
 * kept for itemCount, and a tap sends the emoji index to the view model as action 1 with the
 * toolbar flag set, then tells the registered listener.
 */
package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.list.PagingGridLayoutManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "chat")
class EmojiBubbleListView constructor(context: Context, attrs: AttributeSet) : EmojiListView(context, attrs) {
    override fun getRecyclerPageViewLayoutManager(): PagingGridLayoutManager =
        PagingGridLayoutManager(3, 6)

    override fun getItemLayout(): Int = R.layout.wm_item_emoji_bubble
    /**
     * Stays 0 until the first non-empty list arrives; a later empty list leaves the old count,
     * because the base class returns before it calls setItemCount.
     */
    var mEmojiCount: Int = 0
    override fun setItemCount(count: Int) {
        mEmojiCount = count
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "get emoji count = $mEmojiCount", null, "unknown_file", "unknown_method", 0)
    }
    val itemCount: Int
        get() = mEmojiCount

    override fun canScrollHorizontally(direction: Int): Boolean = true

    /**
     * Called from the base class init, before this class's property initializers run, so it may
     * use only View state such as context, not mEmojiCount.
     */
    override fun getRecyclerViewLayoutManager(): LinearLayoutManager {
        return GridLayoutManager(context, 4)
    }

    override fun onEmojiItemClick(item: Variant.Map) {
        val emojiIndex = item.get("EmojiListEmojiItemFields_kIntegerIndex").asInt()
        val param = Variant.CREATOR.newMap().apply {
            set("EmojiListEmojiItemFields_kIntegerIndex", emojiIndex)
            set("EmojiListEmojiItemFields_kBooleanFromToolBar", true)
        }
        // The view model hears of the tap first, then the listener gets the same index; with no
        // listener set, only the view model is told.
        getViewModel().handle(1, param)

        mOnItemClickListener?.onItemSelected(emojiIndex)
    }

    /**
     * Leaves the image view's layout params as inflated from wm_item_emoji_bubble.
     */
    override fun setItemLayoutLayoutParams(ivBubbleEmoji: ImageView) {
    }

}
