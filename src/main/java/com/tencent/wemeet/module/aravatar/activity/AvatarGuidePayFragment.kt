/*
 * A bottom sheet with a fixed height of 312dp. Its router Bundle, set as the fragment's arguments,
 * is converted to a variant and given to the view when that view is an
 * AvatarGuideToPayFragmentView. Both activities use the companion. showGuidePayDialog keeps at
 * most one sheet under the tag dialog_avatar_guide_pay, and dismissGuidePayDialog removes the
 * sheet by that same tag.
 */
package com.tencent.wemeet.module.aravatar.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.module.aravatar.R
import com.tencent.wemeet.module.aravatar.view.AvatarGuideToPayFragmentView
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.util.DensityUtil

class AvatarGuidePayFragment : BottomSheetFragment() {

    override fun fixedHeight(): Int {
        return DensityUtil.dpToPx(312f)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.wm_fragment_avatar_guide_to_pay, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val routerParams = arguments?.toVariant()
        val payFragmentView = view as? AvatarGuideToPayFragmentView
        // Nothing happens when there are no arguments or the view is of another type.
        if (routerParams != null && payFragmentView != null) {
            payFragmentView.handleRouterParams(routerParams)
        }

    }

    companion object {

        fun showGuidePayDialog(host: ActivityHolder.Host, params: Bundle?) {
            val sm = host.getBaseActivity().supportFragmentManager
            (sm.findFragmentByTag("dialog_avatar_guide_pay") as? ActivityHolder)?.dialog?.let {
                // If a sheet under this tag is still visible, the call returns and no duplicate is
                // added. If the sheet is hidden, it is dismissed and replaced.
                if (!it.isShowing) {
                    it.dismiss()
                } else {
                    return
                }
            }

            (sm.fragments.lastOrNull { it is ActivityHolder } as? BottomSheetFragment)?.let {
                // The topmost holder sheet is hidden, not dismissed, so the new sheet shows alone
                // and the older one stays in the fragment manager.
                it.dialog?.hide()
            }

            val transaction = sm.beginTransaction()
            val fragment = AvatarGuidePayFragment()
            // Without params, the arguments stay null and the view receives no router data.
            if (params != null) {
                fragment.arguments = params
            }
            // The commit runs synchronously, so a later show or dismiss call already finds the
            // tag, and it is allowed even after the state has been saved.
            transaction.add(fragment, "dialog_avatar_guide_pay").commitNowAllowingStateLoss()
        }

        fun dismissGuidePayDialog(host: ActivityHolder.Host) {
            ActivityHolder.dismissByTag("dialog_avatar_guide_pay", host)
        }
    }
}
