/*
 * A web view screen that takes all its behaviour from GestureUIWebViewActivity.
 */
package com.tencent.wemeet.module.mediaprocess.activity

import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity

class UserFaceWebActivity : GestureUIWebViewActivity() {}
