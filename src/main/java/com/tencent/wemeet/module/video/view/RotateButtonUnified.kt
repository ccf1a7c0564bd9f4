/*
 * Links the rotate button to a view model. Visibility is set through onButtonInfoChanged, tagged
 * with VMProperty id 676864. Scroll events map the video layout to codes 1 to 3 and send them to
 * the view model. Only a change in that code is sent, each time in a coroutine on viewModelScope.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.coroutines.viewModelScope
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.view.visible
import kotlinx.coroutines.launch

/**
 *@VM: 319699331
 */
@WemeetModule(name = "video")
class RotateButtonUnified @JvmOverloads constructor(context: Context, attrs: AttributeSet, style: Int = 0)
    : RotateButtonBase(context, attrs, style), MVVMView<StatefulViewModel>
{
    /**
     * Holds the last code sent. It starts at 0, which no layout maps to, so the first scroll event
     * is always sent.
     */
    private var currentViewType: Int = 0

    override val viewModelType: Int
        get() {
        return 319699331
    }

    @VMProperty(676864)
    fun onButtonInfoChanged(visible: Boolean) {
        this.visible = visible
    }

    fun onVideoItemScrolled(type: VideoViewType) {
        val viewType = when (type) {
            VideoViewType.BigSmall -> 1
            VideoViewType.SecondBigSmall -> 2
            else -> 3
        }
        // Repeated scrolls within one layout send nothing, so BigSmall twice in a row sends 1 only
        // once.
        if (currentViewType != viewType) {
            currentViewType = viewType
            viewModelScope.launch {
                getViewModel().handle(157636, Variant.ofInt(viewType))
            }
        }
    }
}
