package com.tencent.wemeet.sdk.base.widget.wheel.listener

import android.view.View

/**
 * Interface definition for a callback to be invoked when a item is clicked.
 *
 */
interface OnItemClickListener {
    /**
     * @param view
     */
    fun onItemClick(view: View)
}
