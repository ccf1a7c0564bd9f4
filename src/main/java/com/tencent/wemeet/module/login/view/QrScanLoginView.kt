/*
 * Empty FrameLayout for the login module whose only member reports a fixed view model type through
 * MVVMView; it has no layout or behavior of its own.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView

@WemeetModule(name = "login")
class QrScanLoginView (
    ctx: Context,
    attrs: AttributeSet,
) : FrameLayout(ctx, attrs), MVVMView<StatefulViewModel> {
    override val viewModelType: Int = 318463542
}
