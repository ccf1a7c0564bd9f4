package com.tencent.wemeet.uikit.widget

/**
 * 状态更新协议
 */
interface ViewStateful {
    /**
     * @param state 当前视图要切换的状态
     */
    fun onViewStateChanged(state: WMViewState)
    /**
     * The state of this view, as the group sets it for each child.
     */
    var viewState: WMViewState
}
