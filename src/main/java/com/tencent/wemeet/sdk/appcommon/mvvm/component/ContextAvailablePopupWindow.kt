package com.tencent.wemeet.sdk.appcommon.mvvm.component

import android.content.Context
import android.util.AttributeSet
import android.widget.PopupWindow

/**
 * A popup window that keeps the context it was built with.
 */
abstract class ContextAvailablePopupWindow(
    val context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : PopupWindow(
    context,
    attributeSet,
    defStyleAttr,
    defStyleRes
)
