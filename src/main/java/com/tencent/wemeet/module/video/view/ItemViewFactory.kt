/*
 * Declares the two objects each VideoItemHolder needs: a presenter bound to a coroutine scope and
 * a paging grid layout manager.
 */
package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.sdk.base.widget.list.PagingGridLayoutManager
import kotlinx.coroutines.CoroutineScope

interface ItemViewFactory {
    fun createPresenter(holder: VideoItemHolder, scope: CoroutineScope): VideoItemPresenter
    fun createBinder(holder: VideoItemHolder): PagingGridLayoutManager
}
