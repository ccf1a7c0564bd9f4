/*
 * Shows a sectioned contacts list with pinned section headers, driven by view-model property
 * callbacks. onDataLoadStateChanged switches between the loading, failed and list views.
 * onArchListChanged turns each section map into a ContactsGeneralInfo, which gives the section's
 * row positions within one flat list. The view holders bind by position: they look up their
 * section with findGeneralInfo and work out their offset from its positions. A second RecyclerView
 * holds the header positions of sections scrolled past the top, and adjustSuckTopList adds and
 * removes them based on the first fully visible row.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.companycontacts.R
import com.tencent.wemeet.module.companycontacts.binding.ArchListViewBinding
import com.tencent.wemeet.module.companycontacts.binding.ArchNormalItemViewBinding
import com.tencent.wemeet.module.companycontacts.binding.ArchRecentContactsItemViewBinding
import com.tencent.wemeet.module.companycontacts.binding.ContactsCountBinding
import com.tencent.wemeet.module.companycontacts.binding.DivideItemBinding
import com.tencent.wemeet.module.companycontacts.binding.TitleBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.binding.LoadingAnimationHelper

@WemeetModule(name = "company_contacts")
/**
 * The adapter's own list, edited in place; the caller sends the notify.
 */
@Suppress("UNCHECKED_CAST")
private fun <T : Any> ListAdapter3<T>.getDataList(): MutableList<T> = getData() as MutableList<T>

/**
 * The layout must be inflated, so that onFinishInflate builds both adapters before any view-model
 * property arrives; the adapters are lateinit and are touched by every data callback.
 */
class ArchListView : ConstraintLayout, MVVMStatefulView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflating with this view as the parent puts the binding's views directly inside this
        // ConstraintLayout.
        binding = ArchListViewBinding.inflate(LayoutInflater.from(context), this@ArchListView)
    }

    private val binding: ArchListViewBinding

    // Total row count of the flat list, the sum of each section's itemCount; it is rebuilt from
    // zero on every list change.
    internal var itemCount = 0
    // Invoked, when set, from every ArchViewHolder's department click; it is read at click time,
    // so a later assignment also reaches rows that are already bound.
    var deptClickCallback: (() -> Unit)? = null

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(341950355)

    // One section's place in the flat list. Example: basePos 10, header shown, 3 data rows,
    // load-more shown, count shown and level 1 gives headerPos 10, dataBasePos 11, loadMorePos 14,
    // subHeaderPos 15 and itemCount 6.
    internal class ContactsGeneralInfo(basePos: Int,
                                       headerVisible: Boolean,
                                       headerNameText: String,
                                       headerCountVisible: Boolean,
                                       headerCountText: String,
                                       loadMoreVisible: Boolean,
                                       loadMoreIsFold: Boolean,
                                       loadMoreText: String,
                                       dataListCount: Int,
                                       dataIsFold: Boolean,
                                       level: Int,
                                       dataSectionType: Int) {
        internal val basePos: Int
        internal val headerVisible: Boolean
        internal var headerNameText: String
            private set
        internal val headerCountVisible: Boolean
        internal var headerCountText: String
            private set
        internal val loadMoreVisible: Boolean
        internal val loadMoreIsFold: Boolean
        internal var loadMoreText: String
            private set
        internal var dataListCount: Int
            private set
        internal var dataIsFold: Boolean
            private set
        internal val level: Int
        internal var dataSectionType: Int
            private set

        internal val headerPos: Int
        internal val dataBasePos: Int
        private val dataEndPos: Int
        internal val loadMorePos: Int
        internal val subHeaderPos: Int
        internal val itemCount: Int

        init {
            this.basePos = basePos
            this.headerVisible = headerVisible
            this.headerNameText = headerNameText
            this.headerCountVisible = headerCountVisible
            this.headerCountText = headerCountText
            this.loadMoreVisible = loadMoreVisible
            this.loadMoreIsFold = loadMoreIsFold
            this.loadMoreText = loadMoreText
            this.dataListCount = dataListCount
            this.dataIsFold = dataIsFold
            this.level = level
            this.dataSectionType = dataSectionType

            // Rows of a section in order: optional header, data rows, optional load-more row, optional count row.
            var pos = basePos

            // pos++ hands out the current slot and then advances, so each visible row takes the
            // next position and a hidden row takes none, marked -1.
            headerPos = if (headerVisible) pos++ else -1
            dataBasePos = pos
            dataEndPos = dataBasePos + this.dataListCount
            pos = dataEndPos
            loadMorePos = if (loadMoreVisible) pos++ else -1
            // The count row takes a slot only for sections with level above zero, even when
            // headerCountVisible is true.
            subHeaderPos = if (headerCountVisible && level > 0) pos++ else -1

            // Zero data rows with all optional rows hidden gives an itemCount of 0, so the section
            // covers no positions.
            itemCount = pos - basePos
        }
    }

    // Kept in order of basePos with back-to-back ranges; findGeneralInfo and the pinned-header
    // index logic rely on that order.
    private val generalInfos = ArrayList<ContactsGeneralInfo>()

    // The items are Unit, so every holder ignores the item and binds only from the adapter
    // position.
    private lateinit var archAdapter: ListAdapter3<Unit>
    // Each entry is the header position of one pinned section, and index i always belongs to
    // generalInfos[i], so the entries form a prefix of the sections.
    private lateinit var suckTopAdapter: ListAdapter3<Int>

    override fun onFinishInflate() {
        super.onFinishInflate()

        setupArchList()
        setupSuckTopList()

        binding.bvReload.setOnThrottleClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            // Asks the view model to reload; this button is shown only in the load-failed state.
            getViewModel().handle(888387)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops the loading animation so it does not keep running after the view leaves the
        // window.
        LoadingAnimationHelper.stopLoading(binding.ivLoading)
    }

    private fun setupArchList() {
        archAdapter = ArchListAdapter(this)
        binding.rvArchListView.adapter = archAdapter
        binding.rvArchListView.layoutManager = LinearLayoutManager(context)
        binding.rvArchListView.setHasFixedSize(true)
        // With no item animator, the many notifyItemChanged calls made while pinning headers
        // redraw at once, without animation.
        binding.rvArchListView.itemAnimator = null
        binding.rvArchListView.addOnScrollListener(ArchListScrollListener(this))
    }

    private fun setupSuckTopList() {
        suckTopAdapter = ArchHeadAdapter(this)
        binding.rvSuckTopListView.adapter = suckTopAdapter
        binding.rvSuckTopListView.layoutManager = LinearLayoutManager(context)
        // Not a fixed size, because the pinned list grows and shrinks as sections scroll past.
        binding.rvSuckTopListView.setHasFixedSize(false)
        binding.rvSuckTopListView.itemAnimator = null
    }

    @VMProperty(name = 552532)
    fun onDataLoadStateChanged(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data = $data", null, "unknown_file", "unknown_method", 0)

        // Everything is hidden first, and then each load type turns on only its own views; an
        // unknown type leaves all four hidden.
        binding.clLoading.visibility = View.GONE
        binding.clLoadFailed.visibility = View.GONE
        binding.rvArchListView.visibility = View.GONE
        binding.rvSuckTopListView.visibility = View.GONE

        // 0 shows both lists, 1 shows the failure panel and the reload button, and 2 shows the
        // loading panel with its animation running.
        when (val loadType = data.getInt("ArchListDataLoadStateFields_kIntegerLoadingType")) {
            // loaded
            0 -> {
                LoadingAnimationHelper.stopLoading(binding.ivLoading)

                binding.rvArchListView.visibility = View.VISIBLE
                binding.rvSuckTopListView.visibility = View.VISIBLE
            }
            // load failed
            1 -> {
                LoadingAnimationHelper.stopLoading(binding.ivLoading)

                // The failure panel and its button each follow their own visibility flag, so the
                // map can show the tips without the reload button.
                binding.clLoadFailed.visibility =
                        if (data.getBoolean("ArchListDataLoadStateFields_kBooleanVisible")) View.VISIBLE else View.GONE
                binding.tvLoadFailedTips.text =
                        data.getString("ArchListDataLoadStateFields_kStringWording")

                binding.bvReload.visibility =
                        if (data.getBoolean("ArchListDataLoadStateFields_kBooleanReloadBtnVisible")) View.VISIBLE else View.GONE
                binding.bvReload.text =
                        data.getString("ArchListDataLoadStateFields_kStringReloadBtnText")
            }
            // loading
            2 -> {
                LoadingAnimationHelper.startLoading(binding.ivLoading)

                binding.clLoading.visibility =
                        if (data.getBoolean("ArchListDataLoadStateFields_kBooleanVisible")) View.VISIBLE else View.GONE
                binding.tvLoadingTips.text =
                        data.getString("ArchListDataLoadStateFields_kStringWording")
            }
            else -> {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "Invalid loadType = $loadType", null, "unknown_file", "unknown_method", 0)
                LoadingAnimationHelper.stopLoading(binding.ivLoading)
            }
        }
    }

    @VMProperty(name = 576222)
    fun onArchListChanged(data: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data.size = ${data.size}", null, "unknown_file", "unknown_method", 0)

        // The whole layout is rebuilt from scratch; positions from the old data are no longer
        // valid after this point.
        itemCount = 0
        generalInfos.clear()

        for (value in data) {
            val map = value.asMap()

            // basePos is the running itemCount, so each section starts right after the one before.
            // loadMoreIsFold is the inverse of the enable flag.
            val generalInfo = ContactsGeneralInfo(
                    itemCount,
                    map.getBoolean("ArchListContactsFields_kBooleanDataListHeaderVisible"),
                    map.getString("ArchListContactsFields_kStringDataTitle"),
                    map.getBoolean("ArchListContactsFields_kBooleanDataShowCount"),
                    map.getString("ArchListContactsFields_kStringDataCountText"),
                    map.getBoolean("ArchListContactsFields_kBooleanDataLoadMoreVisible"),
                    !map.getBoolean("ArchListContactsFields_kBooleanDataLoadMoreEnable"),
                    map.getString("ArchListContactsFields_kStringDataLoadMoreText"),
                    map.getInt("ArchListContactsFields_kIntegerDataListCount"),
                    map.getBoolean("ArchListContactsFields_kBooleanDataIsFold"),
                    map.getInt("ArchListContactsFields_kIntegerDataPageLevel"),
                    map.getInt("ArchListContactsFields_kIntegerDataSectionType"),
            )

            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "dataSectionType = ${generalInfo.dataSectionType}, " +
                    "dataListCount = ${generalInfo.dataListCount}, " +
                    "level = ${generalInfo.level}", null, "unknown_file", "unknown_method", 0)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "headerVisible = ${generalInfo.headerVisible}, " +
                    "loadMoreVisible = ${generalInfo.loadMoreVisible}", null, "unknown_file", "unknown_method", 0)

            itemCount += generalInfo.itemCount

            generalInfos.add(generalInfo)
        }

        // A full rebind is used because every section's positions may have moved.
        archAdapter.notifyDataSetChanged()

        // Deferred with post, because right after notifyDataSetChanged the list has not been laid
        // out again, and the first visible position would still reflect the old rows.
        refreshSuckTopList(true)

        // Sends the range of data rows across all sections; for sections with 3 and 5 data rows,
        // Begin is 0 and End is 8.
        getViewModel().handle(
                730942,
                Variant.ofMap().apply {
                    set("ArchListResetArchItemBindIndexsFields_kIntegerBegin", 0)
                    set(
                            "ArchListResetArchItemBindIndexsFields_kIntegerEnd",
                            generalInfos.sumBy { it.dataListCount })
                })
    }

    // With defer true, it runs once on the next message-loop pass; with false, it adds any newly
    // passed headers, removes stale ones and rebinds the whole pinned list.
    private fun refreshSuckTopList(defer: Boolean) {
        if (defer) {
            post { refreshSuckTopList(false) }
        } else {
            adjustSuckTopList(up = true)
            adjustSuckTopList(up = false)
            suckTopAdapter.notifyDataSetChanged()
        }
    }

    // Keeps the pinned headers in sync with the section headers scrolled past the top of the list.
    internal fun adjustSuckTopList(up: Boolean) {
        // Returns -1 when no row is fully visible, for example before layout, and then the pinned
        // list is left unchanged.
        val firstVisiblePos =
                (binding.rvArchListView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        if (firstVisiblePos < 0) {
            return
        }

        if (up) {
            // Pinning proceeds in section order. The next section is pinned when its header sits
            // above the first visible row shifted by the number already pinned. Example: with one
            // header pinned and the next header at 6, it is pinned once firstVisiblePos reaches 6.
            // A section without a header stops the loop.
            while (suckTopAdapter.getDataList().size < generalInfos.size) {
                val pos = suckTopAdapter.getDataList().size

                val generalInfo = generalInfos[pos]
                if (generalInfo.headerPos != -1 && firstVisiblePos + pos > generalInfo.headerPos) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "add item, pos = $pos, headerPos = ${generalInfo.headerPos}",
                            null, "unknown_file", "unknown_method", 0)

                    suckTopAdapter.getDataList().add(generalInfo.headerPos)
                    suckTopAdapter.notifyItemChanged(pos)
                } else {
                    break
                }
            }
        } else {
            // After a rebuild with fewer sections, entries past the last section are dropped
            // first, so that generalInfos[pos] below stays in range.
            while (suckTopAdapter.getDataList().size > generalInfos.size) {
                val pos = suckTopAdapter.getDataList().size - 1

                suckTopAdapter.getDataList().removeAt(pos)
                suckTopAdapter.notifyItemChanged(pos)
            }

            // Unpinning works from the tail. Example: firstVisiblePos 5, last index 1, header at
            // 6: 5+1 is not greater than 6, so that entry is removed and the next one is checked.
            // A header of -1 always stops the loop here.
            while (suckTopAdapter.getDataList().size > 0) {
                val pos = suckTopAdapter.getDataList().size - 1

                val generalInfo = generalInfos[pos]
                if (firstVisiblePos + pos > generalInfo.headerPos) {
                    break
                } else {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "remove item, pos = $pos, headerPos = ${generalInfo.headerPos}",
                            null, "unknown_file", "unknown_method", 0)

                    suckTopAdapter.getDataList().removeAt(pos)
                    suckTopAdapter.notifyItemChanged(pos)
                }
            }
        }
    }

    // A linear scan returns the first section whose end passes pos. Example: sections at 0 with 6
    // rows and at 6 with 4 rows map pos 7 to the second section. Any pos of 10 or more throws.
    internal fun findGeneralInfo(pos: Int): ContactsGeneralInfo {
        for (generalInfo in generalInfos) {
            if (pos < generalInfo.basePos + generalInfo.itemCount) {
                return generalInfo
            }
        }

        throw IllegalStateException("Can not find ContactsGeneralInfo, pos = $pos")
    }

    internal inner class ArchViewHolder internal constructor(view: View) :
            ListViewHolder<Unit>(view) {
        private val binding: ArchNormalItemViewBinding

        init {
            binding = ArchNormalItemViewBinding.bind(view)
        }

        override fun onBind(pos: Int, item: Unit) {
            val generalInfo = this@ArchListView.findGeneralInfo(pos)

            // The second argument is the row's index within its section's data rows; level is
            // passed through from the section map.
            binding.archNormalItemView
                    .updatePosition(generalInfo.level, pos - generalInfo.dataBasePos)

            // The lambda is replaced on every bind, so a recycled row never keeps the callback
            // from its previous position.
            binding.archNormalItemView.deptClickCallback = {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
                this@ArchListView.deptClickCallback?.invoke()
            }
        }
    }

    internal inner class ContactViewHolder internal constructor(view: View) :
            ListViewHolder<Unit>(view) {
        private val binding: ArchRecentContactsItemViewBinding

        init {
            binding = ArchRecentContactsItemViewBinding.bind(view)
        }

        override fun onBind(pos: Int, item: Unit) {
            val generalInfo = this@ArchListView.findGeneralInfo(pos)

            // True only when this data row is the section's very last row, meaning no load-more or
            // count row follows it.
            val isLastItem = generalInfo.basePos + generalInfo.itemCount - 1 == pos
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isLastItem = $isLastItem", null, "unknown_file", "unknown_method", 0)

            binding.recentContactsItemView
                    .setPositionAndDivider(pos - generalInfo.dataBasePos, isLastItem)
        }
    }

    internal inner class LoadMoreViewHolder internal constructor(view: View) :
            ListViewHolder<Unit>(view) {
        private val binding: TitleBinding

        init {
            binding = TitleBinding.bind(view)
        }

        override fun onBind(pos: Int, item: Unit) {
            val generalInfo = this@ArchListView.findGeneralInfo(pos)

            binding.tvTitle.text = generalInfo.loadMoreText

            // The up arrow means loading more is disabled, which is the folded state; otherwise
            // the down arrow is shown at the end of the text.
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (generalInfo.loadMoreIsFold) R.drawable.wm_company_contacts_icon_arrow_up else R.drawable.wm_company_contacts_icon_arrow_down,
                    0
            )

            binding.root.setOnThrottleClickListener {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
                // The event carries no section, so the view model has to tell which section's
                // load-more was tapped.
                getViewModel().handle(560717)
            }
        }
    }

    internal inner class SuckTopViewHolder internal constructor(view: View) :
            ListViewHolder<Unit>(view) {
        private val binding: ContactsCountBinding

        init {
            binding = ContactsCountBinding.bind(view)
        }

        override fun onBind(pos: Int, item: Unit) {
            // The count text comes from whichever section contains this holder's adapter position.
            val generalInfo = this@ArchListView.findGeneralInfo(pos)

            binding.tvCount.text = generalInfo.headerCountText
        }
    }

    // Used for the pinned list: it wraps the same itemView in a HeadViewHolder and binds the
    // section header stored as the item, not the pinned list's own position.
    internal inner class SectionItemViewHolder internal constructor(private val view: View) :
            ListViewHolder<Int>(view) {
        private val headHolder: HeadViewHolder

        init {
            headHolder = HeadViewHolder(itemView)
        }

        // item is the header position of the pinned section
        override fun onBind(pos: Int, item: Int) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "pos = $pos, item = $item", null, "unknown_file", "unknown_method", 0)

            // isItem true hides the divider, so pinned headers never show it.
            headHolder.bindHeader(item, true)
        }
    }

    internal inner class HeadViewHolder constructor(private val view: View) :
            ListViewHolder<Unit>(view) {
        private val binding: DivideItemBinding

        init {
            binding = DivideItemBinding.bind(view)
        }

        override fun onBind(pos: Int, item: Unit) {
            bindHeader(pos, false)
        }

        fun bindHeader(pos: Int, isItem: Boolean) {
            val generalInfo = this@ArchListView.findGeneralInfo(pos)

            // The divider shows only on inline headers of sections after the first one, whose
            // basePos is above 0.
            binding.clDivide.visibility =
                    if (!isItem && generalInfo.basePos > 0) View.VISIBLE else View.GONE

            binding.tvName.text = generalInfo.headerNameText

            binding.tvCount.visibility =
                    if (generalInfo.headerCountVisible) View.VISIBLE else View.GONE
            binding.tvCount.text = generalInfo.headerCountText

            // The arrow follows the section's own fold flag, which is separate from the load-more
            // fold state.
            binding.ivFold.setImageResource(
                    if (generalInfo.dataIsFold) R.drawable.wm_company_contacts_icon_arch_head_item_arrow_up else R.drawable.wm_company_contacts_icon_arch_head_item_arrow_down)

            // Both inline and pinned headers send the section type of the section they were bound
            // to, so tapping either one folds or unfolds the same section.
            binding.root.setOnThrottleClickListener {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)

                getViewModel()
                        .handle(
                                531932,
                                Variant.ofInt(generalInfo.dataSectionType)
                        )
            }
        }
    }

    companion object
}
