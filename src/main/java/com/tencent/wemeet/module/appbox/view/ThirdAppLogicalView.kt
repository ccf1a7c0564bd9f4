/*
 * Binds the appbox view model named by its metadata and adds no behaviour of its own. The
 * attribute set is non-null, so the view can only be constructed from layout XML.
 */
package com.tencent.wemeet.module.appbox.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.module.appbox.binding.SingleViewBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata

@WemeetModule(name = "appbox")
class ThirdAppLogicalView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle), MVVMStatefulView {

    /**
     * Set only in onFinishInflate; any access before that throws.
     */
    private lateinit var binding: SingleViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SingleViewBinding.bind(this)
    }

    /**
     * Evaluated through a getter, so a new metadata object is built on each access.
     */
    override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata.of(533295260)
}
