/*
 * Fills a WmDialog that asks for confirmation before openThirdApp is called. The title is
 * formatted with the app name. Confirming builds a new OpenThirdAppConfirmListener for the stored
 * URL, while cancelling reuses the shared OpenThirdAppCancelListener instance.
 */
package com.tencent.wemeet.components.webview.manager

import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog

/**
 * 打开第三方应用Dialog配置
 */
internal class OpenThirdAppDialogSetup(
    private val webViewClient: JsWebViewClient,
    private val url: String
) {
    fun configureDialog(dialog: WmDialog) {
        dialog.title(
            webViewClient.jsWebViewActivity.getString(
                R.string.wm_webview_open_third_app_dialog_title,
                AppGlobals.getAppName()
            )
        )
        // Because the dialog is not cancelable, back presses and outside taps do not dismiss it,
        // so the choice must come through one of the two buttons.
        dialog.setCancelable(false)
        dialog.positiveBtn(
            webViewClient.jsWebViewActivity.getString(R.string.wm_webview_open_third_app_dialog_pos_btn)
        ) { dialogInterface, which ->
            OpenThirdAppConfirmListener(webViewClient, url).onConfirm(dialogInterface, which)
        }
        dialog.negativeBtn(
            webViewClient.jsWebViewActivity.getString(R.string.wm_webview_open_third_app_dialog_neg_btn)
        ) { dialogInterface, which ->
            OpenThirdAppCancelListener.instance.onCancel(dialogInterface, which)
        }
    }
}
