/*
 * Shows the emoji list that the view model pushes through onEmojiList in a RecyclerView, and
 * leaves the layout manager, item layout, item params and tap handling to subclasses. On each
 * attach it sends action 3 with the value 4, then action 2. Each non-empty list that comes back
 * replaces the adapter with a ListAdapter2 built from copies of the entries. EmojiViewHolder sets
 * each image's description from the face type and loads the path with Glide, and a tap goes to
 * onEmojiItemClick.
 */
package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.base.widget.list.PagingGridLayoutManager

@WemeetModule(name = "chat")
abstract class EmojiListView constructor(context: Context, attrs: AttributeSet)
    : RecyclerView(context, attrs), MVVMView<StatefulViewModel> {
    override val viewModelType: Int
        get() = 310504564
    protected var mOnItemClickListener: OnItemClickListener? = null

    init {
        // Runs in the base constructor, so the subclass override runs before the subclass's own
        // fields are initialized.
        this.layoutManager = getRecyclerViewLayoutManager()
    }

    @VMProperty(name = 92525114)
    fun onEmojiList(newValue: Variant.List) {
        initData(newValue)
    }

    private fun initData(list: Variant.List) {
        // An empty list returns here, so the adapter and count from the last non-empty list stay
        // in place.
        if (list.sizeDeprecated() == 0) {
            return
        }
        val items = mutableListOf<Variant.Map>()
        list.forEach {
            items.add(it.asMap().copy())
        }
        // Runs before the adapter is set; a list of 24 entries reports 24.
        setItemCount(items.size)

        // A new adapter is built on every push, and each holder inflates getItemLayout().
        this.adapter = ListAdapter2({ itemView: View -> EmojiViewHolder(itemView) }, getItemLayout(), items)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so a view that is added to the window again resends the config and
        // asks for the list again; the config always goes first.
        sendInitialConfig()
        requestEmojiList()
    }

    interface OnItemClickListener {
        // 选中表情
        fun onItemSelected(index: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    private fun requestEmojiList() {
        getViewModel().handle(2)
    }

    private fun sendInitialConfig() {
        getViewModel().handle(
            3,
            Variant.CREATOR.ofInt(4)
        )
    }

    abstract fun getRecyclerViewLayoutManager(): LinearLayoutManager

    abstract fun setItemCount(count: Int)

    abstract fun getRecyclerPageViewLayoutManager(): PagingGridLayoutManager

    abstract fun getItemLayout(): Int

    abstract fun onEmojiItemClick(item: Variant.Map)

    abstract fun setItemLayoutLayoutParams(ivBubbleEmoji: ImageView)

    private inner class EmojiViewHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {
        // Every layout from getItemLayout() needs an ImageView with this id; a null lookup fails
        // when it is assigned to this non-null property.
        private val bubbleEmojiView: ImageView = itemView.findViewById(R.id.ivBubbleEmoji)

        override fun onBind(index: Int, item: Variant.Map) {
            val emojiPath = item.get("EmojiListEmojiItemFields_kStringPath").asString()
            item.get("EmojiListEmojiItemFields_kIntegerIndex").asInt()
            val emojiType = item.get("EmojiListEmojiItemFields_kStringFacetype").asString()

            bubbleEmojiView.contentDescription = emojiType

            setItemLayoutLayoutParams(bubbleEmojiView)
            // Load only while the hosting activity is known and still alive
            if (context.asActivity()?.isDestroyed == false) {
                // If asActivity() gives null, the comparison is false too, so a context that isn't
                // an activity loads nothing.
                Glide.with(context)
                .load(emojiPath)
                .into(bubbleEmojiView)
            }

        }

        override fun onClick(index: Int, item: Variant.Map) {
            onEmojiItemClick(item)
        }

    }

}
