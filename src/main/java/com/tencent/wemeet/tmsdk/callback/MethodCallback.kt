package com.tencent.wemeet.tmsdk.callback

import android.os.Bundle

/**
 * A code of 0 means success; data may be null, so callers must check it before reading it.
 */
interface MethodCallback {
    /**
     * 执行通用函数返回结果
     *
     * @param code 错误码 0：正常
     * @param msg 错误信息
     * @param data 结果数据
     **/
    fun onMethodCallback(code: Int, msg: String, data: Bundle?)
}
