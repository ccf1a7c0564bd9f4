/*
 * Invite fragment whose root view is an InvitedUserListView. It gives the view a reference to
 * itself and then routes refresh and back-press handling to that view.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import android.os.Bundle
import android.view.View
import com.tencent.wemeet.sdk.R

class InviteEditFragment : ContactConverter() {
    override fun getLayoutId(): Int = R.layout.wm_fragment_invited_user_list

    private fun listView(): InvitedUserListView = view as InvitedUserListView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView().setFragmentRef(this)
    }

    /**
     * The list view decides whether it consumed the back press.
     */
    override fun handleBackPressed(): Boolean = listView().handleBackPressed()

    override fun refreshList() {
        listView().refresh()
    }

    override fun fragmentType(): Int = 1
}
