package com.tencent.wemeet.module.chat.view.bullet

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * The bell before a webinar welcome tip's title (InMeetingBulletView, BulletRecyclerView's
 * WelcomeTipViewHolder): the drawable, with the bounds its caller gives it, drawn centred on the
 * text line in place of the title's leading space.
 */
internal class BulletBellSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        val fm = paint.fontMetricsInt
        val transY = (y + fm.descent + y + fm.ascent) / 2 - d.bounds.bottom / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
