/*
 * Shows a host key and lets the user copy it, with a view model supplying both the data and the
 * copy decision. After inflation, a click on the content text sends the shown text to the view
 * model. The view model pushes display data back through onBindUiData and a copy result through
 * onCopyHostKey. Both handlers use binding, so they assume onFinishInflate has already run.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.member.binding.HostKeyMeetingInfoBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible
import androidx.constraintlayout.widget.ConstraintLayout

//显示主持人密钥的控件
@WemeetModule(name = "member")
class HostKeyMeetingInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(83527974)

    private lateinit var binding: HostKeyMeetingInfoBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // bind(this) looks up child views that are already inflated into this layout, which is why
        // it runs here and not in the constructor.
        binding = HostKeyMeetingInfoBinding.bind(this@HostKeyMeetingInfoView)
        binding.tvHostKeyContent.setOnThrottleClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "host_key_event, copy host key", null, "unknown_file", "unknown_method", 0)
            // The string sent is whatever the view currently shows, which is normally the last
            // item_host_key_content set by onBindUiData.
            getViewModel().handle(
                1186878513, Variant.ofString(binding.tvHostKeyContent.text.toString())
            )
        }
    }


    @VMProperty(name = 295673028)
    fun onBindUiData(value: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "host_key_event, show=${value.getBoolean("item_host_key_show")}", null, "unknown_file", "unknown_method", 0)
        // The visibility, title and content all come from one map, so each push replaces the whole
        // shown state.
        binding.layoutHostKey.setVisible(value.getBoolean("item_host_key_show"))
        binding.hostKeyTitle.text = value.getString("item_host_key_title")
        binding.tvHostKeyContent.text = value.getString("item_host_key_content")
    }

    @VMProperty(name = 226454703)
    fun onCopyHostKey(value: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "host_key_event, copy=${value.asString().isNotEmpty()}", null, "unknown_file", "unknown_method", 0)
        // An empty string skips the clipboard, so a value of "" leaves the clipboard unchanged.
        if (value.asString().isNotEmpty()) {
            ClipboardHelper.copyText(context, value.asString())
        }
    }
}
