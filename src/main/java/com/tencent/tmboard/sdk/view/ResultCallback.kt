/*
 * Receives whether a bitmap save succeeded, from ImageSaver and the save runnables.
 */
package com.tencent.tmboard.sdk.view

interface ResultCallback{
    /** 保存的结果回调 */
    fun onResult(isSuccess: Boolean)
}
