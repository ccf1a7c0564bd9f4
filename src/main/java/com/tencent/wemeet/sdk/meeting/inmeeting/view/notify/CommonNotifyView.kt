/*
 * Shows in-meeting notifications from a view model in a popup window anchored to this host view.
 * Show and update events arrive as Variant maps keyed by a token. Each show inflates an item view
 * into a NotifyItemContainer, which is the popup's content, and later events find that item again
 * by its token. The popup and container are created lazily on the first show and shared from then
 * on. resetWindow clears both together when the last item leaves, when the popup is dismissed, or
 * when the view detaches, and item callbacks are sent back to the view model.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.notify

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingController
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "app")
class CommonNotifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), ViewGroup.OnHierarchyChangeListener, PopupWindow.OnDismissListener,
    MVVMView<StatefulViewModel>, CommonNotifyItemView.ItemCallback {
    /**
     * Set and cleared together with itemContainer; when both are null, the next show builds a new
     * pair.
     */
    private var popupWindow: PopupWindow? = null
    private var itemContainer: NotifyItemContainer? = null

    override fun onChildViewRemoved(parent: View, child: View) {
        val itemContainer = (parent as? ViewGroup) ?: return
        // Once the last item view is gone, the empty popup is closed and both fields are cleared,
        // so the next notification builds a fresh container.
        if (itemContainer.childCount == 0) {
            popupWindow?.dismissQuietly()
            resetWindow()
        }
    }

    /**
     * Also runs for dismissals this class did not start, so a popup that has closed is never
     * reused.
     */
    override fun onDismiss() {
        resetWindow()
    }

    private fun resetWindow() {
        this.popupWindow = null
        this.itemContainer = null
    }

    @VMProperty(name = 757764)
    fun onUiDataUpdate(map: Variant.Map) {
        val token = map.getInt("InmeetingNotificationUpdateNotificationFields_kIntegerToken")
        val uiInfo = map["InmeetingNotificationUpdateNotificationFields_kPtrParams"].asMap()
        // Updates the item under this token in place; nothing happens if no container exists or no
        // item carries the token.
        itemContainer?.findItemByToken(token)?.replaceData(uiInfo)
    }

    @VMProperty(name = 1090405)
    fun showNotification(map: Variant.Map) {
        val token = map.getInt("InmeetingNotificationShowNotificationFields_kIntegerToken")
        val show = map.getBoolean("InmeetingNotificationShowNotificationFields_kBooleanIsShow")
        // A hide request only dismisses the matching item; if that was the last one,
        // onChildViewRemoved then closes the popup.
        if (!show) {
            itemContainer?.findItemByToken(token)?.dismiss()
            return
        }
        // A missing type falls back to 1, which getItemView treats like any value other than 4,
        // inflating the default layout.
        val type = if (map.has("InmeetingNotificationShowNotificationFields_kIntegerType")) {
            map.getInt("InmeetingNotificationShowNotificationFields_kIntegerType")
        } else {
            1
        }
        val uiInfo = map["InmeetingNotificationShowNotificationFields_kPtrParams"].asMap().copy()
        // Wrapped so the PIP controller can run it later; the cast below throws ClassCastException
        // unless the host activity implements InMeetingController.
        val runnable = Runnable {
            showNotifyItem(type, uiInfo, token)
        }
        // While in picture-in-picture, showing is handed over to the PIP controller
        (context.asActivity() as InMeetingController).pipController.run {
            if (isInPip) {
                showFrontWorkToast(runnable)
            } else {
                runnable.run()
            }
        }
    }

    private fun showNotifyItem(type: Int, uiInfo: Variant.Map, token: Int) {
        // Reuses the shared container when present; every call inflates and adds a new item view,
        // and this view becomes its callback.
        val itemContainer = itemContainer ?: createItemContainer()
        itemContainer.getItemView(type).also {
            it.setCallback(this)
            it.show(uiInfo, token)
        }
    }

    /**
     * The fields are assigned before any show, so onAttachedToWindow can show the popup later and
     * a failed show can clear them.
     */
    private fun createItemContainer() = NotifyItemContainer(context).also {
        it.setOnHierarchyChangeListener(this)
        PopupWindow(context).apply {
            contentView = it
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isFocusable = false
            isOutsideTouchable = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With the sub-panel layout type the popup is a child window of the anchor's window,
            // and isFocusable false leaves input focus with the host.
            PopupWindowCompat.setWindowLayoutType(this, WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL)
            setOnDismissListener(this@CommonNotifyView)
            popupWindow = this
            itemContainer = it
        }.run {
            // While detached the popup is only stored and onAttachedToWindow shows it later; the
            // container is returned in either case.
            if (this@CommonNotifyView.isAttachedToWindow) {
                showWindowAtLocation(this@CommonNotifyView)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Shows a popup created while the view was detached (a detach drops the shown one),
        // skipping it if it is already showing, so it is never shown twice.
        popupWindow?.takeIf {
            !it.isShowing
        }?.showWindowAtLocation(this)
    }

    override fun onDetachedFromWindow() {
        // The popup is bound to this window, so it is closed and dropped when the host leaves it.
        popupWindow?.dismissQuietly()
        resetWindow()
        super.onDetachedFromWindow()
    }

    override fun onChildViewAdded(parent: View, child: View) {}

    override val viewModelType: Int
        get() {
            // Identifies the view model this view binds to; the value is passed on unchanged.
            return 205
        }

    override fun onDismissed(params: Variant.Map) {
        // Item callbacks pass their params unchanged to the view model, each under its own event
        // id.
        viewModel.handle(176876, params)
    }

    override fun onPositiveClick(params: Variant.Map) {
        viewModel.handle(955741, params)
    }

    private fun PopupWindow.dismissQuietly() {
        // A failing dismiss is logged at warn level instead of thrown, so callers still go on to
        // reset the fields.
        try {
            dismiss()
        } catch (e: IllegalArgumentException) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * A BadTokenException from an invalid anchor window token is logged rather than crashing. The
     * popup is then dropped, so the next notification builds a fresh one.
     */
    private fun PopupWindow.showWindowAtLocation(anchor: View) {
        try {
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0)
        } catch (e: WindowManager.BadTokenException) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
            resetWindow()
        }
    }
}
