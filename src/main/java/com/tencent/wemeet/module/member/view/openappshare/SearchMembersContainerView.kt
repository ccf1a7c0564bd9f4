/*
 * Hosts a member search screen made of a search input, a result list, a loading view and an error
 * view, all driven by a bound view model. Typed queries reach search() because this view registers
 * itself as the input's SearchEngine when a view model attaches; search() forwards them to the
 * view model. Results come back through handleListChanged, which fills the list and reports the
 * count to the input's callback. handleRequestStatus switches between the loading, result and
 * error states. Taps on list rows are sent back to the view model as copies of the tapped item.
 */
package com.tencent.wemeet.module.member.view.openappshare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.module.member.binding.SearchMembersContainerBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter
import com.tencent.wemeet.sdk.meeting.inmeeting.view.BaseSearchInputView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "member")
class SearchMembersContainerView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attr, defStyle), MVVMView<StatefulViewModel>, ItemListAdapter.OnItemClickListener<Variant>, BaseSearchInputView.SearchEngine {
    private val binding = SearchMembersContainerBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    override val viewModelType: Int = 866197135

    @VMProperty(363286651)
    fun handleListChanged(data: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[android]share open app search result: ${data.sizeDeprecated()}", null, "unknown_file", "unknown_method", 0)
        val members = ArrayList<Variant>()
        data.forEach {
            // Only TYPE_MAP items become list rows; anything else is logged and dropped, so the
            // list size can be smaller than the count sent to the callback.
            if (it.type() == Variant.TYPE_MAP) {
                // Rows hold the copies made by copy(), not the elements of data itself.
                members.add(it.copy())
            } else {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[android]share open app search : invalid item", null, "unknown_file", "unknown_method", 0)
            }
        }
        binding.resultList.setItems(members)
        // callback stays null until the input calls setCallback, so results that arrive earlier
        // only update the list.
        callback?.onSearchTypeChanged(data.sizeDeprecated())
    }

    @VMProperty(732653375)
    fun handleSearchPlaceholderString(hint: String) {
        binding.searchInput.setSearchHintText(hint)
    }

    /**
     * Picks the visible state from the "status" integer: 0 for loading, 1 for results, 2 for the
     * error view. A missing status or any other value is logged and leaves every view unchanged.
     */
    fun handleRequestStatus(data: Variant.Map) {
        if (!data.has("status")) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "invalid data", null, "unknown_file", "unknown_method", 0)
            return
        }

        when (data.getInt("status")) {
            // Status 0 shows only the loading view. loading_text is optional and falls back to an
            // empty string. The as? cast skips the indicator when the host activity is not a
            // BaseActivity.
            0 -> {
                binding.loadingView.visibility = View.VISIBLE
                binding.errorView.visibility = View.GONE
                binding.resultList.visibility = View.GONE
                (getActivity() as? BaseActivity)?.showLoading(if (data.has("loading_text")) data.getString("loading_text") else "", false)
            }
            // Status 1 shows the result list and dismisses the indicator that status 0 showed.
            1 -> {
                binding.loadingView.visibility = View.GONE
                binding.errorView.visibility = View.GONE
                binding.resultList.visibility = View.VISIBLE
                (getActivity() as? BaseActivity)?.dismissLoading()
            }
            2 -> {
                // Title and subtitle are hidden when absent or empty, so a reused error view does
                // not keep old text.
                if (data.has("title") && data.getString("title").isNotEmpty()) {
                    binding.titleView.visibility = View.VISIBLE
                    binding.titleView.text = data.getString("title")
                } else {
                    binding.titleView.visibility = View.GONE
                }
                if (data.has("sub_title") && data.getString("sub_title").isNotEmpty()) {
                    binding.subTitleView.visibility = View.VISIBLE
                    binding.subTitleView.text = data.getString("sub_title")
                } else {
                    binding.subTitleView.visibility = View.GONE
                }
                binding.reloadButton.visibility = if (data.getBoolean("reload_visible")) View.VISIBLE else View.GONE
                // Without a non-empty reload_text the button keeps whatever text it already had.
                if (data.has("reload_text") && data.getString("reload_text").isNotEmpty()) {
                    binding.reloadButton.text = data.getString("reload_text")
                }

                binding.loadingView.visibility = View.GONE
                binding.errorView.visibility = View.VISIBLE
                binding.resultList.visibility = View.GONE
                (getActivity() as? BaseActivity)?.dismissLoading()
            }
            else -> {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "unknow status", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    fun setReloadClickListener(block: () -> Unit) {
        // Replaces any earlier listener. The block runs on each tap of the reload button in the
        // error view.
        binding.reloadButton.setOnClickListener { block() }
    }

    /** The block runs on every tap on the search input. */
    fun setOnSearchClickListener(block: () -> Unit) {
        binding.searchInput.setOnClickListener { block() }
    }

    fun setSearchEditEnabled(enable: Boolean) {
        binding.searchInput.setSearchEditEnable(enable)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super<MVVMView>.onViewModelAttached(vm)
        // Registers this view as the input's search engine, so queries typed there reach search()
        // and then the view model. List taps come back through onItemClick.
        binding.searchInput.setEngine(this)
        binding.searchInput.reset()
        binding.resultList.setOnItemClickListener(this)
    }

    override fun onViewModelDetached() {
        super<MVVMView>.onViewModelDetached()
        binding.searchInput.onDetach()
    }

    override fun search(key: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[android]share open app search key: $key", null, "unknown_file", "unknown_method", 0)
        // The key is sent as is, including an empty key, which the input sends when it clears its
        // results.
        getViewModel().handle(663322816, Variant.ofString(key))
    }

    private var callback: BaseSearchInputView.SearchCallback? = null
    /**
     * The stored callback is what handleListChanged later reports result counts to.
     */
    override fun setCallback(callback: BaseSearchInputView.SearchCallback) {
        this.callback = callback
    }

    override fun onItemClick(pos: Int, item: Variant) {
        // Sends a copy of the tapped row's Variant to the view model; pos is not used.
        getViewModel().handle(237303756, item.copy())
    }

    /**
     * Long presses are ignored.
     */
    override fun onItemLongClick(pos: Int, item: Variant) {}
}
