/*
 * Shows one network-proxy settings row whose visibility, label and description come from
 * view-model property 102300. Every tap on the row goes back to the view model as a single action.
 * The binding inflates the layout into this view at construction, so it is ready before any
 * property update arrives.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.getColorCompat
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.settings.binding.NetworkProxyViewBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.visible

@WemeetModule(name = "settings")
class NetworkProxyView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
        View.OnClickListener, MVVMView<StatefulViewModel> {

    val binding: NetworkProxyViewBinding = run {
        NetworkProxyViewBinding.inflate(LayoutInflater.from(context), this)
    }

    @VMProperty(name = 102300)
    fun onBindUIData(item: Variant.Map) {
        // The whole item map is logged at LEVEL_INFO on every update.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, item.toString(), null, "unknown_file", "unknown_method", 0)
        visible = item.getBoolean("visible")
        binding.proxyItem.text = item.getString("name")
        binding.proxyText.setTextColor(getContext().getColorCompat(R.color.wm_k9))

        // When the row is hidden, proxyText keeps whatever description an earlier update set.
        if (visible) {
            binding.proxyText.text = item.getString("desc")
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The whole row is the click target, not a child view.
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Sends a fixed action id with no arguments and ignores which view was clicked.
        getViewModel().handle(1129124218)
    }

    override val viewModelType: Int
        get() = 709625559
}
