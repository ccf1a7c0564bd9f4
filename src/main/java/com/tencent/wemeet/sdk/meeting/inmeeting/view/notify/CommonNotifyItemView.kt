/*
 * Displays one in-meeting notification that slides in from above and back out, driven by a single
 * ValueAnimator running from 1 to 0. show stores a token and data, binds the views and starts the
 * animator. dismiss reverses the animator, and when the animation ends, finishDismiss resets the
 * state and removes the view from its parent. Subclasses override bindData to fill their own
 * layout. Taps are reported to the registered ItemCallback.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.notify

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "app")
internal open class CommonNotifyItemView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, style: Int = 0)
    : LinearLayout(ctx, attrs, style), Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, View.OnClickListener {

    /**
     * onPositiveClick fires on a positive-button tap, and onDismissed only after a user-closed
     * item finishes sliding out.
     */
    interface ItemCallback {
        fun onPositiveClick(params: Variant.Map)
        fun onDismissed(params: Variant.Map)
    }

    /**
     * Int.MIN_VALUE marks an item that is not shown. show sets the token and finishDismiss resets
     * it.
     */
    var token = Int.MIN_VALUE
        private set

    /**
     * Set when the user closes the item. finishDismiss reads it to decide whether onDismissed
     * fires.
     */
    protected var closed : Boolean = false

    private var callback: ItemCallback?= null

    /**
     * Stops dismiss from running twice, and lets finishDismiss tell a finished slide-out from a
     * finished slide-in.
     */
    private var dismissing: Boolean = false

    private var positiveOverflow :Boolean = false
    /**
     * True only during onMeasure's first pass.
     */
    private var measuringPositive :Boolean = false

    /**
     * The value 1 means hidden and 0 means in place, so reverse() slides the item back out.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f).also {
        it.duration = 500L
        it.addListener(this)
        it.addUpdateListener(this)
    }

    private var params: Variant.Map? = null

    /**
     * True when the last laid-out line is cut short. A text view that has no layout yet counts as
     * not ellipsized.
     */
    private val TextView.ellipsized: Boolean
        get(){
            val l = this.layout ?: return false
            return l.getEllipsisCount(l.lineCount - 1) > 0
        }

    private fun updateTranslation(){
        val progress = animator.animatedValue as Float
        // For example, with bottom = 200 px and progress = 0.5, translationY = -100. At progress
        // 1, the bottom edge lands on the parent's top.
        translationY = bottom * -progress
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // This runs after both slide-in and slide-out. Posting defers cleanup past the animator
        // callback, and finishDismiss ignores the slide-in case.
        post {
            finishDismiss(this)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        updateTranslation()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        updateTranslation()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // bottom is only known after layout, so the offset is recomputed here for the current
        // progress.
        updateTranslation()
    }

    override fun onClick(v: View) {
        when {
            v == this -> {
                closed = true
                dismiss()
            }
            v.id == R.id.positiveText -> {
                val params = params ?: return
                callback?.onPositiveClick(params)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener(this)
        findViewById<View>(R.id.positiveText).setOnClickListener(this)
    }

    fun setCallback(cb: ItemCallback) {
        callback = cb
    }

    fun show(data: Variant.Map, token: Int) {
        this.token = token
        setData(data)
        animator.start()
    }

    fun dismiss(){
        if (dismissing) return
        dismissing = true
        animator.reverse()
    }

    fun setData(data: Variant.Map) {
        // Clearing dismissing re-arms dismiss, and it makes finishDismiss skip cleanup when the
        // current animation ends.
        dismissing = false
        params = data.copy()
        bindData(data)
    }

    fun replaceData(data: Variant.Map){
        // If a slide-out is under way, reversing again brings the item back into place before the
        // new data is bound.
        if (dismissing) {
            animator.reverse()
        }
        setData(data)
    }
    
    protected open fun bindData(data: Variant.Map) {
        val icon = findViewById<ImageView>(R.id.icon)
        val iconType = data.getInt("icon")
        // ICON_NONE hides the icon, and ICON_HELP uses a bundled drawable. ICON_URL loads the
        // image from icon_url, and only logs if that URL is missing or empty.
        icon.setVisible(iconType != ICON_NONE)
        if(iconType == ICON_HELP){
            icon.setImageResource(R.drawable.wm_breakout_room_icon_notify_help_request)
        }else if (iconType == ICON_URL){
            if (data.has("icon_url") && data.getString("icon_url").isNotEmpty()) {
                ImageLoader.requestManagerForView(icon)
                        .load(data.getString("icon_url"))
                        .into(icon)
            }else{
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "icon_url invalid", null, "unknown_file", "unknown_method", 0)
            }
        }
        val title = findViewById<TextView>(R.id.title)
        title.bindVisibleText(data, "title_visible", "title")

        val content = findViewById<TextView>(R.id.content)
        content.bindVisibleText(data, "content_visible", "content")

        val maxLines = data.getPositiveIntOrMax("content_max_line")
        content.maxLines = maxLines

        val positive = findViewById<TextView>(R.id.positiveText)
        positive.bindVisibleText(data, "positive_visible", "positive_text")
        // When this flag is set, the button is forced visible whatever positive_visible says.
        // onMeasure then decides whether it takes any space.
        positiveOverflow = data.getBoolean("positive_visible_if_content_over_flow")
        if (positiveOverflow) {
            positive.visibility = View.VISIBLE
        }
    }

    private inline fun TextView.bindVisibleText(map: Variant.Map, keyVisible: String, keyText: String){
        val text = map.getStringOrNull(keyText)
        // The view is visible only when the flag is true and the text is present and non-empty.
        val visible = map.getBoolean(keyVisible) && !(text?.isEmpty() != false)
        setVisible(visible)
        setText(text)
    }

    private inline fun Variant.Map.getStringOrNull(key: String):String? {
        if (has(key)) {
            return getString(key)
        }
        return null
    }

    private inline fun Variant.Map.getPositiveIntOrMax(key: String):Int {
        val value = getInt(key)
        // Zero, negative or absent values mean no limit: 0 gives Int.MAX_VALUE, and 3 gives 3.
        if ((value ?: 0) > 0) {
            return value!!
        }
        return Int.MAX_VALUE
    }

    override fun measureChildWithMargins(
            child: View?,
            parentWidthMeasureSpec: Int,
            widthUsed: Int,
            parentHeightMeasureSpec: Int,
            heightUsed: Int) {
        // In the first pass the button is measured at exactly 0 by 0, so the content gets all of
        // the room.
        if (measuringPositive && child == findViewById<View>(R.id.positiveText)) {
            val spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
            child?.measure(spec, spec)
            return
        }
        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!positiveOverflow) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // 测量时不考虑 positiveText
        measuringPositive = true
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuringPositive = false
        // 内容被省略时，带上 positiveText 重新测量
        if (findViewById<TextView>(R.id.content).ellipsized) {
            // The last pass wins: if the content fits, the button keeps its zero size and takes no
            // space.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        internal const val ICON_NONE = 0
        internal const val ICON_HELP = 1
        internal const val ICON_URL = 2

        /**
         * onDismissed is called only when the dismiss came from a tap on the item or, for a goods
         * item, its close button. The state is then reset so the view can be shown again, and the
         * view is detached.
         */
        private fun finishDismiss(item : CommonNotifyItemView) {
            // A slide-in ends here, as does a slide-out that setData or replaceData cancelled.
            if (!item.dismissing) {
                return
            }
            if (item.closed) {
                item.params?.let {item.callback?.onDismissed(it)}
            }
            item.token = Int.MIN_VALUE
            item.params = null
            item.callback = null
            item.closed = false
            (item.parent as? ViewGroup)?.removeView(item)
        }
    }

}
