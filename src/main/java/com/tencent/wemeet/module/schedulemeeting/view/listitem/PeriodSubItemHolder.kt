/*
 * Binds one list row from a Variant.Map. It reads the date, weekday, time and state strings and
 * colors them by the highlight flag. It places the columns using either a wide or a narrow set of
 * left margins, and sets the bottom divider's indent from a title comparison. Long presses and row
 * lookups go through the PeriodSubItemListener passed in, which owns the list data.
 */
package com.tencent.wemeet.module.schedulemeeting.view.listitem

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.DisplayUtil

class PeriodSubItemHolder(
    private val context: Context?,
    itemView: View,
    private var callBack: PeriodSubItemListener,
    private var wideLayout: Boolean
) : ListViewHolder<Variant.Map>(itemView) {

    /**
     * The list owner implements this. onItemAction receives long-pressed rows, and getItem is
     * consulted during bind to decide the divider indent.
     */
    interface PeriodSubItemListener {
        fun onItemAction(position: Int, item: Variant.Map)
        fun getItem(position: Int): Variant.Map?
    }

    private val tvDate: TextView = itemView.findViewById(R.id.tvDate)
    private val tvWeek: TextView = itemView.findViewById(R.id.tvWeek)
    private val tvTime: TextView = itemView.findViewById(R.id.tvTime)
    private val tvState: TextView = itemView.findViewById(R.id.tvState)
    private val ivMore: ImageView  = itemView.findViewById(R.id.ivMore)
    private val ivLine: View = itemView.findViewById(R.id.ivLine)

    override fun onBind(position: Int, item: Variant.Map) {
        bindItem(position, item)
    }
    /**
     * A long press goes through onItemClicked, so the listener's onItemAction fires on long press.
     */
    override fun onLongClick(position: Int, item: Variant.Map) {
        onItemClicked(position, item)
    }

    fun onItemClicked(position: Int, item: Variant.Map) {
        callBack.onItemAction(position, item)
    }

    protected fun bindItem(position: Int, item: Variant.Map) {
        // Colors and ivMore visibility are set only when context is non-null; the texts below are
        // bound either way. Highlighted rows hide ivMore and use wm_b3 for all three columns.
        // Other rows show ivMore and use wm_k8 for the date and wm_k6 for weekday and time.
        context?.let {context ->
            if (item.getBoolean("is_highlighted")) {
                // 高亮颜色
                ivMore.visibility = View.GONE
                tvDate.setTextColor(ContextCompat.getColor(context, com.tencent.wemeet.sdk.util.R.color.wm_b3))
                tvWeek.setTextColor(ContextCompat.getColor(context, com.tencent.wemeet.sdk.util.R.color.wm_b3))
                tvTime.setTextColor(ContextCompat.getColor(context, com.tencent.wemeet.sdk.util.R.color.wm_b3))
            } else {
                ivMore.visibility = View.VISIBLE
                tvDate.setTextColor(ContextCompat.getColor(context, com.tencent.wemeet.sdk.util.R.color.wm_k8))
                tvWeek.setTextColor(ContextCompat.getColor(context, com.tencent.wemeet.sdk.util.R.color.wm_k6))
                tvTime.setTextColor(ContextCompat.getColor(context, com.tencent.wemeet.sdk.util.R.color.wm_k6))
            }
        }

        tvDate.text = item.getString("date_text")
        tvWeek.text = item.getString("week_date_text")
        tvTime.text = item.getString("time_text")

        // The stored color has no leading hash, so one is prepended before parsing; for example
        // "FF0000" becomes "#FF0000". When the key is null or empty, the color is left untouched,
        // so a recycled holder keeps the previous row's state color.
        if (!item.getString("state_text_color").isNullOrEmpty()) {
            tvState.setTextColor(
                ("#" + item.getString("state_text_color")).toColorOrDefault()
            )
        }

        tvState.text = item.getString("state_text")

        // The wide layout places weekday, time and state at 115, 178 and 307 dp from the left; the
        // narrow one uses 80, 150 and 279 dp. Each cast requires these views to sit in a
        // RelativeLayout, and the params are edited in place.
        if (wideLayout == true) {
            var layoutParams = tvWeek.layoutParams
            layoutParams.let {
                val params: RelativeLayout.LayoutParams =
                    layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = DisplayUtil.dpToPx(115f);
            }

            layoutParams = tvTime.layoutParams
            layoutParams.let {
                val params: RelativeLayout.LayoutParams =
                    layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = DisplayUtil.dpToPx(178f);
            }

            layoutParams = tvState.layoutParams
            layoutParams.let {
                val params: RelativeLayout.LayoutParams =
                    layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = DisplayUtil.dpToPx(307f);
            }
        } else {
            var layoutParams = tvWeek.layoutParams
            layoutParams.let {
                val params: RelativeLayout.LayoutParams =
                    layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = DisplayUtil.dpToPx(80f)
            }

            layoutParams = tvTime.layoutParams
            layoutParams.let {
                val params: RelativeLayout.LayoutParams =
                    layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = DisplayUtil.dpToPx(150f)
            }

            layoutParams = tvState.layoutParams
            layoutParams.let {
                val params: RelativeLayout.LayoutParams =
                    layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = DisplayUtil.dpToPx(279f)
            }
        }

        // Titles are compared with Kotlin's null-tolerant equals, so two null titles match.
        // Differing titles give the divider a 0 dp margin, so it spans the full width. Matching
        // titles, or a null result from getItem, indent it by 16 dp.
        val lastItem = callBack.getItem(position)
        if (lastItem != null && !item.getString("title").equals(lastItem.getString("title"))) {
            val stateLayoutParams = ivLine.layoutParams as RelativeLayout.LayoutParams
            stateLayoutParams?.let {
                stateLayoutParams.leftMargin = DisplayUtil.dpToPx(0f)
            }
        } else {
            val stateLayoutParams = ivLine.layoutParams as RelativeLayout.LayoutParams
            stateLayoutParams?.let {
                stateLayoutParams.leftMargin = DisplayUtil.dpToPx(16f)
            }
        }
    }

    companion object
}
