/*
 * Shows a share sheet for a meeting summary and passes the chosen target to an invite view model.
 * The constructor binds the view model to the hosting BaseActivity, attaches it and sends the
 * source. It also registers a dismiss listener that detaches the view model and finishes the
 * activity. Call showShareActions to fill the rows. A tap maps the item's action to the view
 * model's share type, reports the choice, then finishes the activity.
 */
package com.tencent.wemeet.module.invite.view

import android.view.View
import android.widget.AdapterView
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.invite.viewmodel.InviteViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.mvvm.getBaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ShareSheet
import com.tencent.wemeet.sdk.util.ShareActionUtil
import com.tencent.wemeet.sdk.webview.NavItem
import java.lang.ref.WeakReference

class MeetingSummarySharingActionSheet(private val view: MVVMView<*>, private val meetingSummaryItem: Variant.Map, private val from: Int) : ShareSheet(view, false, false), AdapterView.OnItemClickListener {

    private val viewModel = InviteViewModel(view.getActivity(), 0)

    private val shareCallback = fun(action: String){
        viewModel.handle(67105565, Variant.ofString(action))
    }

    init {
        val activity = view.getActivity() as BaseActivity
        BaseActivity.bindViewModel(activity, viewModel)
        setItemClickListener(this)
        setOnDialogDismissListener {
            viewModel.thisMethodIsOnlyForLegacyCodeDetachedAndDestroy()
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        viewModel.thisMethodIsOnlyForLegacyCodeAttached(view.getBaseActivity().navigatorContext)
        viewModel.sendSource(from.toString())
    }


    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A row without a tag returns early without finishing the activity, and a tag of any other
        // type makes this cast throw.
        val shareItem = (view?.tag ?: return) as ShareSheet.ShareSheetItem
        val navItem = shareItem.item2

        navItem?.let {
            val shareType = it.action
            shareByType(shareType)
            when (shareType) {
                1 -> shareCallback("0")
                3 -> shareCallback("1")
                4 -> shareCallback("2")
            }
        }
        // This runs after every tagged tap, whether or not a NavItem was present. The isFinishing
        // check skips the call if the activity is already finishing.
        val activity = this.view.getActivity()
        if (!activity.isFinishing) {
            activity.finish()
        }

    }

    class ShareTypeNotMatchException(private val msg: String) : RuntimeException(msg)

    private fun shareByType(shareType: Int) {
        /**
         * Maps the sheet's action codes to the view model's share types. For example, action 3 is
         * shared as type 2 and action 4 as type 3. Any code outside 1..6 throws
         * ShareTypeNotMatchException.
         */
        val implShareType = when (shareType) {
            1 -> 1
            2 -> 4
            3 -> 2
            4 -> 3
            5 -> 8
            6 -> 11
            else -> throw ShareTypeNotMatchException("never happen")
        }
        /**
         * Only a weak reference reaches the callback, so a pending share result does not keep the
         * finished activity reachable.
         */
        val weakRef = WeakReference(view.getActivity())
        viewModel.shareMeetingItem(implShareType, meetingSummaryItem, SummaryShareCallback(weakRef), 1)
    }


    /**
     * Builds a single row in the order WeWork, WeChat, QQ. setItemRows takes an array of rows, so
     * wrapping the list gives exactly one row.
     */
    fun showShareActions() {
        val targets = mutableListOf<NavItem>()
        targets.apply {
            add(buildWeWorkItem())
            add(buildWeChatItem())
            add(buildQqItem())
        }
        val adapterData = arrayOf(targets)
        setItemRows(adapterData)
    }

    private fun buildWeChatItem(): NavItem {
        val shareString = AppGlobals.application.getString(R.string.wm_invite_member_first_row_wechat)
        return ShareActionUtil.createTarget(shareString, R.drawable.wm_action_icon_wechat_default, true, 3)
    }

    private fun buildQqItem(): NavItem {
        val shareString = AppGlobals.application.getString(R.string.wm_invite_member_first_row_qq)
        return ShareActionUtil.createTarget(shareString, R.drawable.wm_action_icon_qq_default, true, 1)
    }

    private fun buildWeWorkItem(): NavItem {
        val shareString = AppGlobals.application.getString(R.string.wm_invite_member_first_row_wework)
        return ShareActionUtil.createTarget(shareString, R.drawable.wm_action_icon_wechatwork_default, true, 4)
    }


}
