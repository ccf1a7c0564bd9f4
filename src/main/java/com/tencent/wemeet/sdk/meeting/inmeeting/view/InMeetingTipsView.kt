/*
 * Shows in-meeting tips as a RecyclerView list whose content and click handling come from a view
 * model through @VMProperty callbacks. onBindTipsList turns each map in the incoming Variant.List
 * into a TipsItem, sorts the items and refreshes the adapter. The holders send each button's
 * action id back through viewModel.handle. The list runs vertically in portrait and horizontally
 * otherwise, and one SpacingItemDecoration puts the configured gap only along that axis,
 * re-applied on each configuration change. The view also serves as callback for a capacity card
 * list shown by the hosting activity, forwarding dismissals and selections to the view model while
 * it is attached.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.giftcard.CapacityCardListFragment

@WemeetModule(name = "app")
class InMeetingTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), MVVMView<StatefulViewModel>, CapacityCardListFragment.Callback2 {
    companion object {
        /**
         * Items start with this priority, though onBindTipsList always overwrites it from
         * tip_item_priority.
         */
        private const val PRIORITY_DEFAULT = -1

        /**
         * Keys that bind view model properties to onShowCapacityCardList and onBindTipsList below.
         */
        private const val ACTION_SHOW_CAPACITY_CARDS = 260002
        private const val ACTION_BIND_TIPS_LIST = 260000
    }

    /**
     * One instance is kept and changed through setSpacing; invalidateItemDecorations then makes
     * the list ask for its offsets again.
     */
    private val spacingDecoration = SpacingItemDecoration()

    private var itemMarginHorizontal = 0
    private var itemMarginVertical = 0

    /**
     * Unchecked cast of the adapter installed in init; it throws ClassCastException if the adapter
     * is replaced by one that is not a ListAdapter3.
     */
    private val adapterCasted: ListAdapter3<TipsItem>
        get() = adapter as ListAdapter3<TipsItem>

    /**
     * Holds because init installs a LinearLayoutManager before anything reads it.
     */
    private val layoutManagerCasted: LinearLayoutManager
        get() = layoutManager as LinearLayoutManager

    /**
     * Read on each access, so it reflects the configuration at call time.
     */
    private val orientation: Int
        get() = resources.configuration.orientation

    /**
     * layoutManager must be assigned before updateOrientation, which casts it. Margins are still 0
     * here, so no spacing appears until setItemMargin is called.
     */
    init {
        layoutManager = LinearLayoutManager(context)
        adapter = TipsAdapter(this)
        addItemDecoration(spacingDecoration)

        updateOrientation(orientation)
    }

    /**
     * Stores both margins but applies only the one for the current axis. For example, (16, 8) in
     * portrait gives spacing (0, 8), and after rotating to landscape onConfigurationChanged
     * switches it to (16, 0).
     */
    fun setItemMargin(horizontal: Int, vertical: Int) {
        itemMarginHorizontal = horizontal
        itemMarginVertical = vertical

        updateItemDecoration(orientation)
    }

    /**
     * Any orientation other than portrait, including undefined, is treated as horizontal.
     */
    private fun updateItemDecoration(orientation: Int) {
        val horizontal = if (orientation == Configuration.ORIENTATION_PORTRAIT) 0 else itemMarginHorizontal
        val vertical = if (orientation == Configuration.ORIENTATION_PORTRAIT) itemMarginVertical else 0

        spacingDecoration.setSpacing(horizontal, vertical)

        invalidateItemDecorations()
    }

    private fun updateOrientation(orientation: Int) {
        val isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT
        layoutManagerCasted.orientation = if (isPortrait) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
    }

    /**
     * Takes the orientation from newConfig rather than from the orientation property, then
     * re-applies both the spacing and the list direction.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        updateItemDecoration(newConfig.orientation)
        updateOrientation(newConfig.orientation)
    }

    /**
     * Requires the hosting activity to implement CapacityCardListController; otherwise the cast
     * throws.
     */
    private val capacityCardListController: CapacityCardListController
        get() = activity as CapacityCardListController

    /**
     * Hands the controller items.copy() and this view as callback, so dismissal and selection come
     * back through the Callback2 overrides below.
     */
    @VMProperty(name = ACTION_SHOW_CAPACITY_CARDS)
    fun onShowCapacityCardList(items: Variant.List) {
        capacityCardListController.onDataReady(items.copy(), this)
    }

    @VMProperty(name = ACTION_BIND_TIPS_LIST)
    fun onBindTipsList(srcData: Variant.List) {
        // Rebuilds the adapter's own backing list in place, which relies on getData returning a
        // mutable list. An empty srcData leaves the list empty and still refreshes.
        val list = adapterCasted.getData() as MutableList<TipsItem>

        list.clear()

        srcData.forEach { variant ->
            val map = variant.asMap()

            // Each entry is read as a map; cell_type becomes ItemType, which alone decides
            // equality.
            val item = TipsItem(map.getInt("cell_type")).apply {
                hint = map.getString("hint")
                hintTextColor = map.getString("hint_text_color").toColorOrDefault()

                buttonText = map.getString("btn_text_change_plan")
                buttonTextColor = map.getString("btn_text_change_plan_color").toColorOrDefault()
                buttonVisible = map.getBoolean("btn_text_visibility")

                actionId = map.getInt("btn_action_id")
                dismissActionId = map.getInt("dismiss_btn_action_id")
                dismissVisible = map.getBoolean("dismiss_btn_visibility")

                tipsType = map.getInt("tips_type")
                priority = map.getInt("tip_item_priority")

                // Set only when the map has extra_data; ExtraDataTipsViewHolder later reads it
                // with !!.
                extraData = map.getMap("extra_data")?.copy()
            }

            list.add(item)
        }

        // Sorting is skipped for zero or one item, where the order cannot change.
        if (list.size > 1) {
            list.sortWith(TipsComparator<TipsItem>())
        }

        adapterCasted.notifyDataSetChanged()
    }

    /**
     * Events that arrive while the view model is detached are dropped.
     */
    override fun onCardsDismissed(items: Variant.List) {
        if (viewModel.attached) {
            viewModel.handle(8, items)
        }
    }

    override fun onClearCards() {

    }

    /**
     * Packs the id and the card into one map so the view model receives both in a single call.
     */
    override fun onCardSelected(cardId: String, cardItem: Variant) {
        if (viewModel.attached) {
            viewModel.handle(7, Variant.newMap().apply {
                set("card_id", cardId)
                set("card_item", cardItem)
            })
        }
    }

    override fun onDismissed() {

    }

    override val viewModelType: Int
        get() = 17

    /**
     * 会中tips数据类
     */
    class TipsItem constructor(
        val ItemType: Int
    ) {
        var hint: String = ""
        var hintTextColor: Int = 0

        var buttonText: String = ""
        var buttonTextColor: Int = 0
        var buttonVisible: Boolean = false

        /**
         * Unlike the button, the dismiss control is visible by default.
         */
        var dismissVisible: Boolean = true

        var actionId: Int = 0 // 按钮传进来的动作类型
        var dismissActionId: Int = 0 // 关闭按钮对应的动作

        var tipsType: Int = 0 // tips 类型
        var priority: Int = PRIORITY_DEFAULT

        var extraData: Variant.Map? = null

        /**
         * Equality and hashCode use only ItemType, so two tips with the same cell type but
         * different text compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is TipsItem) return false

            return ItemType == other.ItemType
        }

        override fun hashCode(): Int = ItemType

        override fun toString(): String = "TipsItem(ItemType=$ItemType)"
    }

    inner class IconTipsViewHolder(itemView: View) : ListViewHolder<TipsItem>(itemView) {
        override fun onBind(position: Int, item: TipsItem) {
            // A tipsType of 2 picks one circle drawable; every other value falls back to the
            // other.
            val iconRes = when (item.tipsType) {
                2 -> {
                    R.drawable.wm_btn_selector_in_meeting_member_circle
                }
                else -> {
                    R.drawable.wm_btn_selector_in_meeting_time_circle
                }
            }

            itemView.findViewById<ImageView>(R.id.ivCircleTips).setImageResource(iconRes)
        }

        /**
         * Whole-item click sends only the action id, with no argument.
         */
        override fun onClick(position: Int, item: TipsItem) {
            viewModel.handle(item.actionId)
        }
    }

    /**
     * One listener serves both buttons and dispatches by view id to open hooks, which
     * ExtraDataTipsViewHolder overrides to add arguments.
     */
    open inner class TipsViewHolder(itemView: View) : ListViewHolder<TipsItem>(itemView), View.OnClickListener {
        val tipsText: TextView = itemView.findViewById(R.id.tvTipsText)

        val tipsButton: Button = itemView.findViewById(R.id.btnTipsButton)
        private val dismissButton: ImageView = itemView.findViewById(R.id.ivTipsDismissBtn)

        init {
            tipsButton.setOnClickListener(this)
            dismissButton.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.btnTipsButton -> {
                    onTipsButtonClick()
                }
                R.id.ivTipsDismissBtn -> {
                    onDismissClick()
                }
            }
        }

        open fun onTipsButtonClick() {
            viewModel.handle(data.actionId)
        }

        open fun onDismissClick() {
            viewModel.handle(data.dismissActionId)
        }

        /**
         * Uses GONE rather than INVISIBLE, so a hidden button gives up its space.
         */
        override fun onBind(position: Int, item: TipsItem) {
            tipsText.text = item.hint
            tipsText.setTextColor(item.hintTextColor)

            tipsButton.text = item.buttonText
            tipsButton.setTextColor(item.buttonTextColor)
            tipsButton.visibility = if (item.buttonVisible) View.VISIBLE else View.GONE
            dismissButton.visibility = if (item.dismissVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Requires the bound item to carry extra_data, because onTipsButtonClick sends it with !! and
     * throws NullPointerException otherwise.
     */
    inner class ExtraDataTipsViewHolder(itemView: View) : TipsViewHolder(itemView) {
        override fun onTipsButtonClick() {
            viewModel.handle(data.actionId, data.extraData!!)
        }

        /**
         * Sends the dismiss action with a fixed integer argument, while the base holder sends
         * none.
         */
        override fun onDismissClick() {
            viewModel.handle(data.dismissActionId, Variant.ofInt(1))
        }
    }

    inner class TextTipsViewHolder(itemView: View) : ListViewHolder<TipsItem>(itemView) {
        /**
         * Sets only the text; the item's colours and buttons are ignored.
         */
        override fun onBind(position: Int, item: TipsItem) {
            itemView.findViewById<TextView>(R.id.tvTipsText).text = item.hint
        }

        override fun onClick(position: Int, item: TipsItem) {
            viewModel.handle(item.actionId)
        }
    }

    /**
     * Gives each item but the first a left and top offset, so the gap falls only between items.
     * For example, vertical spacing 8 puts 8 px above items 1, 2 and onward, and nothing above
     * item 0.
     */
    private class SpacingItemDecoration : ItemDecoration() {
        private var horizontalSpacing = 0
        private var verticalSpacing = 0

        fun setSpacing(h: Int, v: Int) {
            horizontalSpacing = h
            verticalSpacing = v
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
            val position = parent.getChildLayoutPosition(view)
            // Views with no layout position, such as ones being removed, get no offset.
            if (position != RecyclerView.NO_POSITION) {
                if (position > 0) {
                    outRect.left = horizontalSpacing
                    outRect.top = verticalSpacing
                }
            }
        }
    }
}
