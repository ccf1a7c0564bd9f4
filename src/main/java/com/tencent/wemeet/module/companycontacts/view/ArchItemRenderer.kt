/*
 * Fills one contacts row from a ContactsSession, switching it between a department form (folder
 * icon, department text, enter arrow) and a person form (name, job title, avatar).
 */
package com.tencent.wemeet.module.companycontacts.view

import androidx.core.view.isVisible
import com.tencent.wemeet.module.companycontacts.R
import com.tencent.wemeet.module.companycontacts.binding.ContactsItemInfoBinding
import com.tencent.wemeet.module.companycontacts.model.ContactsSession

class ArchItemRenderer {
    companion object {
        fun bind(binding: ContactsItemInfoBinding, itemInfo: ContactsSession) {
            // tabIndex picks the checkbox icon: 1 select_all, 2 select_some, 3 select_disable, 4
            // disable, and any other value, for example 0, select_none.
            val iconRes = when (itemInfo.tabIndex) {
                1 -> R.drawable.wm_company_contacts_icon_checkbox_select_all
                2 -> R.drawable.wm_company_contacts_icon_checkbox_select_some
                3 -> R.drawable.wm_company_contacts_icon_checkbox_select_disable
                4 -> R.drawable.wm_company_contacts_icon_checkbox_disable
                else -> R.drawable.wm_company_contacts_icon_checkbox_select_none
            }
            binding.ivSelect.setImageResource(iconRes)
            // The icon is set in every case, but the checkbox is shown only when searchEnabled is
            // true.
            binding.ivSelect.isVisible = itemInfo.searchEnabled
            // Both branches set the visibility of every view they touch, so a recycled row never
            // keeps the other form's views showing; the early return leaves the person texts and
            // avatar holding old values, but hidden.
            if (itemInfo.inviteEnabled) {
                binding.ivFolder.isVisible = true
                binding.tvDept.isVisible = true
                binding.tvDept.text = itemInfo.keyword
                binding.ivEnterDept.isVisible = true

                binding.tvName.isVisible = false
                binding.tvJobTitle.isVisible = false
                binding.avatarView.isVisible = false
                return
            }

            binding.ivFolder.isVisible = false
            binding.tvDept.isVisible = false

            binding.ivEnterDept.isVisible = false
            binding.tvName.isVisible = true
            // Person form as mapped here: tvName shows sortOrder and tvJobTitle shows deptId.
            binding.tvName.text = itemInfo.sortOrder
            binding.tvJobTitle.isVisible = true
            binding.tvJobTitle.text = itemInfo.deptId
            binding.avatarView.isVisible = true
            binding.avatarView.setUserForUpdate(itemInfo.user)
            binding.avatarView.disableGrayScaleEffect()
        }
    }
}
