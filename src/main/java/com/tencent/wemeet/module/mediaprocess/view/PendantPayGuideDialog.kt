/*
 * Shows the pendant pay guide as a bottom sheet that cannot be dragged, sized to its content, and
 * hosting an upgrade guide view. Callers go through the companion show method. It refuses to add a
 * second copy while one under the same tag is visible, and it hides the dialog of the topmost
 * sheet already in the activity. It then adds a new sheet synchronously. Closing the guide view
 * reaches DismissListener, which dismisses this sheet.
 */
package com.tencent.wemeet.module.mediaprocess.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.components.professional.view.UpgradeGuideDialogView
import com.tencent.wemeet.module.mediaprocess.R
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.castActivity
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment2

class PendantPayGuideDialog : BottomSheetFragment2() {
    override val layoutResId = R.layout.wm_media_process_fragment_pendant_pay_guide

    override fun isDraggable() = false

    override fun fixedHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<UpgradeGuideDialogView>(R.id.viewPendantPayGuide).apply {
            // The close button is wired before the guide content is requested, so a close is
            // handled even while the request is still in flight.
            setOnCloseClickListener(DismissListener(this@PendantPayGuideDialog))
            requestUpgradeGuide(1, true)
        }
    }

    companion object {
        /**
         * Returns true when a new sheet was added and false when the existing one was still
         * visible, so callers can tell whether anything appeared.
         */
        fun show(host: ActivityHolder.Host, bundle: Bundle?): Boolean {
            val dialog = (host.castActivity()
                .supportFragmentManager.findFragmentByTag("dialog_pendant_pay_guide")
                as? ActivityHolder)
                ?.dialog
            if (dialog?.isShowing == true) return false // 防重复弹
            // This is reached only when the earlier copy exists but is not showing, and it
            // dismisses that leftover before the new one is added under the same tag.
            dialog?.dismiss()
            val activity = host.castActivity()
            val manager = activity.supportFragmentManager
            // Hides, rather than dismisses, the dialog of the last ActivityHolder fragment if it
            // is a BottomSheetFragment, so the two sheets do not stack visually; nothing happens
            // when there is none.
            manager.fragments
                .lastOrNull { it is ActivityHolder }
                .let { it as? BottomSheetFragment }
                ?.dialog
                ?.hide()
            manager
                .beginTransaction()
                .add(
                    PendantPayGuideDialog().apply {
                        // The caller's bundle becomes the fragment arguments unchanged, and a null
                        // bundle leaves the arguments null.
                        arguments = bundle
                    },
                    "dialog_pendant_pay_guide"
                )
                .commitNowAllowingStateLoss()
            return true
        }
    }
}
