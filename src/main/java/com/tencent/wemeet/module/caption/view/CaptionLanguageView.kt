/*
 * Shows caption lines in a list whose height is capped by a styled maximum, and trims each line to
 * the last two rows of text that fit its width. The adapter and layout manager are fixed at
 * construction. getAdapterCasted assumes the adapter is still that ListAdapter2. isOverflow
 * measures text with the paint of a detached copy of the row layout, so its result matches what a
 * bound row would draw.
 */
package com.tencent.wemeet.module.caption.view

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.caption.R
import com.tencent.wemeet.module.caption.binding.CaptionLineBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.DensityUtil
import kotlin.math.ceil

@WemeetModule(name = "caption")
class CaptionLanguageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  RecyclerView(
    context,
    attrs,
    defStyleAttr
  ) {
  /**
   * Inflated once and never attached; only its paint is used, for measuring in isOverflow.
   */
  private val lineView: TextView
  private var maxHeight = 0

  init {
    layoutManager = CaptionLayoutManager(context)
    adapter =
      ListAdapter2(
        { itemView ->
          CaptionItemHolder(
            itemView
          )
        }, R.layout.wm_in_meeting_item_caption_view
      )
    lineView = LayoutInflater.from(context)
      .inflate(R.layout.wm_in_meeting_item_caption_view, null).findViewById(R.id.tvLine)
    attrs?.let {
      val typedArray =
        context.obtainStyledAttributes(
          it,
          R.styleable.WMCaptionLanguageView,
          defStyleAttr,
          0
        )
      // Without attrs, maxHeight stays 0.
      maxHeight = typedArray.getLayoutDimension(R.styleable.WMCaptionLanguageView_maxViewHeight, 0)
      typedArray.recycle()
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)
    // Clamps the requested height and keeps the mode; e.g. a spec of 600px with maxHeight 400 is
    // passed on as 400 in the same mode.
    var realHeight = if (heightSize > maxHeight) maxHeight else heightSize
    val realHeightMeasureSpec = MeasureSpec.makeMeasureSpec(realHeight, heightMode)
    super.onMeasure(widthMeasureSpec, realHeightMeasureSpec)
  }

  fun refreshItems() {
    getAdapterCasted().notifyDataSetChanged()
  }

  fun clear() {
    val listAdapter = getAdapterCasted()
    // Skips clearItems when the list is already empty.
    if (listAdapter.getData().isNotEmpty()) {
      listAdapter.clearItems()
    }
  }

  fun getAdapterCasted(): ListAdapter2<CaptionItemData> {
    // Unchecked cast; it holds only while the adapter set in init has not been replaced.
    return adapter as ListAdapter2<CaptionItemData>
  }

  fun isOverflow(content: String): Boolean {
    val totalMargin = marginLeft + marginRight
    val totalPadding = paddingLeft + paddingRight
    val parentView = parent
    // Width is computed only under a ConstraintLayout; under any other parent the text is never
    // reported as overflowing.
    if (parentView is ConstraintLayout) {
      // Parent width minus this view's margins and padding, the avatar size and the caption
      // margin.
      val maxWidth = parentView.width - totalMargin - totalPadding -
          DensityUtil.dp2px(R.dimen.wm_caption_avatar_size) -
          DensityUtil.dp2px(R.dimen.wm_caption_margin)
      return lineView.paint.measureText(content) > maxWidth
    }
    return false
  }

  private class CaptionItemHolder(itemView: View) : ListViewHolder<CaptionItemData>(itemView) {
    private val binding = CaptionLineBinding.bind(itemView)
    override fun onBind(position: Int, item: CaptionItemData) {
      var msg = item.msg
      val length = msg.length
      val res = itemView.resources
      // Before the row is laid out this width is 0, so count is 0 and no trimming happens.
      val screenWidth = binding.tvLine.width.toFloat()
      val paint = binding.tvLine.paint
      val count = calcCharsPerLine(msg, paint, screenWidth)
      //keep only the last two lines of text
      if (count != 0) {
        val line: Int = ceil((msg.length.toDouble() / count)).toInt()
        // Example: 30 chars at 10 per line gives ceil(30/10)=3 lines, so the substring starts at
        // (3-2)*10=10 and keeps the last 20 chars.
        if (line > 2) {
          msg = msg.substring((line - 2) * count, length)
        }
      }
      // Text longer than one estimated line gets the two-line height; otherwise the half height.
      binding.tvLine.layoutParams.height = if (msg.length > count) {
        res.getDimensionPixelOffset(R.dimen.wm_caption_tv_height)
      } else {
        res.getDimensionPixelOffset(R.dimen.wm_caption_tv_half_height)
      }
      if (item.isTargetLang) {
        binding.tvLine.setTextColor(
          ContextCompat.getColor(
            itemView.context,
            R.color.wm_color_ffdc88
          )
        )
      } else {
        binding.tvLine.setTextColor(
          ContextCompat.getColor(
            itemView.context,
            R.color.wm_color_ffffff
          )
        )
      }
      binding.tvLine.text = msg
    }

    private fun calcCharsPerLine(originText: String?, paint: TextPaint, screenWidth: Float): Int {
      if (originText == null || "" == originText) {
        return 0
      }
      // Estimates one average character width. Example: 600px across 30 chars with letterSpacing 0
      // gives 20px, so a 200px line fits 10 chars.
      val singleWordAverageWidth = paint.measureText(originText) / (originText.length + paint.letterSpacing)
      return (screenWidth / singleWordAverageWidth).toInt()
    }
  }
}
