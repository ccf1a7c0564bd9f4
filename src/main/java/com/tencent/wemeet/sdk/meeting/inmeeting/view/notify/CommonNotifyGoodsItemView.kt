/*
 * Shows a product notification card on top of the shared notification item. bindData, reached
 * through the base class's setData, fills the image, name, prices, group label, discount and
 * button text from the "ext_data" sub-map, and sizes the card for the current orientation. The
 * close button marks the card as closed by the user and then starts the base dismiss animation.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.notify

import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "app")
internal class CommonNotifyGoodsItemView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, style: Int = 0)
    : CommonNotifyItemView(ctx, attrs, style) {

    /**
     * A missing key yields an empty string, so an absent field shows as blank text.
     */
    private fun getStringOrEmpty(map: Variant.Map, key: String): String {
        if (map.has(key)) {
            return map.getString(key)
        }
        return ""
    }

    override fun bindData(data: Variant.Map) {
        updateLayoutWidth()
        // The width is set before this early return, so a map without "ext_data" still resizes the
        // card but keeps the earlier text and image.
        val extData = data.getMap("ext_data") ?: return
        val hasDiscount = extData.getBoolean("has_discount")
        val name: String = getStringOrEmpty(extData,"goods_name")
        val price: String = getStringOrEmpty(extData,"current_price")
        val imageUrl: String = getStringOrEmpty(extData, "goods_image")
        val originalPrice: String = getStringOrEmpty(extData, "original_price")
        val groupName: String = getStringOrEmpty(extData, "group_name")
        val discount: String = getStringOrEmpty(extData, "discount")
        val confirmBtnText: String = getStringOrEmpty(extData, "confirm_btn_text")
        val iconView = findViewById<ImageView>(R.id.icon)
        // Corners are rounded by the dimension's pixel size, and a failed load falls back to the
        // default goods icon.
        val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(resources.getDimensionPixelSize(R.dimen.wm_common_notify_goods_item_icon_radius)))
                .error(R.drawable.wm_icon_goods_default)
        ImageLoader.requestManagerForView(iconView)
                .load(imageUrl)
                .apply(requestOptions)
                .into(iconView)
        findViewById<TextView>(R.id.title).text = name
        findViewById<TextView>(R.id.content).text = price
        findViewById<TextView>(R.id.positiveText).text = confirmBtnText
        val tvOriginalPrice = findViewById<TextView>(R.id.original)
        val tvGroupName = findViewById<TextView>(R.id.groupName)
        val tvDiscount = findViewById<TextView>(R.id.discount)
        findViewById<View>(R.id.closeGoodsItemBtn).setOnClickListener(this)
        tvGroupName.text = groupName
        tvDiscount.text = discount
        tvOriginalPrice.text = originalPrice
        // Assigning flags replaces all earlier paint flags with strike-through plus anti-aliasing,
        // so the original price is drawn crossed out.
        tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // One flag drives all three views: when has_discount is false, the discount, group name
        // and original price hide together.
        tvDiscount.setVisible(hasDiscount)
        tvGroupName.setVisible(hasDiscount)
        tvOriginalPrice.setVisible(hasDiscount)
    }

    /**
     * The width is updated before the change is passed on.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        updateLayoutWidth()
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Expects layoutParams to be non-null. Portrait fills the parent's width, and landscape uses a
     * fixed width from resources.
     */
    private fun updateLayoutWidth() {
        if(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams.width =
                resources.getDimensionPixelSize(R.dimen.wm_common_notify_goods_item_landscape_width)
        }
        requestLayout()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.closeGoodsItemBtn) {
            closed = true
            dismiss()
        }else if (v != this) {
            super.onClick(v)
        }
    }
}
