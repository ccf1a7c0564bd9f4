/*
 * Floating guide banner driven by a view model. The view model fills in the title through onInitUi
 * and shows or hides the banner through onDisplay. A throttled click anywhere on the view sends a
 * command to the view model and then runs the optional callback. initView hides the banner until
 * the view model asks to show it.
 */
package com.tencent.wemeet.sdk.media

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.binding.GuideFloatingBinding

@WemeetModule(name = "app")
class GuideFloatingView(ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs),
    MVVMView<StatefulViewModel> {
    /**
     * Inflated and attached to this layout in the constructor, so the binding's views exist before
     * any view-model property arrives.
     */
    val binding = GuideFloatingBinding.inflate(LayoutInflater.from(ctx), this, true)

    // Told after each click, once the view model has been notified.
    private var guideCallback: (() -> Unit)? = null

    /**
     * Starts hidden; onDisplay shows the guide when the view model asks for it.
     */
    fun initView() {
        visibility = View.GONE
    }

    fun setGuideCallback(callback: () -> Unit) {
        guideCallback = callback
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The click handler is installed when the view attaches, not in the constructor. Clicks
        // therefore have no effect until the view is in a window.
        setOnThrottleClickListener {
            viewModel.handle(727157)
            guideCallback?.invoke()
        }
    }

    @VMProperty(name = 774933)
    fun onInitUi(uiData: Variant.Map) {
        // Runs each time the view model sends init data. The title is read from the map by its
        // field key.
        binding.description.text = uiData.getString("GuideFloatingUiDataFields_kStringTitle")
    }

    @VMProperty(name = 1019059)
    fun onDisplay(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden banner takes up no space in its parent.
        visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Tells the MVVM framework which view model type to attach to this view.
     */
    override val viewModelType: Int get() = 249
}
