/*
 * Connects the shared search-list widget to a member view model. Typing sends the keyword to the
 * view model, and pushed search results, waiting-list and user-list values are passed to
 * handleSearch, handleWaitingUserList and onUserListUpdated. When the view model is attached or
 * detached, the MVVMView implementation runs explicitly, then onViewAttached or onViewDetached.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SubSearchView

/**
 * 带搜索功能的成员列表
 */
@Suppress("LeakingThis", "ViewConstructor")
@WemeetModule(name = "member")
class MemberSubSearchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SubSearchView(context, attrs, defStyleAttr),
        MVVMView<StatefulViewModel> {
    private val TAG = "MemberSubSearchView"

    /**
     * Passes the string "from_search" as this view's parameters to its view model.
     */
    override val viewParams: Variant
        get() = Variant.ofString("from_search").variant

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super<MVVMView>.onViewModelAttached(vm)
        onViewAttached()
    }

    override fun onViewModelDetached() {
        super<MVVMView>.onViewModelDetached()
        onViewDetached()
    }

    /**
     * Each keyword change is wrapped in a map under search_text and sent to the view model, and
     * results come back later through onSearchResult.
     */
    override fun onKeywordChanged(keyword: String) {
        val map = Variant.newMap()
        map["search_text"] = keyword
        Log.i(TAG, "doSearchUsers:" + keyword)
        getViewModel().handle(570045517, map)
    }

    @VMProperty(name = 78497216)
    fun onSearchResult(newValue: Variant.Map) {
        Log.i(TAG, "onSearchResult MembersVm_kUpdateSearchUI")
        handleSearch(newValue)
    }

    @VMProperty(name = 185894599)
    fun onWaitingUserListChanged(list: Variant.List) {
        handleWaitingUserList(list)
    }

    @VMProperty(name = 498166454)
    fun onUpdateUserList(newValue: Variant.List) {
        onUserListUpdated(newValue)
    }

    override val viewModelType: Int
        get() = 1152926688
}
