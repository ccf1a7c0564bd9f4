/*
 * Builds a title bar of three weighted regions, left, middle and right, inside a horizontal
 * LinearLayout. Construction reads an optional layout attribute, inflates that layout into this
 * view, and only then looks up the child views. Each region either holds a caller's custom view or
 * the built-in text and image views. Text setters first call an ensure helper that puts the
 * built-in view back into its container, clearing any custom view, and makes it visible, so the
 * last setter used decides what a region shows. Image, visibility and click setters act on views
 * or containers directly and never reattach anything.
 */
package com.tencent.wemeet.sdk.base.widget

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Matrix
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setHeight
import com.tencent.wemeet.sdk.view.setWidth

/**
 * 标题栏自定义 View，分为左、中、右三栏
 * @property layoutId Int
 * @property leftContainer FrameLayout
 * @property middleContainer RelativeLayout
 * @property leftOnlyText TextView
 * @property leftLayout RelativeLayout
 * @property leftImage ImageView
 * @property leftText TextView
 * @property middleText TextView
 * @property middleSubText TextView
 * @property middleBottomSubText TextView
 * @property rightContainer ConstraintLayout
 * @property rightText TextView
 * @property rightImage ImageView
 */
class HeaderView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Layout inflated into this view; the headerViewLayoutId attribute can replace it, and any
     * replacement must still contain every id looked up below.
     */
    private var layoutId: Int = R.layout.wm_header_view

    // 布局需在查找子 View 之前加载
    init {
        // A null context skips attribute reading, so the default layout is used.
        context?.obtainStyledAttributes(attrs, R.styleable.WMHeaderView)?.let {
            layoutId = it.getResourceId(
                R.styleable.WMHeaderView_headerViewLayoutId,
                R.layout.wm_header_view
            )
            it.recycle()
        }
        // Kotlin runs initializers in source order, so this inflation must stay above the
        // findViewById properties; placed later, the lookups would find no children.
        View.inflate(context, layoutId, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setPadding(0, 0, 0, 0)
    }

    /**
     * Each region container is cast elsewhere to LinearLayout.LayoutParams, so these must be
     * direct children of this view.
     */
    private val leftContainer: FrameLayout = findViewById(R.id.leftContainer)
    private val middleContainer: RelativeLayout = findViewById(R.id.middleContainer)
    private val leftOnlyText: TextView = findViewById(R.id.tvOnlyLeft)
    private val leftLayout: RelativeLayout = findViewById(R.id.layoutLeft)
    private val leftImage: ImageView = findViewById(R.id.ivLeft)
    private val leftText: TextView = findViewById(R.id.tvLeft)
    private val middleText: TextView = findViewById(R.id.tvMiddle)
    private val middleSubText: TextView = findViewById(R.id.tvMiddleSub)
    private val middleBottomSubText: TextView = findViewById(R.id.tvMiddleBottomSub)
    private val rightContainer: ConstraintLayout = findViewById(R.id.rightContainer)
    private val rightText: TextView = findViewById(R.id.tvRight)
    private val rightImage: ImageView = findViewById(R.id.ivRight)

    /**
     * The listener finishes the screen only when the given context is an Activity; for any other
     * context the tap does nothing. It also replaces any left listener set before.
     */
    fun setDefaultAction(activity: Context) {
        setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
        setLeftClickListener(View.OnClickListener { view ->
            if (activity is Activity) {
                activity.finish()
            }
        })
    }

    /**
     * 修改三栏的占比，即修改layout_weight属性
     */
    fun setLayoutWeight(leftWeight: Float, middleWeight: Float, rightWeight: Float) {
        // Each cast throws ClassCastException if the container's parent is not this LinearLayout.
        // Reassigning layoutParams is what makes the new weight take effect; weights 1, 2, 1 split
        // any leftover width 25%, 50%, 25%.
        var layoutParams =
            leftContainer.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = leftWeight
        leftContainer.layoutParams = layoutParams
        layoutParams = middleContainer.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = middleWeight
        middleContainer.layoutParams = layoutParams
        layoutParams = rightContainer.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = rightWeight
        rightContainer.layoutParams = layoutParams
    }

    /**
     * 设置左边整块布局
     */
    fun setLeftView(leftView: View) {
        // Any later left text setter removes this view again and restores the built-in
        // image-and-text layout.
        leftContainer.removeAllViews()
        leftContainer.addView(leftView)
    }

    /*左边的字单行显示，超出最大宽度时末尾省略*/
    fun setLeftTextMaxEms(maxEms: Int) {
        // Ellipsis only takes effect together with a one-line limit, so both are set with the
        // width cap.
        leftText.ellipsize = TextUtils.TruncateAt.END
        leftText.maxLines = 1
        leftText.maxEms = maxEms
    }

    /*左边的字ID*/
    fun setLeftText(stringId: Int) {
        ensureLeftTextAttached()
        leftText.text = context.getString(stringId)
    }

    /*左边的字*/
    fun setLeftText(text: String?) {
        ensureLeftTextAttached()
        // A null text clears the label rather than keeping the old one.
        leftText.text = text ?: ""
    }

    /*左边 只有字 没有图片*/
    fun setLeftOnlyText(text: String?) {
        // Hides the image-and-text layout but does not attach it to or detach it from the
        // container.
        leftLayout.visibility = GONE
        leftOnlyText.visibility = VISIBLE
        leftOnlyText.text = text
    }

    /**
     * left only textview it can set textSize
     */
    fun setLeftOnlyTextSize(textSize: Float) {
        ensureLeftTextAttached()
        leftOnlyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * left only textview it can set x offset via marginStart.
     */
    fun setLeftOnlyTextXOffset(offset: Int) {
        val layoutParams = leftOnlyText.layoutParams
        // Only FrameLayout params carry a margin here; with any other params type the offset is
        // silently ignored.
        val lp = layoutParams as? FrameLayout.LayoutParams
        lp?.apply {
            marginStart = offset
            leftOnlyText.layoutParams = this
        }
    }

    fun setLeftOnlyTextColor(color: Int) {
        ensureLeftTextAttached()
        leftOnlyText.setTextColor(color)
    }

    /*左边的字的大小*/
    fun setLeftTextSize(textSize: Float) {
        ensureLeftTextAttached()
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /*左边的字的颜色*/
    fun setLeftTextColor(color: Int) {
        ensureLeftTextAttached()
        leftText.setTextColor(color)
    }

    // 确保左边图文布局在容器中，并显示左边的字
    private fun ensureLeftTextAttached() {
        // indexOfChild returns -1 when the layout is not a direct child, which happens after
        // setLeftView; then the custom view is dropped.
        if (leftContainer.indexOfChild(leftLayout) == -1) {
            leftContainer.removeAllViews()
            leftContainer.addView(leftLayout)
        }
        leftText.visibility = VISIBLE
    }

    /**
     * 设置中间整块布局
     */
    fun setMiddleView(view: View) {
        // Clearing the container also removes the built-in title and sub texts; text setters add
        // them back on demand.
        middleContainer.removeAllViews()
        middleContainer.addView(view)
    }

    fun setMiddleText(stringId: Int) {
        ensureMiddleTextAttached()
        middleText.text = context.getString(stringId)
    }

    fun setMiddleText(text: String) {
        ensureMiddleTextAttached()
        middleText.text = text
    }

    fun setMiddleTextSize(textSize: Float) {
        ensureMiddleTextAttached()
        middleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Sets only the width cap and does not attach or show the title text.
     */
    fun setMiddleTextMaxWidth(maxWidth: Int) {
        middleText.maxWidth = maxWidth
    }

    fun setMiddleTextColor(color: Int) {
        ensureMiddleTextAttached()
        middleText.setTextColor(color)
    }

    fun setMiddleSubText(stringId: Int) {
        // The resource is resolved here so both overloads share one attach path.
        setMiddleSubText(context.getString(stringId))
    }

    fun setMiddleSubText(text: String) {
        ensureMiddleSubTextAttached()
        middleSubText.text = text
    }

    fun setMiddleSubTextVisibility(visibility: Int) {
        // Does not attach the sub text; if it is not in the container this has no visible effect.
        middleSubText.visibility = visibility
    }

    fun setMiddleSubTextColor(color: Int) {
        ensureMiddleSubTextAttached()
        middleSubText.setTextColor(color)
    }

    fun setMiddleBottomSubText(text: String) {
        // Shows the bottom sub text without attaching it, so it only appears if the layout still
        // holds it in the middle container.
        middleBottomSubText.visibility = VISIBLE
        middleBottomSubText.text = text
    }

    fun setMiddleBottomSubText(stringId: Int) {
        setMiddleBottomSubText(context.getString(stringId))
    }

    fun setMiddleBottomSubTextVisibility(visibility: Int) {
        middleBottomSubText.visibility = visibility
    }

    fun setMiddleBottomSubTextColor(color: Int) {
        middleBottomSubText.visibility = VISIBLE
        middleBottomSubText.setTextColor(color)
    }

    private fun ensureMiddleTextAttached() {
        // When the title text is missing, every child, including the sub texts, is removed before
        // it is re-added.
        if (middleContainer.indexOfChild(middleText) == -1) {
            middleContainer.removeAllViews()
            middleContainer.addView(middleText)
        }
        middleText.visibility = VISIBLE
    }

    private fun ensureMiddleSubTextAttached() {
        // Unlike the other ensure helpers, this one appends without clearing, so the sub text can
        // sit next to a custom middle view.
        if (middleContainer.indexOfChild(middleSubText) == -1) {
            middleContainer.addView(middleSubText)
        }
        middleSubText.visibility = VISIBLE
    }

    /**
     * 设置右边整块布局
     */
    fun setRightView(rightView: View) {
        rightContainer.removeAllViews()
        rightContainer.addView(rightView)
    }

    /**
     * 设置右边的字
     */
    fun setRightText(stringId: Int) {
        ensureRightTextAttached()
        rightText.text = context.getString(stringId)
    }

    fun setRightText(text: String) {
        ensureRightTextAttached()
        rightText.text = text
    }

    /**
     * 给rightText添加右边的图片
     */
    fun setRightTextImage(resId: Int, contentDescription: Int = 0) {
        ensureRightTextAttached()
        // Passing 0 for the other sides clears them, so this replaces any start-side image set by
        // setRightTextLeftImage; a resId of 0 removes the image.
        rightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
        // An id of 0 keeps the current content description.
        if (contentDescription != 0) {
            rightText.contentDescription = context.getString(contentDescription)
        }
    }

    /**
     * 给rightText添加左边的图片
     */
    fun setRightTextLeftImage(resId: Int, contentDescription: Int = 0) {
        ensureRightTextAttached()
        // Mirror of setRightTextImage: the image goes on the start side and clears the end side.
        rightText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
        if (contentDescription != 0) {
            rightText.contentDescription = context.getString(contentDescription)
        }
    }

    fun setRightTextSize(textSize: Float) {
        ensureRightTextAttached()
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setRightTextColorRes(colorId: Int) {
        ensureRightTextAttached()
        // ContextCompat resolves the color for the current theme before applying it.
        rightText.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun setRightTextColor(color: Int) {
        ensureRightTextAttached()
        rightText.setTextColor(color)
    }

    fun setRightTextColor(color: ColorStateList) {
        ensureRightTextAttached()
        rightText.setTextColor(color)
    }

    private fun ensureRightTextAttached() {
        // After setRightView the right text is not a child, so the custom view is removed first.
        if (rightContainer.indexOfChild(rightText) == -1) {
            rightContainer.removeAllViews()
            rightContainer.addView(rightText)
        }
        rightText.visibility = VISIBLE
    }

    /**
     * 中间文本框
     */
    fun getMiddleText(): CharSequence = middleText.text

    /**
     * Returns the built-in title text even when setMiddleView has put a different view in the
     * middle region; the same holds for the left and right getters below.
     */
    fun getMiddleView(): View? = middleText

    /**
     * 右边的文本View
     */
    fun getRightView(): View? = rightText

    /**
     * 左边的文本View
     */
    fun getLeftView(): View? = leftText
    fun getLeftText(): CharSequence = leftText.text

    fun setRightTvClickVisible(visible: Boolean) {
        // Changes only visibility and does not reattach the text to the right container.
        rightText.visibility = if (visible) VISIBLE else GONE
    }

    fun setLeftClickListener(clickListener: OnClickListener?) {
        // The listener covers the whole left region, whether it shows the built-in layout or a
        // custom view.
        leftContainer.setOnClickListener(clickListener)
    }

    fun setMiddleClickListener(clickListener: OnClickListener?) {
        middleContainer.setOnClickListener(clickListener)
    }

    fun setRightClickListener(clickListener: OnClickListener?) {
        rightContainer.setOnClickListener(clickListener)
    }

    fun setRightImageClickLister(clickListener: OnClickListener?) {
        // Listens on the image alone, separate from any listener on the right container.
        rightImage.setOnClickListener(clickListener)
    }

    fun setRightTextClickLister(clickListener: OnClickListener?) {
        rightText.setOnClickListener(clickListener)
    }

    fun setLeftEnable(enabled: Boolean) {
        leftContainer.isEnabled = enabled
    }

    fun setRightEnable(enabled: Boolean) {
        rightContainer.isEnabled = enabled
    }

    fun setRightClickable(clickable: Boolean) {
        rightContainer.isClickable = clickable
    }

    fun setLeftImage(leftResId: Int, contentDescription: Int = 0, visible: Boolean = true) {
        if (visible) {
            leftImage.setImageResource(leftResId)
            // Only positive ids are looked up; 0 keeps the current description.
            if (contentDescription > 0) {
                leftImage.contentDescription = context.getString(contentDescription)
            }
        }
        // INVISIBLE rather than GONE keeps the image's space, so the left text does not shift when
        // the image is hidden.
        leftImage.visibility = if (visible) VISIBLE else View.INVISIBLE
    }

    fun setLeftImageWithSize(
        leftResId: Int,
        contentDescription: Int = 0,
        leftButtonSize: Int
    ) {
        leftImage.setImageResource(leftResId)
        if (contentDescription > 0) {
            leftImage.contentDescription = context.getString(contentDescription)
        }
        leftImage.visibility = VISIBLE
        // Width and height get the same value, so the image is square.
        leftImage.setHeight(leftButtonSize)
        leftImage.setWidth(leftButtonSize)
    }

    /*左边只有图片  没有字*/
    fun setLeftOnlyImage(leftResId: Int, visible: Boolean = true) {
        // Switches the left region from the text-only view back to the image layout, keeping any
        // left text as it is.
        leftOnlyText.visibility = GONE
        leftLayout.visibility = VISIBLE
        if (visible) {
            leftImage.setImageResource(leftResId)
        }
        leftImage.visibility = if (visible) VISIBLE else View.INVISIBLE
    }

    fun setRightImage(visible: Boolean, rightResId: Int = 0) {
        if (visible) {
            // The default id 0 is passed straight to setImageResource, so callers that show the
            // image should supply a real resource.
            rightImage.setImageResource(rightResId)
        }
        rightImage.visibility = if (visible) VISIBLE else View.INVISIBLE
    }

    fun setRightImageVisible(visible: Boolean) {
        rightImage.visibility = if (visible) VISIBLE else View.INVISIBLE
    }

    fun setLeftImageVisible(visible: Boolean) {
        leftImage.visibility = if (visible) VISIBLE else View.INVISIBLE
    }

    fun setRightImageGone(visible: Boolean) {
        // Unlike setRightImageVisible, hiding here uses GONE, so the image releases its space.
        rightImage.visibility = if (visible) VISIBLE else View.GONE
    }

    fun setRightImageCenterScale(visible: Boolean) {
        rightImage.visibility = if (visible) VISIBLE else View.GONE
        if (visible) {
            rightImage.scaleType = ImageView.ScaleType.CENTER
        } else {
            // Posting defers the matrix step until after a layout pass, when width and height have
            // been measured.
            post {
                adjustRightImageMatrix(this)
            }
        }
    }

    // 右对齐、竖直居中地绘制右边图片
    private fun adjustRightImageMatrix(headerView: HeaderView) {
        try {
            // MATRIX scale type is needed for imageMatrix to have any effect on drawing.
            headerView.rightImage.scaleType = ImageView.ScaleType.MATRIX
            val offset = 0.5
            val matrix = Matrix()
            // dx pushes the drawable to the right edge: a 48 px wide view with a 24 px drawable
            // gives dx 24.
            val dx: Float =
                (headerView.rightImage.width - headerView.rightImage.drawable.intrinsicWidth).toFloat()
            // dy centres vertically with rounding: height 40 and drawable 25 give 15 × 0.5 = 7.5,
            // rounded to 8.
            val dy: Float =
                Math.round((headerView.rightImage.height - headerView.rightImage.drawable.intrinsicHeight) * offset).toFloat()
            matrix.setTranslate(dx, dy)
            headerView.rightImage.imageMatrix = matrix
            headerView.rightImage.requestLayout()
        } catch (e: Exception) {
            // Any failure, such as a missing drawable, is logged and printed, not rethrown, so the
            // image keeps the scale type already set.
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
            e.printStackTrace()
        }
    }

    fun setRightContainerVisible(visible: Boolean) {
        // INVISIBLE keeps the right region's weighted width, so the title does not move when it is
        // hidden.
        rightContainer.visibility = if (visible) VISIBLE else View.INVISIBLE
    }
}
