/*
 * Shows a guide bubble of 320 by 270 dp, centred across the screen and placed 44 dp below the top
 * of an anchor view. bindGuideParams fills the inflated layout from a Variant map and connects its
 * button to a ConfirmClickListener. showAtAnchor measures and shows the bubble, then keeps it in
 * place with a global layout listener that recomputes the same point on every layout pass. dismiss
 * removes that listener before it closes the window.
 */
package com.tencent.wemeet.module.appbox.view

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tencent.wemeet.ktextensions.locationInWindow
import com.tencent.wemeet.module.appbox.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.dp
import com.tencent.wemeet.sdk.view.setMarginEnd

class CollaborationGuidePopup(
    private val context: Context
) : PopupWindow(context) {

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var contentBounds = Rect()

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        contentView = LayoutInflater.from(context).inflate(R.layout.wm_thrid_app_new_bie_guide, null)
    }

    fun bindGuideParams(guideParams: Variant.Map, isTogetherPlay: Boolean, listener: ConfirmClickListener?) {
        contentView.let {
            it.findViewById<TextView>(R.id.tvTipsTitle).text = guideParams.getString("WebAppVmCollaborationGuideTipsFields_kStringTitle")
            it.findViewById<TextView>(R.id.tvTipsContent).text = guideParams.getString("WebAppVmCollaborationGuideTipsFields_kStringSubTitle")
            // The GIF is chosen by the map's mode flag. It does not depend on the isTogetherPlay
            // argument, which only sets the arrow margin below.
            it.findViewById<ImageView>(R.id.ivContentBg).let { bgImage ->

                if (guideParams.getBoolean("WebAppVmCollaborationGuideTipsFields_kBooleanIsTogetherUseMode")) {
                    Glide.with(context).asGif().load(R.drawable.wm_bg_together_use).into(bgImage)
                } else {
                    Glide.with(context).asGif().load(R.drawable.wm_bg_together_play).into(bgImage)
                }

            }
            val ivArrow = it.findViewById<ImageView>(R.id.ivArrow)

            val screenWidth = DisplayUtil.getScreenWidth(it.context)

            // This is the gap between the screen edge and a centred 320 dp popup, the same x
            // offset that computeAnchorPosition uses. On a 360 dp screen it is 20 dp, and on a 300
            // dp screen it is −10 dp, which the next line clamps to 0.
            val pivot = (screenWidth-320.dp)/2f

            val guidePopupHorizonDelta = (pivot).coerceAtLeast(0f)


            // In together-play the arrow sits half the popup width (160 dp) from its end.
            // Otherwise the arrow aims 12 dp in from the screen's end edge, measured from the
            // popup's end: 360 dp gives 12 − 20, clamped to 0, and 320 dp gives 12 dp.
            val endMargin = if (isTogetherPlay) {
                (320.dp/2f)
            } else {
                (12.dp - guidePopupHorizonDelta).coerceAtLeast(0f)
            }
            
            ivArrow.setMarginEnd(endMargin.toInt())

            with(it.findViewById<TextView>(R.id.btnIKnow)) {
                text = guideParams.getString("WebAppVmCollaborationGuideTipsFields_kStringNextActionTitle")
                // With a null listener the button does nothing, and this click never closes the
                // popup itself.
                setOnClickListener {
                    if (listener != null)
                        listener.onConfirmClick()
                }
            }
        }
    }

    fun showAtAnchor(anchor: View) {
        val target = contentView

        check(target != null)

        // measure size
        val measureSpecWidth = View.MeasureSpec.makeMeasureSpec(DensityUtil.dpToPx(320f), View.MeasureSpec.EXACTLY)
        val measureSpecHeight = View.MeasureSpec.makeMeasureSpec(DensityUtil.dpToPx(270f), View.MeasureSpec.EXACTLY)
        // The EXACTLY specs force the content to 320 × 270 dp in pixels. These measured values are
        // the size passed to every update.
        target.measure(measureSpecWidth, measureSpecHeight)

        val measuredW = target.measuredWidth
        val measuredH = target.measuredHeight

        // Runs on each layout pass of the content and moves the popup to the anchor's current
        // window location. It is kept in a field so that dismiss can remove it.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val position = computeAnchorPosition(anchor, target)
            this.update(position.x, position.y, measuredW, measuredH)
        }

        target.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        computeAnchorPosition(anchor, target).let { point ->
            showAtLocation(anchor, Gravity.START or Gravity.TOP, point.x, point.y)
            this.update(point.x, point.y, measuredW, measuredH)
        }
    }

    // calculate absolute [x,y] position in window
    private fun computeAnchorPosition(anchor: View, popupView: View): Point {
        val anchorLocation = anchor.locationInWindow
        val screenWidth = DisplayUtil.getScreenWidth(popupView.context)
        // x ignores where the anchor sits horizontally. For example, an anchor at window y 100 px
        // on a 360 dp screen gives (20 dp, 100 px + 44 dp).
        return Point(
            ((screenWidth - 320.dp) / 2).toInt(), // center horizontal
            anchorLocation.y
                    + 44.dp // vertical padding
        )
    }

    override fun dismiss() {
        // Removing the listener first stops later layout passes from calling update on a closed
        // window. Clearing the field makes a second dismiss skip this step.
        layoutListener?.let {
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(it)
            layoutListener = null
        }

        // An IllegalArgumentException from closing the window is logged rather than rethrown.
        try {
            super.dismiss()
        } catch (ex: IllegalArgumentException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, ex.message, null, "unknown_file", "unknown_method", 0)
        }
    }

    companion object
}
