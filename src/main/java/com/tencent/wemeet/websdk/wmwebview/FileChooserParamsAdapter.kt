/*
 * Presents X5 file chooser parameters as android.webkit.WebChromeClient.FileChooserParams, so one
 * onShowFileChooser handler in WmWebChromeClient serves both engines. Each getter and createIntent
 * returns the wrapped object's value unchanged.
 */
package com.tencent.wemeet.websdk.wmwebview

import android.content.Intent
import android.webkit.WebChromeClient

internal class FileChooserParamsAdapter(val params: com.tencent.smtt.sdk.WebChromeClient.FileChooserParams) :
    WebChromeClient.FileChooserParams() {
    override fun getMode(): Int {
        return params.mode
    }

    override fun getAcceptTypes(): Array<String> {
        return params.getAcceptTypes()
    }

    override fun isCaptureEnabled(): Boolean {
        return params.isCaptureEnabled
    }

    override fun getTitle(): CharSequence? {
        return params.title
    }

    override fun getFilenameHint(): String? {
        return params.filenameHint
    }

    override fun createIntent(): Intent {
        return params.createIntent()
    }
}
