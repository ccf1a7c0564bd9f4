/*
 * Sets grid cell widths for the pendant adapter: items of view type 1 take six spans, and every
 * other type takes one.
 */
package com.tencent.wemeet.module.mediaprocess.activity

import androidx.recyclerview.widget.GridLayoutManager

class PendantSpanSizeLookup(private val settingsView: AiSettingsView) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (settingsView.mPendantAdapter.getItemViewType(position) == 1) {
            6
        } else {
            1
        }
    }
}
