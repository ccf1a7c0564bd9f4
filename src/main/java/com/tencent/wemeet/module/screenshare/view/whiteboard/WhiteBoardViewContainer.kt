/*
 * Hosts the whiteboard drawing view and ties it to a view model. When the view model signals
 * destroy, the container logs the event, hides itself with GONE so it takes no space, and clears
 * the drawing view's content.
 */
package com.tencent.wemeet.module.screenshare.view.whiteboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tencent.wemeet.module.screenshare.databinding.WhiteBoardViewContainerBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "screen_share")
class WhiteBoardViewContainer : FrameLayout, MVVMView<StatefulViewModel> {
    /**
     * Inflated right after the superclass constructor on every constructor path and attached to
     * this container.
     */
    val binding = WhiteBoardViewContainerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The shorter constructors delegate to the three-argument one, with null attributes and style
     * 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override val viewModelType: Int = 4262801

    /**
     * Invoked through the view-model binding; afterwards the container stays hidden until
     * something makes it visible again.
     */
    @VMProperty(name = 410015)
    fun onDestroy() {
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "tmboardKP:InmeetingWhiteBoardView destroy",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        visibility = View.GONE
        binding.wbView.clearAll()
    }
}
