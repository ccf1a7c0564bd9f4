/*
 * Shows a meeting's QR code card, lets the user switch between the full card and a bare code, save
 * the image to the gallery, or share it to other apps. Once a view model is attached, it asks for
 * meeting info using the id or code from the launching intent. The view model answers through
 * onStateChange, which shows loading, binds the data and encodes the meeting URL into a bitmap, or
 * shows a retry page. Share-sheet clicks capture the visible container, write it to a file off the
 * main thread when the target needs one, and hand a ShareParam to a Sharing whose callbacks delete
 * that file and report back. isOnlyQrCode decides which container both sharing and saving capture.
 */
package com.tencent.wemeet.sdk.meeting.qrcode

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.ClipDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.tencent.qrcode.QrCodeEncoder
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.coroutines.viewModelScope
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ShareSheet
import com.tencent.wemeet.sdk.binding.QrCodeViewBinding
import com.tencent.wemeet.sdk.fileprovider.WeMeetFileProvider
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.sharing.impl.ShareToActivitySharing
import com.tencent.wemeet.sdk.sharing.impl.WeChatImageShare
import com.tencent.wemeet.sdk.sharing.impl.WeWorkShare
import com.tencent.wemeet.sdk.sharing.thumb.Thumb
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.BitmapRounder
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.FileUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.app.AppGlobals

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnItemClickListener so it can serve as the share sheet's item listener; user actions
 * and results go to the attached StatefulViewModel through viewModel.handle.
 */
@WemeetModule(name = "app")
class MeetingQRCodeView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    AdapterView.OnItemClickListener, MVVMView<StatefulViewModel> {

    /**
     * loadState moves NONE to LOADED when data arrives, then to QRCODE_READY, or to QRCODE_ERROR
     * when encoding fails, or to NETWORK_ERROR.
     */
    companion object {
        private const val LOAD_STATE_NONE = 0
        private const val LOAD_STATE_LOADED = 1
        private const val LOAD_STATE_NETWORK_ERROR = 2
        private const val LOAD_STATE_QRCODE_READY = 3
        private const val LOAD_STATE_QRCODE_ERROR = 4
    }


    val binding: QrCodeViewBinding
    private lateinit var shareSheet: ShareSheet
    private var loadState = LOAD_STATE_NONE
    /**
     * false means the full card (qrCodeContainer) is shown, true means only the code
     * (onlyQrCodeContainer); flipped by toggleQrCodeLayout and read whenever a bitmap is captured.
     */
    private var isOnlyQrCode = false

    init {
        // Passing this as parent attaches the inflated children here, so binding's views already
        // exist when onFinishInflate runs.
        binding = QrCodeViewBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.headerView.apply {
            setMiddleTextSize(
                DensityUtil.dp2px(R.dimen.wm_schedule_common_text_size).toFloat()
            )
            setMiddleText(R.string.wm_title_meeting_qr_code)
            setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
            setLeftClickListener {
                getActivity().finish()
            }
        }

        // show only half of each clipped background
        (binding.halfCircleL.background as ClipDrawable).level = 5000
        (binding.halfCircleR.background as ClipDrawable).level = 5000
    }

    /**
     * The query goes through viewModel.handle, so it can only be sent after the view model is
     * attached, not during inflation.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        queryQrCodeInfo()
    }

    /**
     * Also re-run by the retry button after a network or encoding failure; it does not reset the
     * UI itself and relies on the resulting state change.
     */
    private fun queryQrCodeInfo() {
        val activity = getActivity()
        if (activity.intent == null) {
            return
        }
        // When the intent has both extras, meeting_id wins and meeting_code is ignored.
        if (activity.intent.hasExtra("meeting_id")) {
            val meetingId = activity.intent.getLongExtra("meeting_id", -1L)
            viewModel.handle(1052605, Variant.newMap().apply {
                set("MeetingQrcodeShareQueryByIdFields_kIntegerMeetingId", meetingId)
            })
        } else if (activity.intent.hasExtra("meeting_code")) {
            // A meeting_code extra that reads as null ends the query silently, with no request and
            // no log.
            val meetingCode =
                activity.intent.getStringExtra("meeting_code") ?: return
            viewModel.handle(936192, Variant.newMap().apply {
                set("MeetingQrcodeShareQueryByCodeFields_kStringMeetingCode", meetingCode)
            })
        } else {
            // With neither extra, the failure is only logged, so no loading indicator or failed
            // page appears.
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "query qr code has no meeting id or meeting code", null,
                "unknown_file", "unknown_method", 0)
        }
    }


    /**
     * The boolean is passed straight through as the right header button's visibility flag.
     */
    @VMProperty(name = 726234)
    fun onHideShareIcon(value: Variant) {
        binding.headerView.setRightTvClickVisible(value.asBoolean())
    }

    override fun onStateChange(value: Variant.Map) {
        when (value.getInt("state")) {
            968571 -> {
                (getActivity() as BaseActivity).showLoading()
            }
            // Set to LOADED first; if bindQrData fails it has already set QRCODE_ERROR and the
            // early return keeps that value, otherwise the state ends at QRCODE_READY.
            438317 -> {
                loadState = LOAD_STATE_LOADED
                val data = value["data"].asMap()
                (getActivity() as BaseActivity).dismissLoading()
                if (bindQrData(data)) {
                    return
                }
                loadState = LOAD_STATE_QRCODE_READY
            }
            // Shows the failed page in place of the card; the reload listener is set again on
            // every error, replacing the previous one, so one click sends one query.
            203374 -> {
                (getActivity() as BaseActivity).dismissLoading()
                loadState = LOAD_STATE_NETWORK_ERROR
                setControlsVisible(false)
                binding.apply {
                    reloadQrCode.setOnClickListener {
                        queryQrCodeInfo()
                    }
                }

            }
        }
    }


    // returns true when the QR code image could not be created
    private fun bindQrData(data: Variant.Map): Boolean {
        // Texts are bound before encoding, so on an encoding failure they are filled in but stay
        // hidden behind the failed page.
        binding.apply {
            qrCodeSubject.text = data.getString("MeetingQrcodeShareStateDataUpdateFields_kStringSubject")
            qrCodeMeetCode.text = data.getString("MeetingQrcodeShareStateDataUpdateFields_kStringFormattedMeetingCode")
            qrCodeTimeStart.text = data.getString("MeetingQrcodeShareStateDataUpdateFields_kStringFormattedStartTime")
            qrCodeTimeEnd.text = data.getString("MeetingQrcodeShareStateDataUpdateFields_kStringFormattedEndTime")
            qrCodeMinutes.text = data.getString("MeetingQrcodeShareStateDataUpdateFields_kStringDuration")
            qrCodeStartDate.text = data.getString("MeetingQrcodeShareStateDataUpdateFields_kStringFormattedStartDate")
            qrCodeEndDate.text = data.getString("MeetingQrcodeShareStateDataUpdateFields_kStringFormattedEndDate")
            qrTimeZone.text = data.getString("MeetingQrcodeShareStateDataUpdateFields_kStringTimezone")
            val codeUrl = data.getString("MeetingQrcodeShareStateDataUpdateFields_kStringMeetingUrl")
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "qr code url = $codeUrl", null,
                "unknown_file", "unknown_method", 0)
            val imageWidth = DensityUtil.dp2px(R.dimen.wm_meet_qr_code_image_width)
            // Width and height both come from the same dimen, so the code is square; a null result
            // is treated as an encoding failure.
            val qrBitmap = QrCodeEncoder.encode(
                codeUrl,
                imageWidth,
                imageWidth,
                12,
                1,
                "UTF-8",
                10
            )
            // This failure is reported through action 706842 with result 1, the same action
            // saveQrBitmap uses with 0 for success and 3 for failure.
            if (qrBitmap == null) {
                loadState = LOAD_STATE_QRCODE_ERROR
                setControlsVisible(false)
                binding.reloadQrCode.setOnClickListener {
                    queryQrCodeInfo()
                }
                viewModel.handle(706842, Variant.newMap().apply {
                    set("MeetingQrcodeShareSaveQrcodeImageFields_kIntegerResult", 1)
                })
                return true
            }
            // Both containers get the same bitmap and logo, so toggling the layout needs no
            // re-encoding.
            binding.qrCodePicContent.setImageBitmap(qrBitmap)
            binding.onlyQrCodePic.setImageBitmap(qrBitmap)
            val logoBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_logo)
            val roundBitmap = BitmapRounder.round(logoBitmap, DensityUtil.dp2px(R.dimen.wm_custom_dialog_corner))
            binding.qrCodeLogo.setImageBitmap(roundBitmap)
            binding.onlyQrCodeLogo.setImageBitmap(roundBitmap)

            qrCodeScanHint.text = data.getString("MeetingQrcodeShareStateDataUpdateFields_kStringScanAlert")

            // Saving first asks for storage permission with a rationale naming this app; the
            // callback holds this view, and saveQrBitmap is internal so it can be reached from
            // outside the class.
            saveQrCode.setOnThrottleClickListener(View.OnClickListener {
                val activity = getActivity() as BaseActivity
                val resources = this@MeetingQRCodeView.resources
                val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                activity.requestPermission(
                    permission,
                    resources.getString(
                        R.string.wm_permission_storage_rationale,
                        AppNameProvider.getSelfAppLabel(context)
                    ),
                    resources.getString(R.string.wm_permission_storage_settings),
                    SaveQrCodePermissionCallback(this@MeetingQRCodeView)
                )
            }, 1000)
            switchCard.setOnThrottleClickListener {
                toggleQrCodeLayout()
            }
            // Order matters: controls are made visible first and the PMI check hides the time row
            // afterwards; reversing them would show the time row again.
            setControlsVisible(true)
            if (data.getBoolean("MeetingQrcodeShareStateDataUpdateFields_kBooleanIsPmi")) {
                binding.qrCodeTimeContainer.visibility = View.GONE
            }
        }
        return false
    }

    /**
     * INVISIBLE keeps the controls' layout space, so the card keeps its size while the failed page
     * shows. For example, false makes the six controls INVISIBLE and qrCodeFailedPage VISIBLE.
     */
    private fun setControlsVisible(isVisible: Boolean) {
        val visibilityAttr = if (isVisible) View.VISIBLE else View.INVISIBLE
        binding.apply {
            qrCodeBottom.visibility = visibilityAttr
            qrCodeTimeContainer.visibility = visibilityAttr
            dashLine.visibility = visibilityAttr
            qrCodePic.visibility = visibilityAttr
            qrCodeMeetCodeContainer.visibility = visibilityAttr
            qrCodeTitle.visibility = visibilityAttr

            qrCodeFailedPage.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        }
    }


    /**
     * A click on an item without a tag is ignored; the tag must be a ShareSheetItem with a
     * non-null navItem, otherwise the cast or the !! throws.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (view?.tag ?: return).let {
            val item = it as ShareSheet.ShareSheetItem
            val navItem = item.navItem!!
            val captureView = if (isOnlyQrCode) {
                binding.onlyQrCodeContainer
            } else {
                binding.qrCodeContainer
            }
            // Captured on the click thread before the coroutine starts; the same bitmap is written
            // to the file and also carried in ShareParam.
            val bitmap = captureViewBitmap(captureView)

            viewModelScope.launch {

                // File work runs on IO; path stays empty unless a file was written, and only
                // action 3 fills imagePath.
                val shareParam = withContext(Dispatchers.IO) {
                    var path = ""
                    var imagePath = ""
                    // Action 1 writes a timestamped JPEG into the app's external DCIM files
                    // directory; a failed write clears path so the share is aborted later.
                    if (navItem.action == 1) {
                        path = "${context.getExternalFilesDir(Environment.DIRECTORY_DCIM)?.absolutePath}${File.separator}${System.currentTimeMillis()}.jpg"
                        if (!FileUtil.saveBitmapToFile(path, bitmap)) {
                            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share save to local failed $path", null,
                                "unknown_file", "unknown_method", 0)
                            path = ""
                        }
                    } else if (navItem.action == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val uri: Uri
                        path = "${context.filesDir?.absolutePath}${File.separator}${System.currentTimeMillis()}.jpg"
                        if (!FileUtil.saveBitmapToFile(path, bitmap) || !FileUtil.isValidFilePath(path)) {
                            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share save to local failed $path", null,
                                "unknown_file", "unknown_method", 0)
                            path = ""
                        } else {
                            uri = WeMeetFileProvider.getContentUri(context, File(path))
                            imagePath = uri.toString()
                            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                    }
                    val appId = getActivity().packageName
                    val appName = getActivity().getString(R.string.wm_wemeet_app_name)
                    val thumb = Thumb("thumb", R.mipmap.ic_logo)
                    // The bitmap is always included, so targets other than 1 and 3 can share
                    // without any file.
                    ShareParam("", "", imagePath, thumb, appId, appName, path, "", bitmap)
                }
                withContext(Dispatchers.Main) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "qq share image path ${shareParam.path}", null,
                        "unknown_file", "unknown_method", 0)
                    // these targets need the saved image file
                    if (navItem.action == 1 || navItem.action == 3) {
                        // Example: action 3 on API 23 leaves path empty and returns here without
                        // sharing or dismissing the sheet; action 4 with an empty path still goes
                        // on.
                        if (TextUtils.isEmpty(shareParam.path)) {
                            return@withContext
                        }
                    }
                    shareQrCodeBitmap(navItem.action, shareParam)
                    // The isInitialized check avoids UninitializedPropertyAccessException when the
                    // sheet field was never assigned.
                    if (::shareSheet.isInitialized) shareSheet.dismiss()
                }
            }
        }
    }

    /**
     * Maps the action to a Sharing and reports the target type (3 to 0, 1 to 2, 4 to 1); any other
     * action leaves sharing null, so nothing is shared or reported.
     */
    private fun shareQrCodeBitmap(action: Int, shareParam: ShareParam) {
        var sharing: Sharing? = null
        when (action) {
            3 -> {
                sharing = WeChatImageShare(shareParam)
                viewModel.handle(546967, Variant.newMap().apply {
                    set("MeetingQrcodeShareShareToAppFields_kIntegerType", 0)
                })
            }
            1 -> {
                // For action 1 the host must be a MeetingQRCodeActivity, otherwise the cast
                // throws; the activity receives this sharing as its share listener.
                val shareTo = ShareToActivitySharing(shareParam)
                sharing = shareTo
                (getActivity() as MeetingQRCodeActivity).setShareListener(shareTo)
                viewModel.handle(546967, Variant.newMap().apply {
                    set("MeetingQrcodeShareShareToAppFields_kIntegerType", 2)
                })

            }
            4 -> {
                sharing = WeWorkShare(shareParam)
                viewModel.handle(546967, Variant.newMap().apply {
                    set("MeetingQrcodeShareShareToAppFields_kIntegerType", 1)
                })
            }
        }
        // All three callbacks are registered before share() starts; each deletes the saved file
        // when path is non-empty, then reports through reportThirdAppShare.
        sharing?.apply {
            setOnSuccess {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "QRCode share COMPLETE for action : $action", null,
                    "unknown_file", "unknown_method", 0)
                if (!TextUtils.isEmpty(shareParam.path)) {
                    File(shareParam.path).delete()
                }
                reportThirdAppShare(true, action)
            }.setOnCancel {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "QRCode share cancel for action : $action", null,
                    "unknown_file", "unknown_method", 0)
                if (!TextUtils.isEmpty(shareParam.path)) {
                    File(shareParam.path).delete()
                }
                reportThirdAppShare(false, action, "cancel")
            }.setOnError { e ->
                LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, e.errorMessage, null,
                    "unknown_file", "unknown_method", 0)
                // Error code 3 picks a not-installed message by the sharing's type; any other code
                // shows a generic share error toast.
                if (e.errorCode == 3) {
                    val notInstalledHint = when (e.webpageSharing) {
                        is WeChatImageShare -> R.string.wm_wechat_not_installed
                        is WeWorkShare -> R.string.wm_wework_not_installed
                        else -> 0
                    }
                    if (notInstalledHint > 0) {
                        WmToast.create(AppGlobals.getApplication(), notInstalledHint, 0).show()
                    } else {
                        throw IllegalArgumentException("unknown sharing type: ${e.webpageSharing}")
                    }
                } else {
                    WmToast.create(AppGlobals.getApplication(), R.string.wm_message_center_share_error, 0).show()
                }
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "QRCode share ERROR for action : $action", null,
                    "unknown_file", "unknown_method", 0)
                if (!TextUtils.isEmpty(shareParam.path)) {
                    File(shareParam.path).delete()
                }
                reportThirdAppShare(false, action, e.errorMessage)
            }.share(getActivity())
        }
    }


    /**
     * Uses the same action-to-type mapping as shareQrCodeBitmap, with -1 for any other action;
     * result is 1 on success and 0 on cancel or error.
     */
    private fun reportThirdAppShare(isSuccess: Boolean, action: Int, errorMsg: String = "") {
        val thirdAppType = when (action) {
            3 -> 0
            1 -> 2
            4 -> 1
            else -> -1
        }
        viewModel.handle(572797, Variant.newMap().apply {
            set("MeetingQrcodeShareThirdAppShareResultFields_kIntegerResult", if (isSuccess) 1 else 0)
            set("MeetingQrcodeShareThirdAppShareResultFields_kIntegerAppName", thirdAppType)
            set("MeetingQrcodeShareThirdAppShareResultFields_kStringMessage", errorMsg)
        })
    }

    /**
     * The view must already be laid out: a zero width or height makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    private fun captureViewBitmap(view: View): Bitmap {
        // 获取View的宽度和高度
        val width = view.width
        val height = view.height
        // 创建一个与View大小相同的Bitmap
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // 创建一个与Bitmap关联的Canvas
        val canvas = Canvas(bitmap)

        // A plain white background is swapped in so the captured image is opaque; afterwards the
        // fixed card drawable is set, not whatever background the view had before.
        view.background = ContextCompat.getDrawable(context, com.tencent.wemeet.sdk.R.color.wm_white)

        // 将View的内容绘制到Canvas上
        view.draw(canvas)
        view.background = ContextCompat.getDrawable(context, com.tencent.wemeet.sdk.R.drawable.wm_bg_qr_code_card)
        return bitmap
    }

    /**
     * The file name is the current time in milliseconds, taken when the call starts, not when the
     * write happens.
     */
    internal fun saveQrBitmap() {
        val imageName = System.currentTimeMillis().toString()
        var prepareSaveBitmap: Bitmap? = null

        // Exceptions from the launched coroutine go to MeetingQRCodeExceptionHandler, which gets
        // this view.
        val errorHandler = MeetingQRCodeExceptionHandler(CoroutineExceptionHandler.Key, this)
        val job = GlobalScope.launch(errorHandler) {
            // Drawing a view into a canvas is UI work, so capture switches to Main before any IO.
            val bitmap = withContext(Dispatchers.Main) {
                val captureView = if (isOnlyQrCode) binding.onlyQrCodeContainer else binding.qrCodeContainer
                captureViewBitmap(captureView)
            }
            prepareSaveBitmap = bitmap
            // hold the coroutine until the task was finished
            withContext(NonCancellable) {
                // Wrapped in NonCancellable so that, once capture is done, the write, the toast
                // and the result report finish even if the job is cancelled.
                val isSuccess = withContext(Dispatchers.IO) {
                    // The directory is relative: the standard Pictures folder plus this app's
                    // package name.
                    val directory = "${Environment.DIRECTORY_PICTURES}${File.separator}${context.packageName}"
                    FileUtil.saveBitmapToGallery(AppGlobals.getApplication(), bitmap, directory, imageName)
                }


                withContext(Dispatchers.Main) {
                    if (isSuccess) {
                        WmToast.makeToast(
                            AppGlobals.getApplication(),
                            WmToast.successIcon,
                            context.getString(R.string.wm_qr_code_save_success),
                            0
                        ).show()

                        // Success reports result 0 and failure reports 3 through action 706842.
                        viewModel.handle(706842, Variant.newMap().apply {
                            set("MeetingQrcodeShareSaveQrcodeImageFields_kIntegerResult", 0)
                        })
                    } else {
                        WmToast.makeToast(
                            AppGlobals.getApplication(),
                            WmToast.failIcon,
                            context.getString(R.string.wm_qr_save_img_fail),
                            0
                        ).show()
                        viewModel.handle(706842, Variant.newMap().apply {
                            set("MeetingQrcodeShareSaveQrcodeImageFields_kIntegerResult", 3)
                        })
                    }
                }

            }
        }

        // Runs after completion, failure or cancellation alike; prepareSaveBitmap is still null if
        // the capture never finished, so nothing is recycled then.
        job.invokeOnCompletion {
            prepareSaveBitmap?.recycle()
        }
    }


    /**
     * Swaps which container is visible, and the switch text then names the other layout;
     * isOnlyQrCode is flipped last, so it always matches the container now shown.
     */
    private fun toggleQrCodeLayout() {
        if (isOnlyQrCode) {
            binding.onlyQrCodeContainer.visibility = View.GONE
            binding.qrCodeContainer.visibility = View.VISIBLE
            binding.qrCodeSwitchText.text = resources.getText(R.string.wm_qrcode_switch_to_code)
        } else {
            binding.onlyQrCodeContainer.visibility = View.VISIBLE
            binding.qrCodeContainer.visibility = View.GONE
            binding.qrCodeSwitchText.text = resources.getText(R.string.wm_qrcode_switch_to_card)
        }
        isOnlyQrCode = !isOnlyQrCode
    }


    override val viewModelType: Int get() {
        return 173
    }
}
