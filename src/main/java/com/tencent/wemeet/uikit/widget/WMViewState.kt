/*
 * Enumerates the states a ViewStateful view can switch between.
 */
package com.tencent.wemeet.uikit.widget

/**
 * 视图状态
 */
enum class WMViewState {
    STATE_NORMAL,    //正常情况
    STATE_DISABLED,   //禁用状态
    STATE_LOADING;    //加载中
    /**
     * fromOrdinal indexes values(), so 0 gives STATE_NORMAL and 2 gives STATE_LOADING, while any
     * int outside 0..2 throws.
     */
    companion object{
        //根据Int构造一个枚举类型
        fun fromOrdinal(value:Int):WMViewState = values()[value]
    }
}
