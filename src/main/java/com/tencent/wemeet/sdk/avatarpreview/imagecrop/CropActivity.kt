/*
 * Shows a picked image in a square crop frame and returns the cropped file. The input path arrives
 * as an Intent extra, and the image is decoded off the main thread, then sized to the crop view
 * after layout. Confirm saves the crop on the IO dispatcher. The save-complete listener then sets
 * RESULT_OK with the output path and finishes. Back and cancel finish with RESULT_CANCELED, and a
 * zero-sized view or bitmap finishes with result code 101.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagecrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.asAutoDisposable

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CropActivity(
        private val layoutId: Int = R.layout.wm_activity_crop_image) : BaseActivity() {

    private var cropView: WMCropImageView? = null

    /**
     * Set from the request_method extra in initView; onConfirmClick maps 1 and 2 to statistics
     * events and records none for any other value.
     */
    private var requestMethod = 0

    // 裁剪输出边长
    private var focusSize = 0

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onCreateComplete(bundle: Bundle?) {
        super.onCreateComplete(bundle)
        val imagePath = intent.getStringExtra("input_image_path")
        // A missing or empty path leaves nothing to crop, so the activity logs and closes without
        // setting a result.
        if (TextUtils.isEmpty(imagePath)) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "error imagePath", null, "unknown_file", "unknown_method", 0)
            finish()
            return
        }
        initView(imagePath)
    }

    private fun initView(imagePath: String?) {
        requestMethod = intent.getIntExtra("request_method", 0)
        cropView = findViewById(R.id.cropImage)
        // 在后台解码图片，再回到主线程显示
        GlobalScope.launch {
            val bitmap = BitmapFactory.decodeFile(imagePath)
            withContext(Dispatchers.Main) {
                cropView?.let { view ->
                    view.post {
                        // If decoding returned null, nothing is shown and the activity stays open.
                        bitmap?.apply {
                            showBitmap(bitmap, view.width, view.height)
                        }
                    }
                }
            }
        }

        // When saveCroppedBitmap completes, the saved file's path is returned as EXTRA_OUT_AVATAR
        // and the activity closes.
        cropView?.setOnBitmapSaveCompleteListener { originalUri ->
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(EXTRA_OUT_AVATAR, originalUri.path)
            })
            finish()
        }

        findViewById<View>(R.id.ivBack).setOnClickListener { onBackClick(it) }

        findViewById<BottomActionBar>(R.id.layoutBottomActionBar).apply {
            binding.completeTextView.setOnClickListener { onConfirmClick(imagePath, it) }
            binding.resetTextView.setOnClickListener { onResetClick(it) }
            binding.cancelTextView.setOnClickListener { onCancelClick(it) }
        }

        findViewById<View>(R.id.ivRotate).setOnClickListener { onRotateClick(it) }

        val bottomActionBar = findViewById<BottomActionBar>(R.id.layoutBottomActionBar)
        // Greys out the reset label and icon when the crop view reports nothing to reset, and
        // restores the normal colour and icon otherwise.
        cropView?.setResetAvailableChangedListener { resetEnable ->
            bottomActionBar.binding.run {
                if (resetEnable) {
                    resetTextView.setTextColor(bottomActionBar.resources.getColor(R.color.wm_common_gray100))
                    resetImageView.setImageResource(R.drawable.wm_ic_revert)
                    resetTextView.setTextColor(bottomActionBar.resources.getColor(R.color.wm_common_gray100))
                } else {
                    resetTextView.setTextColor(bottomActionBar.resources.getColor(R.color.wm_common_gray500))
                    resetImageView.setImageResource(R.drawable.wm_ic_revert_disable)
                    resetTextView.setTextColor(bottomActionBar.resources.getColor(R.color.wm_common_gray500))
                }
            }
        }
    }

    private fun showBitmap(bmp: Bitmap, viewWidth: Int, viewHeight: Int) {
        if (isFinishing || isDestroyed) {
            return
        }
        if (viewWidth == 0 || viewHeight == 0 || bmp.width == 0 || bmp.height == 0) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "error image or bmp size", null, "unknown_file", "unknown_method", 0)
            setResult(101)
            finish()
            return
        }
        // 先算出框框的最小边长，宽和高进行比较，找出最小的，这才是需要裁剪的最小宽度和高度尺寸
        val minSize = Math.min(viewWidth, viewHeight)
        // 裁剪输出边长不超过 1080
        focusSize = Math.min(minSize, 1080)
        cropView?.apply {
            setFocusWidth(minSize)
            setFocusHeight(minSize)
            setImageBitmap(bmp)
        }
    }

    private fun onBackClick(view: View) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun onConfirmClick(imagePath: String?, view: View) {
        // 1: 拍照，2: 相册
        when (requestMethod) {
            1 -> {
                Statistics.stat("e#change_head#use_taking_pictures#click", emptyMap())
            }
            2 -> {
                Statistics.stat("e#change_head#select_finish#click", emptyMap())
            }
        }
        // The output is written beside the input file; a null path returns before saving.
        val imageFile = imagePath?.let { File(it).parentFile } ?: return
        // focusSize stays 0 until showBitmap succeeds, so confirming before the image is shown
        // does nothing.
        if (focusSize > 0) {
            GlobalScope.launch(Dispatchers.IO) {
                cropView?.saveCroppedBitmap(imageFile, focusSize, focusSize, true)
            }.asAutoDisposable(view)
        }
    }

    private fun onResetClick(view: View) {
        cropView?.reset()
    }

    private fun onCancelClick(view: View) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun onRotateClick(view: View) {
        cropView?.rotate()
    }

    /**
     * The listeners are cleared before the parent's teardown, so later save or reset callbacks no
     * longer reach this activity.
     */
    override fun onDestroy() {
        cropView?.setOnBitmapSaveCompleteListener(null)
        cropView?.setResetAvailableChangedListener(null)
        super.onDestroy()
    }

    override fun isSwipeBackEnabled(): Boolean = false

    fun isStatusBarDarkText(): Boolean {
        return true
    }

    fun shouldFitSystemWindows(): Boolean = true

    companion object {
        // Read by AvatarPreviewActivity as its OUTPUT_IMAGE_PATH.
        const val EXTRA_OUT_AVATAR = "output_image_path"
    }

}
