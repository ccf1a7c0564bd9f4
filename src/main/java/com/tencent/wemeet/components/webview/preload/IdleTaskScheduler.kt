/*
 * Runs IdleTask objects in the main thread's idle time. addTask queues a task with a unique taskId
 * and registers a single MessageQueue.IdleHandler. On each idle pass, that handler drains the
 * queue in order until a task asks to stop. The handler stays registered while tasks remain, so
 * once the queue empties the next addTask registers it again.
 */
package com.tencent.wemeet.components.webview.preload

import android.os.Looper
import android.os.MessageQueue
import java.util.ArrayList

class IdleTaskScheduler private constructor() {

    private val idleTasks = ArrayList<IdleTask>(5)

    /**
     * Tracks whether idleHandler is currently registered, so it is added at most once.
     */
    private var idleRequested = false

    private val idleHandler =
        MessageQueue.IdleHandler { runIdleTasks(this@IdleTaskScheduler) }

    fun addTask(newTask: IdleTask) {
        // 这个方法必须运行在主线程
        if (Looper.myLooper() != Looper.getMainLooper()) return
        // A task whose taskId is already queued is ignored, not replaced.
        for (task in idleTasks) {
            if (task.taskId == newTask.taskId) {
                return
            }
        }
        idleTasks.add(newTask)
        // 仅在尚未注册时注册 IdleHandler
        if (idleTasks.isEmpty() || idleRequested) {
            return
        }
        idleRequested = true
        Looper.myQueue().addIdleHandler(idleHandler)
    }

    fun removeTask(taskId: Int): Boolean {
        for (task in idleTasks) {
            if (task.taskId == taskId) {
                idleTasks.remove(task)
                return true
            }
        }
        return false
    }

    companion object Companion {
        private const val FLAG_STOP = 0x0001
        val stopFlag: Int
            get() = FLAG_STOP
        val instance: IdleTaskScheduler =
            IdleTaskScheduler()

        private fun runIdleTasks(scheduler: IdleTaskScheduler): Boolean {
            while (scheduler.idleTasks.isNotEmpty()) {
                val task = scheduler.idleTasks.removeAt(0)
                val state = task.getRunState()
                if (2 == state) {
                    scheduler.idleTasks.add(task)
                    break
                } else if (1 == state) {
                    // 本次空闲不再继续执行任务
                    break
                }
            }
            // Returning true keeps the IdleHandler for later idle periods, while false lets
            // MessageQueue drop it. That is why idleRequested must turn false here, so that
            // addTask can register it again.
            scheduler.idleRequested = scheduler.idleTasks.isNotEmpty()
            return scheduler.idleRequested
        }
    }
}
