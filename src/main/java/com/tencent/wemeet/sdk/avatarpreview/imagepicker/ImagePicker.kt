package com.tencent.wemeet.sdk.avatarpreview.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tencent.wemeet.sdk.avatarpreview.imagecrop.CropActivity
import com.tencent.wemeet.sdk.base.BaseActivity
import java.lang.ref.WeakReference

/**
 * The avatar page's picker: gets an image from the album or the camera through ImagePickerHelper,
 * then hands the listener the intent that opens the crop screen for it.
 */
object ImagePicker {
    private var listener: ImagePickerListener? = null

    private var contextRef: WeakReference<Context>? = null

    // 1: 拍照，2: 相册 (as CropActivity reads it)
    private var requestMethod = 0

    private val helperListener = object : ImagePickerHelper.ImagePickerListener {
        override fun onImageSelected(path: String) {
            val context = contextRef?.get() ?: return
            listener?.onImagePicked(path)
            listener?.onCropIntent(Intent(context, CropActivity::class.java).apply {
                putExtra("input_image_path", path)
                putExtra("request_method", requestMethod)
            })
        }

        override fun onCancelled() {
            listener?.onImageLoadFailed()
        }
    }

    fun setListener(listener: ImagePickerListener?) {
        this.listener = listener
        ImagePickerHelper.setImagePickerListener(if (listener != null) helperListener else null)
    }

    fun getRequestMethod(): Int = requestMethod

    fun setRequestMethod(method: Int) {
        requestMethod = method
    }

    fun pickImage(activity: BaseActivity) {
        contextRef = WeakReference(activity)
        requestMethod = 2
        ImagePickerHelper.chooseImageFromGallery(activity)
    }

    fun pickFromAlbum(activity: BaseActivity) {
        pickImage(activity)
    }

    fun takePhoto(activity: BaseActivity) {
        contextRef = WeakReference(activity)
        requestMethod = 1
        ImagePickerHelper.takeImageWithCamera(activity)
    }

    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        ImagePickerHelper.handleActivityResult(activity, requestCode, resultCode, data)
    }

    /**
     * The picked image has been applied: a camera file still pending is no longer waited for.
     */
    fun dismiss() {
        ImagePickerHelper.pendingUri = null
    }

    /**
     * Drops the listeners and the page reference, and deletes the temporary image files.
     */
    fun release() {
        listener = null
        contextRef = null
        ImagePickerHelper.clearCallback()
        ImagePickerHelper.asyncCleanCache()
    }

    /**
     * Receives the picker's intents and results; every member is optional.
     */
    abstract class ImagePickerListener {
        open fun onPickImageIntent(intent: Intent) {}

        open fun onTakePhotoIntent(intent: Intent) {}

        open fun onCropIntent(intent: Intent) {}

        open fun onImagePicked(filePath: String) {}

        open fun onImageLoadFailed() {}
    }
}
