package com.tencent.wemeet.module.companycontacts.view

/**
 * Select and check are separate events; each carries the item's id and a numeric value.
 */
interface InviteTipsCallback {
    fun onSelectChanged(isSelected: Boolean, id: String, value: Long)

    fun onCheckChanged(isChecked: Boolean, id: String, value: Long)

    /**
     * The upgrade button's visibility, label and text colour, as last sent by the view model.
     */
    fun updateUpgradeBtn(visible: Boolean, text: String, textColor: Long)

    /**
     * The tips line's visibility, text and text colour, as last sent by the view model.
     */
    fun updateTips(visible: Boolean, text: String, textColor: Long)
}
