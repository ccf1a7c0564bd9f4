/*
 * Sends clicks on in-meeting search results to the member list view's member, invite and
 * waiting-room handlers. Scene-state changes are broadcast over the default EventBus.
 */
package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.event.MeetingLocationEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingSearchResultView
import org.greenrobot.eventbus.EventBus

// 用户列表界面的观察者
internal class SearchResultListener(
    private val listView: UserListMemberView,
) : InMeetingSearchResultView.SearchResultObserver {
    // 点击结果
    override fun onInMeetingItemClick(item: Variant.Map) {
        listView.handleMemberAction(item)
    }

    // 邀请未加入/拒绝 成员
    override fun onInviteItemClick(item: Variant.Map) {
        listView.handleInviteAction(item)
    }

    // 显示等待室操作菜单
    override fun onWaitingItemClick(item: Variant.Map) {
        listView.showWaitingMenu(item)
    }

    // 发送搜索状态
    override fun onSceneStateChanged(closeSearchIfDisplayed: Boolean, isSub: Boolean, isListViewDisplayed: Boolean) {
        // Posted as sticky, so the latest location state stays cached and subscribers that
        // register later still receive it.
        EventBus.getDefault()
            .postSticky(MeetingLocationEvent(closeSearchIfDisplayed, isSub, isListViewDisplayed))
    }

    // 结果区点击时按当前关键字重新搜索
    override fun notifyBack() {
        listView.searchHelper.onKeywordUpdated(listView.searchHelper.getKeyword())
    }
}
