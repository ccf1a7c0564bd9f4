/*
 * Abstract settings panel: a ConstraintLayout that inflates a header (title, back and close
 * buttons) above a vertical RecyclerView and shows a flat list of SettingItem rows built from a
 * Variant.List. Subclasses turn each Variant.Map into an item through createItem, feed lists in
 * through loadItems, and receive a tapped row's param through onOptionClick. Rows come in three
 * kinds, section headers, selectable options and switches, and each kind has its own view holder.
 * The adapter groups consecutive options, so only a group's first and last rows get rounded
 * corners, and the last row hides its divider. updateSelection compares every item's identifier
 * with one id and refreshes only the rows whose checked flag changed.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.settings

import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.BaseSettingBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.uikit.wmswitch.WmSwitchView
import com.tencent.wemeet.sdk.view.setVisible

/**
 * T is the identifier type compared in updateSelection; the view owns its adapter, which is
 * created once in init and read back through the adapter property.
 */
abstract class BaseSettingView<T> @kotlin.jvm.JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : ConstraintLayout(ctx, attrs, style) {
    /**
     * type selects the view holder in SettingAdapterImpl; param is what a click on the row passes
     * to onOptionClick.
     */
    interface SettingItem<R> {
        val title: String
        val param: Variant
        val type: Int
        val isChecked: Boolean

        // 如果状态发生改变，返回true
        fun updateChecked(id: R): Boolean
    }

    /**
     * Header row: it is never checked, and updateChecked always reports no change, so
     * updateSelection never refreshes it.
     */
    data class ItemSection<R>(
        override val title: String,
        override val param: Variant
    ) : SettingItem<R> {
        override val type: Int
            get() = TYPE_SECTION
        override val isChecked: Boolean
            get() = false

        override fun updateChecked(id: R): Boolean {
            return false
        }
    }

    data class ItemOption<R>(
        override val title: String,
        override val param: Variant,
        private var checked: Boolean,
        private var identifier: R? = null
    ) : SettingItem<R> {
        override val type: Int
            get() = TYPE_ITEM
        override val isChecked: Boolean
            get() = checked

        /**
         * An option is checked exactly when its identifier equals id, so selecting one id unchecks
         * the rest; for example, with identifier "a" and checked false, updateChecked("a") sets
         * checked and returns true, and a second call returns false. An option left with the
         * default null identifier counts as checked when id is null.
         */
        override fun updateChecked(id: R): Boolean {
            val oldChecked = checked
            val newChecked = identifier == id
            val changed = oldChecked != newChecked
            this.checked = newChecked
            return changed
        }
    }

    /**
     * Same checked rule as ItemOption, but typed TYPE_CHECKBOX, so it is drawn as a WmSwitchView
     * instead of an option row.
     */
    data class ItemCheckBox<R>(
        override val title: String,
        override val param: Variant,
        private var checked: Boolean,
        private var identifier: R? = null
    ) : SettingItem<R> {
        override val type: Int
            get() = TYPE_CHECKBOX
        override val isChecked: Boolean
            get() = checked

        override fun updateChecked(id: R): Boolean {
            val oldChecked = checked
            val newChecked = identifier == id
            val changed = oldChecked != newChecked
            this.checked = newChecked
            return changed
        }
    }

    companion object {
        private const val TYPE_SECTION = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_CHECKBOX = 2
        /**
         * A negative attribute matches when the state is absent, so STATES_NORMAL covers every
         * unpressed state and the two entries never overlap.
         */
        private val STATES_NORMAL = intArrayOf(-android.R.attr.state_pressed)
        private val STATES_PRESSED = intArrayOf(android.R.attr.state_pressed)

        private fun createOptionBackground(
            resources: Resources,
            @ColorRes colorRes: Int,
            radiusTop: Float,
            radiusBottom: Float
        ): Drawable {
            // mutate() gives this drawable its own state, so setting the colour and corners does
            // not alter other drawables loaded from the same resource.
            val background =
                resources.getDrawable(
                    R.drawable.wm_bg_base_setting_option_normal,
                    null
                ).mutate() as GradientDrawable
            val color = ResourcesCompat.getColor(resources, colorRes, null)
            background.setColor(color)
            // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left,
            // so the first four values round the top corners and the last four the bottom ones.
            background.cornerRadii =
                floatArrayOf(
                    radiusTop,
                    radiusTop,
                    radiusTop,
                    radiusTop,
                    radiusBottom,
                    radiusBottom,
                    radiusBottom,
                    radiusBottom
                )
            return background
        }

        /**
         * topStart picks the top radius and topEnd the bottom radius; callers pass whether the row
         * starts or ends an option group. A row that is both keeps the plain pressed/unpressed
         * drawable with all four corners rounded.
         */
        @Suppress("DEPRECATION")
        private fun <T> BaseSettingView<T>.buildBackground(
            topStart: Boolean,
            topEnd: Boolean
        ): Drawable {
            val radius = resources.getDimension(R.dimen.wm_base_setting_option_border_radius)
            val top = if (topStart) radius else 0f
            val bottom = if (topEnd) radius else 0f

            val background = StateListDrawable()

            background.addState(
                STATES_NORMAL,
                createOptionBackground(resources, R.color.wm_base_setting_option_color_normal, top, bottom)
            )
            background.addState(
                STATES_PRESSED,
                createOptionBackground(
                    resources,
                    R.color.wm_base_setting_option_color_pressed,
                    top,
                    bottom
                )
            )

            return if (topStart && topEnd) {
                background
            } else {
                // The negative inset pushes the background out by the border stroke on each side
                // where the group continues, so adjacent rows overlap by one stroke; a middle row
                // extends at both top and bottom, and a group start extends only at the bottom.
                val topInset =
                    -resources.getDimensionPixelSize(R.dimen.wm_base_setting_option_border_stroke)
                InsetDrawable(
                    background,
                    0,
                    if (topStart) 0 else topInset,
                    0,
                    if (topEnd) 0 else topInset
                )
            }
        }

        /**
         * Helpers for the inner view holders, which reach the adapter and the background builder
         * through the companion.
         */
        private fun <T> adapterOf(view: BaseSettingView<T>): BaseSettingView<T>.SettingAdapterImpl {
            return view.adapter
        }

        private fun <T> backgroundFor(
            view: BaseSettingView<T>,
            topStart: Boolean,
            topEnd: Boolean
        ): Drawable {
            return view.buildBackground(topStart, topEnd)
        }
    }

    private inner class SectionViewHolder(itemView: View) : ListViewHolder<SettingItem<T>>(itemView) {
        private fun View.setTopMargin(topMargin: Int) {
            val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = topMargin
        }

        override fun onBind(position: Int, data: SettingItem<T>) {
            // Only a section at position 0 sits flush at the top; every later section is pushed
            // down by the section gap dimension.
            val sectionTopMargin =
                if (adapterOf(this@BaseSettingView).isFirstSection(position)) 0 else itemView.resources.getDimensionPixelOffset(
                    R.dimen.wm_base_setting_section_height_gap
                )
            val sectionTitle = itemView.findViewById<TextView>(R.id.sectionText)
            sectionTitle.text = data.title
            sectionTitle.setTopMargin(sectionTopMargin)
        }
    }

    private inner class OptionViewHolder(itemView: View) : ListViewHolder<SettingItem<T>>(itemView),
        View.OnClickListener {
        /**
         * Set on each bind so that a click reports the row currently bound; a click before the
         * first bind does nothing.
         */
        private var item: SettingItem<T>? = null

        override fun onClick(v: View) {
            item?.param?.let {
                onOptionClick(it)
            }
        }

        override fun onBind(position: Int, data: SettingItem<T>) {
            val adapterInst = adapterOf(this@BaseSettingView)
            // Example: for [section, option, option, section, option], position 1 is a group
            // start, position 2 is a group end and position 4 is both, so position 4 gets all
            // corners rounded and no divider.
            val topGroup = adapterInst.isGroupStart(position)
            val bottomGroup = adapterInst.isGroupEnd(position)
            this.item = data

            itemView.background = backgroundFor(this@BaseSettingView, topGroup, bottomGroup)
            itemView.setOnClickListener(this)

            val title = itemView.findViewById<TextView>(R.id.itemTitle)
            val checked = itemView.findViewById<ImageView>(R.id.itemChecked)
            val divider = itemView.findViewById<View>(R.id.divider)

            title.text = data.title
            checked.setVisible(data.isChecked)
            divider.setVisible(!bottomGroup)
        }
    }

    private inner class SwitchViewHolder(itemView: View) : ListViewHolder<SettingItem<T>>(itemView),
        View.OnClickListener {
        private var item: SettingItem<T>? = null

        override fun onClick(v: View) {
            item?.param?.let {
                onOptionClick(it)
            }
        }

        override fun onBind(position: Int, data: SettingItem<T>) {
            this.item = data
            // Switch rows are always treated as a complete group, so they get all corners rounded
            // and no inset.
            itemView.background = backgroundFor(this@BaseSettingView, topStart = true, true)
            // The cast holds because createItemHolder builds switch holders directly around a
            // WmSwitchView.
            val checkbox = itemView as WmSwitchView
            checkbox.setCheckBoxClickListener(this)
            checkbox.withTitle(data.title)
            checkbox.setChecked(data.isChecked)
        }
    }

    private inner class SettingAdapterImpl : ListAdapter3<SettingItem<T>>() {
        override fun getItemViewType(position: Int): Int {
            return getItem(position).type
        }

        override fun createItemHolder(
            inflater: InflaterListAdapter.ItemInflater,
            viewType: Int
        ): ListViewHolder<SettingItem<T>> {
            // Any unrecognised view type falls back to the option layout.
            return when (viewType) {
                TYPE_SECTION -> {
                    SectionViewHolder(inflater.inflate(R.layout.wm_item_settings_section))
                }

                TYPE_CHECKBOX -> {
                    SwitchViewHolder((WmSwitchView(context))) // WmSwitchView直接作为itemView
                }

                else -> {
                    OptionViewHolder(inflater.inflate(R.layout.wm_item_settings_option))
                }
            }
        }

        private fun isSectionItem(item: SettingItem<T>?): Boolean {
            return item?.type == TYPE_SECTION
        }

        private fun isOptionItem(item: SettingItem<T>?): Boolean {
            return item?.type == TYPE_ITEM
        }

        /**
         * Returns null outside 0 until itemCount, so the neighbour checks in isGroupStart and
         * isGroupEnd treat the list ends like a non-option row.
         */
        private fun getItemOrNull(position: Int): SettingItem<T>? {
            return if (position < 0 || position >= itemCount) null else getItem(position)
        }

        fun isFirstSection(position: Int): Boolean {
            return position == 0 && isSectionItem(getItem(position))
        }

        fun isGroupStart(position: Int): Boolean {
            return isOptionItem(getItem(position)) && !isOptionItem(getItemOrNull(position - 1))
        }

        fun isGroupEnd(position: Int): Boolean {
            return isOptionItem(getItem(position)) && !isOptionItem(getItemOrNull(position + 1))
        }
    }

    private val binding = BaseSettingBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Reads back the adapter set in init; the cast relies on nothing else replacing the
     * RecyclerView's adapter.
     */
    private val adapter: SettingAdapterImpl
        get() = binding.settingList.adapter as BaseSettingView<T>.SettingAdapterImpl

    init {
        // With no item animator, the notifyItemChanged calls from updateSelection redraw rows in
        // place without a change animation.
        binding.settingList.itemAnimator = null
        binding.settingList.adapter = SettingAdapterImpl()
        binding.settingList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // This runs during construction, so a subclass override of
        // getRootViewAccessibilityPaneTitle is called before that subclass's own properties are
        // initialized.
        applyAccessibilityTitle()
    }

    ///////////////////////////////////////////////////////////////////////////
    // PUBLIC
    ///////////////////////////////////////////////////////////////////////////
    protected fun getTitleTextView(): TextView {
        return binding.settingTitle
    }

    fun getRightCloseButton(): android.view.View {
        return binding.closeButton
    }

    fun getLeftBackButton(): android.view.View {
        return binding.back
    }

    /**
     * Each entry is converted with asMap and copied before createItem sees it. Entries for which
     * createItem returns null are dropped, and the resulting list goes to the adapter's
     * replaceItems in one call.
     */
    protected fun loadItems(items: Variant.List) {
        val newItems = ArrayList<SettingItem<T>>()
        items.forEach {
            val newItem = createItem(it.asMap().copy())
            newItem?.let { item ->
                newItems.add(item)
            }
        }
        adapter.replaceItems(newItems)
    }

    /**
     * Walks every item and notifies only the positions whose checked flag flipped; when each
     * option has a distinct identifier, moving the selection from one option to another refreshes
     * just those two rows.
     */
    protected fun updateSelection(selectedId: T) {
        val ad = adapter
        val size = ad.itemCount
        if (size > 0) {
            for (i in 0 until size) {
                val changeChecked = ad.getItem(i).updateChecked(selectedId)
                if (changeChecked) {
                    ad.notifyItemChanged(i)
                }
            }
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    // ABSTRACT
    ///////////////////////////////////////////////////////////////////////////

    protected abstract fun createItem(ignore: Variant.Map): SettingItem<T>?

    protected abstract fun onOptionClick(variant: Variant)

    /**
     * The default 0, or any non-positive id, leaves the pane title unset.
     */
    @StringRes
    protected open fun getRootViewAccessibilityPaneTitle(): Int {
        return 0
    }

    private fun applyAccessibilityTitle() {
        // accessibilityPaneTitle exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }

        val titleId = getRootViewAccessibilityPaneTitle()
        if (titleId <= 0) {
            return
        }

        accessibilityPaneTitle = context.getString(titleId)
    }
}
