/*
 * Activity for the meeting QR code screen. Its layout comes from the constructor, defaults to the
 * QR code layout resource, and is handed to BaseActivity through getLayoutId.
 */
package com.tencent.wemeet.sdk.meeting.qrcode

import android.content.Intent
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.sharing.impl.ShareToActivitySharing

class MeetingQRCodeActivity(
    private val layoutId: Int = R.layout.wm_activity_meeting_qrcode
): BaseActivity() {
    override fun getLayoutId(): Int = layoutId

    /**
     * Starts null until setShareListener supplies one.
     */
    private var shareListener: ShareToActivitySharing? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * 设置分享监听
     * */
    fun setShareListener(listener: ShareToActivitySharing){
        shareListener = listener
    }
}
