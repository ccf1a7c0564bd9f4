/*
 * Forwards a tapped business card's position to the list view's view model as that item's map
 * form, and does nothing while the list has no adapter.
 */
package com.tencent.wemeet.module.account.view

import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

/**
 * 将 ItemView 事件转到 ViewModel
 * */
class BusinessCardClickForwarder(private val listView: JoinMeetingBusinessCardListView) : JoinMeetingBusinessCardListView.OnItemClickListener {
    override fun onItemClick(position: Int) {
        val adapter = listView.adapter ?: return
        listView.getViewModel().handle(956834, adapter.items[position].copy().asMap())
    }
}
