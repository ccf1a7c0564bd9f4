/*
 * Keeps a per-process list of ActivityRecords, appended in pushActivity and pruned in
 * removeActivity. Callers use it to find the visible top page, the latest instance of a class, or
 * the time a page was pushed. Each record carries the process name and the push time in
 * milliseconds, and records stay in push order, so later indices are newer pages. The finishAbove
 * variants close the pages above a given one in this process. When run in the main process, they
 * also send that page's time stamp through MainServiceController. In the web process, init
 * registers this object so that remoteSyncStack receives the stamp and finishAfterTime pops every
 * web page pushed after it.
 */
package com.tencent.wemeet.sdk.base

import android.app.Activity
import android.os.Build
import android.os.Bundle
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.remote.IRemoteActivityStackManager
import com.tencent.wemeet.sdk.appcommon.remote.MainServiceController
import com.tencent.wemeet.sdk.appcommon.remote.WebServiceCallback
import com.tencent.wemeet.sdk.meeting.inmeeting.view.pip.isInMeetingPipActive
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.util.log.logDebug
import java.util.HashSet
import java.util.LinkedList

/**
 * 页面栈管理器
 */

internal object ActivityStackManager : IRemoteActivityStackManager {

    /**
     * Runs once per process when the object is first used, since each process holds its own copy
     * of this object and its stack.
     */
    init {
        // 记录加载时所在的进程和时间
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ActivityStackManager: ${ProcessHelper.getProcessName(AppGlobals.getApplication())}, ${System.currentTimeMillis()}", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * The oldest record is at the head and the newest at the tail; lookups that want the most
     * recent match scan from the tail.
     */
    private val stack: LinkedList<ActivityRecord> = LinkedList()

    /**
     * Only the web process registers itself as the receiver of remote stack syncs; in any other
     * process this call does nothing.
     */
    fun init() {
        if (ProcessHelper.isWebProcess(AppGlobals.getApplication())) {
            WebServiceCallback.setRemoteControlStack(ActivityStackManager)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ActivityStackManager web 进程初始化完成", null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * Returns the live list itself, not a copy, so later pushes and removals show through to
     * anyone holding the result.
     */
    fun getStack(): List<ActivityRecord> {
        return stack
    }

    /**
     * 将页面压入栈
     */
    fun pushActivity(activity: Activity) {
        // This time stamp is what finishAfterTime later compares against, so pages pushed in the
        // same millisecond share one value.
        val activityRecord = ActivityRecord(System.currentTimeMillis(), ProcessHelper.getProcessName(AppGlobals.getApplication()), activity)
        stack.add(activityRecord)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ActivityStackManager: the stack size is ${size()}", null, "unknown_file", "unknown_method", 0)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ActivityStackManager: the detail of this activity is $activity", null, "unknown_file", "unknown_method", 0)
    }

    /**
     *  从页面栈中移除页面
     */
    fun removeActivity(activity: Activity) {
        // Scanning from the tail removes the newest record when the same activity was pushed more
        // than once; an activity that is not present is only logged.
        val idx = stack.indexOfLast {
            it.activity == activity
        }
        if (idx != -1)
            stack.removeAt(idx)
        else
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "this stack doesn't contain this element", null, "unknown_file", "unknown_method", 0)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ActivityStackManager: the stack size is ${size()}", null, "unknown_file", "unknown_method", 0)
    }

    // 获取栈的大小
    fun size(): Int {
        return stack.size
    }

    // 判断栈是否为空
    fun isEmpty(): Boolean {
        return stack.isEmpty()
    }

    /**
     * 找到当前 Task 中可见的 Top Activity
     * @param allowPIP 是否允许 PiP 状态的 Activity
     * @param onlyActive 是否跳过正在结束或已销毁的 Activity
     *
     * @return 找到的 Activity，找不到时返回 null
     */
    fun findTopActivity(
        allowPIP: Boolean = false,
        onlyActive: Boolean = false
    ): Activity? {
        if (this.isEmpty()) return null
        // Walks from the tail and returns the first record that passes both filters. E.g. with
        // stack [A, B] where B is in picture-in-picture, the default call returns A on API 26 and
        // above; below API 26 the PiP test is skipped and B is returned.
        val visibleActivity = stack.lastOrNull {
            var result = true
            if (onlyActive) {
                result = result && !it.activity.isFinishing && !it.activity.isDestroyed
            }
            if (!allowPIP && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                result = result &&
                        !it.activity.isInPictureInPictureMode &&
                        !it.activity.isInMeetingPipActive()

            }
            result
        }?.activity
        return visibleActivity
    }

    /**
     * 根据给定的activity类，找到在栈中最后面的实例，返回它
     *
     * @param clazz 给定的activity的class值
     * @return 最后一个实例
     */
    fun findActivity(clazz: Class<*>): Activity? {
        // Uses isInstance, so subclasses of clazz match too, and the newest matching record wins.
        val idx = stack.indexOfLast {
            clazz.isInstance(it.activity)
        }
        if (idx < 0) {
            return null
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ActivityStackManager: get activity is ${stack[idx].activity}", null, "unknown_file", "unknown_method", 0)
        return stack[idx].activity
    }

    /**
     * @param filter 判断页面是否需要关闭
     */
    fun Activity.finishAbove(filter: (Activity) -> Boolean) {
        // The first record of this activity marks the start of the range; if it is absent, nothing
        // is finished locally or remotely.
        val idx = stack.indexOfFirst {
            it.activity == this@finishAbove
        }
        if (idx < 0) {
            logDebug("this activity $this is not in this stack")
            return
        }
        // 当前页面入栈时的时间戳
        val timeStamp = getTimeStamp()
        if (ProcessHelper.isMainProcess(AppGlobals.getApplication())) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ActivityStackManger: the main process begin to clean the web stack", null, "unknown_file", "unknown_method", 0)
            val data = Bundle().apply {
                // The activity is already known to be in the stack, so getTimeStamp finds it and
                // the forced non-null holds.
                putLong("time_stamp", timeStamp!!)
            }
            // The web process then finishes every page pushed after this time stamp, without
            // applying filter.
            MainServiceController.handleWebActivityStack(data)
        }
        if (idx >= 0) {
            // Matches are gathered first and removed after the loop, because removing inside the
            // indexed loop would shift later indices and skip records. The range includes this
            // activity itself, so it is finished too if filter accepts it.
            val closeList = HashSet<ActivityRecord>()
            for (i in idx until stack.size) {
                val activity = stack[i].activity
                if (filter(activity)) {
                    activity.finish()
                    closeList.add(stack[i])
                }
            }
            closeList.forEach {
                stack.remove(it)
            }
        }
    }

    /**
     * 移除栈中在本时间戳之后的页面，在web进程中使用
     */
    private fun finishAfterTime (timeStamp: Long?) {
        if (ProcessHelper.isWebProcess(AppGlobals.getApplication()) && timeStamp != null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ActivityStackManager: Web finishAfterTimeOf : $timeStamp", null, "unknown_file", "unknown_method", 0)
            // Pops from the tail while the newest record is strictly later than timeStamp, relying
            // on push order matching time order. A record pushed in the same millisecond stays.
            // E.g. times [100, 250, 300] with timeStamp 250 pop only the 300 record.
            while (stack.isNotEmpty() && (stack.peekLast()?.createTime!! > timeStamp)) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ActivityStackManager: the popped activity is ${stack.peekLast()?.activity}", null, "unknown_file", "unknown_method", 0)
                stack.removeLast().activity.finish()
            }
        }
    }

    /**
     * @param savedInstanceState 被提到顶层页面记录的状态
     */
    fun Activity.finishAboveAndSaveState(savedInstanceState: Bundle?) {
        // Unlike finishAbove, the range starts after this activity, so it is never finished
        // itself, and every page above it is closed without a filter.
        val idx = stack.indexOfFirst {
            it.activity == this@finishAboveAndSaveState
        }
        if (idx >= 0) {
            for (i in idx + 1 until stack.size) {
                stack[i].activity.finish()
            }
            // Clearing the sub-list view drops all finished records from stack in one step.
            stack.subList(idx + 1, stack.size).clear()
            if (stack[idx].activity is BaseActivity) {
                // Only BaseActivity pages can take the saved state, and a null bundle skips the
                // restore.
                savedInstanceState?.let { (stack[idx].activity as BaseActivity).restoreState(it) }
            }
            if (ProcessHelper.isMainProcess(AppGlobals.getApplication())) {
                // The stamp sent is this activity's push time, so the web process closes all web
                // pages pushed after it.
                val data = Bundle().apply {
                    stack[idx].activity.getTimeStamp()?.let { this.putLong("time_stamp", it) }
                }
                MainServiceController.handleWebActivityStack(data)
            }
        }
    }

    fun finishOthers(activity: Activity) {
        // Builds a separate list of every record except the given instance, compared by reference,
        // then finishes those; the records themselves are left in the stack.
        val closeList = getStack().map {
            if(it.activity !== activity) it
            else null
        }.filterNotNull()

        closeList.forEach {
            it.activity.finish()
        }
    }

    /**
     * 获取页面入栈时的时间戳，找不到时返回 null
     */
    fun Activity.getTimeStamp(): Long? {
        // Scanning from the tail means that for an activity pushed twice, the newer time is
        // returned.
        val idx = stack.indexOfLast {
            it.activity == this
        }
        if (idx < 0) {
            return null
        }
        return stack[idx].createTime
    }

    /**
     * 关闭所有页面，并清空信息
     */
    fun Activity.finishAll() {
        // Finishes every recorded page, not only the receiver, and then empties the stack.
        stack.forEach {
            it.activity.finish()
        }
        stack.clear()
    }

    /**
     * 实现了IRemoteActivityStackManager，关闭在给定时间戳之后入栈的页面
     */
    override fun remoteSyncStack(params: Bundle?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ActivityStackManager: the handleStackFun is called", null, "unknown_file", "unknown_method", 0)
        // Bundle.getLong yields 0 when the key is absent, so only a null bundle skips the cleanup;
        // a missing key pops every record with a positive time stamp.
        finishAfterTime(params?.getLong("time_stamp"))
    }


}
