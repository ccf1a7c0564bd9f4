/*
 * Bottom bar of the crop screen that shows the complete, reset and cancel controls. Their labels
 * come from the view model's stateless init map, and the hosting activity attaches the click
 * handlers.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagecrop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.binding.CropBottomBarBinding

@WemeetModule(name = "app")
class BottomActionBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    /**
     * Inflated with this layout as parent, so the bar's children exist once the constructor
     * returns.
     */
    val binding = CropBottomBarBinding.inflate(LayoutInflater.from(context), this)

    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        binding.completeTextView.text = value.getString("completeText")
        binding.resetTextView.text = value.getString("revertText")
        binding.cancelTextView.text = value.getString("cancelText")
    }

    // 绑定的 view model 类型
    override val viewModelType: Int
        get() = 4

}
