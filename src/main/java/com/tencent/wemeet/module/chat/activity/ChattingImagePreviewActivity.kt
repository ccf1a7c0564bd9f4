/*
 * Hosts the full-screen preview of chat message images. It removes the title bar before the base
 * class's pre-init, hides the status bar once creation completes and opts out of status bar
 * colouring. Permission results are forwarded to the ChattingImagePreviewView in its layout.
 */
package com.tencent.wemeet.module.chat.activity

import android.os.Bundle
import android.view.Window
import androidx.annotation.LayoutRes
import com.tencent.wemeet.ktextensions.hideStatusBar
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * 聊天消息中图片预览界面
 */
class ChattingImagePreviewActivity(@LayoutRes private val layoutId: Int = R.layout.wm_activity_chat_image_preview) :
    BaseActivity() {
    override fun getLayoutId(): Int = layoutId

    companion object {}

    override fun onPreInit(savedInstanceState: Bundle?) {
        // requestWindowFeature only works before the content view is set, so it runs ahead of the
        // base pre-init.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onPreInit(savedInstanceState)
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        window.hideStatusBar()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result also goes to the preview view found by id, after the base class has handled
        // it.
        findViewById<ChattingImagePreviewView>(R.id.chatImagePreview).onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults)
    }

    override fun shouldSetStatusBarColor() = false
}
