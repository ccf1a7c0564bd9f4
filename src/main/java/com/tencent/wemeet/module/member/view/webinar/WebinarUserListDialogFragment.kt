/*
 * Shows the webinar user list as a bottom sheet and keeps at most one showing instance under a
 * fixed fragment tag. showDialog returns false if an instance is already visible. Otherwise it
 * dismisses a stale hidden one, hides the topmost bottom sheet and adds a new fragment
 * synchronously. Once the view exists, the fragment gives its menu controller to the members view,
 * so member callbacks can open menus inside this sheet.
 */
package com.tencent.wemeet.module.member.view.webinar

import com.tencent.wemeet.sdk.base.castActivity
import android.os.Bundle
import android.view.View
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BaseBottomSheet
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetController
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment

/**
 * 研讨会的用户列表
 */
class WebinarUserListDialogFragment : BaseBottomSheet() {

    companion object {
        /**
         * Gives WebinarUsersMenuController.reset access to this sheet's panel switching.
         */
        fun controllerOf(dialog: WebinarUserListDialogFragment): BottomSheetController {
            return dialog.getBottomSheetController()
        }

        fun showDialog(host: ActivityHolder.Host): Boolean {
            val fragmentManager = host.castActivity().supportFragmentManager
            // If the tagged fragment is not an ActivityHolder or has no dialog, it is treated as
            // absent.
            val existingDialog = (fragmentManager.findFragmentByTag("dialog_webinar_users") as? ActivityHolder)?.dialog
            if (existingDialog != null) {
                // 已在显示则不再重复弹出
                if (existingDialog.isShowing) {
                    return false
                }
                // A dialog that exists but is hidden is dismissed, so the new fragment below never
                // stacks on a leftover instance.
                existingDialog.dismiss()
            }
            // 隐藏当前最上层的底部弹窗
            val topFragment = host.castActivity().supportFragmentManager.fragments.lastOrNull { it is ActivityHolder }
            (topFragment as? BottomSheetFragment)?.dialog?.hide()
            fragmentManager.beginTransaction()
                .add(WebinarUserListDialogFragment(), "dialog_webinar_users")
                .commitNowAllowingStateLoss()
            return true
        }

        fun dismissDialog(host: ActivityHolder.Host) {
            ActivityHolder.dismissByTag("dialog_webinar_users", host)
        }
    }

    override val layoutId = R.layout.wm_fragment_webinar_user_list_meeting

    /**
     * Built along with the fragment, before any view exists. Its lookups go through fragment.view
     * and return early until the view is created.
     */
    private val membersController = WebinarUsersMenuController(this)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.apply {
            findViewById<WebinarMembersView>(R.id.panel_webinar_members).membersController =
                membersController
        }
    }

    /**
     * Always false here.
     */
    fun useV2Style() = false
}
