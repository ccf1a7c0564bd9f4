/*
 * A LinearLayout that joins the MVVM framework only by naming its view model through metadata id
 * 264, adding no layout or behaviour of its own.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata

@WemeetModule("app")
class HomeTopContainerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), MVVMViewGroup<HomeTopContainerView> {

    /**
     * The getter calls ViewModelMetadata.of on each read instead of keeping a value.
     */
    override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata.of(264)
}
