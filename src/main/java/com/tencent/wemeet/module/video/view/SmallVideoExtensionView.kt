/*
 * Shows a floating small-video cell whose content and visibility are pushed in by view-model
 * properties. setSmallViews stores the latest user info, and setSmallViewHidden shows or hides the
 * view; whichever call arrives while the view is visible renders that info into the inner cell and
 * picks its background colour. showWebShareTips manages one lazily created tip popup anchored to
 * this view, which is dropped on dismiss and closed when a drag begins.
 * fixSmallVideoLocationShowWebApp pushes the view down so its top margin is at least a fixed
 * minimum. The binding is only available after inflation, so rendering calls rely on
 * onFinishInflate having run first.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.PopupWindow

import com.tencent.wemeet.ktextensions.marginParams
import com.tencent.wemeet.module.meetingview.SmallVideoProvider
import com.tencent.wemeet.module.meetingview.VideoContainerHost
import com.tencent.wemeet.module.video.binding.SmallVideoExtensionBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.ViewDimens
import com.tencent.wemeet.sdk.view.setMarginTop
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.uikit.widget.popup.PopupTip

/**
 * 小窗分享扩展状态下的小窗视图
 */
@WemeetModule(name = "video")
class SmallVideoExtensionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, style: Int = 0
) : SmallVideoBaseView(context, attrs, style),
    SmallVideoProvider,
    MVVMView<StatefulViewModel> {

    /**
     * Assigned in onFinishInflate; reading it earlier throws, which matters in setSmallViewHidden
     * and setSmallViews when they render data.
     */
    private lateinit var binding: SmallVideoExtensionBinding

    /**
     * 55 dp in pixels; the smallest top margin fixSmallVideoLocationShowWebApp leaves in place.
     */
    private val minTopMargin = ViewDimens.dpToPx(55)

    /**
     * Created on demand by showWebShareTips and set back to null by its dismiss listener, so the
     * next tip builds a new popup.
     */
    private var popup: PopupTip? = null

    /**
     * Starts true, so setSmallViews only stores data until setSmallViewHidden(false) arrives.
     */
    var smallVideoHidden = true

    /**
     * Last user info received; setSmallViewHidden(false) replays it into the cell.
     */
    var data: Variant? = null

    override val viewModelType
        get() = 1044825883

    /**
     * Each read builds a new provider around this view.
     */
    override val iCollectVisibleVideoCallback: VideoContainerHost.VisibleVideoCollector
        get() {
            return SmallVideoExtensionProvider(this)
        }

    override fun onTap() {
        viewModel.handle(1214967319)
    }

    /**
     * The view starts hidden when the view model attaches, even though no hidden property has
     * arrived yet.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // 初始化为隐藏状态
        setVisible(false)
    }

    @VMProperty(name = 472254239)
    fun showWebShareTips(data: Variant.Map) {
        // No popup is created or shown once the hosting activity is destroyed.
        if (activity.isDestroyed) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "destroyed, ignore", null, "unknown_file", "unknown_method", 0)
            return
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data = $data", null, "unknown_file", "unknown_method", 0)

        val tips = data.getString("tips")
        val visible = data.getBoolean("visible")
        val duration = data.getInteger("duration")
        // duration is applied only when the popup is created, so while a popup still exists, later
        // calls change its text and visibility but keep the first auto-dismiss time.
        if (popup == null) {
            popup = PopupTip(context, 48, false).apply {
                autoDismissMillis = duration
            }
        }
        val p = popup
        if (p == null) {
            return
        } else {
            p.popupText = tips
            // Any dismissal (timeout, visible = false or a drag) clears the field, and the next
            // call starts from a fresh popup.
            p.dismissListener = PopupWindow.OnDismissListener { resetPopup() }
            if (visible) {
                p.show(this)
            } else {
                p.dismiss()
            }
        }

    }

    private fun resetPopup() {
        popup = null
    }

    @VMProperty(name = 981074642)
    fun setSmallViewHidden(hidden: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hidden = $hidden", null, "unknown_file", "unknown_method", 0)
        smallVideoHidden = hidden
        // Info stored by setSmallViews while the view was hidden is rendered now; with no stored
        // data, the view is only made visible.
        if (!hidden) {
            setVisible(true)
            data?.let { variant ->
                binding.cellBinding.smallVideoView.setUser(variant)
                updateBackground(binding.cellBinding.smallVideoView, variant.asMap())
            }
        } else {
            setVisible(false)
        }
    }

    override fun onBeforeDrag() {
        super.onBeforeDrag()
        // Closes the tip so it does not stay at the old place while the view is dragged.
        popup?.dismiss()
    }

    @VMProperty(name = 1007903980)
    fun fixSmallVideoLocationShowWebApp(show: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "fix sv location, show = $show", null, "unknown_file", "unknown_method", 0)
        // Only show = true acts, and the margin is never restored when show is false. Example: at
        // density 2 the minimum is 110 px, so a topMargin of 30 becomes 110, while 200 stays as it
        // is.
        if (show) {
            val lp = marginParams
            if (lp != null) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "fix sv location, topMargin = ${lp.topMargin}", null, "unknown_file", "unknown_method", 0)
                if (lp.topMargin <= minTopMargin) {
                    setMarginTop(minTopMargin)
                }
            }
        }
    }

    @VMProperty(name = 1098452137)
    fun setSmallViews(info: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "info = $info", null, "unknown_file", "unknown_method", 0)
        // Stored even while hidden, so a later unhide can render it.
        data = info.copy()
        data?.let {
            // While hidden, only the stored value changes and the cell keeps its old content.
            if (smallVideoHidden == false) {
                binding.cellBinding.smallVideoView.setUser(it)
                updateBackground(binding.cellBinding.smallVideoView, it.asMap())
            }
        }
    }

    /**
     * Transparent only when the map has video_stream set to true; a missing key or false gives
     * dark grey. A null view or map changes nothing.
     */
    private fun updateBackground(view: View?, userInfo: Variant.Map?) {
        if (view == null || userInfo == null) return
        view.setBackgroundColor(
            if (userInfo.has("video_stream") && userInfo.getBoolean("video_stream") == true)
                Color.TRANSPARENT
            else Color.DKGRAY
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SmallVideoExtensionBinding.bind(this)
    }

}
