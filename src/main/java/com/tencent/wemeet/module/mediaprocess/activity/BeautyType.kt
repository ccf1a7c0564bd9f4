package com.tencent.wemeet.module.mediaprocess.activity

/**
 * The tabs of the beauty settings; type is the tab value the view model sends and receives.
 */
enum class BeautyType(val type: Int) {
    Beauty(0),
    Filter(1),
    Pendant(2)
}
