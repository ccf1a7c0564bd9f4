/*
 * A ViewPager that catches any exception thrown while handling a touch event, logs it at warn
 * level and reports the event as not handled.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class MenuViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
            // Returning false tells the caller this event was not consumed.
            false
        }
    }
}
