package com.tencent.wemeet.module.caption.activity

import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity

/**
 * 全景字幕webview展示
 */
class WholeCaptionWebActivity : GestureUIWebViewActivity() {

}
