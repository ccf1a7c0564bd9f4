/*
 * Stateful MVVM view that identifies its view model through viewModelMetadata instead of an
 * integer type.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel

interface MVVMStatefulView : MVVMView<StatefulViewModel> {
    /** 视图模型元数据 */
    val viewModelMetadata: ViewModelMetadata

    @Deprecated(
        "Replaced with viewModelMetadata",
        replaceWith = ReplaceWith("viewModelMetadata"),
    )
    /**
     * Reading this throws AssertionError, so callers must switch to viewModelMetadata.
     */
    override val viewModelType: Int
        get() = throw AssertionError()
}
