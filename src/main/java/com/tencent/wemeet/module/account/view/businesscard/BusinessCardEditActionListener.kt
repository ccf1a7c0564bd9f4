/*
 * Forwards a clicked edit-view item to the view model with an integer action code, first attaching
 * the view's inputContent as new_info_list when the item id field is 0.
 */
package com.tencent.wemeet.module.account.view.businesscard

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

class BusinessCardEditActionListener(private val editView: BusinessCardEditView) : BusinessCardEditView.OnItemClickListener {
    override fun onItemClick(data: Variant.Map) {
        if (data.getInt("BusinessCardEditBusinessCardItemListFields_kIntegerBusinessCardItemItemId")==0) {
            data["new_info_list"] = editView.inputContent
        }
        editView.getViewModel().handle(452395, data)
    }
}
