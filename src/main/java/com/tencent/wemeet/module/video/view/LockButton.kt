/*
 * A rotation-lock toolbar entry that reports clicks to its view model and mirrors view-model state
 * onto a decorator entry supplied by the host. The entry is shown only when both the view model's
 * visible flag and the host's flag are true. Its checked state is the inverse of the locked flag.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.tencent.wemeet.module.meetingview.EntryDecorator
import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty

@WemeetModule(
    name = "video",
)
class LockButton @JvmOverloads constructor(    context: Context,    attrs: AttributeSet,    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr), View.OnClickListener, EntryDecorator, MVVMView<StatefulViewModel> {

    init {
        this.setOnClickListener(this)
    }

    private var visible = false
    private var hostVisible = false
    private var entry: EntryDecorator.DecoratorEntry? = null

    override val viewModelType: Int
        get() = 404484040

    override fun onClick(v: View?) {
        viewModel.handle(10)
    }

    /**
     * Until this runs, entry is null and visibility and checked updates are dropped. Storing the
     * entry does not reapply the current state.
     */
    override fun setItemCallback(entry: EntryDecorator.DecoratorEntry) {
        entry.setItemIndex(R.drawable.wm_video_btn_rotate_lock)
        this.entry = entry
    }

    private fun updateVisibility() {
        entry?.setVisible(visible && hostVisible)
    }

    @VMProperty(name = 313743233)
    fun onButtonInfoChanged(param: Variant.Map) {
        val visible = param.getBoolean("visible")
        // Visibility is pushed only when it changes, but the checked state is set again on every
        // property update.
        if (this.visible != visible) {
            this.visible = visible
            updateVisibility()
        }
        entry?.setChecked(!param.getBoolean("locked"))
    }

    //from host
    fun setHostVisible(visible: Boolean) {
        // The host flag is combined with the view model flag in updateVisibility; a repeat of the
        // same value is ignored.
        if (hostVisible != visible) {
            hostVisible = visible
            updateVisibility()
        }
    }
}
