/*
 * A vertical RecyclerView that shows MenuItem2 rows through MenuAdapter, with inner holder classes
 * that each bind one row layout and forward taps to the listener fields. Callers pass a whole list
 * to setMenuItems, which hands it to the adapter. The holders are inner classes so they can read
 * the outer view's listeners and longClickList. Several holders first click or refresh the row's
 * red-dot view and only then call itemOnClickListener. MenuItem2 equality rests only on itemType.
 */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.components.reddot.RedDotView
import com.tencent.wemeet.ktextensions.setRightCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.binding.ActivitySpaceBinding
import com.tencent.wemeet.module.account.binding.MultiplyChoiceRedDotBinding
import com.tencent.wemeet.module.base.binding.HelpCenterBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ItemViewHolder
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.uikit.multiply.WmMultiplyChoiceView
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.view.ViewDimens

@WemeetModule(name = "account")
class MenuView : RecyclerView {

    /**
     * Receives the adapter position and the item; when null, a tap still does each holder's
     * red-dot handling.
     */
    var itemOnClickListener: ((Int, MenuItem2) -> Unit)? = null

    /**
     * Only ProfileRedDotHolder and MultiplyChoiceHolder forward long clicks here, each after
     * calling super.onLongClick.
     */
    var itemOnLongClickListener: ((Int, MenuItem2) -> Unit)? = null

    /**
     * Item ids 1, 2 and 3 keep a choice row enabled even without an arrow; the list is built
     * lazily on first bind.
     */
    private val longClickList: List<Int> by lazy { listOf(1, 2, 3) }

    /**
     * Every constructor calls init, so the adapter and layout manager exist however the view is
     * created or inflated.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Replaces the adapter's whole list; mAdapter is always set because each constructor has
     * already run init.
     */
    fun setMenuItems(list: List<MenuItem2>) {
        mAdapter.replaceItems(list)
    }

    /**
     * Assigned only in init, which every constructor calls before any other method can run.
     */
    private lateinit var mAdapter: ItemListAdapter<MenuItem2>

    private fun init() {
        mAdapter = MenuAdapter(this)
        // Must come before the adapter is attached, because RecyclerView throws if stable ids are
        // changed while the adapter has observers.
        mAdapter.setHasStableIds(true)
        adapter = mAdapter

        // LinearLayoutManager with only a context lays rows out vertically.
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * itemType picks which dot this row drives: 7 uses redDotView with a red-dot path, 8 uses
     * commonRedDotView with an icon path.
     */
    inner class ProfileRedDotHolder(itemView: View, private val itemType: Int) : ListViewHolder<MenuItem2>(itemView) {

        private val binding = MultiplyChoiceRedDotBinding.bind(itemView)

        override fun onBind(position: Int, item: MenuItem2) {
            (itemView as ProfileMultiplyChoiceRedDotView).apply {
                // The row height is forced to 54 dp on every bind, overriding the layout value.
                layoutParams.height = ViewDimens.dpToPx(54)

                setTitleBold()
                // A viewId of 0 or below leaves the view's current id in place.
                if (item.viewId > 0) {
                    id = item.viewId
                }
                // Enabled when the item id is in longClickList or the row has an arrow; itemId 2
                // with no arrow stays enabled, itemId 5 with no arrow is disabled.
                isEnabled = longClickList.contains(item.itemId) || item.isArrow
                // A null title or content leaves the text the view already shows.
                item.title?.let {
                    setTitleText(it)
                }
                item.content?.let {
                    setArrowDescText(it)
                }
                setArrowDescTextColor(item.contentColor)
                // Passing 0 removes the arrow drawable.
                if (item.isArrow) {
                    setArrowDescDrawable(R.drawable.wm_ic_right_arrow_profile)
                } else {
                    setArrowDescDrawable(0)
                }
            }
            // A blank path hides only the dot that belongs to this type; the other dot keeps its
            // visibility, and types other than 7 and 8 touch neither.
            when (itemType) {
                7 -> {
                    if (item.redDotPath.isNotBlank()) {
                        binding.rootView.redDotView.visibility = View.VISIBLE
                        binding.rootView.commonRedDotView.visibility = View.GONE
                        binding.rootView.setRedDotPath(item.redDotPath)
                    } else {
                        binding.rootView.redDotView.visibility = View.GONE
                    }
                }
                8 -> {
                    if (item.redDotPath.isNotBlank()) {
                        binding.rootView.redDotView.visibility = View.GONE
                        binding.rootView.commonRedDotView.visibility = View.VISIBLE
                        binding.rootView.setRedDotIconPath(item.redDotPath)
                    } else {
                        binding.rootView.commonRedDotView.visibility = View.GONE
                    }
                }
            }
        }

        override fun onClick(position: Int, item: MenuItem2) {
            // For type 7 the when below calls performClick once, so redDotView receives one click
            // per row click.
            when (itemType) {
                7 -> {
                    binding.rootView.redDotView.performClick()
                }
                // Type 8 refreshes the common dot's touch state rather than sending it a click.
                8 -> {
                    binding.rootView.commonRedDotView.updateViewTouchState()
                }
            }
            // The listener runs after the dot handling above.
            itemOnClickListener?.invoke(position, item)
        }

        override fun onLongClick(position: Int, item: MenuItem2) {
            super.onLongClick(position, item)
            itemOnLongClickListener?.invoke(position, item)
        }
    }

    /**
     * Binds a multiple-choice row with a title, arrow text, version badge, red dot and hot or new
     * label.
     */
    inner class MultiplyChoiceHolder(itemView: View) : ItemViewHolder<MenuItem2, WmMultiplyChoiceView>(itemView) {

        override fun onBind(position: Int, item: MenuItem2) {
            // The 54 dp height and bold title are applied only when the item view is a
            // WmMultiplyChoiceView.
            if (itemView is WmMultiplyChoiceView) {
                itemView.layoutParams.height = ViewDimens.dpToPx(54)
                (itemView as WmMultiplyChoiceView).setTitleBold()
            }
            // The dot is looked up on each bind rather than cached.
            val redDotView = typedItemView.findViewById<RedDotView>(R.id.redDot)

            if (item.viewId > 0) itemView.id = item.viewId
            typedItemView.isEnabled = longClickList.contains(item.itemId) || item.isArrow
            item.title?.let {
                typedItemView.title = it
            }
            item.content?.let {
                typedItemView.setArrowDescText(it)
            }
            val titleView = typedItemView.titleView
            // The new-version badge sits to the right of the title, and 0 clears it; the 3 dp
            // padding spaces it from the text.
            titleView.setRightCompoundDrawablesWithIntrinsicBounds(
                if (item.isNewVersion) {
                    R.drawable.wm_new_version
                } else 0
            )
            titleView.compoundDrawablePadding = DisplayUtil.dpToPx(3f)
            // The red-dot icon is set beside the description with a margin of 0; 0 as the icon
            // removes it.
            typedItemView.setDescIconAndMargin(
                if (item.isRedDot) R.drawable.wm_item_profile_red_dot
                else 0, 0
            )
            typedItemView.setArrowDescColor(item.contentColor)
            if (item.isArrow) {
                typedItemView.setArrowDescIcon(R.drawable.wm_ic_right_arrow_profile)
            } else {
                typedItemView.setArrowDescIcon(0)
            }
            // A null or blank path hides the dot and resets its path to empty, so a recycled row
            // carries no earlier path.
            if (item.redDotPath.isNullOrBlank()) {
                redDotView.visibility = View.GONE
                redDotView.setRedDotPath("")
            } else {
                redDotView.visibility = View.VISIBLE
                redDotView.setRedDotPath(item.redDotPath)
            }

            // Label types 1 and 2 show the same hot badge and 3 shows the new badge; any other
            // value hides the arrow image, so a recycled row does not keep an earlier badge.
            when (item.labelType) {
                1L, 2L -> {
                    typedItemView.setArrowImageVisible(true)
                    typedItemView.setArrowImage(R.drawable.wm_lab_hot_en)
                }
                3L -> {
                    typedItemView.setArrowImageVisible(true)
                    typedItemView.setArrowImage(R.drawable.wm_lab_new)
                }
                else -> {
                    typedItemView.setArrowImageVisible(false)
                }
            }
        }

        override fun onClick(position: Int, item: MenuItem2) {
            // 点击条目时同时触发红点的点击
            typedItemView.findViewById<RedDotView>(R.id.redDot).performClick()
            // The listener runs after the red dot has received its click.
            itemOnClickListener?.invoke(position, item)
        }

        override fun onLongClick(position: Int, item: MenuItem2) {
            super.onLongClick(position, item)
            itemOnLongClickListener?.invoke(position, item)
        }
    }

    /**
     * Binds a plain text row; unlike the choice holders, it assigns title and content even when
     * they are null.
     */
    inner class TextItemHolder(itemView: View) : ListViewHolder<MenuItem2>(itemView) {
        override fun onBind(position: Int, item: MenuItem2) {
            if (item.viewId > 0) {
                itemView.id = item.viewId
            }
            itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
            itemView.findViewById<TextView>(R.id.tvArrowDes).apply {
                text = item.content
                setTextColor(item.contentColor)
            }
            // The red dot is drawn at the right of the tvDesc view; 0 removes it.
            val icon = if (item.isRedDot) R.drawable.wm_item_profile_red_dot else 0
            itemView.findViewById<TextView>(R.id.tvDesc).setRightCompoundDrawablesWithIntrinsicBounds(icon)
        }

        /**
         * Long clicks are not forwarded by this holder.
         */
        override fun onClick(position: Int, item: MenuItem2) {
            itemOnClickListener?.invoke(position, item)
        }
    }

    /**
     * Binds nothing; the row only forwards taps to itemOnClickListener.
     */
    inner class ClickOnlyHolder(itemView: View) : ListViewHolder<MenuItem2>(itemView) {
        override fun onBind(position: Int, item: MenuItem2) {
        }

        override fun onClick(position: Int, item: MenuItem2) {
            itemOnClickListener?.invoke(position, item)
        }
    }

    /**
     * Binds the help-center row, whose dotView receives a click before the listener runs.
     */
    inner class HelpCenterHolder(itemView: View) : ListViewHolder<MenuItem2>(itemView) {
        private val binding = HelpCenterBinding.bind(itemView)

        override fun onBind(position: Int, item: MenuItem2) {
            if (item.viewId > 0) {
                itemView.id = item.viewId
            }
            // Enabled only when the row shows an arrow.
            itemView.isEnabled = item.isArrow
            binding.tip.text = item.title
            binding.arrowDesc.apply {
                text = item.content
                setTextColor(item.contentColor)
                setRightCompoundDrawablesWithIntrinsicBounds(if (item.isArrow) R.drawable.wm_ic_right_arrow_profile else 0)
            }
            // An empty path leaves the dot's current path as it is.
            if (item.redDotPath.isNotEmpty()) {
                binding.dotView.setRedDotPath(item.redDotPath)
            }
        }

        override fun onClick(position: Int, item: MenuItem2) {
            // 点击条目时同时触发红点的点击
            binding.dotView.performClick()
            itemOnClickListener?.invoke(position, item)
        }
    }

    /**
     * Binds the activity-space row with two dots: a new label driven by redDotPath and a message
     * dot driven by secondaryRedDotPath.
     */
    inner class ActivitySpaceHolder(itemView: View) : ListViewHolder<MenuItem2>(itemView) {
        private val binding = ActivitySpaceBinding.bind(itemView)

        override fun onBind(position: Int, item: MenuItem2) {
            if (item.viewId > 0) {
                itemView.id = item.viewId
            }
            itemView.isEnabled = item.isArrow
            binding.tvActivitySpaceTitle.text = item.title
            binding.tvActivitySpaceEnter.apply {
                text = item.content
                setTextColor(item.contentColor)
                setRightCompoundDrawablesWithIntrinsicBounds(if (item.isArrow) R.drawable.wm_ic_right_arrow_profile else 0)
            }
            if (!item.redDotPath.isNullOrEmpty()) {
                binding.rdActivitySpaceNew.setRedDotPath(item.redDotPath)
                // Both the dot's own background resource and the view background are set to the
                // base module's new label.
                binding.rdActivitySpaceNew.redDotBackgroundResource = com.tencent.wemeet.module.base.R.drawable.wm_lab_new
                binding.rdActivitySpaceNew.setBackgroundResource(com.tencent.wemeet.module.base.R.drawable.wm_lab_new)
            }
            // A non-empty secondary path is passed to the message dot.
            if (!item.secondaryRedDotPath.isNullOrEmpty()) {
                binding.rdActivitySpaceNewMessage.setRedDotPath(item.secondaryRedDotPath.orEmpty())
            }
        }

        override fun onClick(position: Int, item: MenuItem2) {
            // A tap clicks only the message dot, not the new-label dot, before the listener runs.
            binding.rdActivitySpaceNewMessage.performClick()
            itemOnClickListener?.invoke(position, item)
        }
    }

    /**
     * Only itemType is fixed at construction; every other field is a mutable setting the holders
     * read on bind.
     */
    class MenuItem2(val itemType: Int) {
        var itemId: Int = 0
        var title: CharSequence? = null
        var content: CharSequence? = null
        var isRedDot: Boolean = false
        var isNewVersion: Boolean = false
        var isArrow: Boolean = false
        var contentColor: Int = 0
        var url: String? = null
        var viewId: Int = 0
        var redDotPath = "" // 小红点路径
        /**
         * Unlike redDotPath this may be null; only ActivitySpaceHolder reads it.
         */
        var secondaryRedDotPath: String? = null
        /**
         * Read only by MultiplyChoiceHolder to pick its label image.
         */
        var labelType: Long = 0
        var tag: Int = 0
        var pair: Pair<String, String>? = null

        /**
         * Two items with the same itemType are equal whatever their titles or ids, so MenuItem2(7)
         * equals another MenuItem2(7).
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MenuItem2) return false

            return itemType == other.itemType
        }

        /**
         * Returns itemType, which keeps the hash consistent with equals.
         */
        override fun hashCode(): Int {
            return itemType
        }

        /**
         * Shows only itemType, since the other fields play no part in identity.
         */
        override fun toString(): String {
            return "MenuItem(itemType=$itemType)"
        }
    }

    companion object
}
