/*
 * Shows the whiteboard page title with previous and next buttons bound to a view model. Button
 * taps send a fixed event id to the view model. The view model pushes back a map with the page
 * text and whether each direction's button is enabled, and the view applies it directly.
 */
package com.tencent.wemeet.module.screenshare.view.whiteboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.module.screenshare.databinding.WhiteBoardPageTurnerBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

@WemeetModule(name = "screen_share")
class WhiteBoardPageTurnerView : ConstraintLayout, View.OnClickListener, MVVMView<StatefulViewModel> {

    /**
     * Created in onFinishInflate, so touching it before inflation completes throws.
     */
    private lateinit var binding: WhiteBoardPageTurnerBinding

    /**
     * Only the attribute-set constructor exists, so this view is built from XML layouts.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = WhiteBoardPageTurnerBinding.inflate(LayoutInflater.from(context), this, true)
        binding.previousButton.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)
    }

    /**
     * Dispatches by view id to one of two fixed view-model events; any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnWhiteBoardPagePrevious -> {
                getViewModel().handle(750435)
            }

            R.id.btnWhiteBoardPageNext -> {
                getViewModel().handle(125046)
            }
        }
    }

    /**
     * Applies the view model's page state: the title text and the enabled flag of each button,
     * read from the map by key.
     */
    @VMProperty(name = 1008779)
    fun handleHostScreenShareFlag(data: Variant.Map) {
        binding.pageTitle.text = data.getString("WhiteboardPageTurnerUpdateUiFields_kStringPageInfo")
        binding.previousButton.isEnabled =
            data.getBoolean("WhiteboardPageTurnerUpdateUiFields_kBooleanLeftEnable")
        binding.nextButton.isEnabled =
            data.getBoolean("WhiteboardPageTurnerUpdateUiFields_kBooleanRightEnable")
    }

    override val viewModelType: Int
        get() = 777510755
}
