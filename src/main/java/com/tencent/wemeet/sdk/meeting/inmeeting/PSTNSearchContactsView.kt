/*
 * Runs a contact search screen: it sends what is typed in the search field to a view model and
 * shows the results the view model pushes back. onFinishInflate binds the layout and wires the
 * text watcher, the list's selection listener and its touch listener. The view model calls the
 * VMProperty methods to set texts, replace results, show an action sheet or report a chosen phone.
 * A selected row goes to the view model as an index, and the finished choice is posted on EventBus
 * before the host activity closes. binding is set only in onFinishInflate, so nothing may use it
 * earlier.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.binding.SearchContactsBinding
import com.tencent.wemeet.sdk.event.ContactsListEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchContactsListView
import com.tencent.wemeet.sdk.util.KeyboardHelper
import org.greenrobot.eventbus.EventBus

@WemeetModule(name = "app")
class PSTNSearchContactsView: LinearLayout, MVVMView<StatefulViewModel>, SearchContactsListView.OnSelectItemListener {
    /**
     * Late-initialised in onFinishInflate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SearchContactsBinding
    /**
     * Holds copies of the result maps; it is cleared and refilled on each update, and this same
     * instance is handed to the list view.
     */
    private val searchResults = arrayListOf<Variant.Map>()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Child views exist only once inflation has finished, so binding and wiring must happen here
     * and not in the constructors.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = SearchContactsBinding.bind(this)
        initViews()
    }

    /**
     * Points the header's default action at the host activity, sends text edits to
     * SearchTextWatcher, routes list selection back to this view and puts focus on the search
     * field.
     */
    fun initViews() {
        binding.searchContactsActivityHeaderView.apply {
            setDefaultAction(activity)
            setMiddleText(R.string.wm_search_contacts_title)
        }
        val pstn_search_contacts_view = binding
        val pstn_search_contacts_search_edit_text = pstn_search_contacts_view.etSearchContactsSearch
        pstn_search_contacts_search_edit_text.addTextChangedListener(SearchTextWatcher(this))
        binding.lvSearchContactsListView.apply {
            setOnSelectItemListener(this@PSTNSearchContactsView)
            // Any touch on the list hides the keyboard.
            setOnTouchListener(::hideKeyboardOnTouch)
        }
        binding.etSearchContactsSearch.requestFocus()
    }

    private fun hideKeyboardOnTouch(v: View, event: MotionEvent): Boolean {
        KeyboardHelper.hide(this)
        // Let the list handle the touch as well
        return false
    }

    override val viewModelType: Int
        get() = 73

    /**
     * The super call runs first so that viewModel is available before it is passed to the list
     * view.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super<MVVMView>.onViewModelAttached(vm)

        bindViewModel()
    }

    @VMProperty(name = 560900)
    fun queryHintSearchContacts(text: String) {
        binding.etSearchContactsSearch.setHint(text)
    }

    @VMProperty(name = 560901)
    fun queryPlaceholderContactsList(text: String) {
        binding.tvSearchContactsTips.text = text
    }

    fun bindViewModel() {
        binding.lvSearchContactsListView.setViewModel(viewModel)
    }

    /**
     * Posts a copy of the selected map as a ContactsListEvent, then finishes the host activity.
     */
    @VMProperty(name = 560904)
    fun selectPhoneComplete(map: Variant.Map) {
        EventBus.getDefault().post(ContactsListEvent(map.copy()))
        activity.finish()
    }

    /**
     * Adds one button per string. The button at position idx sends action 3 with idx, so tapping
     * "B" in ["A","B"] sends 1. If create returns null, nothing is shown.
     */
    @VMProperty(name = 560903)
    fun showMemberControlActionSheet(newValue: Variant.List) {
        val list = newValue.copy()
        val actionSheet = ActionSheetProvider.create(activity)
        actionSheet?.also {
            (0 until list.sizeDeprecated()).forEach { idx ->
                it.addButton(list[idx].asString(), 0) { _, _, _ ->
                    viewModel.handle(3,
                        Variant.ofInt(idx)
                    )
                    return@addButton
                }
            }
            it.setOnButtonClickListener{ _, _, _ -> it.dismissAnimated() }
            it.addCancelButton(com.tencent.wemeet.sdk.R.string.wm_cancel)
            it.showAnimated()
        }
    }

    /**
     * Replaces the shown results with copies of the pushed maps. An empty result hides the list
     * and shows a tip that depends on whether the search field is empty.
     */
    @VMProperty(name = 560905)
    fun onSearchContactsListUpdate(list: Variant.List) {
        searchResults.clear()
        (0 until list.sizeDeprecated()).forEach { index ->
            searchResults.add(list[index].asMap().copy())
        }
        binding.lvSearchContactsListView.setItems(searchResults)
        // For example, with "bob" typed and no matches, the tip is the no-result string formatted
        // with "bob".
        if (searchResults.isEmpty()) {
            val text = binding.etSearchContactsSearch.text
            if(text.length == 0){ //没搜索的情况下
                binding.tvSearchContactsTips.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.wm_image_search_contacts_null, 0 , 0);
                binding.tvSearchContactsTips.text = activity.getString(R.string.wm_searchContactNoRecentContactsTip);
            }else {
                binding.tvSearchContactsTips.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.wm_image_search_contacts_null,0,0)
                binding.tvSearchContactsTips.text = activity.getString(R.string.wm_search_contacts_search_result_null, binding.etSearchContactsSearch.text.toString())
            }
            // INVISIBLE rather than GONE, so the list keeps its layout space while the tip is
            // shown.
            binding.lvSearchContactsListView.visibility = View.INVISIBLE
            binding.tvSearchContactsTips.visibility = View.VISIBLE
        } else {
            binding.lvSearchContactsListView.visibility = View.VISIBLE
            binding.tvSearchContactsTips.visibility = View.INVISIBLE
        }

    }

    /**
     * A non-empty key sends action 1 with the key and every other field zero. An empty key sends
     * action 4 and clears the list locally, which shows the tip that matches the field's current
     * text.
     */
    fun searchContacts(searchKey: String) {
        if (!TextUtils.isEmpty(searchKey)) {
            binding.lvSearchContactsListView.apply {
                this@PSTNSearchContactsView.viewModel.handle(
                    1, Variant.ofMap(
                        "query_key" to searchKey,
                        "query_type" to 0,
                        "result_count" to 0,
                        "pagination_index" to 0,
                        "scene" to 0
                    )
                )
           }
        } else {
            viewModel.handle(4);
            onSearchContactsListUpdate(Variant.newList())
        }
    }

    /**
     * Hides the keyboard, then passes the tapped row's index to the view model as action 2.
     */
    override fun onItemSelected(index: Int) {
        KeyboardHelper.hide(this)
        viewModel.handle(2, Variant.ofInt(index))
    }
}
