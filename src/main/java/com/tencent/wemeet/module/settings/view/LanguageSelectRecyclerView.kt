/*
 * Lists selectable languages with single-choice selection through an androidx SelectionTracker
 * whose keys are item positions as Long. The adapter uses each position as its stable id, the key
 * provider maps positions to ids and ids back to a bound holder's position, and the details lookup
 * finds the row under a touch. onGetLanguageList copies the entries into the adapter and selects
 * the one flagged checked. Each row binds its title and selected state from the tracker. Other
 * properties apply a chosen language and restart at the startup page, or send the system language
 * back to the view model.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.settings.binding.LanguageItemBinding
import com.tencent.wemeet.module.settings.modules.navigate
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.LocaleManager
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.wmp.Constant

@WemeetModule(name = "settings")
class LanguageSelectRecyclerView(context: Context, attr: AttributeSet?) :
    RecyclerView(context, attr), MVVMView<StatefulViewModel> {

    override val viewModelType: Int get() = 116572183
    /**
     * Each row view gets a VH, using the wm_settings_item_language layout.
     */
    private val adapter = LanguageAdapter<Variant.Map>({ itemView -> VH(itemView) }, R.layout.wm_settings_item_language)
    private val selectionTracker: SelectionTracker<Long>
    /**
     * Not reset by populateLanguages, so a list with no checked entry reselects the previous
     * index, 0 at first.
     */
    private var selectedIndex: Int = 0

    init {
        // The adapter is set before the tracker is built, because the key provider reads the
        // adapter back from this view.
        super.setAdapter(adapter)
        super.setLayoutManager(LinearLayoutManager(context))
        // SCOPE_CACHED means keys are only resolved for attached or cached rows, and the
        // single-anything predicate keeps at most one language selected.
        selectionTracker = SelectionTracker.Builder(
            "LanguageTracker",
            this,
            LanguageItemKeyProvider(ItemKeyProvider.SCOPE_CACHED, this),
            LanguageDetailsLookUp(this),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectSingleAnything()
        ).build()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Observer is added each time a view model attaches, so tracker changes reach it only
        // after attachment.
        selectionTracker.addObserver(LanguageSelectionObserver(this))
    }

    fun adapterOf(): LanguageAdapter<Variant.Map> = adapter

    fun selectionTrackerOf(): SelectionTracker<Long> = selectionTracker

    val selectedIndexOf: Int
        get() = selectedIndex

    /**
     * Missing keys give an empty title and an unchecked entry, as the next function does too.
     */
    fun titleOf(data: Variant.Map): String =
        if (data.has("title")) data.getString("title") else ""

    fun isChecked(data: Variant.Map): Boolean =
        if (data.has("checked")) data.getBoolean("checked") else false

    private fun populateLanguages(data: Variant.List) {
        val languagesList = mutableListOf<Variant.Map>()
        var index = 0
        for (item in data) {
            // The adapter holds the result of copy(), not the incoming map.
            languagesList.add(item.asMap().copy())
            // The last checked entry wins; for example, three entries with the second checked give
            // selectedIndex 1 and tracker key 1.
            if (isChecked(item.asMap())) {
                selectedIndex = index
            }
            index++
        }
        adapter.replaceItems(languagesList)
        // An empty list selects nothing, since no row exists for the key.
        if (adapter.itemCount > 0) {
            selectionTracker.select(selectedIndex.toLong())
        }
    }

    inner class LanguageAdapter<T : Any>(
        viewHolderCreator: (View) -> ListViewHolder<T>,
        layoutId: Int
    ) :
        ListAdapter2<T>(viewHolderCreator, layoutId) {
        init {
            // Stable ids are needed so findViewHolderForItemId in the key provider can find rows.
            setHasStableIds(true)
        }

        // 以位置作为稳定的条目 id，供选择跟踪使用
        override fun getItemId(position: Int): Long = position.toLong()
    }

    private inner class LanguageItemKeyProvider(
          scope: Int,
          private val recyclerView: RecyclerView
    ) :
        ItemKeyProvider<Long>(scope) {
        /**
         * A key equals the adapter item id, which is the position; null only when the view has no
         * adapter.
         */
        override fun getKey(position: Int): Long? = getItemIdAt(position)
        override fun getPosition(key: Long): Int = findPositionForId(key)

        fun getItemIdAt(i: Int): Long? {
            val adapter = recyclerView.adapter
            return adapter?.getItemId(i)
        }

        /**
         * Returns -1 when no holder with that id is currently bound, such as a row scrolled out of
         * the cache.
         */
        fun findPositionForId(key: Long): Int {
            val viewHolder = recyclerView.findViewHolderForItemId(key)
            return viewHolder?.layoutPosition ?: -1
        }
    }

    private inner class LanguageDetailsLookUp(private val recyclerView: RecyclerView) :
        ItemDetailsLookup<Long>() {
        override fun getItemDetails(event: MotionEvent): ItemDetailsLookup.ItemDetails<Long>? {
            // A touch outside any row returns null, so the tracker ignores it.
            val view: View? = recyclerView.findChildViewUnder(event.x, event.y)
            if (view != null) {
                val holder = recyclerView.getChildViewHolder(view)
                // The cast holds because the adapter creates every holder as a VH.
                return (holder as VH).itemDetails()
            }
            return null
        }
    }

    inner class VH(itemView: View) :
        ListViewHolder<Variant.Map>(itemView) {

        private val binding = LanguageItemBinding.bind(itemView)

        override fun onBind(position: Int, item: Variant.Map) {
            bindItem(position, item)
        }

        protected open fun bindItem(position: Int, item: Variant.Map) {
            // Until a key is selected, binding leaves the row's text and state unchanged;
            // populateLanguages selects a key right after replacing items.
            if (!selectionTracker.hasSelection()) return

            // Keys are positions, so the row's position is its selection key.
            val selected = selectionTracker.isSelected(position.toLong())
            val title = titleOf(item)
            // Selection is shown through the text view's selected state.
            binding.languageText.isSelected = selected
            binding.languageText.text = title
        }

        /**
         * Handed to the tracker by LanguageDetailsLookUp for touches over this row.
         */
        fun itemDetails(): ItemDetailsLookup.ItemDetails<Long> = SelectionKeyDetails(this)
    }

    @VMProperty(name = 582708)
    fun onGetLanguageList(data: Variant.List) {
        populateLanguages(data)
    }

    @VMProperty(name = 154040555)
    fun onKillProcess(data: Variant.Map) {
        val language = data.getString("language")
        val isSystemSelected = data.getBoolean("select_system_language")
        // The locale is stored first, then the app restarts at the startup page with the
        // no-history flag, so the settings page is not kept behind it.
        LocaleManager.setLanguage(context, language, isSystemSelected)
        activity.navigate(
            "wemeet://page/startup",
            flag = Constant.RouterActionFlag.kRouterActionFlagNoHistory.flag
        )
    }

    @VMProperty(name = 192682)
    fun selectedSystemLanguage() {
        val data = Variant.newMap()
        // LocaleManager's current system language is sent back through the view model's handle
        // call.
        data.set("language", LocaleManager.getSystemLanguage())
        viewModel.handle(342843, data)
    }
}
