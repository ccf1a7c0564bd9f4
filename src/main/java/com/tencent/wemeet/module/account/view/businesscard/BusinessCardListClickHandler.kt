/*
 * Sends business card list actions to the list view's view model. Edit, delete and select each log
 * the payload at info level, then call handle with that action's own integer code and the same
 * data map.
 */
package com.tencent.wemeet.module.account.view.businesscard

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class BusinessCardListClickHandler(private val listView: BusinessCardListView) : BusinessCardListView.BusinessCardListListener {
    override fun onCardEdit(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: edit data=$data", null, "unknown_file", "unknown_method", 0)
        listView.getViewModel().handle(923718, data)
    }

    override fun onCardDelete(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: delete data=$data", null, "unknown_file", "unknown_method", 0)
        listView.getViewModel().handle(546368, data)
    }

    /**
     * This is fired from both the default icon and the default label in
     * BusinessCardListViewHolder, so its log line says "default".
     */
    override fun onCardSelect(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: default data=$data", null, "unknown_file", "unknown_method", 0)
        listView.getViewModel().handle(682962, data)
    }
}
