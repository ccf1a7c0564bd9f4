/*
 * Binds one business card entry from a Variant map to its item layout. It fills the avatar and
 * texts, picks a certification label from flag, and chooses a selected or normal look from
 * is_default. Taps on the default icon or label, edit and delete are throttled to 500 ms, and each
 * passes the map copied at bind time to the list listener.
 */
package com.tencent.wemeet.module.account.view.businesscard

import android.view.View
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.account.binding.BusinessCardItemBinding
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.view.setVisible

class BusinessCardListViewHolder(itemView: View, private val itemViewClickListener: BusinessCardListView.BusinessCardListListener) : ListViewHolder<Variant>(itemView) {
    private val binding = BusinessCardItemBinding.bind(itemView)

    override fun onBind(position: Int, item: Variant) {
        // The click lambdas capture this copy, while map below is used only to fill the views.
        val data = item.copy().asMap()
        val map = item.asMap()
        binding.layoutBusinessCardAvatar.setAvatar(map.getString("avatar"), map.getString("avatar_name"))
        binding.tvBusinessCardDefault.text = map.getString("default_text")
        binding.tvBusinessCardDelete.text = map.getString("delete_text")
        binding.tvBusinessCardEdit.text = map.getString("edit_text")
        binding.tvBusinessCardName.text = map.getString("name")
        binding.tvBusinessCardPosition.text = map.getString("position")
        binding.tvBusinessCardCompany.text = map.getString("company")

        // Worked cases: flag 1 shows the wm_ic_business_card_linkedin drawable, flag 0 with
        // not_certified_enable false hides the label, and flag 2 hides it.
        val flag = map.getInt("flag")
        // Flag 0 shows the uncertified label only when "not_certified_enable" is true. Other flag
        // values besides 1 hide the label.
        if (flag == 0) {
            binding.ivBusinessCardLabel.setBackgroundResource(R.drawable.wm_business_card_list_un_certification)
            binding.ivBusinessCardLabel.setVisible(map.getBoolean("not_certified_enable"))
        }
        if (flag == 1) {
            binding.ivBusinessCardLabel.setBackgroundResource(R.drawable.wm_ic_business_card_linkedin)
            binding.ivBusinessCardLabel.setVisible(true)
        } else if (flag != 0) {
            binding.ivBusinessCardLabel.setVisible(false)
        }
        // select status
        if (map.getInt("is_default") == 1) {
            binding.layoutItemInner.setBackgroundResource(com.tencent.wemeet.module.account.R.drawable.wm_business_card_item_border_select)
            binding.ivBusinessCardDefault.setBackgroundResource(com.tencent.wemeet.module.account.R.drawable.wm_ic_business_card_item_select)
        } else {
            binding.layoutItemInner.setBackgroundResource(com.tencent.wemeet.module.account.R.drawable.wm_business_card_item_border_normal)
            binding.ivBusinessCardDefault.setBackgroundResource(com.tencent.wemeet.module.account.R.drawable.wm_ic_business_card_item_nomal)
        }
        // Listeners are set again on every bind, so a recycled holder sends its current item's
        // copy rather than the one from an earlier position.
        binding.ivBusinessCardDefault.setOnThrottleClickListener(500) { itemViewClickListener.onCardSelect(data) }
        binding.tvBusinessCardDefault.setOnThrottleClickListener(500) { itemViewClickListener.onCardSelect(data) }
        binding.tvBusinessCardEdit.setOnThrottleClickListener(500) { itemViewClickListener.onCardEdit(data) }
        binding.tvBusinessCardDelete.setOnThrottleClickListener(500) { itemViewClickListener.onCardDelete(data) }
    }
}
