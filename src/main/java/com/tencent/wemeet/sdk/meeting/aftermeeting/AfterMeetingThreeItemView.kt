/*
 * Shows an after-meeting card: a title, content text, a background image and exactly three
 * tappable images, all filled from a map the view model sends. The close button is wired only once
 * a view model attaches, and each tap forwards a fixed action code to the view model.
 * onReceiveData sets the text, colors and images, and finishes the hosting activity if the item
 * list does not hold three entries. Each image keeps its own item map, so a tap sends that item's
 * open URL and id.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.binding.AfterMeetingThreeItemBinding
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "app")
class AfterMeetingThreeItemView constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {

    /**
     * A constant returned on every read. Changing it changes which view model type this view
     * reports to the MVVM layer.
     */
    override val viewModelType: Int
        get() = 160

    /**
     * Inflating with this as the parent attaches the layout's views to this ConstraintLayout
     * during construction. The binding's views therefore exist before any view-model callback
     * runs.
     */
    private val binding = AfterMeetingThreeItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * 点击事件按钮监听
     */
    private fun onActionClicked(owner: AfterMeetingThreeItemView, view: View) {
        owner.viewModel.handle(721329)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        with(binding) {
            // The listener is set only here, so taps on the close button before a view model
            // attaches do nothing.
            btnClose.setOnClickListener { onActionClicked(this@AfterMeetingThreeItemView, it) }
        }
    }

    @VMProperty(name = 431789)
    fun onPreLoadDataByStyle() {
        // Reads no data and only forwards a fixed request code to the view model.
        viewModel.handle(744370)
    }

    @VMProperty(name = 547155)
    fun onReceiveData(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on receive after meeting three item data:$data", null,
            "unknown_file", "unknown_method", 0)

        binding.tvTitle.text =
            data.getString("AfterMeetingAwardDataFields_kStringTitle")
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. The map
        // must hold values such as "#RRGGBB" or "#AARRGGBB".
        binding.tvTitle.setTextColor(
            Color.parseColor(
                data.getString("AfterMeetingAwardDataFields_kStringTitleColor")
            )
        )

        binding.tvContent.text =
            data.getString("AfterMeetingAwardDataFields_kStringContent")
        binding.tvContent.setTextColor(
            Color.parseColor(
                data.getString("AfterMeetingAwardDataFields_kStringContentColor")
            )
        )

        // Glide.with(context) ties the request to the context's lifecycle, and the image loads
        // asynchronously into the card background.
        Glide.with(context).load(data.getString("AfterMeetingAwardDataFields_kStringBackgroundUrl"))
            .into(binding.ivCardBg)

        val itemList = data.get("AfterMeetingAwardDataFields_kStringItemList").asList()
        // The check runs after the title, content and background are already set. A list of 2 or 4
        // items leaves those set, finishes the activity and returns before any item image is
        // bound.
        if (itemList.sizeDeprecated() != 3) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "after meeting three item must have three item", null,
                "unknown_file", "unknown_method", 0)
            activity.finish()
            return
        }
        val viewList = listOf(binding.ivFirst, binding.ivSecond, binding.ivThird)
        // Index i binds to view i: 0 to ivFirst, 1 to ivSecond, 2 to ivThird. The size check above
        // keeps viewList[index] in bounds.
        for (index in 0 until itemList.sizeDeprecated()) {
            val itemData = itemList.get(index).asMap()
            viewList[index].setOnClickListener(ItemClickListener(data = itemData.copy()))
            Glide.with(context).load(itemData.getString("AfterMeetingAwardDataFields_kStringIvBackgroundUrl"))
                .into(viewList[index])
        }
    }

    /**
     * Declared inner so onClick can reach the enclosing view's viewModel. The only item data it
     * uses is the open URL and id from its own map.
     */
    private inner class ItemClickListener(private val data: Variant.Map) : OnClickListener {
        override fun onClick(view: View) {
            viewModel.handle(728343, Variant.ofMap(
                "url" to data.getString("AfterMeetingAwardDataFields_kStringOpenUrl"),
                "id" to data.getString("AfterMeetingAwardDataFields_kStringId")
            ))
        }
    }
}
