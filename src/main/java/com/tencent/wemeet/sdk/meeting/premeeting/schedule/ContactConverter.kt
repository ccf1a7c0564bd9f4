/*
 * Base fragment for the invite screens. Each subclass supplies a layout, a fragmentType code and
 * refreshList, which runs once the host activity is created. Navigation and invitee reads and
 * writes are passed on to the hosting InviteUserActivity. collectUsers copies out the list entries
 * that carry an app_uid.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.BaseFragment2

abstract class ContactConverter : BaseFragment2(), InviteListFragment {
    /**
     * Gives null while the fragment is detached, so the forwarding methods below then do nothing;
     * a host of another activity type throws ClassCastException.
     */
    private fun inviteActivity(): InviteUserActivity? =
        activity as InviteUserActivity?

    override fun userType(): Int = arguments!!.getInt("user_type")

    abstract fun fragmentType(): Int

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        refreshList()
    }

    abstract fun refreshList()

    open fun handleBackPressed(): Boolean {
        return false
    }

    override fun goBack() {
        inviteActivity()?.onBackPressed()
    }

    override fun openInviteFragment() {
        inviteActivity()?.openInviteFragment()
    }

    override fun getInvitees(): List<Variant.Map>? {
        return inviteActivity()?.getInvitees()
    }

    override fun submitInvitees(list: List<Variant.Map>) {
        inviteActivity()?.submitInvitees(list, this)
    }

    companion object {
        fun collectUsers(list: Variant.List): ArrayList<Variant.Map> {
            val res = ArrayList<Variant.Map>()
            for (variant in list) {
                val item = variant.asMap()
                // Entries without an app_uid key are skipped, so for three maps where one lacks
                // it, two are returned.
                if (item.has("app_uid")) {
                    res.add(item.copy())
                }
            }
            return res
        }
    }
}
