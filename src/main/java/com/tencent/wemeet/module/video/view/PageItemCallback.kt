/*
 * Callback that custom page views receive through CustomPageViewHolder to report item clicks.
 */
package com.tencent.wemeet.module.video.view

import android.view.View

interface PageItemCallback {
    fun onItemClick(item: CustomItemData?, rootView: View, pageInfo: PageInfo?)
}
