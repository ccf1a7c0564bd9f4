/*
 * Turns a radio item click in CloudRecordSettingView into two view model events. It looks up the
 * clicked position in the "title_to_ability" list of mCloudSettingData and sends that entry's
 * "value" field, not the position itself.
 */
package com.tencent.wemeet.module.record.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.widget.WMRadioButton

class CloudRecordIndexClickListener(
    private val settingView: CloudRecordSettingView
) : WMRadioButton.RadioItemClickListener {

    override fun onItemClicked(selectIndex: Int, view: View) {
        settingView.apply {
            // If mCloudSettingData is null, the click does nothing.
            mCloudSettingData?.let {
                val list = it.get("title_to_ability").asList()
                val listSize = list.sizeDeprecated()
                // For example, with 3 entries and selectIndex 3, the click is logged at assert
                // level and no event is sent.
                if (selectIndex >= listSize) {
                    LoggerHolder.log(
                        LogTag.LEVEL_ASSERT,
                        LogTag.DEFAULT.name,
                        "cloud record click index error, selectIndex: $selectIndex, listSize: $listSize",
                        null,
                        "unknown_file",
                        "unknown_method",
                        0
                    )
                    // Leaves the whole apply block, so neither handle call below runs.
                    return@apply
                }
                // 获取值
                val index = list[selectIndex].asMap().getInt("value")
                getViewModel().handle(948442759, Variant.ofMap("index" to index))
                // Sends the same value again as "look_angle", together with the setting view's
                // mFrom, so both events carry the mapped value.
                getViewModel().handle(
                    545424605,
                    Variant.ofMap("look_angle" to index, "from" to mFrom)
                )
            }
        }
    }

}
