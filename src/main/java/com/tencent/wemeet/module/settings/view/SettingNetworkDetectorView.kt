/*
 * A clickable row that shows a network-detection item taken from the view model. onBindUIData
 * reads the first map in the pushed list, shows its name and optional text, and makes the row
 * visible. A tap anywhere on the row sends one fixed code to the view model.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.settings.binding.SettingNetworkDetectorBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

@WemeetModule(name = "settings")
class SettingNetworkDetectorView constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), View.OnClickListener, MVVMView<StatefulViewModel> {

    val binding = SettingNetworkDetectorBinding.inflate(LayoutInflater.from(context), this)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listener is on this layout itself, so a tap anywhere on the row fires onClick.
        setOnClickListener(this)
    }

    @VMProperty(100000)
    fun onBindUIData(data: Variant.List) {
        // Only the first element of the list is read; any others are ignored.
        val map = data.get(0).asMap()
        // The row becomes visible as soon as the first data arrives.
        this.visibility = View.VISIBLE
        binding.detectorItem.text = map.getString("name")
        // If "item_text" is missing, the text is set to an empty string, which clears any value
        // from an earlier push.
        binding.detectorText.text = if (map.has("item_text")) map.getString("item_text") else ""
    }

    override fun onClick(v: View?) {
        val viewModel = getViewModel()
        viewModel.handle(125567336)
    }

    override val viewModelType = 799761918
}
