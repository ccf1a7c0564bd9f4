/*
 * Acts as a function that fills in a WmDialog from a props map and sends its two button clicks to
 * the remote model. Passing it where a (WmDialog) -> Unit is expected runs configure. The title,
 * content and cancelable settings are applied only when their keys are present. Both button texts
 * are always read.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog

class CommonAlertConfigurator(
    private val props: Map<String, *>,
    private val model: RemoteViewModel,
    private val params: Map<String, Any>
) : (WmDialog) -> Unit {

    override fun invoke(dialog: WmDialog) {
        configure(dialog)
    }

    /**
     * 配置 dialog 按钮点击事件
     */
    fun configure(dialog: WmDialog) {
        if (props.containsKey("title")) {
            dialog.title(props["title"] as String)
        }
        if (props.containsKey("content")) {
            dialog.content(props["content"] as String)
        }
        if (props.containsKey("cancelable")) {
            dialog.setCancelable(props["cancelable"] as Boolean)
        }
        // setting click actions
        dialog.positiveBtn(props["positive_text"] as String) { _, _ ->
            model.handle(
                25,
                params
            )
        }
        // The negative click sends 26, and the positive click sends 25, each with the same params.
        dialog.negativeBtn(props["negative_text"] as String) { _, _ ->
            model.handle(
                26,
                params
            )
        }
    }
}
