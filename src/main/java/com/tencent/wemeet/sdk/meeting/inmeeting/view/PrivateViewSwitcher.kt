/*
 * A ViewSwitcher that behaves like its parent class, except that each measure pass writes the
 * incoming width and height specs to the info log. Layout is passed straight to the parent. The
 * defStyleAttr value is kept as a public property.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewSwitcher
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "app")
class PrivateViewSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ViewSwitcher(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The specs are logged as raw packed integers, each holding a MeasureSpec mode and size.
        // They are logged after super.onMeasure, so the parent's sizing is already settled.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$widthMeasureSpec $heightMeasureSpec", null, "unknown_file", "unknown_method", 0)
    }
    
    /**
     * This only delegates, so layout of the child views is exactly that of ViewSwitcher.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }
}
