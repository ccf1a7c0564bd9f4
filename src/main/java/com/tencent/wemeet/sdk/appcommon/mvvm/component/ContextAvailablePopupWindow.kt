package com.tencent.wemeet.sdk.appcommon.mvvm.component

import android.content.Context
import android.util.AttributeSet
import android.widget.PopupWindow

/**
 * The constructor is private, so no subclass can call it and the type cannot be extended as
 * written.
 */
abstract class ContextAvailablePopupWindow private constructor(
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
