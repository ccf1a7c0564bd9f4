/*
 * Stores the newly checked radio position in the setting view's mCloudRecordIndex. It ignores the
 * title and sends no event.
 */
package com.tencent.wemeet.module.record.view

import com.tencent.wemeet.uikit.widget.WMRadioButton

class CloudRecordSettingRadioListener(
    private val settingView: CloudRecordSettingView
) : WMRadioButton.RadioItemCheckedChangedListener {

    override fun onCheckedChanged(index: Int, title: String) {
        settingView.mCloudRecordIndex = index
    }

}
