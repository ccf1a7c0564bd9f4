/*
 * Shows the internal invite list screen, with a header, a search box with a clear button, a member
 * list and a "not found" tip, and connects it to its view model. Input goes out through the header
 * back button and through `updateSearchText`, which reports each search text to the view model.
 * The view model pushes member lists and UI strings back through the `@VMProperty` callbacks.
 * `hasSearchText` is the shared state: it keeps the latest search text's emptiness so the tip
 * appears only for an empty search result.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.invite.binding.InviteListInternalMeetingInfoBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.view.visible

@WemeetModule(name = "invite")
class InviteListInternalMeetingInfoView @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), MVVMStatefulView {
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(1101432810)

    /**
     * Created during construction, so the child views exist before `onFinishInflate` wires them
     * and before any view model callback writes to them.
     */
    private val binding = InviteListInternalMeetingInfoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Written only by `updateSearchText` and read by `updateEmptyState`, so the tip reflects the
     * search text reported before the member list arrived.
     */
    private var hasSearchText = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.headerView.apply {
            setMiddleTextSize(DensityUtil.dp2px(R.dimen.wm_schedule_common_text_size).toFloat())
            setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
            setLeftClickListener(::onBackClicked)
        }
        // Emptying the field also takes the path of any text change, and the keyboard is dismissed
        // because the search has ended.
        binding.btnClear.setOnThrottleClickListener {
            binding.etSearch.setText("")
            KeyboardHelper.hideKeyboard(this)
        }
        binding.etSearch.addTextChangedListener(InviteListTextWatcher(this))
    }

    private fun onBackClicked(v: View) {
        getViewModel().handle(351542)
    }

    internal fun updateSearchText(searchText: String) {
        // For example, "" hides the clear button and sets `hasSearchText` to false, while "ab"
        // shows the button and sets it to true.
        binding.btnClear.visibility = if (searchText.isEmpty()) View.GONE else View.VISIBLE
        hasSearchText = (searchText.isNotEmpty())
        getViewModel().handle(942119, Variant.ofMap("InviteListInternalSearchTextChangedFields_kStringSearchDataContent" to searchText))
    }

    @VMProperty(name = 1079276)
    fun onMemberListInfoChanged(data: Variant.Map) {
        val list = data.get("InviteListInternalMemberAndHostInfoFields_kPtrInviteListInfoAllMemberList").asList()
        // Each entry is copied into its own map before being handed to the list view.
        val items = list.map { item: Variant -> item.asMap().copy() }
        updateEmptyState(items.size)
        binding.inviteListView.setItems(items)
    }

    private fun updateEmptyState(i: Int) {
        // A count of zero or below counts as empty. With 0 items and search "ab", the list hides
        // and the tip shows. With 0 items and no search, both are hidden.
        val isEmpty = i <= 0
        binding.inviteListView.visible = !isEmpty
        // The "not found" tip is only shown for an empty result of an actual search
        binding.tvEmptyInviteListTip.visible = hasSearchText && isEmpty
    }

    @VMProperty(name = 1027633)
    fun onUiDataChanged(data: Variant.Map) {
        binding.headerView.setMiddleText(data.getString("InviteListInternalUiDataFields_kStringHeaderTitle"))
        binding.etSearch.hint = data.getString("InviteListInternalUiDataFields_kStringHeaderSearchHint")
        binding.tvEmptyInviteListTip.text = data.getString("InviteListInternalUiDataFields_kStringHeaderNotFoundText")
    }
}
