/*
 * Shows search results as a flat list of section headers and member rows, picking each layout from
 * the row's view_type entry. Two events go back through a SearchVMInterface: a section button
 * click, and the last item coming into view. setSearchVMInterface must be called before the first
 * scroll or click, because the interface is lateinit.
 */
package com.tencent.wemeet.module.member.view.webinar.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.view.webinar.WebinarBaseRecyclerView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "member")
class WebinarSearchResultRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebinarBaseRecyclerView(context, attrs, defStyleAttr) {

    init {
        adapter = SearchResultAdapter()
        // view types: 0 panelist, 1 attendee, 2 section header
        setRecycledViewPoolMaxSize(0, 20)
        setRecycledViewPoolMaxSize(1, 20)
        setRecycledViewPoolMaxSize(2, 20)
    }

    private lateinit var mSearchVMInterface: SearchVMInterface
    /**
     * This holds the last visible position from the previous onScrolled call, so onScrollToEnd
     * fires only when the last item newly comes into view.
     */
    private var mLastVisiblePosition = RecyclerView.NO_POSITION

    fun setSearchVMInterface(vmInterface: SearchVMInterface) {
        mSearchVMInterface = vmInterface
    }

    override fun setItems(value: Variant.List) {
        super.setItems(value)
        // 重置状态
        mLastVisiblePosition = RecyclerView.NO_POSITION
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        val layoutManager = layoutManager as LinearLayoutManager
        val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
        if (lastVisibleItemPos != RecyclerView.NO_POSITION) {
            val isLastItemVisible = lastVisibleItemPos + 1 == adapter?.itemCount
            // Example: with 10 items, scrolling so the last visible position moves from 8 to 9
            // fires once. Later events at 9 do not fire, since 9 < 9 is false. Scrolling up to 7
            // and back down to 9 fires again.
            if (isLastItemVisible && mLastVisiblePosition < lastVisibleItemPos) {
                mSearchVMInterface.onScrollToEnd()
            }
        }
        // This is stored even when it is NO_POSITION, so an empty list leaves the tracking at its
        // reset value.
        mLastVisiblePosition = lastVisibleItemPos
    }

    private inner class SearchResultAdapter : ListAdapter3<Variant>(Variant.CREATOR.newList()) {

        override fun getItemViewType(position: Int): Int {
            return getData()[position].asMap().getInt("view_type")
        }

        override fun createItemHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<Variant>{
            // Any other view_type makes holder creation throw IllegalArgumentException.
            return when (viewType) {
                0 ->
                    WebinarItemHolder(inflater.inflate(R.layout.wm_webinar_panelist_item))
                1 ->
                    WebinarItemHolder(inflater.inflate(R.layout.wm_webinar_attendee_search_result_item))
                2 ->
                    SectionViewHolder(inflater.inflate(R.layout.wm_webinar_search_section_item))
                else -> throw IllegalArgumentException()
            }
        }
    }

    // 分组标题
    inner class SectionViewHolder(itemView: View) :
        ListViewHolder<Variant>(itemView) {
        override fun onBind(position: Int, data: Variant) {
            val dataMap = data.asMap()
            // The click listener captures forClick, and that map is what onButtonClick receives.
            val forClick = dataMap.copy()
            val titleTv = itemView.findViewById<TextView>(R.id.webinarSectionTitle)
            val rightBtnTv = itemView.findViewById<TextView>(R.id.webinarSectionButton)

            titleTv.text = dataMap.getString("title")
            rightBtnTv.text = dataMap.getString("btn_text")
            rightBtnTv.setVisible(dataMap.getBoolean("btn_visible"))
            rightBtnTv.setOnClickListener { handleButtonClick(this@WebinarSearchResultRecyclerView, forClick, it) }
        }

        private fun handleButtonClick(recycler: WebinarSearchResultRecyclerView, forClick: Variant.Map, view: View) {
            // This reads the outer view's lateinit interface, so a click before
            // setSearchVMInterface throws.
            val searchVMInterface = recycler.mSearchVMInterface
            searchVMInterface.onButtonClick(forClick)
        }
    }

    /**
     * Receives the section map on a button click, and a call with no arguments when the last item
     * scrolls into view.
     */
    interface SearchVMInterface {
        fun onButtonClick(data: Variant.Map)
        fun onScrollToEnd()
    }
}
