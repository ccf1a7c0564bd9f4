/*
 * A toolbar container that inflates its own ToolbarBinding into itself at construction. After
 * inflation finishes it gives the screen share icon a RedDotPathListener built around this view.
 * The companion lets code in the same module reach the binding without exposing the private field.
 */
package com.tencent.wemeet.module.screenshare.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.screenshare.databinding.ToolbarBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "screen_share")
class ToolbarScreenShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: ToolbarBinding =
        ToolbarBinding.inflate(LayoutInflater.from(context), this)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.screenShareIconView.setCallback(RedDotPathListener(this))
    }

    companion object {
        internal fun bindingOf(view: ToolbarScreenShareView): ToolbarBinding = view.binding
    }

}
