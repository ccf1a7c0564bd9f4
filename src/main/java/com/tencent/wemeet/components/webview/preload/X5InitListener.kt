/*
 * Callback handed to X5Manager.initX5 on the CDN host path.
 */
package com.tencent.wemeet.components.webview.preload

import com.tencent.wemeet.app.x5.X5Callback

class X5InitListener : X5Callback
