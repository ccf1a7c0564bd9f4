/*
 * Shows a single image full screen, taken either from a local file or from a URL that is
 * downloaded first. initializeData reads the intent extras, and a non-blank "path" wins over
 * "url". A URL goes to the binding root, which is the web image container, and its result returns
 * through LoadResultListener into applyLoadResult. A successful result rejoins the local-file
 * route in showLocalImage, which is the only place localPath is set. Saving therefore only works
 * once an image is on screen. The save goes through a storage permission request handled by
 * SaveAlbumPermissionCallback, and tapping the photo closes the screen with an exit animation.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.photoview

import android.Manifest
import android.os.Bundle
import android.view.Window
import com.tencent.wemeet.ktextensions.hideStatusBar
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.ImagePreviewBinding
import com.tencent.wemeet.sdk.appcommon.MainImmediateScope
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatImageUtil
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.util.log.logInfo
import com.tencent.wemeet.sdk.view.setVisible
import kotlinx.coroutines.launch

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor the
 * framework needs to create the activity.
 */
class ImagePreviewActivity(
    private val layoutId: Int = R.layout.wm_activity_image_preview
) : BaseActivity() {

    /**
     * Null until onInitViews runs, which is why every view access goes through a safe call.
     */
    private var binding: ImagePreviewBinding? = null
    /**
     * Stays null while a download is pending or has failed, so a save click does nothing until
     * showLocalImage has run.
     */
    private var localPath: String? = null

    // 是否开启沉浸式，预览图采用沉浸式显示
    override fun isFullscreenMode(): Boolean = true
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onPreInit(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this runs ahead of
        // super.onPreInit.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onPreInit(savedInstanceState)
    }

    override fun onInitViews() {
        super.onInitViews()
        val viewBinding = ImagePreviewBinding.inflate(layoutInflater)
        binding = viewBinding
        // The binding root replaces the layout that BaseActivity set from getLayoutId, so views are
        // always reached through binding.
        setContentView(viewBinding.root)
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        window.hideStatusBar()
        initializeData()
    }

    private fun initializeData() {
        binding?.photoView?.setOnViewTapListener { _, _, _ ->
            finishWithTransition()
        }
        binding?.saveLocalView?.setOnClickListener {
            saveImage()
        }

        // With no extras nothing is loaded and the screen stays blank; when both extras are
        // present, the return skips the URL branch.
        intent.extras?.let {
            val path = it.getString("path")
            if (!path.isNullOrBlank()) {
                showLocalImage(path)
                return
            }

            val url = it.getString("url")
            if (!url.isNullOrBlank()) {
                binding?.root?.run {
                    // Shows the loading layout and hides the save button while the download runs.
                    updateViewVisibility(true, false)
                    loadUrl(url)
                    callback = LoadResultListener(this@ImagePreviewActivity)
                }
            }
        }
    }

    private fun finishWithTransition() {
        finish()
        // Called after finish so the exit animation applies; the incoming screen holds still while
        // this one animates out.
        overridePendingTransition(R.anim.wm_hold, R.anim.wm_image_preview_anim_out)
    }

    private fun saveImage() {
        // Logs "null" when no local image has been shown yet.
        logInfo("$localPath")
        localPath?.let {
            requestSavePermission(it)
        }
    }

    private fun requestSavePermission(outputPath: String) {
        // The rationale text embeds the app's own label, and the callback carries the path so the
        // grant handler knows which file to copy.
        requestPermissionWithRationale(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            getString(
                R.string.wm_permission_storage_rationale,
                AppNameProvider.getSelfAppLabel(this)
            ),
            getString(R.string.wm_permission_storage_settings),
            SaveAlbumPermissionCallback(this, outputPath)
        )
    }

    // 通知会议服务当前不在会议中
    internal fun notifyInMeetingState() {
        // Called from SaveAlbumPermissionCallback.onGranted right after the album save.
        ModuleRuntime.app.getService(2).call(
            1,
            Variant.ofMap(mapOf("in_meeting" to "0")),
            null
        )
    }

    override fun shouldSetStatusBarColor(): Boolean {
        return false
    }

    private fun showLocalImage(path: String) {
        // Callers from the extras branch already reject blank paths, so this mainly catches an
        // empty path from a successful download; views are left as they were, so the loading
        // layout stays visible.
        if (path.isEmpty()) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
            return
        }
        localPath = path

        updateViewVisibility(false, true)
        doLoadLocalImage(path)
    }

    private fun updateViewVisibility(isLoading: Boolean, isComplete: Boolean) {
        // For example, (true, false) shows loading and hides save, (false, true) shows save and
        // hides loading, and (false, false) hides both.
        binding?.saveLocalView?.setVisible(!isLoading && isComplete)
        binding?.loadingLayout?.setVisible(isLoading)
    }

    internal fun applyLoadResult(imageReady: Boolean, localPath: String) {
        if (imageReady) {
            this@ImagePreviewActivity.showLocalImage(localPath)
        } else {
            // On failure both loading and save are hidden and only the expired layout remains.
            updateViewVisibility(false, false)
            binding?.expiredLayout?.setVisible(true)
        }
    }

    private fun doLoadLocalImage(path: String) {
        // Screen size is read before launching and passed as the target size for the large-image
        // load.
        val width = DeviceInfo.getScreenWidth()
        val height = DeviceInfo.getScreenHeight()
        MainImmediateScope().launch {
            binding?.photoView?.let {
                ChatImageUtil.loadLargeImage(
                    this@ImagePreviewActivity,
                    it,
                    path,
                    width,
                    height
                )
            }
        }
    }

}
