/*
 * A web view for meeting information that, on preload, posts action 28 with no parameter to the
 * InviteWebviewPlugin module, and keeps touch gestures inside itself.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "invite")
class MeetingInfoWebView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet,
) :
    DeferredWebView(ctx, attrs) {

    override fun onPreload() {
        postModuleAction(
            module = "InviteWebviewPlugin",
            action = 28,
            param = null
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Repeated on every event because a ViewGroup clears this request when a new gesture
        // starts, so an enclosing scrolling parent cannot take over a drag inside the page.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

}
