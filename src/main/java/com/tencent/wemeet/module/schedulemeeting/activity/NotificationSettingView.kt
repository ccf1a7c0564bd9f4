/*
 * Shows a full-window, transparent overlay that prompts about notification settings and is driven
 * by a view model. onFinishInflate binds the child views, sends clicks from the close buttons and
 * the background image to onClick, and sets up the host window. The view model then pushes data to
 * onUiDataUpdate, which loads the background image and chooses which of three close buttons and
 * two countdown labels are visible. onTimeTick fills in whichever label that choice uses, relying
 * on isCountdown and buttonLocation kept from the last update. openSetting opens the system
 * notification settings and finishes the activity.
 */
package com.tencent.wemeet.module.schedulemeeting.activity

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.NotificationSettingBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.FileUtil
import com.tencent.wemeet.sdk.util.GlideImageLoader
import com.tencent.wemeet.sdk.util.ImageTarget
import com.tencent.wemeet.sdk.util.NotificationUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "schedule_meeting")
class NotificationSettingView : ConstraintLayout, View.OnClickListener,
    MVVMStatefulView {

    private var countdownSeconds: Int = 0
    /**
     * Set only by an update with type 1 and a valid image path; until then onTimeTick ignores
     * every tick.
     */
    private var isCountdown: Boolean = false
    /**
     * Assigned in onFinishInflate, so any view-model callback that arrives earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NotificationSettingBinding

    /*
     * 按钮位置
     * 1、2、3 分别对应 btnClose、btnCloseType2、btnCloseType3
     */
    private var buttonLocation = 1

    /**
     * Only the XML-inflation constructor exists, so the view must come from a layout; inflation is
     * what triggers onFinishInflate.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    override val viewModelMetadata get() = ViewModelMetadata(176607141)

    override fun onClick(v: View) {
        when (v.id) {
            // All three close variants send the same event, and it is sent before finish() so the
            // view model is told while the activity is still alive.
            R.id.btnClose,
            R.id.btnCloseType2,
            R.id.btnCloseType3 -> {
                getViewModel().handle(910502)
                getActivity().finish()
            }
            // A background tap only notifies the view model and does not close the page here.
            R.id.ivBackground -> {
                getViewModel().handle(1005294)
            }
            else -> {}
        }
    }

    /**
     * Stretches the window to full size with no dimming and a transparent background, so the
     * layout's own background is the only backdrop shown.
     */
    private fun setupWindow() {
        val window = getActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        getActivity().window.setGravity(Gravity.BOTTOM)

        val lp = getActivity().window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT

        lp.alpha = 1.0F
        lp.dimAmount = 0F
        getActivity().window.attributes = lp

        // A touch outside the window finishes the activity without passing through onClick, so no
        // close event reaches the view model.
        getActivity().setFinishOnTouchOutside(true)

        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Binding has to happen before the listeners below are attached, because they are attached
        // to the bound views.
        binding = NotificationSettingBinding.bind(this)
        // The throttled listener guards against repeated taps sending the close event or finish()
        // more than once in quick succession.
        binding.btnClose.setOnThrottleClickListener(this)
        binding.btnCloseType2.setOnThrottleClickListener(this)
        binding.btnCloseType3.setOnThrottleClickListener(this)
        binding.ivBackground.setOnThrottleClickListener(this)
        // Runs at inflation time, so getActivity() must already resolve to the host activity.
        setupWindow()
    }


    /**
     * data 的更新事件
     *
     * @param data ui 数据
     */
    @VMProperty(name = 157155)
    fun onUiDataUpdate(data: Variant.Map) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "[notification_setting_update]: data=${data}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )

        val path = data.getString("NotificationSettingUiDataFields_kStringImagePath")
        var type = data.getInteger("NotificationSettingUiDataFields_kIntegerType").toInt()

        // Type 0 hides only the default close button and the image and clears the panel
        // background; btnCloseType2 and btnCloseType3 keep their current visibility.
        if (type == 0) {
            binding.btnClose.visibility = View.GONE
            binding.ivBackground.visibility = View.GONE
            binding.settingView.setBackgroundColor(Color.TRANSPARENT)
        }
        // Any other type, or a path that fails the file check, leaves the buttons, labels and
        // countdown state from the previous update unchanged.
        if (type == 1 && FileUtil.isValidFilePath(path)) {
            val isGif = data.getBoolean("NotificationSettingUiDataFields_kBooleanIsGif")
            if (isGif) {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO,
                    LogTag.DEFAULT.name,
                    "[notification_setting_update]: image isGif",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                GlideImageLoader.loadGif(
                    context,
                    "file://${path}",
                    ImageTarget(binding.ivBackground, 0)
                )
            } else {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO,
                    LogTag.DEFAULT.name,
                    "[notification_setting_update]: image is not Gif",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                GlideImageLoader.loadImage(
                    context,
                    "file://${path}",
                    ImageTarget(binding.ivBackground, 0)
                )

            }
            //按钮位置
            buttonLocation =
                data.getInteger("NotificationSettingUiDataFields_kIntegerButtonLocation")
                    .toInt()
            // When the countdown flag is false, countdownSeconds is not re-read and keeps its
            // previous value.
            isCountdown =
                data.getBoolean("NotificationSettingUiDataFields_kBooleanIsCountdown")
            //是否倒计时
            if (isCountdown) {
                countdownSeconds =
                    data.getInteger("NotificationSettingUiDataFields_kIntegerCountdownTime")
                        .toInt()
            }
            // Mapping: 1 shows btnClose with tvCountDownTime, 2 shows btnCloseType2 with
            // tvCountDownTime, and 3 shows btnCloseType3 with tvCountDownTimeType2. Any other
            // value changes no visibility, and onTimeTick then writes no text.
            if (buttonLocation == 1) {
                binding.btnClose.visibility = View.VISIBLE
                binding.btnCloseType2.visibility = View.GONE
                binding.btnCloseType3.visibility = View.GONE
                if (isCountdown) {
                    binding.tvCountDownTime.visibility = View.VISIBLE
                    binding.tvCountDownTimeType2.visibility = View.GONE
                } else {
                    binding.tvCountDownTime.visibility = View.GONE
                    binding.tvCountDownTimeType2.visibility = View.GONE
                }
            } else if (buttonLocation == 2) {
                binding.btnCloseType2.visibility = View.VISIBLE
                binding.btnClose.visibility = View.GONE
                binding.btnCloseType3.visibility = View.GONE
                if (isCountdown) {
                    binding.tvCountDownTime.visibility = View.VISIBLE
                    binding.tvCountDownTimeType2.visibility = View.GONE
                } else {
                    binding.tvCountDownTime.visibility = View.GONE
                    binding.tvCountDownTimeType2.visibility = View.GONE
                }
            } else if (buttonLocation == 3) {
                binding.btnCloseType3.visibility = View.VISIBLE
                binding.btnClose.visibility = View.GONE
                binding.btnCloseType2.visibility = View.GONE
                if (isCountdown) {
                    binding.tvCountDownTime.visibility = View.GONE
                    binding.tvCountDownTimeType2.visibility = View.VISIBLE
                } else {
                    binding.tvCountDownTime.visibility = View.GONE
                    binding.tvCountDownTimeType2.visibility = View.GONE
                }
            }
        }

    }

    /**
     * 打开设置并关闭当前页面
     *
     * @param open 打开
     */
    @VMProperty(name = 153095)
    fun openSetting(open: Boolean) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "[notification_setting]: open=${open}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )

        // A false value is only logged and causes no action.
        if (!open) return
        val activity = getActivity()
        // The settings screen is launched from the activity before that activity finishes.
        NotificationUtil.openNotificationSetting(activity)
        activity.finish()
    }


    /**
     * 倒计时剩余时间的更新
     *
     * @param timeRemaining 剩余时间
     */
    @VMProperty(name = 643318)
    fun onTimeTick(timeRemaining: Int) {
        // Only the text is set here; visibility was decided in onUiDataUpdate. For example,
        // timeRemaining 5 with buttonLocation 3 puts "5S" in tvCountDownTimeType2.
        if (isCountdown) {
            when (buttonLocation) {
                1, 2 -> {
                    binding.tvCountDownTime.text = "${timeRemaining}S"
                }
                3 -> {
                    binding.tvCountDownTimeType2.text = "${timeRemaining}S"
                }
                else -> {}
            }
        }
    }
}
