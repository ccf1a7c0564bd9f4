/*
 * Forwards a view model property to a plain listener. The MVVM framework binds through the
 * metadata id and calls onUiDataUpdate with a map. That map is logged and handed to whichever
 * UiDataUpdateListener was set last. Until setOnUiDataUpdate has been called, updates are only
 * logged.
 */
package com.tencent.wemeet.module.record.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "record")
class RecordMainButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMStatefulView {

    private var uiDataUpdateListener: UiDataUpdateListener? = null

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(383173615)

    @VMProperty(name = 1083469)
    fun onUiDataUpdate(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onUiDataUpdate:$data", null, "unknown_file", "unknown_method", 0)
        // The listener receives the result of data.copy(), not the map instance the framework
        // passed in. When no listener is registered, nothing is delivered.
        uiDataUpdateListener?.onUiDataChanged(data.copy())
    }

    fun setOnUiDataUpdate(uiDataUpdate: UiDataUpdateListener) {
        // Replaces any earlier listener, so only one receiver is held at a time.
        uiDataUpdateListener = uiDataUpdate
    }

    interface UiDataUpdateListener {
        fun onUiDataChanged(data: Variant.Map)
    }
}
