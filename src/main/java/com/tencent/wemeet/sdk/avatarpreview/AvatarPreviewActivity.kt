/*
 * Avatar screen: the user picks an image from the album or camera through ImagePicker, it is
 * cropped, and the cropped file path goes to AvatarPreviewView. ImagePicker emits intents through
 * a listener, and the activity starts them with request codes 2 (album), 1 (camera) and 1000
 * (crop). Every result first goes to ImagePicker, then this activity handles only the crop result.
 * requestMethod is kept across recreation, so a cancelled crop reopens the same source. onDestroy
 * detaches the view callback and releases ImagePicker.
 */
package com.tencent.wemeet.sdk.avatarpreview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.avatarpreview.imagepicker.ImagePicker
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor the
 * framework can use, and that path gets the default layout.
 */
class AvatarPreviewActivity(private val layoutId: Int = R.layout.wm_activity_avatar_preview) : BaseActivity() {

    // 1: 从相册选择，其他: 拍照
    private var requestMethod = 1

    private var previewView: AvatarPreviewView? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    // An explicit status bar colour would win over the transparent one.
    override fun shouldSetStatusBarColor(): Boolean {
        return false
    }

    // Not fullscreen: BaseActivity then lays the page out behind a light status bar with dark icons.
    override fun isFullscreenMode(): Boolean {
        return false
    }

    fun enableFloatingWindow(): Boolean {
        return false
    }

    override fun onCreateComplete(bundle: Bundle?) {
        super.onCreateComplete(bundle)
        // On a first launch the bundle is null and requestMethod stays 1 (album).
        bundle?.run {
            requestMethod = getInt(LAST_REQUEST_METHOD, 1)
        }

        previewView = findViewById<AvatarPreviewView>(R.id.previewView)?.apply {
            setPreviewRequestCallback(com.tencent.wemeet.sdk.avatarpreview.AvatarSourceListener(this@AvatarPreviewActivity))
        }

        // ImagePicker starts the album (code 2) and the camera (code 1) itself; the crop intent
        // comes here and returns with code 1000.
        ImagePicker.setListener(object : ImagePicker.ImagePickerListener() {
            override fun onPickImageIntent(intent: Intent) {
                startActivityForResult(intent, 2)
            }

            override fun onTakePhotoIntent(intent: Intent) {
                startActivityForResult(intent, 1)
            }

            override fun onCropIntent(intent: Intent) {
                startActivityForResult(intent, 1000)
            }
        })
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(LAST_REQUEST_METHOD, requestMethod)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Called for every request code before the switch, so ImagePicker handles the album and
        // camera results itself and can then emit the crop intent.
        ImagePicker.handleActivityResult(this, requestCode, resultCode, data)
        when (requestCode) {
            1000 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            val filePath = data.getStringExtra(OUTPUT_IMAGE_PATH)
                            if (filePath != null) {
                                // The send is queued on the view's UI thread. previewView is read
                                // again when the task runs, because it may be nulled in between.
                                previewView?.post {
                                    previewView?.sendPickedImage(filePath)
                                }
                            }
                        } else {
                            // A successful crop with no data intent is only logged. A data intent
                            // with no path is silently ignored.
                            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "error data result", null, "unknown_file", "unknown_method", 0)
                        }
                    }
                    // 取消后按上次的方式重新选择图片
                    Activity.RESULT_CANCELED -> {
                        // For example, a user who chose the camera (2) and then cancels the crop
                        // is sent back to takePhoto. Any value other than 1 counts as camera.
                        if (requestMethod == 1) {
                            ImagePicker.pickImage(this)
                        } else {
                            ImagePicker.takePhoto(this)
                        }
                    }
                    // Result codes 100 and 101 show retry toasts for save and load failures. Other
                    // codes are ignored.
                    100 -> {
                        showToast(R.string.wm_save_image_failed_retry)
                    }
                    101 -> {
                        showToast(R.string.wm_load_image_failed_retry)
                    }
                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        // The view callback is cleared and ImagePicker released before super, so neither calls
        // back into a destroyed activity.
        previewView?.clearPreviewRequestCallback()
        ImagePicker.release()
        super.onDestroy()
    }

    private inner class AvatarSourceListener {
        /**
         * Each button records requestMethod before starting ImagePicker, so a later cancelled crop
         * repeats the same source. Any button click dismisses the sheet.
         */
        fun showPreview() {
            ActionSheetProvider.showInActivity(this@AvatarPreviewActivity)?.apply {
                addButton(getString(R.string.wm_set_use_custom_avatar), 0, 2, 0) { _, _, _ ->
                    requestMethod = 1
                    ImagePicker.pickImage(this@AvatarPreviewActivity)
                }
                addButton(getString(R.string.wm_set_take_photo_for_avatar), 0, 2, 0) { _, _, _ ->
                    requestMethod = 2
                    ImagePicker.takePhoto(this@AvatarPreviewActivity)
                }
                addCancelButton(getString(R.string.wm_join_method_cancel))
                setOnButtonClickListener { _, _, _ -> dismissAnimated() }
                showAnimated()
            }
        }
    }

    companion object {
        /**
         * Extra key under which the crop result carries the output file path.
         */
        private const val OUTPUT_IMAGE_PATH = "output_image_path"
        /**
         * Key used to keep requestMethod in the saved instance state.
         */
        private const val LAST_REQUEST_METHOD = "last_request_method"

        // 1: 从相册选择，其他: 拍照
        fun setRequestMethod(activity: AvatarPreviewActivity, method: Int) {
            activity.requestMethod = method
        }

        fun getRequestMethod(activity: AvatarPreviewActivity): Int = activity.requestMethod
    }
}
