/*
 * A settings dialog view that shows an alert rendered from a view model and sends the user's
 * choice back to it. The confirm and cancel labels each send their own fixed code to the view
 * model through handle(). onReceiveUiData redraws the title, body, button labels and an optional
 * top image each time the view model pushes a map. openSetting opens the app's own system settings
 * page when the view model pushes true. The two methods are tied to view-model properties by their
 * @VMProperty ids, and viewModelType picks which view model backs the view.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.tencent.wemeet.module.settings.binding.SettingAlertBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.ApkInstaller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.RoundedCornersTransform
import com.tencent.wemeet.sdk.view.dp

@WemeetModule(name = "settings")
class SettingAlertView constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {

    //声明一个view bingding class,
    val binding: SettingAlertBinding = SettingAlertBinding.inflate(LayoutInflater.from(context), this)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The view model is fetched inside each click rather than stored, so every click reaches
        // whatever view model getViewModel returns at that moment.
        binding.tvConfirm.setOnClickListener {
            val viewModel = getViewModel()
            viewModel.handle(614627)
        }

        binding.tvCancel.setOnClickListener {
            val viewModel = getViewModel()
            viewModel.handle(1017161)
        }
    }

    @VMProperty(870052)
    fun onReceiveUiData(data: Variant.Map) {
        // The whole incoming map is logged, which shows every field that drives the render below.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on receive ui data:$data", null, "unknown_file", "unknown_method", 0)

        //这里每次从ViewModel收取数据，进行渲染
        val title = data.getString("SettingActivityAlertUiDataFields_kStringUiDataTitle")
        val content = data.getString("SettingActivityAlertUiDataFields_kStringUiDataContent")
        val sureButtonTitle = data.getString("SettingActivityAlertUiDataFields_kStringUiDataSureButtonTitle")
        val cancelButtonTitle = data.getString("SettingActivityAlertUiDataFields_kStringUiDataCancelButtonTitle")

        // An empty path selects the text-only layout in the branch below; any non-empty value is
        // handed to Glide as the image source.
        val topImagePath = data.getString("SettingActivityAlertUiDataFields_kStringUiDataTopImagePath")

        // Every field is written on every push, so a later map fully replaces the earlier labels.
        binding.tvCancel.text = cancelButtonTitle
        binding.tvConfirm.text = sureButtonTitle
        binding.tvSubTitle.text = content
        binding.tvTitle.text = title

        if (topImagePath.isNotEmpty()) {

            // Glide center-crops the image to the view first, then rounds it with a 20 dp radius;
            // leftBottom and rightBottom are passed as false, so only the top corners are
            // requested rounded.
            val options = RequestOptions().transform(
                CenterCrop(), RoundedCornersTransform(
                    context, 20.dp.toFloat(),
                    leftBottom = false,
                    rightBottom = false
                )
            )

            binding.ivBg.visibility = View.VISIBLE
            Glide.with(context)
                .load(topImagePath)
                .apply(options)
                .into(binding.ivBg)

            // With an image above them, the title and body are centered; without one they align to
            // the start edge.
            binding.tvTitle.gravity = Gravity.CENTER
            binding.tvSubTitle.gravity = Gravity.CENTER
        } else {
            // GONE rather than INVISIBLE, so the image takes no space and the text moves up.
            binding.ivBg.visibility = View.GONE
            binding.tvTitle.gravity = Gravity.START
            binding.tvSubTitle.gravity = Gravity.START
        }
    }

    @VMProperty(465710)
    fun openSetting(open: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "open=$open", null, "unknown_file", "unknown_method", 0)
        // A false value does nothing; only true opens the system settings page for this app.
        if (open) {
            ApkInstaller.openSelfAppSettings()
        }
    }

    override val viewModelType: Int get() = 372268493
}
