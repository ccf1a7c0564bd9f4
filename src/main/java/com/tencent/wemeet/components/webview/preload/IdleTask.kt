package com.tencent.wemeet.components.webview.preload

/**
 * taskId is the dedupe key in IdleTaskScheduler; getRunState is called once per idle pass.
 */
abstract class IdleTask(val taskId: Int) {
    // 返回值：0 -- 继续执行下一个任务，1 -- 结束本次空闲，2 -- 重新排队并结束本次空闲
    abstract fun getRunState(): Int

    companion object
}
