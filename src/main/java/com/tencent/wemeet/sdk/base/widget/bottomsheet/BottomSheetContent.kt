/*
 * Lets a bottom-sheet panel expose its back and close buttons and hook opening and closing;
 * closability and outside-touch dismissal default to false.
 */
package com.tencent.wemeet.sdk.base.widget.bottomsheet

import android.view.View

interface BottomSheetContent {
    fun getPanelBackButton(): View?
    fun getPanelCloseButton(): View?

    fun onPanelOpened() {}
    fun onPanelClosed() {}

    fun isPanelClosable(): Boolean = false

    fun allowsTouchOutsideDismiss() = false
}
