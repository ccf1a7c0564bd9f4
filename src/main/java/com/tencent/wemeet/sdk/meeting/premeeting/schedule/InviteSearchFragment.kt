/*
 * Search variant of the invite fragment. Its root view is an InviteSearchUserListView, which
 * receives a reference to the fragment, and the keyboard opens on the search field as soon as the
 * view exists.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.util.KeyboardHelper

class InviteSearchFragment : ContactConverter() {
    override fun getLayoutId(): Int = R.layout.wm_fragment_search_invite_user

    private fun searchListView(): InviteSearchUserListView = view as InviteSearchUserListView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchListView().setFragmentRef(this)
        val etSearch = view.findViewById<EditText>(R.id.etSearch)
        KeyboardHelper.showKeyboard(etSearch)
    }

    /**
     * A refresh here re-sends the selected contacts instead of reloading a list.
     */
    override fun refreshList() {
        searchListView().sendSelectedContacts()
    }

    override fun fragmentType(): Int = 1


    companion object {

    }
}
