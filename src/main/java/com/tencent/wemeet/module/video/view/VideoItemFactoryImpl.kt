/*
 * Chooses presenter and binder settings from isSelfView alone. The self view gets a 3 by 3 binder
 * and a presenter built with 9 and hasMore true. Any other view gets a 2 by 2 binder and a
 * presenter built with 4 and hasMore false.
 */
package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.sdk.base.widget.list.PagingGridLayoutManager
import kotlinx.coroutines.CoroutineScope

class VideoItemFactoryImpl(val isSelfView: Boolean) : ItemViewFactory {

    override fun createPresenter(holder: VideoItemHolder, scope: CoroutineScope): VideoItemPresenter {
        return if (isSelfView) {
            VideoItemPresenter(9, holder, hasMore = true, scope = scope)
        } else {
            VideoItemPresenter(4, holder, hasMore = false, scope = scope)
        }
    }

    override fun createBinder(holder: VideoItemHolder): PagingGridLayoutManager {
        return if (isSelfView) {
            VideoItemBinder(3, 3, holder)
        } else {
            VideoItemBinder(2, 2, holder)
        }
    }
}
