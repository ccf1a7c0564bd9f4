package com.tencent.wemeet.module.mediaprocess.activity

/**
 * Kinds of rows in the beauty lists; type is the adapter's view type.
 */
enum class BeautyViewModelType(val type: Int) {
    Normal(0),
    LoadMore(1)
}
