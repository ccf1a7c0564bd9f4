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
     * Sets the state on this view, as the group does for each child.
     */
    fun setViewState(state: WMViewState)
}
