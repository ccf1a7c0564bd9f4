package com.tencent.wemeet.module.account.activity

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.binding.AboutBinding
import com.tencent.wemeet.module.base.R as BaseR
import com.tencent.wemeet.sdk.app.TinkerStatus
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.FileShareHelper
import com.tencent.wemeet.sdk.uikit.toast.ToastBuilder
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "account")
class AppAboutsView constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs), View.OnClickListener,
    MVVMView<StatefulViewModel> {

    /**
     * Each URL stays null until the matching bind call runs, so a tap on its row before that does
     * nothing.
     */
    private var termsUrl: String? = null
    private var privacyUrl: String? = null
    private var openSourceUrl: String? = null
    /**
     * Stays empty until a payload carries patch_id, and keeps the last value when later payloads
     * leave the key out.
     */
    private var patchId = ""
    /**
     * After the threshold is met this asks the view model for the log archive; the loading shown
     * on AppAboutActivity is dismissed only in shareLogs, and any other context gets a toast
     * instead.
     */
    private val reportClickListener = ThrottledClickListener {
        getViewModel().handle(991848401)
        if (it.context is AppAboutActivity) {
            (it.context as AppAboutActivity).run {
                showLoading(it.context.getString(BaseR.string.wm_profile_about_sharing_log))
            }
        } else {
            ToastBuilder.fromRes(
                context,
                BaseR.string.wm_profile_about_sharing_log
            ).show()
        }
    }

    private val x5DebugClickListener = ThrottledClickListener {
        GestureUIWebViewActivity.open(
            getActivity(),
            "https://debugtbs.qq.com"
        )
    }

    /**
     * setRequiredCount is never called on this instance, so it keeps the default of 8; the toast
     * appears only when TinkerStatus.flag is set.
     */
    private val headerClickListener = ThrottledClickListener {
        if (TinkerStatus.flag) ToastBuilder.fromText(
            context,
            patchId.toString()
        ).show()
    }

    val binding: AboutBinding = AboutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The binding is already inflated in the constructor, so the rows exist by the time listeners
     * are wired here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initClickListeners()
    }

    override fun onViewModelVisibilityChanged(visible: Boolean) {
        super<MVVMView>.onViewModelVisibilityChanged(visible)
    }

    private fun initClickListeners() {
        binding.run {
            tvPrivateProtocol.setOnClickListener(this@AppAboutsView)
            tvTermService.setOnClickListener(this@AppAboutsView)
            tvAppVersion.setOnClickListener(this@AppAboutsView)
            tvCopyRightSecLine.setOnClickListener(this@AppAboutsView)
            tvOpenSource.setOnClickListener(this@AppAboutsView)
            aboutHeaderView.setOnClickListener(this@AppAboutsView)
            tvFeedBack.setOnClickListener(this@AppAboutsView)
            tvUploadLog.setOnClickListener(this@AppAboutsView)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvPrivateProtocol -> privacyUrl?.run {
                getViewModel().handle(433434278)
                GestureUIWebViewActivity.open(getActivity(), this)
            }
            R.id.tvTermService -> termsUrl?.run {
                getViewModel().handle(448457396)
                GestureUIWebViewActivity.open(getActivity(), this)
            }
            R.id.tvAppVersion -> reportClickListener.onClick(v)
            R.id.tvCopyRightSecLine -> x5DebugClickListener.onClick(v)
            R.id.tvOpenSource -> openSourceUrl?.run {
                getViewModel().handle(246720193)
                GestureUIWebViewActivity.open(getActivity(), this)
            }
            R.id.aboutHeaderView -> {
                headerClickListener.onClick(v)
            }
            R.id.tvFeedBack -> getViewModel().handle(242903637)
            R.id.tvUploadLog -> getViewModel().handle(303428706)
        }
    }

    fun setVersionText(verText: String) {
        binding.tvAppVersion.text = verText
    }

    @VMProperty(name = 480404)
    fun onUpdateClickCountToReport(param: Variant.Map) {
        val count = param.getInt("count")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "count $count", null, "unknown_file", "unknown_method", 0)
        reportClickListener.setRequiredCount(count)
        x5DebugClickListener.setRequiredCount(count)
    }

    @VMProperty(name = 480405)
    fun onShareAllLogs(param: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onShareAllLogs: $param", null, "unknown_file", "unknown_method", 0)
        // An empty zip_path reaches shareLogs, which then shows the failure toast instead of
        // sharing.
        val zipPath = param.getString("zip_path")
        shareLogs(context, zipPath)
    }

    @VMProperty(name = 480401)
    fun onBindCopyRightFirstLine(data: String) {
        binding.tvCopyRightFirLine.text = data
    }

    @VMProperty(name = 480402)
    fun onBindCopyRightSecLine(data: String) {
        binding.tvCopyRightSecLine.text = data
    }

    @VMProperty(name = 480403)
    fun onBindContact8000(data: Variant.Map) {
        binding.tvContact8000.run {
            text = data.getString("text")
            // GONE also removes the row from layout, so the rows around it close the gap.
            visibility = if (data.getBoolean("visible")) VISIBLE else GONE
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Runs after the default attach handling has finished.
        vm.handle(606621904)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        // Removes pending count resets posted on the version row, so none runs after the view
        // model is gone.
        reportClickListener.cancelPendingClick(binding.tvAppVersion)
        x5DebugClickListener.cancelPendingClick(binding.tvAppVersion)
    }

    @VMProperty(name = 480400)
    fun onBindUIData(data: Variant.Map) {
        binding.run {
            tvFeedBack.setVisible(
                data.getBoolean("is_enable_feed_back")
            )
            tvFeedBack.text = data.get("feed_back").asMap().getString("title")
            tvUploadLog.setVisible(
                data.getBoolean("is_enable_upload_log")
            )
            tvUploadLog.text = data.getString("upload_log")
            setVersionText(data.getString("version_text"))
            bindTermsService(data.get("terms_service").asMap())
            bindPrivacy(data.get("privacy").asMap())
            bindAppName(data.getString("and"))
            bindOpenSource(data.get("open_source").asMap())
            if (data.has("patch_id")) {
                patchId = data.getString("patch_id")
            }
        }
    }

    private fun bindOpenSource(map: Variant.Map) {
        binding.run {
            tvOpenSource.visibility =
                if (map.getBoolean("is_open_source_visible")) VISIBLE else GONE
            tvOpenSource.text = map.getString("title")
            // The URL is stored even when the row is hidden, so it still holds a value for
            // onClick.
            openSourceUrl = map.getString("url")
        }
    }

    private fun bindAppName(appName: String) {
        binding.tvAnd.text = appName
    }

    /**
     * Loading is dismissed first in every case, matching the showLoading done by the report
     * listener; a non-empty path is shared only when the context is an Activity, otherwise nothing
     * happens.
     */
    fun shareLogs(context: Context, path: String) {
        if (context is AppAboutActivity) {
            context.dismissLoading()
        }
        if (path.isEmpty()) WmToast.makeText(
            context,
            BaseR.string.wm_profile_about_share_log_fail
        ).show() else if (context is Activity) {
            FileShareHelper.shareFile(context, path)
        }
    }

    override val viewModelType: Int = 1166559753

    private fun bindPrivacy(map: Variant.Map) {
        binding.tvPrivateProtocol.text = map.getString("title")
        privacyUrl = map.getString("url")
    }

    private fun bindTermsService(map: Variant.Map) {
        binding.tvTermService.text = map.getString("title")
        termsUrl = map.getString("url")
    }

    // Runs the listener only after the view was clicked requiredCount times in a row;
    // the count is reset when no further click follows within one second.
    private inner class ThrottledClickListener(private val listener: (View) -> Unit) {
        private val resetTask: ResetClickCountTask = ResetClickCountTask()
        private var clickCount = 0
        /**
         * Set at construction and again only when the listener fires, so the 500 ms gap below is
         * measured from the last firing.
         */
        private var lastClickTime: Long = System.currentTimeMillis()
        /**
         * Example with the default of 8: taps one to eight each raise clickCount, and the ninth
         * fires once 500 ms have passed since the last firing; a count of 0 or below lets a single
         * tap fire.
         */
        private var requiredCount = 8

        fun onClick(v: View) {
            // If the threshold is met but less than 500 ms has passed, the else branch still
            // counts the tap, so the following tap fires.
            if (clickCount >= requiredCount && System.currentTimeMillis() - lastClickTime > 500) {
                listener(v)
                lastClickTime = System.currentTimeMillis()
                clickCount = 0
            } else {
                clickCount++
                v.run {
                    // Removing before posting keeps one pending reset per listener, so each tap
                    // pushes the reset a full second later.
                    removeCallbacks(resetTask)
                    postDelayed(resetTask, 1000)
                }
            }
        }

        fun setRequiredCount(count: Int) {
            requiredCount = count
        }

        fun cancelPendingClick(v: View) {
            v.removeCallbacks(resetTask)
        }

        inner class ResetClickCountTask : Runnable {
            override fun run() {
                clickCount = 0
            }
        }
    }
}
