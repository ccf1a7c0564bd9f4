/*
 * Text view that centres its text and right drawable together as one block instead of leaving them
 * left-aligned.
 */
package com.tencent.wemeet.sdk.base.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "app")
class DrawableRightCenterTextView(ctx: Context, attrs: AttributeSet?) : AppCompatTextView(ctx, attrs) {

    // Centers the text together with its right drawable
    override fun onDraw(canvas: Canvas) {
        // Index 2 of compoundDrawables is the right drawable, which this expects to be set; e.g.
        // text 100 plus drawable 24 plus padding 8 gives 132.
        val fullWidth = (paint.measureText(text.toString()) + compoundDrawables[2].intrinsicWidth + compoundDrawablePadding).toFloat()
        // With width 300, right padding becomes 168 and the translate below shifts the block by 84
        // to centre it.
        setPadding(0, 0, width - fullWidth.toInt(), 0)
        canvas.translate((width - fullWidth) / 2, 0f)
        super.onDraw(canvas)
    }

    companion object
}
