/*
 * Shows face option rows as one of two tile shapes: a circle holder when the row's circle flag is
 * true, and a rectangle holder otherwise. Both holders size their image from the screen width
 * minus the secondary layout margin from LayoutProviderHolder, capped at 60dp. They then load the
 * icon and an optional paid badge and show the row's loading and selected state. A tap on either
 * shape sends the same event, carrying the option id, to the shared StatefulViewModel.
 */
package com.tencent.wemeet.module.aravatar.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.aravatar.R
import com.tencent.wemeet.module.aravatar.binding.CircularElementBinding
import com.tencent.wemeet.module.aravatar.binding.ImageElementBinding
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter.ItemInflater
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.view.ViewDimens
import com.tencent.wemeet.sdk.view.visible

/**
 * 脸型选项列表 Adapter
 */
class FaceOptionAdapter(val viewModel: StatefulViewModel) :
    InflaterListAdapter<Variant.Map>() {

    /**
     * Any row whose circle flag is not true gets the rectangle type, so this method only yields
     * the two types that createItemHolder accepts.
     */
    override fun getItemViewType(position: Int): Int {
        val option: Variant.Map = getData()[position]
        return if (option.getBoolean("CreateFaceFaceOptionStyleInfoFields_kBooleanFaceOptionStyleIsCircle")) {
            VIEW_TYPE_CIRCLE_OPTION
        } else {
            VIEW_TYPE_RECTANGLE_OPTION
        }
    }

    override fun createItemHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<Variant.Map> {
        return when (viewType) {
            VIEW_TYPE_CIRCLE_OPTION -> CircleOptionViewHolder(inflater.inflate(R.layout.wm_item_face_option_circle))
            VIEW_TYPE_RECTANGLE_OPTION -> RectangleOptionViewHolder(inflater.inflate(R.layout.wm_item_face_option_rectangle))
            else -> throw IllegalArgumentException("invalid item view type$viewType")
        }
    }

    private inner class CircleOptionViewHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {
        private val binding = CircularElementBinding.bind(itemView)
        /**
         * Upper bound for the image side: 60dp converted to pixels once per holder.
         */
        private val iconSize = ViewDimens.dpToPx(60)

        override fun onBind(position: Int, item: Variant.Map) {
            bindCircleOption(position, item)
        }

        override fun onClick(position: Int, item: Variant.Map) {
            onOptionClick(position, item)
        }

        protected fun bindCircleOption(position: Int, item: Variant.Map) {
            // 设置图标逻辑
            val imageParams = binding.ivAvatarElement.layoutParams as ConstraintLayout.LayoutParams
            val screenWidth: Int = DeviceInfo.getScreenWidth()
            val secondaryLayout: AvatarLayoutParams = LayoutProviderHolder.getLayoutProvider().getSecondaryLayout(
                AppGlobals.application.applicationContext)
            // Six columns share the width left after both side margins and 48dp of gaps, and each
            // column then loses its own round margin twice. Example with screenWidth 1080,
            // horizontalMargin 48, 48dp as 144px and a 12px round margin: (1080 - 96 - 144) / 6 =
            // 140, and 140 minus 24 gives 116. That is below a 180px cap, so the image is 116px
            // square. Integer division drops any remainder.
            val itemWidth = (screenWidth - secondaryLayout.horizontalMargin * 2 - ViewDimens.dpToPx(6 * 8)) / 6 - itemView.context.resources.getDimensionPixelSize(
                R.dimen.wm_item_round_margin) * 2
            imageParams.width = itemWidth.coerceAtMost(iconSize)
            imageParams.height = itemWidth.coerceAtMost(iconSize)
            // Reassigning layoutParams makes the view take the new width and height.
            binding.ivAvatarElement.layoutParams = imageParams

            val iconPath = item.getString("CreateFaceFaceOptionInfoListFields_kStringFaceOptionInfoIconPath")
            val badgePath = item.getString("CreateFaceFaceOptionInfoListFields_kStringFaceOptionInfoBadgePath")
            val isLoading: Boolean = item.getBoolean("CreateFaceFaceOptionInfoListFields_kBooleanFaceOptionInfoIsLoading")
            binding.progressBar.visible = isLoading
            if (badgePath.isNotEmpty()) {
                ImageLoader.requestManagerForView(itemView).load(badgePath).placeholder(R.drawable.wm_icon_avatar_pay).into(
                        binding.ivPay)
            }
            // ivPay visibility uses the same empty check, so a reused holder hides any badge left
            // from an earlier row.
            binding.ivPay.visible = badgePath.isNotEmpty()
            ImageLoader.requestManagerForView(itemView).load(iconPath).into(binding.ivAvatarElement)


            // Resource 0 clears the background, so only the selected option shows the circle
            // background.
            binding.rootLayout.setBackgroundResource(if (item.getBoolean("CreateFaceFaceOptionInfoListFields_kBooleanFaceOptionInfoIsSelected")) R.drawable.wm_item_bg_circle else 0)
        }

        /**
         * Base click handling runs first. The option id then goes to viewModel.handle under the
         * fixed id 229110, the same id the rectangle holder uses.
         */
        fun onOptionClick(position: Int, item: Variant.Map) {
            super.onClick(position, item)
            val event: Variant.Map = Variant.newMap()
            event.set("CreateFaceClickFaceOptionFields_kStringClickFaceOptionInfoId",
                item.getString("CreateFaceFaceOptionInfoListFields_kStringFaceOptionInfoOptionId"))
            viewModel.handle(229110, event)
        }
    }

    private inner class RectangleOptionViewHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {
        private val binding = ImageElementBinding.bind(itemView)
        private val iconSize = ViewDimens.dpToPx(60)

        override fun onBind(position: Int, item: Variant.Map) {
            bindRectangleOption(position, item)
        }

        override fun onClick(position: Int, item: Variant.Map) {
            onOptionClick(position, item)
        }

        protected fun bindRectangleOption(position: Int, item: Variant.Map) {

            // 设置图标逻辑
            val imageParams = binding.ivAvatarElement.layoutParams as ConstraintLayout.LayoutParams
            val screenWidth: Int = DeviceInfo.getScreenWidth()
            val secondaryLayout: AvatarLayoutParams = LayoutProviderHolder.getLayoutProvider().getSecondaryLayout(
                AppGlobals.application.applicationContext)
            // Four columns share the width left after both side margins and 32dp of gaps, and each
            // column then loses twice the rectangle margin. Example with screenWidth 1080,
            // horizontalMargin 48, 32dp as 96px and a 16px margin: (1080 - 96 - 96) / 4 = 222, and
            // 222 minus 32 gives 190. That is above a 180px cap, so the image is clamped to 180px
            // square.
            val itemWidth = (screenWidth - secondaryLayout.horizontalMargin * 2 - ViewDimens.dpToPx(4 * (4 + 4))) / 4 - itemView.context.resources.getDimensionPixelSize(
                R.dimen.wm_item_rectangle_margin) * 2
            imageParams.width = itemWidth.coerceAtMost(iconSize)
            imageParams.height = itemWidth.coerceAtMost(iconSize)
            binding.ivAvatarElement.layoutParams = imageParams

            val iconPath = item.getString("CreateFaceFaceOptionInfoListFields_kStringFaceOptionInfoIconPath")
            val badgePath = item.getString("CreateFaceFaceOptionInfoListFields_kStringFaceOptionInfoBadgePath")
            ImageLoader.requestManagerForView(itemView).load(iconPath).into(binding.ivAvatarElement)
            if (badgePath.isNotEmpty()) {
                ImageLoader.requestManagerForView(itemView).load(badgePath).placeholder(R.drawable.wm_icon_avatar_pay).into(
                        binding.ivPay)
            }
            val isLoading: Boolean = item.getBoolean("CreateFaceFaceOptionInfoListFields_kBooleanFaceOptionInfoIsLoading")
            binding.progressBar.visible = isLoading
            val isSelected: Boolean = item.getBoolean("CreateFaceFaceOptionInfoListFields_kBooleanFaceOptionInfoIsSelected")
            // Unlike the circle holder, an unselected rectangle keeps a plain item background
            // instead of having none.
            binding.rootLayout.setBackgroundResource(if (isSelected) R.drawable.wm_bg_item_ar_avatar_pressed else R.drawable.wm_bg_item_ar_avatar)
            binding.ivPay.visible = badgePath.isNotEmpty()
        }

        fun onOptionClick(position: Int, item: Variant.Map) {
            super.onClick(position, item)
            val event: Variant.Map = Variant.newMap()
            event.set("CreateFaceClickFaceOptionFields_kStringClickFaceOptionInfoId",
                item.getString("CreateFaceFaceOptionInfoListFields_kStringFaceOptionInfoOptionId"))
            viewModel.handle(229110, event)
        }
    }

    companion object {
        /**
         * These values match what getItemViewType returns for rectangle rows and circle rows.
         */
        private const val VIEW_TYPE_RECTANGLE_OPTION = 1

        private const val VIEW_TYPE_CIRCLE_OPTION = 0
    }
}
