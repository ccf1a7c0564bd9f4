/*
 * Provides the bubble view: it inflates a layout holding a content container and an arrow image,
 * lets the manager add content, place and flip the arrow and read its size and margin, and
 * forwards window attach, detach and configuration callbacks to single replaceable listeners.
 */
package com.tencent.wemeet.sdk.uikit.tips

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.view.marginTop

@SuppressLint("ViewConstructor")
class SimpleBubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    interface WindowChangedListener {
        fun onAttachedToWindow()
        fun onDetachedFromWindow()
    }

    interface ConfigurationChangedListener {
        fun onConfigurationChanged(newConfig: Configuration?)
    }

    private val container: FrameLayout?
    private val arrow: AppCompatImageView?

    private var windowListener: WindowChangedListener? = null
    private var configListener: ConfigurationChangedListener? = null

    init {
        // With attachToRoot true, inflate returns this view, so the layout params set next apply
        // to the bubble itself until the manager replaces them.
        val v = LayoutInflater.from(context).inflate(R.layout.wm_layout_simple_bubble, this, true)
        v.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

        // Either lookup may yield null; every member using container or arrow then does nothing or
        // returns 0.
        container = v.findViewById<FrameLayout>(R.id.flContainer)
        arrow = v.findViewById<AppCompatImageView>(R.id.ivArrow)
    }

    fun addContent(content: View) {
        container?.addView(content)
    }

    val arrowMarginTop: Int
        get() = arrow?.marginTop ?: 0

    fun setArrowX(x: Int) {
        arrow?.x = x.toFloat()
    }

    var arrowY: Int
        get() = arrow?.y?.toInt() ?: 0
        set(value) {
            arrow?.y = value.toFloat()
        }

    /**
     * Reads 0 until the arrow has been measured, which is why the manager measures the bubble
     * before computeLayout.
     */
    val arrowWidth: Int
        get() = arrow?.measuredWidth ?: 0

    val arrowHeight: Int
        get() = arrow?.measuredHeight ?: 0

    /**
     * Sets an absolute rotation, so repeated calls leave the arrow at 180 degrees.
     */
    fun flipArrow() {
        arrow?.rotation = 180f;
    }

    fun setOnConfigurationChangedListener(listener: ConfigurationChangedListener?) {
        configListener = listener
    }

    fun setOnWindowChangedListener(listener: WindowChangedListener?) {
        windowListener = listener
    }

    /**
     * Each callback runs the FrameLayout behaviour first and then forwards to its listener, which
     * is null once the manager has cleared it.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        configListener?.onConfigurationChanged(newConfig)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        windowListener?.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        windowListener?.onAttachedToWindow()
    }
}
