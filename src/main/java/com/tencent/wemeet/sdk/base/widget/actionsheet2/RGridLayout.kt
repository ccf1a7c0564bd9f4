package com.tencent.wemeet.sdk.base.widget.actionsheet2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridLayout
import com.tencent.wemeet.sdk.appcommon.mvvm.RetainRemovedDescendantViewGroup

/**
 * [GridLayout] that keeps an owner view for descendant views detached from it.
 */
class RGridLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr), RetainRemovedDescendantViewGroup {
    /**
     * Must be assigned before a descendant is detached, because reading it unassigned throws.
     */
    override lateinit var detachedDescendantViewOwner: View
}
