/*
 * A plain LinearLayout header for the stored custom-layout list, tagged for the "app" module; its
 * children and arrangement come from XML.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.togethermode

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule("app")
class MeetingCustomLayoutStoredListHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * Both overrides only defer to LinearLayout, so inflation and insets behave exactly as in the
     * base class.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        return super.onApplyWindowInsets(insets)
    }
}
