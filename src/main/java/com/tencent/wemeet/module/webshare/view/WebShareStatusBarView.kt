/*
 * Shows the web share title in a status-bar layout: the view model pushes each new title through
 * the annotated property, which writes it into the inflated title view.
 */
package com.tencent.wemeet.module.webshare.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.webshare.binding.StatusBarViewBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty

@WemeetModule(name = "web_share")
class WebShareStatusBarView(ctx: Context, attrs: AttributeSet) :
    ConstraintLayout(ctx, attrs),
    MVVMView<StatefulViewModel> {

    override val viewModelType: Int get() = 963174469

    /**
     * Inflated in the initializer, so title exists before any view model property call reaches
     * onWebShareTitleUpdated.
     */
    private val binding: StatusBarViewBinding = StatusBarViewBinding.inflate(LayoutInflater.from(context), this)

    @VMProperty(name = 723391)
    fun onWebShareTitleUpdated(title: String) {
        binding.title.setText(title)
    }
}
