/*
 * Shows a search box above a list of matching contacts, driven by a view model through annotated
 * property methods. Text edits and list scrolling are handed to separate watcher and listener
 * objects, while results arrive as a list of maps in onSearchListChanged. That method turns each
 * map into a ContactsSession and swaps the whole adapter contents. Tapping or selecting a row
 * sends that item's app_uid back to the view model. The keyboard is raised after inflation and
 * lowered on stop or cancel.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.companycontacts.model.ContactsSession
import com.tencent.wemeet.module.companycontacts.binding.SearchItemBinding
import com.tencent.wemeet.module.companycontacts.binding.SearchFragmentBinding2
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Search page.
 */
@WemeetModule(name = "company_contacts")
class SearchFragmentView(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), MVVMStatefulView {

    /**
     * Declared before the init block because property initializers and init blocks run in source
     * order, so moving it below would leave binding uninitialized when the list is wired.
     */
    internal val binding = SearchFragmentBinding2.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the rows currently shown; only updateList changes its contents.
     */
    private val adapter: ListAdapter3<ContactsSession> = SearchResultAdapter(this)

    /**
     * Run by the cancel button; while it is null a cancel tap only logs.
     */
    var closeCallback: (() -> Unit)? = null

    init {
        binding.rvSearchListView.adapter = adapter
        binding.rvSearchListView.layoutManager = LinearLayoutManager(context)
        binding.rvSearchListView.setHasFixedSize(true)
        // With no item animator, each full replacement in updateList redraws at once without
        // change animations.
        binding.rvSearchListView.itemAnimator = null
    }

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(1046498120)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Throttled, so rapid repeated taps do not trigger the callback many times.
        binding.tvCancel.setOnThrottleClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            closeCallback?.invoke()
        }

        binding.ivClearInput.setOnThrottleClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            clearSearch()
        }

        // Makes the soft keyboard offer a search action instead of a newline.
        binding.etSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))
        binding.rvSearchListView.addOnScrollListener(SearchScrollListener(this))

        // Posted so the keyboard request runs from the message queue after inflation has finished,
        // not during it.
        post {
            KeyboardHelper.showKeyboard(binding.etSearch)
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Sends an event as soon as the view model attaches; hint texts and results arrive later
        // through the VMProperty methods below.
        getViewModel().handle(453004)
    }

    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        super.onActivityLifecycleEvent(event)
        when (event) {
            // Only ON_STOP is handled here; every other event just reaches the super
            // implementation.
            Lifecycle.Event.ON_STOP -> onStop()
            else -> {}
        }
    }

    private fun onStop() {
        KeyboardHelper.hideKeyboard(binding.etSearch)
    }

    /**
     * Lowers the keyboard before notifying the view model.
     */
    fun cancelSearch() {
        KeyboardHelper.hideKeyboard(binding.etSearch)
        getViewModel().handle(874250)
    }

    internal fun clearSearch() {
        val etSearch = binding.etSearch
        // Calling setText only when there is text avoids an extra change callback to the text
        // watcher for an already empty box.
        if (etSearch.text.isNotEmpty()) {
            etSearch.setText("")
        }
        // Shows the now-empty list rather than the no-result tip, so a cleared box shows a blank
        // area instead of an empty-result message.
        binding.tvEmptySearch.visibility = GONE
        binding.rvSearchListView.visibility = VISIBLE
        updateList(emptyList())
    }

    @Suppress("unused")
    @VMProperty(name = 1032461)
    fun onShowQueryListLoading(type: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "type = $type", null, "unknown_file", "unknown_method", 0)
    }

    @VMProperty(name = 137229)
    fun onUiUpdate(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data = $data", null, "unknown_file", "unknown_method", 0)
        // Each of the three keys replaces one label: the box hint, the empty-result tip and the
        // cancel text.
        binding.etSearch.hint = data
            .getString("QueryListUiUpdateFields_kStringSearchEditTips")

        binding.tvEmptySearch.text = data
            .getString("QueryListUiUpdateFields_kStringSearchEditEmptyTips")

        binding.tvCancel.text = data
            .getString("QueryListUiUpdateFields_kStringSearchCancel")
    }

    @VMProperty(name = 746990)
    fun onUiControl(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data = $data", null, "unknown_file", "unknown_method", 0)
        // Only a true flag clears the search; false leaves the text and list as they are.
        if (data.getBoolean("QueryListUiControlFields_kBooleanClearSearchKey")) {
            clearSearch()
        }
    }

    @Suppress("unused")
    @VMProperty(name = 473338)
    fun onSearchListChanged(data: Variant.List) {
        // A fresh list is built on every call, so each update replaces the shown results rather
        // than merging with them.
        val list = mutableListOf<ContactsSession>()
        data.forEach {
            it.asMap().let { item ->
                list.add(ContactsSession().also {
                    it.tabIndex = item.getInt("select_type")
                    it.searchEnabled = item.getBoolean("select_btn_visible")
                    // deptId takes the nickname and is copied into the user map as nick_name just
                    // below.
                    it.deptId = item.getString("nickname")
                    it.sortOrder = item.getString("department")
                    // Each item gets its own new map holding the identity and avatar fields from
                    // the incoming entry.
                    it.user = Variant.CREATOR.ofMap()
                    it.user.also { map ->
                        map["app_id"] = item.getString("app_id")
                        map["app_uid"] = item.getString("app_uid")

                        map["nick_name"] = it.deptId
                        map["avatar_type"] = item.getString("avatar_type")
                        map["avatar"] = item.getString("avatar")
                        map["avatar_token"] = item.getString("avatar_token")
                    }
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "avatar_token received", null, "unknown_file", "unknown_method", 0)
                    // Logged before the item is added, so the size is the new item's position
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "pos = ${list.size}, selectType = ${it.tabIndex}", null, "unknown_file", "unknown_method", 0)
                })
            }
        }
        // Zero entries show the tip and hide the list; for example, three entries hide the tip and
        // show three rows.
        binding.tvEmptySearch.visibility = if (list.isEmpty()) VISIBLE else GONE
        binding.rvSearchListView.visibility = if (list.isEmpty()) GONE else VISIBLE
        updateList(list)
    }

    private fun updateList(list: List<ContactsSession>) {
        // Replaces the full contents, then notifyDataSetChanged redraws every row.
        adapter.replaceItems(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Inner so that sendSelection can call the outer view's getViewModel.
     */
    inner class ItemViewHolder(itemView: View) : ListViewHolder<ContactsSession>(itemView) {
        private val itemBinding = SearchItemBinding.bind(itemView)
        override fun onBind(pos: Int, item: ContactsSession) {
            itemBinding.searchItemView.bind(item)
            // Both callbacks send the same selection, and they are set again on every bind so a
            // recycled row reports the item it now shows.
            itemBinding.searchItemView.itemSelectCallback = {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
                sendSelection(item)
            }
            itemBinding.searchItemView.itemClickCallback = {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
                sendSelection(item)
            }
        }

        private fun sendSelection(item: ContactsSession) {
            val input = Variant.CREATOR.ofMap().also {
                // Only the app_uid from the item's user map is sent back to identify the chosen
                // contact.
                it["QueryListUpdateSelectQueryListFields_kStringAppUid"] = item.user["app_uid"]
            }
            getViewModel().handle(285724, input)
        }
    }

    companion object
}
