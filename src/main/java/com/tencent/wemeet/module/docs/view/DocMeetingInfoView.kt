/*
 * Shows the meeting docs row in meeting info and keeps it in step with its view model. Inflation
 * binds the layout and sends clicks to the model, and stateless init sets the row title. Two
 * view-model properties toggle the row's visibility and set its count text.
 */
package com.tencent.wemeet.module.docs.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.docs.binding.DocMeetingInfoBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "docs")
internal class DocMeetingInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle), MVVMStatefulView {
    /**
     * Set in onFinishInflate. The init and property callbacks all touch binding, so they must run
     * after inflation or lateinit throws.
     */
    private lateinit var binding: DocMeetingInfoBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DocMeetingInfoBinding.bind(this)
        // Throttled so rapid taps do not send repeated handle calls.
        binding.ctDoc.setOnThrottleClickListener {
            // report the click on the docs entry to the view model
            viewModel.handle(5804861)
        }
    }

    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        binding.ctDoc.tableTitleText = value.getString("text_meeting_docs")
    }

    @VMProperty(name = 1202)
    fun onDocViewUpdate(shouldShow: Boolean) {
        binding.ctDoc.setVisible(shouldShow)
    }

    @VMProperty(name = 1201)
    fun onDocsCountUpdate(count: String) {
        // An empty count leaves the previous description text in place rather than blanking it.
        if (!TextUtils.isEmpty(count)) {
            binding.ctDoc.descText = count
        }
    }

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(326812378)

}
