/*
 * Shows a horizontal image carousel that snaps one item at a time. setData refills the adapter
 * with Variant.Map items, and each bind loads the item's path, as a GIF or a bitmap, into its
 * background view. A PageScrollListener is given this view at construction, and taps are forwarded
 * by position to mItemCLickListener.
 */
package com.tencent.wemeet.module.schedulemeeting.activity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.ScheduleItemBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.GlideImageLoader
import com.tencent.wemeet.sdk.util.ImageTarget
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "schedule_meeting")
class AfterScheduledMeetingRecycleView(ctx: Context, attr: AttributeSet) : RecyclerView(ctx,attr){

    /**
     * Its items list is the one that setData clears and refills in place.
     */
    private val mAdapter: ListAdapter2<Variant.Map>
    private val snapHelper = PagerSnapHelper()
    /**
     * Starts at 0; internal, so only code in the same module can change it.
     */
    internal var pageIndex = 0

    var mPageChangeListener: OnPageChangeListener? = null
    var mItemCLickListener: OnItemClickListener? = null

    init {
        // Horizontal, non-reversed layout so items sit side by side and PagerSnapHelper can page
        // across them.
        layoutManager =  LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mAdapter = ListAdapter2({ ScheduleItemViewHolder(it) }, R.layout.wm_item_page_after_schedule_meeting)
        adapter = mAdapter

        // Attaching makes each scroll or fling settle with one whole item snapped into place.
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(PageScrollListener(this))
    }

    fun setData(data: ArrayList<Variant.Map>){
        val mData = mAdapter.items
        mData.clear()
        mData.addAll(data)
        // A full refresh rebinds every visible item, so click listeners capture fresh positions.
        mAdapter.notifyDataSetChanged()
    }

    inner class ScheduleItemViewHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {

        val binding: ScheduleItemBinding = ScheduleItemBinding.bind(itemView)

        override fun onBind(position: Int, item: Variant.Map) {
            val path = item.getString("path")           // 图片路径
            val isGif = item.getBoolean("isGif")        // 是否为gif
            LoggerHolder.log(LogTag.LEVEL_INFO,
                LogTag.DEFAULT.name,
                "AfterScheduledMeetingRecycleView path=$path isGif=$isGif",
                null, "unknown_file", "unknown_method", 0)
            itemView.apply {
                // GIFs go through GlideImageLoader; other paths load as a static bitmap and show
                // the damaged-thumbnail drawable if loading fails.
                if(isGif){
                    GlideImageLoader.loadGif(context, path, ImageTarget(binding.ivAfterScheduleBg, 0))
                }else{
                    Glide.with(context)
                            .asBitmap()
                            .error(com.tencent.wemeet.module.base.R.drawable.wm_ic_thumb_damaged)
                            .load(path)
                            .into(com.tencent.wemeet.module.schedulemeeting.activity.ImageTarget(this@ScheduleItemViewHolder, binding.ivAfterScheduleBg))
                }
                // Set on every bind, replacing the listener from the item this holder showed
                // before; with no listener set, taps do nothing.
                setOnClickListener {
                    this@AfterScheduledMeetingRecycleView.mItemCLickListener?.onItemClick2(position)
                }
            }

        }
    }

    interface OnPageChangeListener{
        fun onPageChanged(fromPage: Int, toPage: Int)
    }

    interface OnItemClickListener{
        fun onItemClick2(position: Int)
    }

}
