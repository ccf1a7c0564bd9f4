/*
 * Receives the checked and unchecked drawables from a CheckBoxLoader and shows the one that
 * matches the check box's state at that moment; an empty load only logs an assert-level message.
 */
package com.tencent.wemeet.uikit.widget

import android.graphics.drawable.Drawable
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.loader.checkbox.CheckBoxLoader

/**
 * 一个Drawable Callback对象
 * 提供一个Drawable的回调
 */
class CheckBoxDrawableCallback internal constructor(private val checkBox: WMCheckBox) : CheckBoxLoader.CheckBoxCallback {
    override fun onLoaded(checkedDrawable: Drawable, unCheckedDrawable: Drawable) {
        // This picks by state at callback time only, and neither drawable is kept here for a later
        // toggle.
        if(checkBox.isChecked){
            checkBox.binding.ivCheckBox.setImageDrawable(checkedDrawable)
        }else{
            checkBox.binding.ivCheckBox.setImageDrawable(unCheckedDrawable)
        }
    }
    override fun onEmpty() {
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "check box Drawable load Failed!", null, "unknown_file", "unknown_method", 0)
    }
}
