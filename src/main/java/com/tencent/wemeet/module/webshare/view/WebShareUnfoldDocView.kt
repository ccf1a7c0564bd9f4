/*
 * Acts as a clickable meeting-view entry that asks its view model to switch to document sharing,
 * and shows a tip bubble above itself when the view model asks for one. Clicks are throttled
 * before they reach the view model. The tip popup is created lazily, reused while it exists,
 * dropped once it is dismissed, and dismissed when the orientation changes.
 */
package com.tencent.wemeet.module.webshare.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.meetingview.EntryDecorator
import com.tencent.wemeet.module.webshare.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.widget.popup.PopupTip

@WemeetModule(name = "web_share")
class WebShareUnfoldDocView : View, MVVMStatefulView, EntryDecorator {
    /**
     * Current tip bubble; null until the first visible tip, and null again after its dismiss
     * listener runs.
     */
    private var popup: PopupTip? = null
    /**
     * Last orientation seen; starts undefined, so the first configuration change with a defined
     * orientation dismisses any open tip.
     */
    private var orientation = Configuration.ORIENTATION_UNDEFINED

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, style: Int) : super(context, attrs, style)

    override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata.of(127770739)

    override fun setItemCallback(entry: EntryDecorator.DecoratorEntry) {
        entry.setItemIndex(R.drawable.wm_web_share_btn_switch_to_doc)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnThrottleClickListener {
            getViewModel().handle(247417)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Other configuration changes leave an open tip in place.
        if (newConfig.orientation != orientation) {
            orientation = newConfig.orientation
            popup?.dismiss()
        }
    }

    @VMProperty(name = 425101)
    fun showSwitchDocTips(data: Variant.Map) {
        val visible = data.getBoolean("WebShareUnfoldExtensionViewModelWebDocSwitchTipsFields_kBooleanWebDocSwitchTipsDataTipsVisible")
        val txt = data.getString("WebShareUnfoldExtensionViewModelWebDocSwitchTipsFields_kStringWebDocSwitchTipsDataTipsText")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showSwitchDocTips visible = $visible txt = $txt", null, "unknown_file", "unknown_method", 0)
        if (visible) {
            if (popup == null) {
                popup = PopupTip(context, Gravity.TOP, false)
            }
            popup?.let {
                it.popupText = txt
                // A dismissal from any cause, including the orientation handler or the hidden
                // branch, nulls popup so the next visible tip builds a fresh one.
                it.dismissListener = PopupWindow.OnDismissListener { clearPopup() }
                it.show(this)
            }
        } else {
            // Hiding goes through dismiss, whose listener then clears popup; with no popup this
            // does nothing.
            popup?.dismiss()
        }
    }

    private fun clearPopup() {
        popup = null
    }
}
