/*
 * Declares an activity that inherits everything from GestureUIWebViewActivity and adds no
 * behavior.
 */
package com.tencent.wemeet.module.invite.activity

import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity

class PSTNInviteWebViewActivity : GestureUIWebViewActivity()
