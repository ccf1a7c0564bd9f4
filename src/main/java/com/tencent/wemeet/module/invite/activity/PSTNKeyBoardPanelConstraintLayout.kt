/*
 * Constraint layout that consumes any touch reaching its own onTouchEvent, so touches on empty
 * panel areas stop here.
 */
package com.tencent.wemeet.module.invite.activity

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "invite")
class PSTNKeyBoardPanelConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Returning true marks every event as handled, including null. Children still receive touches
     * first through normal dispatch.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

}
