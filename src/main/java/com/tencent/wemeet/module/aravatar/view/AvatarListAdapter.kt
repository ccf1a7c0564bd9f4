/*
 * Turns a list of Variant.Map rows into avatar tiles and text dividers, choosing the holder by
 * each row's integer "item_type". Avatar rows show an icon, an optional paid badge, a selection
 * background, and download or loading indicators, all read from keyed fields of the row. Tapping
 * an avatar runs the base click handling, then sends the avatar's paid flag and id to the shared
 * StatefulViewModel through handle. Tapping a divider only runs the base handling.
 */
package com.tencent.wemeet.module.aravatar.view

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tencent.wemeet.module.aravatar.R
import com.tencent.wemeet.module.aravatar.binding.DescDividerBinding
import com.tencent.wemeet.module.aravatar.binding.DownloadItemBinding
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter.ItemInflater
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.view.visible

/**
 * 展示形象列表
 * */
class AvatarListAdapter(val viewModel: StatefulViewModel) : InflaterListAdapter<Variant.Map>() {

    /**
     * The row type comes straight from the data: 0 maps to VIEW_TYPE_AVATAR and 1 to
     * VIEW_TYPE_DESC_DIVIDER, and any other value makes createItemHolder throw.
     */
    override fun getItemViewType(position: Int): Int {
        return getData()[position].getInt("item_type")
    }

    override fun createItemHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<Variant.Map> {
        return when (viewType) {
            VIEW_TYPE_AVATAR -> AvatarViewHolder(inflater.inflate(R.layout.wm_item_avatar))
            VIEW_TYPE_DESC_DIVIDER -> DividerViewHolder(inflater.inflate(R.layout.wm_item_avatar_divider))
            else -> throw IllegalArgumentException("invalid item view type$viewType")
        }
    }

    private inner class AvatarViewHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {
        private val binding = DownloadItemBinding.bind(itemView)

        override fun onBind(position: Int, item: Variant.Map) {
            bindAvatar(position, item)
        }

        override fun onClick(position: Int, item: Variant.Map) {
            onAvatarClick(position, item)
        }

        protected fun bindAvatar(position: Int, item: Variant.Map) {
            val item = item.copy()
            val context: Context = AppGlobals.application.applicationContext
            val imagePath: String = item.getString("ArAvatarSettingAvatarListFields_kStringAvatarInfoIconPath")
            val badgePath: String = item.getString("ArAvatarSettingAvatarListFields_kStringAvatarInfoBadgePath")
            // The icon is fetched with both disk and memory caching turned off, so each bind loads
            // it again from imagePath.
            ImageLoader.with(context).load(imagePath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(
                    binding.ivAvatarListPic)
            // A badge is requested only for a non-empty path, with the pay icon as placeholder
            // while it loads; ivPay is hidden further down when the path is empty.
            if (badgePath.isNotEmpty()) {
                ImageLoader.with(context).load(badgePath).placeholder(R.drawable.wm_icon_avatar_pay).into(binding.ivPay)
            }
            val isSelected: Boolean = item.getBoolean("ArAvatarSettingAvatarListFields_kBooleanAvatarInfoIsSelected")
            val needDownload: Boolean = item.getBoolean("ArAvatarSettingAvatarListFields_kBooleanAvatarInfoDownloadNeeded")
            val isDownloading: Boolean = item.getBoolean("ArAvatarSettingAvatarListFields_kBooleanAvatarInfoIsDownloading")
            // Selected rows get the pressed background drawable and all others get the plain item
            // background.
            binding.rootLayout.setBackground(if (isSelected) ContextCompat.getDrawable(context, R.drawable.wm_bg_item_ar_avatar_pressed) else ContextCompat.getDrawable(
                    context, R.drawable.wm_bg_item_ar_avatar))
            binding.ivAvatarNeedDownload.visible = needDownload
            binding.downloadingCircle.visible = isDownloading
            // Progress is written on every bind, even while the circle is hidden, so a reused
            // holder shows this row's value rather than the previous row's.
            binding.downloadingCircle.progress = item.getDouble("ArAvatarSettingAvatarListFields_kDoubleAvatarInfoDownloadProgress")
            binding.ivPay.visible = badgePath.isNotEmpty()
            binding.progressBar.visible = item.getBoolean("ArAvatarSettingAvatarListFields_kBooleanAvatarInfoIsLoading")
        }

        /**
         * Runs the base click handling first, then builds a new event map with the row's paid flag
         * and avatar id and passes it to viewModel.handle under the fixed id 895294.
         */
        fun onAvatarClick(position: Int, item: Variant.Map) {
            super.onClick(position, item)
            val event: Variant.Map = Variant.newMap()
            event.set("ArAvatarSettingClickAvatarFields_kBooleanClickAvatarInfoNeedPaid", item.getBoolean("ArAvatarSettingAvatarListFields_kBooleanAvatarInfoNeedPaid"))
            event.set("ArAvatarSettingClickAvatarFields_kStringClickAvatarInfoAvatarId", item.getString("ArAvatarSettingAvatarListFields_kStringAvatarInfoAvatarId"))
            this@AvatarListAdapter.viewModel.handle(895294, event)
        }
    }

    private inner class DividerViewHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {
        private val binding = DescDividerBinding.bind(itemView)

        override fun onBind(position: Int, item: Variant.Map) {
            bindTitle(position, item)
        }

        override fun onClick(position: Int, item: Variant.Map) {
            onDividerClick(position, item)
        }

        protected fun bindTitle(position: Int, item: Variant.Map) {
            binding.tvDesc.setText(item.getString("title"))
        }

        /**
         * Dividers have no action of their own, so a tap only reaches the base ListViewHolder
         * handling.
         */
        fun onDividerClick(position: Int, item: Variant.Map) {
            super.onClick(position, item)
        }
    }

    /**
     * These values must match the "item_type" integers that the data supplies.
     */
    companion object {
        const val VIEW_TYPE_AVATAR = 0

        const val VIEW_TYPE_DESC_DIVIDER = 1
    }
}
