/*
 * Builds a share sheet and forwards first-row taps to a StatefulViewModel. It does this the same
 * way as the remote variant, except that the menu_id map is wrapped with Variant.ofMap before
 * handle is called with 14.
 */
package com.tencent.wemeet.components.webview.view

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.actionsheet.ShareSheet

class StatefulSharingSheet(activity: Activity, private val viewModel: StatefulViewModel) :
    ShareSheet(activity), AdapterView.OnItemClickListener {
    init {
        initView()
        setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // An empty channel array makes every tap a no-op, so the sheet also stays open.
        if (channels.isEmpty()) return
        val item = channels[0][position]
        viewModel.handle(14, Variant.ofMap(mapOf("menu_id" to item.id)))
        this.dismiss()
    }
}
