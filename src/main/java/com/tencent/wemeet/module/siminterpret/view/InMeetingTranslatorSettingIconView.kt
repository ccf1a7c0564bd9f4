/*
 * Shows an in-meeting translator setting icon that sits in an entry list and relays taps to its
 * view model. The framework binds the icon to a view model by numeric id, and that view model
 * pushes visibility changes and tip requests back through the @VMProperty methods. Tips use a
 * single PopupTip that is created on demand and released when it is dismissed. A tip requested
 * while another is still open therefore reuses and updates the existing popup.
 */
package com.tencent.wemeet.module.siminterpret.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.PopupWindow
import com.tencent.wemeet.module.meetingview.EntryDecorator
import com.tencent.wemeet.module.siminterpret.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.widget.popup.PopupTip

@WemeetModule(name = "sim_interpret")
class InMeetingTranslatorSettingIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0) : View(context, attrs, style), EntryDecorator, MVVMStatefulView {

    /** MVVM ViewModel */
    override val viewModelMetadata: ViewModelMetadata
        get() {
            return ViewModelMetadata(1127682949)
        }


    private var popup: PopupTip? = null

    override fun setItemCallback(entry: EntryDecorator.DecoratorEntry) {
        // The entry receives this drawable's resource id as its item index.
        entry.setItemIndex(R.drawable.wm_sim_interpret_ic_translator)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listener is attached after inflation. Each tap sends the same numeric action to the
        // view model.
        setOnClickListener {
            getViewModel().handle(269148)
        }
    }

    @VMProperty(name = 127432)
    fun onVisibilityUpdate(visible: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "update visibility: $visible", null, "unknown_file", "unknown_method", 0)
        visibility = if (visible) View.VISIBLE else GONE
    }


    @VMProperty(name = 788293)
    fun onShowTips(params: Variant.Map) {

        val txt = params.get("SimultaneousSpeakSettingIconshowTipsFields_kStringTipsContent").asString()
        val timeOut = params.get("SimultaneousSpeakSettingIconshowTipsFields_kIntegerDismissTimeout").asInt()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "show sim tips txt = $txt", null, "unknown_file", "unknown_method", 0)
        if (popup == null) {
            popup = PopupTip(context, 48, false)
        }
        popup?.popupText = txt
        popup?.autoDismissMillis = timeOut.toLong()
        // Clearing popup on dismiss makes the next onShowTips build a fresh PopupTip. The listener
        // is reassigned on every call.
        popup?.dismissListener = PopupWindow.OnDismissListener { popup = null }
        popup?.show(this)
    }


}
