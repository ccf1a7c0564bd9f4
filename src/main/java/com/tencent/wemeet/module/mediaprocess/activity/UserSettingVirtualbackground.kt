/*
 * Hosts the virtual background picture settings panel in a full-screen, immersive activity and
 * acts as its listener, so the panel can ask it for storage permission or to open a media picker.
 * The listener is attached once the layout is created and detached in onDestroy. A pick request
 * goes out under REQUEST_CODE_PICK_MEDIA and comes back through onActivityResult, which resolves
 * the chosen file's path and reports it to the panel as a custom picture or video item. The
 * lifecycle callbacks share the needResumeCamera and skipResume flags to decide whether a resume
 * should re-show the panel.
 */
package com.tencent.wemeet.module.mediaprocess.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle

import com.tencent.wemeet.ktextensions.setStatusBarColor
import com.tencent.wemeet.module.mediaprocess.R
import com.tencent.wemeet.module.mediaprocess.view.utils.GlideImagePathResolver
import com.tencent.wemeet.module.mediaprocess.view.utils.GlideEngineFactory
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.ImagePicker
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.config.MediaTypes
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.DeviceModels
import com.tencent.wemeet.sdk.util.ScreenUtil
import com.tencent.wemeet.sdk.util.StatusBarHelper
import com.tencent.wemeet.sdk.util.StorageUtils
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * The layout resource can be passed in; the no-argument form uses the virtual background settings
 * layout.
 */
class UserSettingVirtualbackground(
    private val layoutId: Int = R.layout.wm_activity_user_setting_virtual_background
) : BaseActivity(), VbgPicListener {

    /**
     * Null until onCreateComplete finds the panel in the inflated layout, so every use goes
     * through a safe call.
     */
    internal var picSettingView: VbgPicSettingView? = null
    /**
     * When set, the next onResume clears it and returns before refreshing the panel, so exactly
     * one resume is skipped.
     */
    private var skipResume = false
    /**
     * True between onPause and onStop, so a resume that sees it still true means the activity was
     * paused but never stopped.
     */
    private var needResumeCamera = false

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onPreCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        // ScreenUtil adapts the density before super.onPreCreate and restores it in onDestroy.
        ScreenUtil.adaptDensityForActivity(this)
        super.onPreCreate(savedInstanceState, persistentState)
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun isFullscreenMode(): Boolean {
        return true
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        setStatusBarColor(android.R.color.transparent)
        StatusBarHelper.setFullscreenLayout(this, true)
        // Registering this activity as the panel's listener lets the panel call back into
        // requestStoragePermission and openImagePicker.
        picSettingView = findViewById(R.id.activityUserFaceBeauty)
        picSettingView?.setVbgPicSettingListener(this)
    }

    /**
     * Hides the status bar for this activity.
     */
    fun restoreWindowStyle() {
        StatusBarHelper.setActivityStatusBarVisible(this, false)
    }

    override fun onResume() {
        super.onResume()
        LogTag.DEFAULT
        if (skipResume) {
            skipResume = false
            return
        }
        // Runs on every resume that is not skipped, before the camera check.
        picSettingView?.flushVisibleItems()
        // A failure while re-showing the panel is only logged, and the resume still completes.
        try {
            LogHelper.logInfo("mNeedResumeCamera = $needResumeCamera")
            if (needResumeCamera) {
                // Example: a pause followed straight by a resume leaves the flag true, so the
                // panel is shown again; a pause, stop and then resume leaves it false, so only the
                // flush above runs.
                picSettingView?.onPanelShown()
            }
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "resumeCamera error = $e", null, "unknown_file", "unknown_method", 0)
        }
    }

    override fun onDestroy() {
        picSettingView?.setVbgPicSettingListener(null)
        ScreenUtil.restoreDisplayMetrics(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        needResumeCamera = true
        // Visible items are reported at each pause and flushed again when the activity resumes.
        picSettingView?.reportAllVisibleItems()
    }

    override fun onStop() {
        super.onStop()
        needResumeCamera = false
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "isScopedStorageMode:${StorageUtils.isScopedStorage()} isScopedStorageMode:${Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        // Only a successful result for this activity's own picker request is handled; cancelled
        // picks and other request codes end after the log line.
        if (requestCode == REQUEST_CODE_PICK_MEDIA && resultCode == Activity.RESULT_OK) {
            try {
                val resultList = ImagePicker.getResults(data)
                // An empty result list is logged and ignored.
                if (resultList.isEmpty()) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "virtual background choose img fail, result is null", null, "unknown_file", "unknown_method", 0)
                    return
                }
                // The picker allows one selection, so only the first result is used.
                val media = resultList[0]
                // Under scoped storage a non-empty scoped path wins; otherwise a non-empty plain
                // path is used, and if neither is set the path stays null and nothing is reported.
                val path = if (StorageUtils.isScopedStorage() && !media.getScopedPath().isNullOrEmpty()) {
                    media.getScopedPath()
                } else if (!media.getPath().isNullOrEmpty()) {
                    media.getPath()
                } else {
                    null
                }
                val mimeType = media.getMimeType()
                LoggerHolder.log(
                    LogTag.LEVEL_INFO,
                    LogTag.DEFAULT.name,
                    "virtual background choose img successfully!! path = $path, mimeType = $mimeType",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                // A mime type that is neither image nor video adds no item.
                path?.let {
                    // 4: custom picture item, 5: custom video item
                    if (MediaTypes.isImage(mimeType)) {
                        picSettingView?.reportItemAdded(4, path)
                    }
                    if (MediaTypes.isVideo(mimeType)) {
                        picSettingView?.reportItemAdded(5, path)
                    }
                }
            } catch (e: Exception) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "virtual background choose img failed!! exception = $e", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    /**
     * Called by the panel through the listener; asks for read access to external storage with a
     * rationale naming this app, and hands the outcome to VirtualBackgroundPermissionCallback.
     */
    override fun requestStoragePermission() {
        val appNameString: String = AppNameProvider.getSelfAppLabel(this)
        val rationale = getString(R.string.wm_permission_storage_rationale, appNameString)
        val settings = getString(R.string.wm_permission_storage_settings)
        requestPermission(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            rationale,
            settings,
            VirtualBackgroundPermissionCallback(this)
        )
    }

    /**
     * Example: (true, false) opens an image-only picker, (false, true) a video-only one, (true,
     * true) both kinds, and (false, false) returns without opening anything.
     */
    override fun openImagePicker(isImageItem: Boolean, isVideoItem: Boolean) {
        if (!isImageItem && !isVideoItem) {
            return
        }
        val mimeType = when {
            isImageItem && isVideoItem -> MediaTypes.ofAll()
            isImageItem -> MediaTypes.ofImage()
            else -> MediaTypes.ofVideo()
        }
        // The picker returns straight after one item is chosen and offers no camera capture.
        val builder = ImagePicker.from(this)
            .chooseMode(mimeType)
            .imageEngine(GlideEngineFactory.create())
            .theme(R.style.wemeet_picture_WeChat_style)
            .maxSelectCount(1)
            .showCamera(false)
            .singleDirectReturn(true)

        // Only on Honor or Huawei devices running API 29 is a Glide-based path resolver added as
        // the picker's cache engine.
        if (DeviceModels.isHonorOrHuawei() && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO,
                LogTag.DEFAULT.name,
                "add GlideCacheEngine in ${Build.BRAND}, SDK_VERSION:${Build.VERSION.SDK_INT}",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            builder.cacheEngine(GlideImagePathResolver())
        }
        // Videos are capped at VBG_MAX_VIDEO_LENGTH_SECOND, converted to the float the builder
        // takes, and the result returns under REQUEST_CODE_PICK_MEDIA, the code onActivityResult
        // checks.
        builder.maxVideoDuration(VBG_MAX_VIDEO_LENGTH_SECOND.toFloat())
            .forResult(REQUEST_CODE_PICK_MEDIA)
    }

    companion object {
        private const val REQUEST_CODE_PICK_MEDIA = 1024
        private const val VBG_MAX_VIDEO_LENGTH_SECOND = 10
    }

}
