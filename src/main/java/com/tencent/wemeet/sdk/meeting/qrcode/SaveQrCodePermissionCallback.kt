/*
 * Permission callback for saving the QR code: a grant goes straight to the view's saveQrBitmap,
 * while a denial logs an error and reports result 2 to the view model.
 */
package com.tencent.wemeet.sdk.meeting.qrcode

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class SaveQrCodePermissionCallback(private val view: MeetingQRCodeView): BaseActivity.PermissionCallback {
    /**
     * Once permission is granted, the view saves the QR code image.
     */
    override fun onGranted(permission: String) {
        view.saveQrBitmap()
    }

    /**
     * isBan is not read, so every denial sends the same result.
     */
    override fun onDenied(permission: String, isBan: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "save current board permission onDenied", null, "unknown_file", "unknown_method", 0)
        val result = Variant.newMap()
        // Same action id and field that SaveQrCodeFailTask sets to 3.
        result.set(
            "MeetingQrcodeShareSaveQrcodeImageFields_kIntegerResult",
            2
        )
        view.getViewModel().handle(
            706842,
            result
        )
    }
}
