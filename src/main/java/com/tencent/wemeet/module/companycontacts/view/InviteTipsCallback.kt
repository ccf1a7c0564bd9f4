package com.tencent.wemeet.module.companycontacts.view

/**
 * Select and check are separate events; each carries the item's id and a numeric value.
 */
interface InviteTipsCallback {
    fun onSelectChanged(isSelected: Boolean, id: String, value: Long)

    fun onCheckChanged(isChecked: Boolean, id: String, value: Long)
}
