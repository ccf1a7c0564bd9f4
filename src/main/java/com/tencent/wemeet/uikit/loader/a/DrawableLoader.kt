package com.tencent.wemeet.uikit.loader.a

/**
 * 通用接口
 */
interface DrawableLoader {

    /**
     * 释放内存buffer
     */
    fun release()

}
