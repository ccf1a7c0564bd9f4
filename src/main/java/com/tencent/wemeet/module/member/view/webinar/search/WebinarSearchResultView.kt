/*
 * Panel that sends search keys to a view model and renders the results it publishes through
 * VMProperty methods. setResults flattens each section into a header row followed by one row per
 * index in its result_list. It then hands the list to the recycler and reports the size to the
 * SearchCallback. setCallback must run before any results arrive, because setResults uses
 * mCallback directly.
 */
package com.tencent.wemeet.module.member.view.webinar.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wemeet.module.member.binding.WebinarSearchResultBinding
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.meeting.inmeeting.view.BaseSearchInputView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "member")
class WebinarSearchResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    MVVMView<StatefulViewModel>, BaseSearchInputView.SearchEngine {

    val binding = WebinarSearchResultBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.searchResultList.setSearchVMInterface(ResultViewCallback(this))
        // Making the no-results label clickable keeps touches on it from reaching the views
        // beneath.
        binding.userSearchResultNone.isClickable = true
    }

    private lateinit var mCallback: BaseSearchInputView.SearchCallback
    override val viewModelType: Int = 260706172

    override fun search(key: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "search $key", null, "unknown_file", "unknown_method", 0)
        viewModel.handle(
            370353,
            Variant.CREATOR.ofMap(
                "WebinarMembersSearchSearchFields_kStringSearchKey" to key
            )
        )
    }

    override fun setCallback(callback: BaseSearchInputView.SearchCallback) {
        mCallback = callback
    }

    // 搜索结果隐藏
    @VMProperty(name = 778800)
    fun onSearchResultVisible(isVisible: Boolean) {
        // The no-results label is hidden whenever visibility changes, and onNoResults shows it
        // again.
        binding.userSearchResultNone.gone()
        setVisible(isVisible)
    }

    // 全部成员
    @VMProperty(name = 179720)
    fun onReceiveAllResults(results: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, results.toString(), null, "unknown_file", "unknown_method", 0)
        setResults(results)
    }

    @VMProperty(name = 178017)
    fun onReceiveSingleResults(result: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, result.toString(), null, "unknown_file", "unknown_method", 0)
        // A single section is wrapped in a one-element list so both paths share setResults.
        setResults(listOf(result))
    }

    @VMProperty(name = 630222)
    fun onUIUpdate(info: Variant.Map) {
        binding.userSearchResultNone.text = info.getString("WebinarMembersSearchUiDataFields_kStringNoResultText")
        val dataMap = info.copy()
        // The callback is posted rather than run inline, and is skipped if setCallback has not yet
        // been called.
        AppGlobals.postAction {
            if (::mCallback.isInitialized) {
                mCallback.onSearchResult(dataMap.variant)
            }
        }
    }

    @VMProperty(name = 408760)
    fun onNoResults(isVisible: Boolean) {
        binding.userSearchResultNone.setVisible(isVisible)
    }

    private fun setResults(results: List<Variant>) {
        val items = mutableListOf<Variant.Map>()
        for (i in results) {
            // Each section is tagged with view_type 2 so the adapter renders it as a header.
            val section = i.copy().asMap()
            section["view_type"] = 2
            items.add(section)
        }
        val listForAdapter = Variant.CREATOR.newList()
        for (item in items) {
            listForAdapter.add(item.variant)
            // Rows of a section whose type is 0 use the panelist layout (view type 0), and any
            // other type uses the attendee layout.
            val viewType = if (item.getInt("type") == 0) 0 else 1
            val resultList = item.get("result_list").asList()
            for (rs in resultList) {
                // Example: a section with type 1 and result_list [4, 7] yields a header, then rows
                // {index 4, view_type 1} and {index 7, view_type 1}.
                val rowData = Variant.CREATOR.ofMap(
                    "index" to rs.asInteger(),
                    "view_type" to viewType
                ).variant
                listForAdapter.add(rowData)
            }
        }
        binding.searchResultList.setItems(listForAdapter)
        // The count passed on includes header rows, so one section with two results reports 3.
        mCallback.onSearchTypeChanged(listForAdapter.sizeDeprecated())
    }
}
