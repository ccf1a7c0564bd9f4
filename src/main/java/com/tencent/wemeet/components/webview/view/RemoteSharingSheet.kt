/*
 * Builds a share sheet and registers itself as the sheet's click listener. A tap on a first-row
 * item passes 14 and that item's id under "menu_id" to the RemoteViewModel, then closes the sheet.
 */
package com.tencent.wemeet.components.webview.view

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.base.widget.actionsheet.ShareSheet

class RemoteSharingSheet(activity: Activity, private val remoteViewModel: RemoteViewModel) :
    ShareSheet(activity), AdapterView.OnItemClickListener {
    init {
        initView()
        setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (channels.isEmpty()) return
        // Only row 0 is read, so position is used as an index into the first channel row.
        val item = channels[0][position]
        remoteViewModel.handle(14, mapOf("menu_id" to item.id))
        this.dismiss()
    }
}
