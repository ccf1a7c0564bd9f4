/*
 * Runnable that reports a failed QR code save by showing a failure toast built on the application
 * context, then sending the view model result 3.
 */
package com.tencent.wemeet.sdk.meeting.qrcode

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.uikit.toast.WmToast

class SaveQrCodeFailTask(private val view: MeetingQRCodeView): Runnable {
    override fun run() {
        WmToast.makeToast(
            AppGlobals.getApplication(),
            WmToast.failIcon,
            view.context.getString(R.string.wm_qr_save_img_fail),
            0
        ).show()
        // The permission-denied path sends the same action and field with 2, so this value is what
        // separates the two outcomes.
        val result = Variant.newMap()
        result.set(
            "MeetingQrcodeShareSaveQrcodeImageFields_kIntegerResult",
            3
        )
        view.getViewModel().handle(
            706842,
            result
        )
    }
}
