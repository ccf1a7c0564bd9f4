/*
 * Holds at most one launch project per mode, picks the one that fits the current process in start,
 * binds this launcher's callbacks to it and starts it. Registration and submission pass through
 * ProcessUtils.isModeAllowed, so work meant for another process type is dropped without notice.
 * Tasks submitted before launch wait in pendingTasks and start in priority order when the
 * forwarder receives onReset; once launched is set, they start at once. Callers get the single
 * instance from getOrCreate, register projects or schedule tasks, then call start.
 */
package com.tencent.wemeet.sdk.vmlaunch

import android.content.Context
import android.util.SparseArray
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.ArrayList
import java.util.concurrent.ExecutorService

/**
 * 用于设置启动项目
 */
class VmLauncher private constructor(context: Context?) {

    private val mContext: Context
    /**
     * One project per mode key from 1 to 3; registering again for a mode replaces the earlier
     * project.
     */
    private val projectsByMode = SparseArray<InitTask>()
    /**
     * When non-null, start runs it and skips the mode lookup.
     */
    private var currentProject: InitTask? = null
    /**
     * Written by VmLaunchListener when the project is ready and read by submit.
     */
    @Volatile
    internal var launched = false
    private val pendingTasks: MutableList<InitTask> = ArrayList()
    private val pendingNames: MutableList<String?> = ArrayList()
    /**
     * Tasks are grouped by name, and each group is started and removed when its name is
     * registered.
     */
    private val pendingTasksByName = PendingTaskMap<String?, InitTask>()

    init {
        if (context == null) throw IllegalArgumentException("Context is null. ")
        mContext = context
    }

    private val stateListener: LaunchStateListener = StateForwarder()

    /** 执行加载项目 */
    fun start() {
        // 执行指定的 [currentProject]
        var project: LaunchProject? = currentProject as LaunchProject?
        if (project == null) {
            // 如果没有指定 [currentProject], 则选择跟当前进程匹配的项目
            if (ProcessUtils.isMainProcess(mContext) && projectsByMode.indexOfKey(MODE_MAIN) >= 0) {
                // 选择 主进程项目
                project = projectsByMode[MODE_MAIN] as LaunchProject
            } else if (!ProcessUtils.isMainProcess(mContext) && projectsByMode.indexOfKey(MODE_BACKGROUND) >= 0) {
                // 选择后台进程项目
                project = projectsByMode[MODE_BACKGROUND] as LaunchProject
            } else if (projectsByMode.indexOfKey(MODE_ALL) >= 0) {
                // 选择通用项目
                project = projectsByMode[MODE_ALL] as LaunchProject
            }
        }

        // The main process prefers MODE_MAIN, other processes prefer MODE_BACKGROUND, and MODE_ALL
        // is the fallback for both; in the main process with only MODE_ALL registered, that
        // project runs.
        if (project != null) {
            // 开始执行任务
            bindProject(project)
            project.start()
        } else {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "VmLaunch： No startup project for current process.", null,
                    "unknown_file", "unknown_method", 0)
        }
    }

    /** 执行后台任务 */
    fun runOnBackground() {
        val executor: ExecutorService = ExecutorHolder.getExecutor()!!
        executor.execute {
        }
    }

    /**
     *  设置启动项目
     *  @param project 启动项目, 不能为空
     *  @param mode 启动模式, 默认为[MODE_ALL]
     */
    fun registerProject(project: InitTask?, mode: Int = MODE_ALL) {
        if (project == null) throw IllegalArgumentException("project is null")
        // Only modes 1 to 3 are valid, so 0 or 4 throws.
        if (mode < MODE_MAIN || mode > MODE_ALL) throw IllegalArgumentException("No such mode: $mode")

        if (!ProcessUtils.isModeAllowed(mContext, mode)) {
            return
        }

        projectsByMode.put(mode, project)
    }

    /**
     * 提交任务, 已启动时立即执行, 否则加入等待队列
     */
    fun submit(task: InitTask, mode: Int = MODE_ALL, delay: Int = 0) {
        if (!ProcessUtils.isModeAllowed(mContext, mode)) {
            return
        }

        // The launched check and the enqueue share taskLock with the onReset drain, so no task is
        // added while the queue is being drained.
        val queued = synchronized(taskLock) {
            if (launched) {
                false
            } else {
                // setDelay is applied only to tasks that are queued.
                task.setDelay(delay)
                addPendingTask(task)
                true
            }
        }
        if (!queued) {
            task.start()
        }
    }

    /**
     * 设置单独的启动任务: the task runs as this process's launch project, which [start] picks;
     * what was submitted waits until it is done.
     */
    fun schedule(task: InitTask, mode: Int = MODE_ALL) {
        registerProject(LaunchProject.Builder().add(task).build(), mode)
    }

    private fun bindProject(project: LaunchProject) {
        project.setTaskCallback(VmLaunchListener(this))
        project.setStateListener(stateListener)
    }

    internal fun notifyAllWaiters() {
        synchronized(notifyLock) {
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            (notifyLock as Object).notifyAll()
        }
    }

    /**
     * Clears every registered project, so a later start finds nothing until projects are
     * registered again.
     */
    internal fun recycle() {
        currentProject = null
        projectsByMode.clear()
    }

    /**
     * Runs under stateLock from onNameRegistered, and the tasks start in ascending priority before
     * the name's entry is removed.
     */
    private fun startPendingForName(name: String?) {
        val tasks = pendingTasksByName.getTasks(name)
        ProcessUtils.sort(tasks)
        for (t in tasks) {
            t.start()
        }
        pendingTasksByName.removeTasks(name)
    }

    private fun startPendingTasks() {
        ProcessUtils.sort(pendingTasks)
        for (t in pendingTasks) {
            t.start()
        }
        pendingTasks.clear()
    }

    private inner class StateForwarder : LaunchStateListener {

        override fun onNameRegistered(name: String?, mode: Int) {
            synchronized(stateLock) {
                pendingNames.add(name)
                if (pendingTasksByName.containsKey(name)) {
                    startPendingForName(name)
                }
            }
        }

        /**
         * taskLock is released before stateLock is taken.
         */
        override fun onReset() {
            synchronized(taskLock) {
                if (pendingTasks.isNotEmpty()) {
                    startPendingTasks()
                }
            }
            synchronized(stateLock) {
                pendingNames.clear()
            }
        }

        override fun onIdle() {

        }
    }

    /**
     * Re-entering taskLock from submit is allowed because JVM monitors are reentrant.
     */
    private fun addPendingTask(task: InitTask) {
        synchronized(taskLock) {
            pendingTasks.add(task)
        }
    }

    companion object {

        /** run in any process */
        const val MODE_ALL = 3
        /** run in Main process */
        const val MODE_MAIN = 1
        /** run in Background process */
        const val MODE_BACKGROUND = 2

        private var instance: VmLauncher? = null

        private val taskLock = Any()
        private val stateLock = Any()
        private val notifyLock = Any()

        /**
         * The first call creates the instance, and context arguments on later calls are ignored; a
         * null context on the first call throws IllegalArgumentException.
         */
        @Synchronized
        fun getOrCreate(context: Context?): VmLauncher? {
            if (instance == null) {
                instance = VmLauncher(context)
            }

            return instance
        }

    }
}
