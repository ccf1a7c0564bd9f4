/*
 * Binds one business card entry, given as a Variant map, to its row views and reports taps back
 * through the supplied click listener. onBind fills every field and the selection border from the
 * map. updateSelectionState changes only the border, from a Bundle payload, so a selection change
 * can refresh a row without rebinding its text and avatar.
 */
package com.tencent.wemeet.module.account.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.business_card.BusinessCardAvatarView
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import android.os.Bundle

class BusinessCardViewHolder(
    itemView: View,
    private val itemViewClickListener: JoinMeetingBusinessCardListView.OnItemClickListener
) : ListViewHolder<Variant>(itemView) {
    private val nameView = itemView.findViewById<TextView>(R.id.tvBusinessCardName)
    private val positionView = itemView.findViewById<TextView>(R.id.tvBusinessCardPosition)
    private val companyView = itemView.findViewById<TextView>(R.id.tvBusinessCardCompany)
    private val avatarView = itemView.findViewById<BusinessCardAvatarView>(R.id.layoutBusinessCardAvatar)
    private val itemInnerLayout = itemView.findViewById<ConstraintLayout>(R.id.layoutItemInner)
    private val labelView = itemView.findViewById<ImageView>(R.id.ivBusinessCardLabel)

    override fun onBind(position: Int, data: Variant) {
        val entity = data.asMap()
        val avatarUrl = entity.getString("avatar")
        val avatarName = entity.getString("avatar_name")
        avatarView.setAvatar(avatarUrl, avatarName)
        nameView.text = entity.getString("name")
        positionView.text = entity.getString("position")
        companyView.text = entity.getString("company")
        // The flag picks the corner label: 0 shows the uncertified badge only when
        // not_certified_enable is true, and 1 always shows the LinkedIn badge.
        val labelType = entity.getInt("flag")
        val selected = entity.getBoolean("is_selected")
        if (labelType == 0) {
            labelView.setBackgroundResource(R.drawable.wm_business_card_list_un_certification)
            val notCertifiedEnable = entity.getBoolean("not_certified_enable")
            labelView.setVisible(notCertifiedEnable)
        }
        if (labelType == 1) {
            labelView.setBackgroundResource(R.drawable.wm_ic_business_card_linkedin)
            labelView.setVisible(true)
        }
        // Selected rows get the highlighted border and others the normal one; updateSelectionState
        // applies the same pair of drawables.
        if (selected) {
            itemInnerLayout.setBackgroundResource(R.drawable.wm_business_card_item_border_select)
        } else {
            itemInnerLayout.setBackgroundResource(R.drawable.wm_business_card_item_border_normal)
        }

        // The listener is replaced on each bind and reports the position passed to that bind.
        itemView.setOnThrottleClickListener { onItemClicked(position) }
    }

    private fun onItemClicked(position: Int) {
        itemViewClickListener.onItemClick(position)
    }

    /**
     * A payload without is_selected reads as false, so the row falls back to the normal border.
     */
    fun updateSelectionState(payloads: Bundle) {
        if (payloads.getBoolean("is_selected")) {
            itemInnerLayout.setBackgroundResource(R.drawable.wm_business_card_item_border_select)
        } else {
            itemInnerLayout.setBackgroundResource(R.drawable.wm_business_card_item_border_normal)
        }
    }
}
