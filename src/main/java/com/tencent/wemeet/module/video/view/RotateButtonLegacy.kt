/*
 * Shows the rotate button only while a show request is active and immersive mode is off,
 * recomputing visibility from both stored flags whenever either one changes.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.view.visible

@WemeetModule(name = "video")
class RotateButtonLegacy @JvmOverloads constructor(context: Context, attrs: AttributeSet, style: Int = 0): RotateButtonBase(context, attrs, style) {
    private var requestToShow = false
    private var immersiveState = false

    fun setImmersiveState(enter: Boolean) {
        immersiveState = enter
        // Either call order gives the same result: requestToShow true with immersiveState true
        // still hides it.
        visible = requestToShow && !immersiveState
    }

    fun setRequestToShow(show: Boolean) {
        requestToShow = show
        visible = requestToShow && !immersiveState
    }
}
