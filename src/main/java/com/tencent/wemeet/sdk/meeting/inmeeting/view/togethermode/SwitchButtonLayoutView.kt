/*
 * A ConstraintLayout that takes part in the stateful MVVM framework as an "app" module view. Its
 * only logic of its own is naming the view model it binds to, so its children come from XML.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.togethermode

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata

@WemeetModule("app")
class SwitchButtonLayoutView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {

    /**
     * A new metadata object is built on each read; ofApp(125) selects the app view model with that
     * id.
     */
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.ofApp(125)
}
