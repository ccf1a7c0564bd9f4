/*
 * Stores each input change in the edit view's commitCardInfo under its item index.
 */
package com.tencent.wemeet.module.account.view.businesscard

class BusinessCardEditCommitListener(private val editView: BusinessCardEditView) : BusinessCardEditView.OnInputChangeListener {
    override fun onInputChange(itemIndex: Int, editable: String) {
        editView.commitCardInfo.put(itemIndex, editable)
    }

}
