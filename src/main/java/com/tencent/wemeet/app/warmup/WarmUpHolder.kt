/*
 * Offers one warm-up entry point whose body is empty.
 */
package com.tencent.wemeet.app.warmup

object WarmUpHolder {
    fun warmUp() {
        // 当前没有预热任务
    }
}
