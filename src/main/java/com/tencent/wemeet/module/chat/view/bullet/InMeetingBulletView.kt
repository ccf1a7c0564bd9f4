/*
 * Shows in-meeting chat messages as a vertical list of bullet views on top of AutoScrollView, and
 * fades each one out on a timer. Message updates arrive as Variant maps through onMsgItemChanged.
 * Each one is routed by its type to a builder that inflates a layout, stores a copy of the map on
 * the child under R.id.tag_bullet_msg and starts a fade. The plain view tag holds the child's
 * current fade handle: first the coroutine Job for the wait, then the ValueAnimator for the fade.
 * setExpanded cancels that handle or restarts it, and clicks are forwarded to the shared listener.
 */
package com.tencent.wemeet.module.chat.view.bullet

import android.animation.ValueAnimator
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.text.SpannableString
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.marginStart

import com.tencent.wemeet.ktextensions.children
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.AutoScrollView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.AnimatorDurationReader
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.gone

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@WemeetModule(name = "chat")
class InMeetingBulletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    AutoScrollView(context, attrs, defStyleAttr), BulletListInterface {
    /**
     * Runs the delay coroutines launched by startAlphaAnimation; its children are cancelled on
     * detach.
     */
    private val scope = MainScope()
    override var listener: BulletListInterface.BulletListener? = null
    /**
     * Set while expanded; startAlphaAnimation returns early then, so bullets added while expanded
     * stay fully opaque until a collapse restarts their fade.
     */
    private var animationsPaused = false
    private var mOrientation = Configuration.ORIENTATION_PORTRAIT

    init {
        setWillNotDraw(false)
        requestMoreHeight = Runnable { listener?.onContentChanged() }
    }

    private var mDisplayMetrics: DisplayMetrics? = null

    /**
     * Lazily caches the Activity's DisplayMetrics. If the context is not an Activity, the cast
     * throws, the error is logged and the blank DisplayMetrics created just above stays cached, so
     * later calls never retry. Example: with density 2.0, dpToPx(4) returns 8f.
     */
    fun dpToPx(dp: Int): Float {
        if (mDisplayMetrics == null) {
            mDisplayMetrics = DisplayMetrics()
            try {
                (context as Activity).resources.displayMetrics.apply { mDisplayMetrics = this }
            } catch (e: Exception) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.message, null, "unknown_file", "unknown_method", 0)
            }
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), mDisplayMetrics)
    }

    /**
     * The top edge fades fully only when the height exactly equals
     * BulletListInterface.bulletHeight; at any other height there is no fade.
     */
    override fun getTopFadingEdgeStrength(): Float =
        if (height == BulletListInterface.bulletHeight) 1f else 0f

    override fun getBottomFadingEdgeStrength(): Float = 0f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels only the pending children, so fade waits that have not yet fired stop. The scope
        // itself stays active and can launch again if the view is reattached.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Expanding cancels whichever handle each child's plain tag holds at that moment: the Job
     * while it is still waiting, or the ValueAnimator once the fade has begun. Collapsing restarts
     * the full wait-then-fade on every child except the webinar welcome tip, which is never given
     * a fade.
     */
    override fun setExpanded(expanded: Boolean) {
        animationsPaused = expanded
        requestLayout()
        invalidate()
        if (animationsPaused) {
            (0 until childCount).forEach {
                getChildAt(it)?.apply {
                    when (val animator = tag) {
                        is ValueAnimator -> animator.cancel()
                        is Job -> animator.cancel()
                    }
                }
            }
        } else {
            (0 until childCount).forEach {
                getChildAt(it)?.let {
                    if (!isWebinarWelcome(it)) startAlphaAnimation(it)
                }
            }
        }
    }

    /**
     * A child counts as the welcome tip when its stored map contains the welcome-title key,
     * whatever that key's value is.
     */
    private fun isWebinarWelcome(view: View): Boolean =
        (view.getTag(R.id.tag_bullet_msg) as? Variant.Map)?.has("InMeetingBulletBulletTipFields_kStringWelcomTitle") == true

    private var immersive = false

    override fun onImmersiveModeChanged(enterImmersive: Boolean) {
        immersive = enterImmersive
    }

    /**
     * On each ACTION_DOWN the listener is asked to show the mask. In immersive mode, returning
     * false on the down event declines the gesture, so the rest of that gesture is not delivered
     * to this view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.actionMasked == MotionEvent.ACTION_DOWN) {
            listener?.setMaskVisible(true)
            // 沉浸状态拦截事件
            if (immersive) return false
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Update types are handled as follows: 0 appends a new bullet, 1 replaces a bullet in place
     * and 5 removes a batch; any other value is ignored. Matching is by msg_id, scanning from the
     * last child back to the first, and it stops at the first match. The cast assumes every child
     * carries a message map, which addBulletView always sets.
     */
    override fun onMsgItemChanged(newValue: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, newValue.toStringWithout("msg_content"), null, "unknown_file", "unknown_method", 0)
        val updateType = newValue.getInt("update_type")
        when (updateType) {
            0 -> {
                addMessage(newValue)
            }
            1 -> {
                for (i in childCount - 1 downTo 0) {
                    val msg = getChildAt(i).getTag(R.id.tag_bullet_msg) as Variant.Map
                    if (msg.has("msg_id") && msg.getString("msg_id") == newValue.getString("msg_id")) {
                        removeViewAt(i)
                        // The replacement goes back at the same index, but it is always built as a
                        // normal text bullet, whatever the removed child's type was.
                        addTextBullet(newValue, i)
                        break
                    }
                }
            }
            5 -> {
                // Each entry in msg_list removes at most one child; an id with no matching child
                // is skipped.
                val list = newValue.get("msg_list").asList()
                list.forEach { value ->
                    val msgItem = value.asMap()
                    for (i in childCount - 1 downTo 0) {
                        val msg = getChildAt(i).getTag(R.id.tag_bullet_msg) as Variant.Map
                        if (msg.has("msg_id") && msg.getString("msg_id") == msgItem.getString("msg_id")) {
                            removeViewAt(i)
                            break
                        }
                    }
                }
            }
        }
    }

    private fun addMessage(item: Variant.Map) {
        val msgType = item.getInt("msg_type")
        item.getString("msg_sender")
        // Every added message first tells the listener to pause, before the view is built.
        listener?.onPauseChanged(true)
        when (msgType) {
            // Types 0 and 2 become text bullets, unless layout_type is 6, which selects the notice
            // layout. Type 4 is a recipient bullet, type 3 a red packet, and every other type
            // falls through to the emoji view.
            0, 2 -> {
                if (item.has("layout_type") && 6 == item.getInt("layout_type")) {
                    addNoticeTextToBulletScreen(item)
                } else {
                    addTextBullet(item, -1)
                }
            }
            4 -> {
                addRecipientToBulletScreen(item)
            }
            3 -> { //红包
                addRedPacketToBulletScreen(item)
            }
            else -> {
                addEmojiToBulletScreen(item)
            }
        }
    }

    /**
     * Returns the stored message maps in child order, oldest position first, so the list matches
     * what is on screen.
     */
    override fun getMsgList(): Variant.List {
        val list = Variant.newList()
        (0 until childCount).forEach {
            getChildAt(it)?.let { child ->
                list.add(child.getTag(R.id.tag_bullet_msg) as Variant.Map)
            }
        }
        return list
    }

    /**
     * The builder, its click closures and the tag all share one copy of the map, so later changes
     * to the caller's map do not reach the view. An index of -1 appends at the end, and an
     * explicit index keeps the position of a replaced bullet.
     */
    private fun addBulletView(item: Variant.Map, create: (item: Variant.Map) -> View, index: Int) {
        val item = item.copy()
        val view = create(item)
        view.setTag(R.id.tag_bullet_msg, item)
        addView(view, index, createLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun addTextBullet(item: Variant.Map, index: Int) {
        addBulletView(item, ::createNormalMsgView, index)
    }

    private fun addNoticeTextToBulletScreen(item: Variant.Map) {
        addBulletView(item, ::createNoticeMsgView, -1)
    }

    private fun addRecipientToBulletScreen(item: Variant.Map) {
        addBulletView(item, ::createRedPacketRecipientView, -1)
    }

    private fun addWebinarWelcome(item: Variant.Map) {
        addBulletView(item, ::createWebinarWelComeView, -1)
    }

    private fun addRedPacketToBulletScreen(item: Variant.Map) {
        addBulletView(item, ::createRedPacketView, -1)
    }

    private fun addEmojiToBulletScreen(item: Variant.Map) {
        addBulletView(item, ::createDanmaView, -1)
    }

    /**
     * The welcome tip is appended like any other bullet, but its builder never calls
     * startAlphaAnimation, so it stays until it is removed.
     */
    override fun showBullet(item: Variant.Map) {
        addWebinarWelcome(item)
    }

    private fun createWebinarWelComeView(item: Variant.Map): View {
        val view: View = View.inflate(context, R.layout.wm_item_webinar_welcome_tips, null)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)

        view.setOnClickListener {
            listener?.onBulletLongClick(it, item)
        }

        tvTitle.text = item.getString("InMeetingBulletBulletTipFields_kStringWelcomTitle")
        tvContent.text = item.getString("InMeetingBulletBulletTipFields_kStringWelcomContent")
        val hasShowBell = item.has("InMeetingBulletBulletTipFields_kBooleanTipsBell")
        if (hasShowBell) {
            val showBell = item.getBoolean("InMeetingBulletBulletTipFields_kBooleanTipsBell")
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showBell:$showBell", null, "unknown_file", "unknown_method", 0)
            if (showBell) {
                // The leading space is a placeholder character; the bell span covers exactly index
                // 0 to 1, so the icon replaces that space ahead of the title.
                val text = SpannableString(" ${tvTitle.text}")
                val icon = context.getDrawable(R.drawable.wm_icon_webinar_trail_tips_bell)?.apply {
                    // Bounds use the drawable's minimum size so the span can measure and draw it.
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                text.setSpan(icon?.let(::BulletBellSpan), 0, 1, 1)
                tvTitle.text = text
            }
        }

        // An empty content line is hidden, so a title-only tip does not leave a blank row.
        if (tvContent.text.isEmpty()) {
            tvContent.gone()
        }

        return view
    }

    private fun createRedPacketRecipientView(item: Variant.Map): View {
        val view: View = View.inflate(context, R.layout.wm_item_redpacket_recipient_bullet_screen, null)
        val tvRedPacketHintTwo = view.findViewById<TextView>(R.id.tvRedPacketHintTwo)
        val tvRedPacketSender = view.findViewById<TextView>(R.id.tvRedPacketSender)

        // Both red-packet layouts share the same sender and hint binding; only their layouts and
        // click callbacks differ.
        bindSenderAndHint(context, item, tvRedPacketSender, tvRedPacketHintTwo)

        view.setOnClickListener {
            // Clicking a recipient bullet reports onBulletHidden, while a red-packet bullet
            // reports onBulletShown.
            listener?.onBulletHidden(it, item)
        }

        startAlphaAnimation(view)
        return view
    }

    private fun createNormalMsgView(item: Variant.Map): View {
        val view: View = View.inflate(context, R.layout.wm_item_text_bullet_screen, null)
        bindTextContent(view, item)
        view.setOnClickListener {
            listener?.onBulletLongClick(it, item)
        }
        startAlphaAnimation(view)
        return view
    }

    private fun createNoticeMsgView(item: Variant.Map): View {
        val view: View = View.inflate(context, R.layout.wm_item_notice_bullet_screen, null)
        val noticeTvContent = view.findViewById<TextView>(R.id.noticeTvContent)
        val noticeTvName = view.findViewById<TextView>(R.id.noticeTvName)
        val noticeTvDetail = view.findViewById<TextView>(R.id.noticeTvDetail)
        val sender = item.getString("msg_sender")
        // The content line is the sender's name followed by a localized suffix string.
        noticeTvContent.text = StringBuilder().append(sender).append(context.getString(R.string.wm_bullet_sender_msg))
        noticeTvName.text = context.getString(R.string.wm_bullet_notice_str)
        // The throttled listener limits rapid repeat taps. The callback passes an empty map rather
        // than this bullet's message.
        noticeTvDetail.setOnThrottleClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "click notice detail", null, "unknown_file", "unknown_method", 0)
            listener?.onBulletBound(it, Variant.newMap())
        }
        noticeTvDetail.text = context.getString(R.string.wm_bullet_notice_detail_str)
        startAlphaAnimation(view)
        return view
    }

    private fun createRedPacketView(item: Variant.Map): View {
        val view: View = View.inflate(context, R.layout.wm_item_redpacket_bullet_screen, null)
        val tvRedPacketHintTwo = view.findViewById<TextView>(R.id.tvRedPacketHintTwo)
        val tvRedPacketSender = view.findViewById<TextView>(R.id.tvRedPacketSender)

        bindSenderAndHint(context, item, tvRedPacketSender, tvRedPacketHintTwo)

        view.setOnClickListener {
            listener?.onBulletShown(it, item)
        }

        startAlphaAnimation(view)
        return view
    }

    private fun createDanmaView(item: Variant.Map): View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.wm_item_emoji_danmu_comment, null)
        val textView = view.findViewById<TextView>(R.id.tvEmojiDan)
        val imageView = view.findViewById<ImageView>(R.id.ivEmojiDanmu)
        val imageViewTwo = view.findViewById<ImageView>(R.id.ivEmojiDanmuTwo)

        // Filling the text and both emoji images is left to generateEmojiText, which also receives
        // this view.
        generateEmojiText(this, item, textView, imageView, imageViewTwo)

        startAlphaAnimation(view)
        view.setOnClickListener {
            listener?.onBulletClick(it, item)
        }
        return view
    }

    /**
     * Works in two phases. A coroutine waits UP_DELAY, or 8000 ms when the animator duration scale
     * is below 0.1, then swaps the tag from the Job to the animator and runs a DOWN_DURATION fade
     * from alpha 1 to 0. With defaults, a bullet starts fading 5 s after creation and reaches zero
     * at 8 s; with animations nearly off it reaches zero at 11 s. It is called before the view is
     * added, so the attach listener sees the later attach and detach.
     */
    private fun startAlphaAnimation(view: View) {
        if (animationsPaused) return
        val animator: ValueAnimator = ValueAnimator.ofFloat(1.0f, 0f)
        animator.duration = DOWN_DURATION
        animator.addUpdateListener { animation ->
            view.alpha = animation.animatedValue as Float
        }

        val job = scope.launch {
            val scale = AnimatorDurationReader.getAnimatorDurationScale(context)
            // 系统动画缩放接近关闭时延长显示时间
            val delayMillis = if (scale < 0.1f) 8000L else UP_DELAY
            delay(delayMillis)
            view.tag = animator
            animator.start()
        }
        val listener = BulletViewAttachListener(job, animator)
        // The view, the attach listener and this container are all handed to the end-of-animation
        // listener.
        animator.addListener(BulletRemoveAnimatorListener(view, listener, this))
        // Setting the tag to the Job here lets setExpanded cancel the wait before the animator
        // exists.
        view.tag = job
        view.addOnAttachStateChangeListener(listener)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (newConfig != null) {
            mOrientation = newConfig.orientation
        }

        // Rebuilding each child's params keeps its height but recomputes the margins, since the
        // dp-to-px conversion and this view's own start margin may differ after the change.
        children.forEach { child ->
            child.layoutParams = createLayoutParams(child.layoutParams.height)
        }
    }

    private fun createLayoutParams(height: Int): AutoScrollView.LayoutParams {
        val params = AutoScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
        // Every child gets this container's start margin and a 4 dp top gap, so bullets are spaced
        // evenly.
        params.setMargins(marginStart, dpToPx(4).toInt(), 0, 0)
        return params
    }

    companion object {
        /**
         * 弹幕淡出动画时长
         */
        const val DOWN_DURATION: Long = 3000L

        /**
         * 淡出动画开始前最小显示等待时间
         */
        const val UP_DELAY: Long = 5000L
    }
}
