/*
 * Shows permission notices as cards in a PopupWindow laid over the host window. The popup and its
 * NotifyItemContainer are created together on the first showNotify after a reset, and reset()
 * drops both together, so the two fields are either both set or both null. The popup is shown at
 * creation if this view is attached, and otherwise on attach. It closes when the container loses
 * its last card, and a detach or a popup dismissal also resets, so the next notice builds a fresh
 * popup.
 */
package com.tencent.wemeet.sdk.privacy

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.core.widget.PopupWindowCompat

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import kotlin.Pair

@SuppressLint("ViewConstructor")
internal class PermissionNotifyView : View,
    ViewGroup.OnHierarchyChangeListener, PopupWindow.OnDismissListener {

    companion object {

        /**
         * An IllegalArgumentException from dismiss is logged and swallowed, so the callers still
         * go on to reset().
         */
        private fun dismissPopup(
            window: PopupWindow
        ) {
            try {
                window.dismiss()
            } catch (ex: IllegalArgumentException) {
                LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, null, ex, "unknown_file", "unknown_method", 0)
            }
        }
    }

    private var container: NotifyItemContainer? = null
    private var popup: PopupWindow? = null
    private var anchor: View? = null

    constructor(context: Context) : super(context)

    fun getAnchor(): View? {
        return anchor
    }

    fun setAnchor(anchorView: View?) {
        anchor = anchorView
    }

    fun showNotify(value: Pair<String, String>, token: Int) {
        val container = this.container ?: createContainer()
        // A notice whose token already has a visible card is dropped with a warning. The lookup
        // reads this.container, which createContainer has already filled in.
        if (this.container?.findItemByToken(token)?.isShown == true) {
            LoggerHolder.log(
                LogTag.LEVEL_WARN,
                LogTag.DEFAULT.name,
                "${value.first} is shown, waiting for hide",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            return
        }
        // rebind sets the text before show(token) starts the slide-in.
        val item = container.addItem()
        item.rebind(value)
        item.show(token)
    }

    /**
     * True if any card in the current container is visible along its whole ancestor chain; false
     * when there is no container.
     */
    fun isAnyItemShown(): Boolean {
        var isShown = false
        val container = container
        if (container != null) {
            isShown = container.run {
                var result = false
                for (index in 0 until childCount) {
                    val item = getChildAt(index) as? PermissionNotifyItemView
                    if (item?.isShown == true) {
                        result = true
                        break
                    }
                }
                result
            }
        }
        return isShown
    }

    /**
     * Replaces the listener set in createContainer, and only on the popup that exists now. With no
     * popup the call does nothing, and a later popup gets this view as its listener again.
     */
    fun setOnDismissListener(listener: PopupWindow.OnDismissListener) {
        popup?.setOnDismissListener(listener)
    }

    /**
     * A missing container or an unknown token is ignored.
     */
    fun scheduleItemDismiss(token: Int) {
        container?.findItemByToken(token)?.scheduleDismiss()
    }

    @SuppressLint("WrongConstant")
    private fun createContainer(): NotifyItemContainer {
        // The container reports child changes back here so the popup can close when its last card
        // leaves.
        val newContainer = NotifyItemContainer(context).apply {
            setOnHierarchyChangeListener(this@PermissionNotifyView)
        }
        val newPopup = PopupWindow(context).apply {
            contentView = newContainer
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Setting the popup not focusable keeps input focus in the host window, and the
            // transparent background lets only the cards show.
            isFocusable = false
            isOutsideTouchable = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The sub-panel window type makes the popup a child window of the anchor's window.
            PopupWindowCompat.setWindowLayoutType(
                this,
                WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
            )
            setOnDismissListener(this@PermissionNotifyView)
        }
        container = newContainer
        popup = newPopup
        // Showing needs the anchor's window, so a popup created while detached waits for
        // onAttachedToWindow.
        if (isAttachedToWindow) {
            showPopup(newPopup, anchor ?: this@PermissionNotifyView)
        }
        return newContainer
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On attach, a popup created while the view was detached (a detach drops the shown one) is
        // shown, unless it is already showing.
        val popup = this.popup?.let {
            if (it.isShowing) null else it
        }
        if (popup != null) {
            // This path anchors to this view, not to the anchor set through setAnchor.
            showPopup(popup, this)
        }
    }

    override fun onDetachedFromWindow() {
        // The popup is bound to this window, so it is closed and dropped when the host leaves it.
        popup?.let { dismissPopup(it) }
        reset()
        super.onDetachedFromWindow()
    }

    override fun onChildViewAdded(parent: View?, child: View?) {
    }

    /**
     * Only the removal that empties the container closes the popup; that dismissal also calls
     * onDismiss, which calls reset again.
     */
    override fun onChildViewRemoved(parent: View?, child: View?) {
        val group = (parent as? ViewGroup) ?: return
        if (group.childCount != 0) {
            return
        }
        popup?.let { dismissPopup(it) }
        reset()
    }

    override fun onDismiss() {
        // Any close of the popup drops both references, so the next showNotify builds a new pair.
        reset()
    }

    private fun reset() {
        popup = null
        container = null
    }

    private fun showPopup(popup: PopupWindow, anchor: View) {
        try {
            // No gravity at offset 0,0 places the popup at the top-left of the window, spanning
            // its width. A BadTokenException is logged and the pair is dropped, so a later notice
            // tries again with a new popup.
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0)
        } catch (ex: WindowManager.BadTokenException) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, null, ex, "unknown_file", "unknown_method", 0)
            reset()
        }
    }
}
