/*
 * Trial prompt bar driven by a StatefulViewModel of type 287. The view model pushes data through
 * the @VMProperty methods: UI data picks either the in-trial layout or the trial-ended layout, a
 * visibility flag shows or hides the whole view, and countdown text refreshes the tip. The view
 * sends PATH_CHANGED, ENTER_UPGRADE and HIDE back to the view model. trialState, set by the UI
 * data, is shared with the visibility update so the listener can learn whether the trial has
 * ended.
 */
package com.tencent.wemeet.components.professional.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tencent.wemeet.components.professional.R
import com.tencent.wemeet.components.professional.binding.FeatureTrialBinding
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.getVisible
import com.tencent.wemeet.sdk.view.setVisible

class ProFeatureTrialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, MVVMView<StatefulViewModel> {
    private companion object{
    }

    private val binding: FeatureTrialBinding =
        FeatureTrialBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Receives whether trialState is "trial.end" and whether the view is visible; it is invoked on
     * each visibility update and when UI data switches to the ended layout.
     */
    private var visibleChangeCallback: ((isCountDownEnded: Boolean, trialViewVisible: Boolean) -> Unit)? =
        null
    /**
     * Kept so that a path set before a view model is attached can be sent once one attaches; empty
     * means no path has been set.
     */
    private var path = ""
    /**
     * Replaced by tip_type on each UI data update; until then the listener is told the trial has
     * not ended.
     */
    private var trialState = "trial.using"

    /**
     * A single bold span is created once and reused for every countdown update.
     */
    private val boldSpan = StyleSpan(Typeface.BOLD)

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Replays a path that was set before attachment, so setPath and attachment can happen in
        // either order.
        if (path.isNotEmpty()) {
            getViewModel().handle(Event.PATH_CHANGED,Variant.ofMap("path" to path))
        }
        // Click listeners are set only once a view model is attached, because onClick calls
        // getViewModel().
        binding.closeIv.setOnThrottleClickListener(this)
        binding.upgradeClickView.setOnThrottleClickListener(this)
        binding.endTrialBtn.setOnThrottleClickListener(this)

    }

    @VMProperty(name = Property.TRIAL_VIEW_VISIBLE_UPDATE)
    fun trialViewVisibleUpdate(isShow: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isShow:$isShow", null, "unknown_file", "unknown_method", 0)
        this@ProFeatureTrialView.setVisible(isShow)
        // The first argument comes from the last tip_type, so it is true only after UI data with
        // "trial.end" has arrived.
        visibleChangeCallback?.invoke(trialState == "trial.end", isShow)

    }

    fun setPath(path: String) {
        this.path = path
        // Before attachment, the path is only stored and is sent later by onViewModelAttached.
        if (isViewModelAttached()) {
            getViewModel().handle(Event.PATH_CHANGED, Variant.ofMap("path" to path))
        }
    }


    fun setVisibleChangeListener(callback: (isCountDownEnded: Boolean, trialViewVisible: Boolean) -> Unit) {
        visibleChangeCallback = callback
    }

    override val viewModelType: Int
        get() = 287

    @VMProperty(name = Property.TRIAL_COUNT_DOWN_UPDATE)
    fun trialCountDownUpdate(data: Variant.Map) {
        // The countdown text goes to trialTipContentTv, the same view that the in-trial branch of
        // trialUiDataUpdate fills.
        val builder = SpannableStringBuilder(data.getString("content"))
        // Bolds the first five characters, or the whole content when it is shorter than five
        // characters.
        builder.setSpan(boldSpan, 0, minOf(5, builder.length), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.trialTipContentTv.text = builder
    }

    @VMProperty(name = Property.TRIAL_UI_DATA_UPDATE)
    fun trialUiDataUpdate(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data:$data", null, "unknown_file", "unknown_method", 0)
        // All fields are read before branching, so both layouts expect the same set of keys.
        val tipType = data.getString("tip_type")
        val content = data.getString("content")
        val contentColor = data.getString("content_text_color").toColorOrDefault()
        val upgradeBtnText = data.getString("upgrade_btn_text")

        val upgradeBtnTextColor = data.getString("upgrade_btn_text_color").toColorOrDefault()
        val showArrow = data.getBoolean("upgrade_btn_show_arrow")
        val showCloseBtn = data.getBoolean("show_close_btn")
        val trialStateText = data.getString("trial_state_text")
        val trialStateTextColor =  data.getString("trial_state_text_color").toColorOrDefault()

        trialState = tipType
        // "trial.end" shows endTrialCl and hides inTrialCl; "trial.using" does the reverse.
        if (trialState == "trial.end") {
            binding.inTrialCl.setVisible(false)
            binding.endTrialCl.setVisible(true)
            binding.trialContentTv.text = content
            binding.trialContentTv.setTextColor(contentColor)
            binding.closeIv.setVisible(showCloseBtn)
            binding.endTrialBtn.text = upgradeBtnText
            binding.endTrialBtn.setTextColor(upgradeBtnTextColor)
            // Only the ended branch notifies the listener here, passing true and the view's
            // current visibility.
            visibleChangeCallback?.invoke(true, this@ProFeatureTrialView.getVisible())
        } else if (trialState == "trial.using") {
            binding.inTrialCl.setVisible(true)
            binding.endTrialCl.setVisible(false)
            binding.trialTipContentTv.text = content
            binding.trialTipContentTv.setTextColor(contentColor)
            // The arrow and the upgrade text belong to the in-trial layout; the close button
            // belongs only to the ended layout.
            binding.arrowIv.setVisible(showArrow)
            binding.trialUpgradeTv.text = upgradeBtnText
            binding.trialUpgradeTv.setTextColor(upgradeBtnTextColor)
            binding.inTrialBtn.text = trialStateText
            binding.inTrialBtn.setTextColor(trialStateTextColor)
        } else {
            // Any other tip type hides the whole view, and trialState keeps that value, so later
            // visibility callbacks report that the trial has not ended.
            visibility = GONE
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            // The upgrade area and the end-trial button both send ENTER_UPGRADE; clicks on any
            // other id are ignored.
            R.id.upgradeClickView, R.id.endTrialBtn -> {
                getViewModel().handle(Event.ENTER_UPGRADE)
            }
            R.id.closeIv -> {
                getViewModel().handle(Event.HIDE)
            }
        }
    }

    object Property {
        const val TRIAL_VIEW_VISIBLE_UPDATE = 1 //试用视图显示或隐藏
        const val TRIAL_UI_DATA_UPDATE = 0 //获取试用弹窗UI数据
        const val TRIAL_COUNT_DOWN_UPDATE = 2 //更新倒计时数据，用于更新倒计时content
    }


    /**
     * Event ids passed to the view model's handle calls.
     */
    object Event {
        const val PATH_CHANGED = 0 //路径变更
        const val HIDE = 3//隐藏提示条
        const val ENTER_UPGRADE = 2 //点击升级按钮

    }
}
