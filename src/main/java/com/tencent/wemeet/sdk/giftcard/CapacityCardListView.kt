/*
 * Shows a selectable list of capacity cards driven by a view model. initCards sends the card list
 * and an optional preselected id. The view model answers through the annotated property methods,
 * which fill the adapter, move the selection, update texts and hand the chosen card, or a clear,
 * to the host callbacks. A tapped row goes back to the view model as an index instead of changing
 * the selection locally. Downloaded background paths are kept per card index and loaded with
 * Glide, which crops the bottom of each image.
 */
package com.tencent.wemeet.sdk.giftcard

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.util.Util
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.CapacityCardListBinding
import com.tencent.wemeet.module.base.binding.CapacityItemBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import java.nio.ByteBuffer
import java.security.MessageDigest

class CapacityCardListView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0,
) : LinearLayout(ctx, attrs, style), MVVMView<StatefulViewModel> {
    override val viewModelType: Int = 176
    /**
     * Created during construction, so the binding is ready before onFinishInflate wires its views.
     */
    val binding = CapacityCardListBinding.inflate(LayoutInflater.from(getContext()), this)
    /**
     * The adapter and button listener are set only here, so the view must have come through XML
     * inflation before any list update arrives; adapterCasted relies on the adapter set below.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.confirmButton.setOnClickListener { sendCancelRequest() }
        with(this.binding.cardListView) {
            layoutManager = LinearLayoutManager(context)
            // Each row is a CardViewHolder over the capacity item layout.
            adapter = ListAdapter2({ CardViewHolder(it) }, R.layout.wm_item_capacity_card)
            setHasFixedSize(true)
        }
    }

    /**
     * Only reports the tapped index; selectedIndex changes when the view model pushes it back
     * through onSelectIndexChange.
     */
    private fun sendSelectIndex(index: Int) {
        viewModel.handle(176778,
            Variant.CREATOR.ofInt(index))
    }

    private fun sendCancelRequest() {
        viewModel.handle(702800)
    }

    /**
     * Host hooks fired from onSelectedCardIdUpdate; while one is null, the matching update is
     * dropped.
     */
    private var clearCardCallback: (() -> Unit)? = null
    private var selectCardCallback: ((String, Variant) -> Unit)? = null

    fun setSelectCardCallback(cb: (String, Variant) -> Unit) {
        selectCardCallback = cb
    }

    fun setClearCardCallback(cb: () -> Unit) {
        clearCardCallback = cb
    }

    /**
     * The selected-id key is left out of the map when initialSelected is null.
     */
    fun initCards(items: Variant.List, initialSelected: Variant?) {
        val map = Variant.CREATOR.newMap().also {
            it.set("CapacityCardListInitFields_kPtrCardList", items)
            if (initialSelected != null) {
                it.set("CapacityCardListInitFields_kStringSelectedCardId", initialSelected)
            }
        }
        viewModel.handle(921642, map)
    }

    /**
     * Unchecked cast that is valid only after onFinishInflate has set the adapter.
     */
    private val adapterCasted: ListAdapter2<HolderData>
        get() = binding.cardListView.adapter as ListAdapter2<HolderData>


    @VMProperty(name = 669728)
    fun onCardListUiUpdate(list: Variant.List) {
        // Replaces every row, one HolderData per map, so row positions equal the list indices used
        // by selection and backgrounds.
        adapterCasted.replaceItems(list.map {
            val map = it
            HolderData(
                capacity = map.getInt("CapacityCardListCardListUiFields_kIntegerCardUiDataUpgradeCapacity"),
                titleMain = map.getString("CapacityCardListCardListUiFields_kStringCardUiDataCardTitleMain"),
                titleSub = map.getString("CapacityCardListCardListUiFields_kStringCardUiDataCardTitleSub"),
                source = map.getString("CapacityCardListCardListUiFields_kStringCardUiDataCardTitleSource"),
                willExpireSoon = map.getBoolean("CapacityCardListCardListUiFields_kBooleanCardUiDataWillExpireSoon")
            )
        })
    }

    /**
     * -1 matches no bind index, so no row shows the tick or border until the view model sends a
     * selection.
     */
    private var selectedIndex: Int = -1

    @VMProperty(name = 598853)
    fun onSelectIndexChange(index: Int) {
        selectedIndex = index
        // Full refresh because both the previously selected row and the newly selected row must
        // redraw.
        adapterCasted.notifyDataSetChanged()
    }


    @VMProperty(name = 406176)
    fun onSelectedCardIdUpdate(result: Variant) {
        // A valid result passes the card id and the copy() of its item to selectCardCallback; an
        // invalid one means nothing is selected and triggers clearCardCallback.
        if (result.isValid) {
            val card = result.asMap()
            val cardId = card.getString("CapacityCardListSelectedCardFields_kStringSelectedCardCardId")
            val cardItem = card.get("CapacityCardListSelectedCardFields_kPtrSelectedCardCardItem").copy()
            selectCardCallback?.invoke(cardId, cardItem)
        } else {
            clearCardCallback?.invoke()
        }


    }

    @VMProperty(name = 427409)
    fun onButtonTextUpdate(data: Variant.Map) {
        binding.confirmButton.text =
            data.getString("CapacityCardListButtonTextFields_kStringOk")
    }

    @VMProperty(name = 280891)
    fun onCardListTitleUpdate(text: String) {
        binding.titleView.text = text
    }

    @VMProperty(name = 224758)
    fun onCapacityCardBackgroundLoaded(data: Variant.Map) {
        val cardIndex = data.getInt("CapacityCardListDownloadedBgImgCardFields_kIntegerDownloadedImageCardIndex")
        val filePath = data.getString("CapacityCardListDownloadedBgImgCardFields_kStringDownloadedImageFilePath")
        // For an index already present, append replaces the stored path, so the latest download
        // wins; only that row is redrawn.
        cardBackgrounds.append(cardIndex, filePath)
        adapterCasted.notifyItemChanged(cardIndex)
    }


    private data class HolderData(
        val capacity: Int,
        val titleMain: String,
        val titleSub: String,
        val source: String,
        val willExpireSoon: Boolean,
    )

    private inner class CardViewHolder(
        itemView: View,
    ) : ListViewHolder<HolderData>(itemView) {
        private val binding = CapacityItemBinding.bind(itemView)

        private fun bindCapacity(data: HolderData) {
            val capacityInt = data.capacity
            // Only 500, 1000 and 2000 have drawable art; for example 3000 maps to 0 and is shown
            // as the text "3000 ".
            val capacityResId = when (capacityInt) {
                500 -> R.drawable.wm_capacity_card_item_capacity_text_500
                1000 -> R.drawable.wm_capacity_card_item_capacity_text_1000
                2000 -> R.drawable.wm_capacity_card_item_capacity_text_2000
                else -> 0
            }

            // Known capacities are drawn as an image, others as plain text
            val useImg = capacityResId > 0
            binding.capacityText.let {
                it.text = if (useImg) null else "${data.capacity} "
                it.visibility = visibilityOf(!useImg)
            }
            binding.capacityImg.let {
                // Resource 0 leaves the image empty when the text form is used.
                it.setImageResource(capacityResId)
                it.visibility = visibilityOf(useImg)
            }
        }

        private fun showBitmap(bitmap: Bitmap?) {
            // The default background shows whenever no bitmap is set, which covers both loading
            // and cards without a path.
            binding.bgUpperDefaultBg.visibility = visibilityOf(bitmap == null)
            binding.bgUpperCustomizedImg.setImageBitmap(bitmap)
        }

        private fun loadBackground(index: Int) {
            // Reset first because holders are reused; otherwise a recycled row keeps another
            // card's image until its own load finishes, or for good if it has no path.
            showBitmap(null)
            val path = cardBackgrounds.get(index, null) ?: return
            // Glide keeps the request on the ImageView, so a new load for a reused row replaces
            // the earlier one.
            Glide.with(this.itemView)
                .asBitmap()
                .load(path)
                .transform(CutBottomTransformation())
                .into(object : BitmapImageViewTarget(binding.bgUpperCustomizedImg) {
                    // Routed through showBitmap so the default background toggles with the result;
                    // a null resource shows it again.
                    override fun setResource(resource: Bitmap?) {
                        showBitmap(resource)
                    }
                })
        }

        override fun onBind(index: Int, data: HolderData) {
            // Selection comes from selectedIndex on each bind and is not stored in HolderData.
            val isSelected = index == selectedIndex
            binding.selectedTick.visibility = visibilityOf(isSelected)
            binding.selectedBorder.visibility = visibilityOf(isSelected)
            binding.tipWillExpireSoon.visibility = visibilityOf(data.willExpireSoon)
            binding.cardName.text = data.titleMain
            binding.cardDesc.text = data.titleSub
            binding.source.text = data.source

            bindCapacity(data)
            loadBackground(index)
        }

        override fun onClick(index: Int, data: HolderData) {
            // Click and long click both select the row.
            super.onClick(index, data)
            sendSelectIndex(index)
        }

        override fun onLongClick(index: Int, data: HolderData) {
            super.onLongClick(index, data)
            sendSelectIndex(index)
        }

        fun visibilityOf(condition: Boolean): Int = if (condition) View.VISIBLE else View.GONE
    }

    /**
     * Maps a card index to its downloaded background path; filled by
     * onCapacityCardBackgroundLoaded and read on every bind.
     */
    private val cardBackgrounds = SparseArray<String>()

    /**
     * Crops the bottom of the loaded bitmap. Because equals, hashCode and updateDiskCacheKey
     * depend only on the class and CUT_PERCENT, all instances are interchangeable for Glide's
     * memory and disk caches.
     */
    private class CutBottomTransformation : BitmapTransformation() {
        companion object {
            private const val ID = "com.tencent.wemeet.app.giftcard.CutBottomTransformation"
            private val ID_BYTES = ID.toByteArray(Key.CHARSET)
            // Share of the bitmap height cut off at the bottom
            private const val CUT_PERCENT: Float = 0.046511628f
        }

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // For outHeight 1000 the cut is (46.51).toInt() = 46, so the top 954 rows are kept,
            // starting at x 0 with width outWidth.
            val realHeight = outHeight - (outHeight * CUT_PERCENT).toInt()
            return Bitmap.createBitmap(toTransform, 0, 0, outWidth, realHeight)
        }

        override fun equals(other: Any?): Boolean {
            // All instances compare equal because they hold no per-instance state.
            return other is CutBottomTransformation
        }

        override fun hashCode(): Int {
            return Util.hashCode(2052687608, Util.hashCode(CUT_PERCENT));
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // The id plus the four bytes of the float make up the disk cache key, so a different
            // CUT_PERCENT yields new cache entries.
            messageDigest.update(ID_BYTES)
            messageDigest.update(ByteBuffer.allocate(4).putFloat(CUT_PERCENT).array())
        }

    }
}
