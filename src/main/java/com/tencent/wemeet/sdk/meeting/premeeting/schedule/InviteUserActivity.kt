/*
 * Hosts the attendee-invite flow. The companion launcher builds an intent that carries a redirect
 * key, a user type and an InvitedUsers parcel. On create, the activity adds the matching
 * ContactConverter fragment, then fills its invitee list either from the parcel or from
 * InviteUserView. Fragments hand back a selection through submitInvitees, which replaces the
 * shared list, refreshes the other converter fragments and posts an ItemsImportEvent. Back presses
 * go first to the topmost converter fragment, then to the soft keyboard.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.event.ItemsImportEvent
import com.tencent.wemeet.sdk.util.KeyboardHelper
import org.greenrobot.eventbus.EventBus

@Suppress("MemberVisibilityCanBePrivate")
/**
 * 选择与会者页面
 *
 * 使用[InviteLauncher]启动。
 *
 * > Note : 邀请内容修改时需要**发送事件**[ItemsImportEvent]。
 */
class InviteUserActivity : BaseActivity() {
    /**
     * Read from the user_type extra in loadInvitedUsers; it stays 0 when the intent has no
     * InvitedUsers parcel, because that method returns before reading it.
     */
    private var userType = 0
    /**
     * Shared selection that loadInvitedUsers and submitInvitees replace as a whole; the same list
     * object goes to fragments through getInvitees and into each ItemsImportEvent.
     */
    private val invitees = ArrayList<Variant.Map>()

    override fun getLayoutId() = R.layout.wm_fits_system_window_fragment_container

    /**
     * The redirect fragment is added before invitees are read, so the invitee list is still empty
     * while that fragment runs updateIntent.
     */
    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        setupRedirectFragment()
        loadInvitedUsers()
    }

    fun getInvitees() = invitees

    /**
     * 打开邀请搜索列表页
     */
    fun openInviteFragment() {
        val data = Intent().also { it.putExtra("user_type", userType) }
        // The user type goes into a fresh Intent under the same user_type key the launcher uses.
        launchFragment(InviteSearchFragment(), data)
    }

    /**
     * 提交邀请信息
     *
     * 除提交者外，会重置其他已存在的[ContactConverter]
     */
    fun submitInvitees(list: List<Variant.Map>, requester: ContactConverter) {
        // Clearing before addAll makes the submitted list replace the selection rather than extend
        // it; duplicate entries in list are kept as they are.
        invitees.clear()
        invitees.addAll(list)
        // 清理其他页面信息
        for (fg in supportFragmentManager.fragments) {
            // Every other ContactConverter fragment refreshes its list; the requester is skipped
            // because it produced the list.
            if (fg == requester) continue
            (fg as? ContactConverter)?.refreshList()
        }
        val requestCode = requester.fragmentType()
        // The event carries the requester's fragmentType as its request code and the activity's
        // own invitees list, not a copy.
        val event = ItemsImportEvent(requestCode, userType, invitees)
        EventBus.getDefault().post(event)
    }

    private fun setupRedirectFragment() {
        // No extras, or no redirect string, means no fragment is added.
        val redirect = intent?.extras?.getString("redirect") ?: return
        val fragment: Fragment = when (redirect) {
            "wework" -> InviteWeworkFragment()
            "search" -> InviteSearchFragment()
            "edit" -> InviteEditFragment()
            else -> return
        }
        (fragment as ContactConverter).updateIntent(intent)
        // Committed synchronously and tagged with the class's simple name, so the fragment is
        // already in supportFragmentManager when loadInvitedUsers runs; state loss is allowed.
        supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment, fragment.javaClass.simpleName)
            .commitNowAllowingStateLoss()

    }

    private fun loadInvitedUsers() {
        val extra = intent.extras ?: return
        val bundleParcelable = extra.getParcelable<InvitedUsers?>("invited_users") ?: return
        invitees.clear()
        val view = findViewById<InviteUserView>(R.id.fragmentContainer)
        // With itemInNative, invitees come from what the view model last pushed into the view;
        // otherwise they are parsed from the Variant carried in the extra.
        if (bundleParcelable.itemInNative) {
            invitees.addAll(view.getInviteeItems())
        } else {
            bundleParcelable.items?.asList()?.let { invitees.addAll(ContactConverter.collectUsers(it)) }
        }
        userType = extra.getInt("user_type", 0)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // The last ContactConverter in the manager's list is asked first; if it handles the press,
        // nothing else happens.
        val fg = supportFragmentManager.fragments.filterIsInstance<ContactConverter>().lastOrNull()
        if (fg?.handleBackPressed() == true) return
        // With the keyboard open, a press only hides it: for example, with the keyboard up, one
        // press hides it and a second press reaches super.
        if (!KeyboardHelper.hideIfShown(this)) super.onBackPressed()
    }

    /**
     * Each public entry maps to a redirect key: openUserInvite to edit, openContactInvite to
     * search, and openInvitePage and openCorporateInvite to wework.
     */
    companion object Launcher : InviteLauncher {
        private fun buildIntent(context: Context, redirect: String, userType: Int, items: InvitedUsers): Intent {
            return Intent().also {
                it.setClass(context, InviteUserActivity::class.java)
                it.putExtra("redirect", redirect)
                it.putExtra("user_type", userType)
                it.putExtra("invited_users", items)
            }
        }

        private fun startWithRedirect(context: Context, redirect: String, userType: Int, items: InvitedUsers) {
            ContextCompat.startActivity(context, buildIntent(context, redirect, userType, items), null)
        }
        
        override fun openUserInvite(context: Context, requestCode: Int, invitedUsers: InvitedUsers) {
            startWithRedirect(context, "edit", requestCode, invitedUsers)
        }

        override fun openContactInvite(context: Context, requestCode: Int, invitedUsers: InvitedUsers) {
            startWithRedirect(context, "search", requestCode, invitedUsers)
        }

        private fun startWework(
            context: Context,
            pageType: Int,
            userType: Int,
            items: InvitedUsers,
            key: String?,
            userId: String?,
            canEdit: Boolean
        ) {
            val intent = buildIntent(context, "wework", userType, items)
            intent.putExtra("invite_page_type", pageType)
            intent.putExtra("WeWorkSessionKey", key)
            intent.putExtra("WeWorkOpenUserId", userId)
            intent.putExtra("canEdit", canEdit)
            ContextCompat.startActivity(context, intent, null)

        }

        override fun openInvitePage(context: Context, user_type: Int, invite_page_type: Int, invitedUsers: InvitedUsers, source: String, eid: String) {
            // source is stored as WeWorkSessionKey and eid as WeWorkOpenUserId, with canEdit set
            // to true.
            startWework(context, invite_page_type, user_type, invitedUsers, source, eid, true)
        }

        override fun openCorporateInvite(context: Context, requestCode: Int, invitedUsers: InvitedUsers) {
            // Page type 0, no session key or user id, and canEdit set to false.
            startWework(context, 0, requestCode, invitedUsers, key = null, userId = null, canEdit = false)
        }
    }

}
