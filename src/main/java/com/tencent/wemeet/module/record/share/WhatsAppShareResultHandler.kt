/*
 * Turns the result code of the WhatsApp mini-program send into user feedback. Success and cancel
 * stay silent, and every other code is logged and shown as a toast. Code 4 uses wm_share_error,
 * code 3 uses wm_wechat_not_installed, and any other code uses wm_meeting_sharing_error.
 */
package com.tencent.wemeet.module.record.share

import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.uikit.toast.ToastBuilder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal object WhatsAppShareResultHandler {

    fun handleShareResult(code: Int, msg: String) {
        // Branches are tried in order, so the OK and cancel values from PushMsgManager.ErrCode are
        // matched before the literal 3 and 4.
        when (code) {
            // 成功或取消时不做提示
            PushMsgManager.ErrCode.getErrOk() -> {
            }
            PushMsgManager.ErrCode.getErrUserCancel() -> {
            }
            4 -> {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ShareToWhatsapp,  msg：$msg",
                    null, "unknown_file", "unknown_method", 0
                )
                ToastBuilder.createFromResource(AppGlobals.getApplication(), R.string.wm_share_error, 0).show()
            }
            else -> {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ShareToWhatsapp , code：$code msg：$msg",
                    null, "unknown_file", "unknown_method", 0
                )
                if (code == 3) {
                    ToastBuilder.createFromResource(
                        AppGlobals.getApplication(),
                        R.string.wm_wechat_not_installed,
                        0
                    ).show()
                } else {
                    ToastBuilder.createFromResource(
                        AppGlobals.getApplication(),
                        R.string.wm_meeting_sharing_error,
                        0
                    ).show()
                }
            }
        }
    }
}
