/*
 * A bottom sheet fragment whose content is a BottomSheetContainer built from the subclass's
 * layoutResId and bound to this fragment; the start and stop events and the outside-touch check
 * are forwarded to that container.
 */
package com.tencent.wemeet.sdk.base.widget.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BottomSheetFragment2 : BottomSheetFragment() {
    companion object {
        private val emptyPanel = EmptyPanelController()
    }

    protected abstract val layoutResId: Int

    /**
     * While the fragment has no view, calls go to the shared EmptyPanelController, which only
     * logs.
     */
    protected val panel: BottomSheetController
        get() {
            return (view as BottomSheetContainer?) ?: emptyPanel
        }

    final override fun createContentView(inflater: LayoutInflater, root: ViewGroup?): View {
        return BottomSheetContainer(inflater.context, layoutResId, this)
    }

    override fun onStart() {
        super.onStart()
        (view as BottomSheetContainer?)?.notifyPanelShown()
    }

    override fun allowsTouchOutsideDismiss(): Boolean {
        if ((view as BottomSheetContainer?)?.handleBackPressed() == true)
            return true

        return super.allowsTouchOutsideDismiss()
    }

    override fun onStop() {
        super.onStop()
        (view as BottomSheetContainer?)?.notifyPanelsHidden()
    }

    open fun onBeforeDismiss() {}

    /**
     * The container's close buttons reach here, so onBeforeDismiss runs before each such
     * dismissal.
     */
    fun dismissSheet() {
        onBeforeDismiss()
        dismissAllowingStateLoss()
    }
}
