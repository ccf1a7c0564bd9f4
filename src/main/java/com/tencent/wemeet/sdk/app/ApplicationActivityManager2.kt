/*
 * Binder-backed registry of activity records shared by the app's processes. The main process
 * serves this single instance; other processes get a proxy over a binder fetched asynchronously
 * from the main process, and awaitManager suspends until either is ready. Processes report records
 * through indexOfActivity, which assigns ids, keeps the latest copy per id and turns each state
 * change into a callback on every registered ApplicationLifecycleCallbacks; destroyed records are
 * dropped. A dead remote process shows up as DeadObjectException, which becomes a default result
 * or a removed callback.
 */
package com.tencent.wemeet.sdk.app

import android.os.Bundle
import android.os.DeadObjectException
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import com.tencent.wemeet.ipc.IBinderFactory
import com.tencent.wemeet.sdk.app.ApplicationActivityManager.ApplicationActivityManagerStub
import com.tencent.wemeet.ipc.RemoteCommunicateCtrl
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class ApplicationActivityManager2 private constructor() : ApplicationActivityManagerStub() {

    companion object ProcessLauncher {

        private val managerDeferred: CompletableDeferred<ApplicationActivityManager> = CompletableDeferred()

        /**
         * The init block below reads this, and companion initializers run top to bottom, so this
         * declaration must stay above it.
         */
        private val instance = ApplicationActivityManager2()

        suspend fun awaitManager(): ApplicationActivityManager {
            return managerDeferred.await()
        }

        /**
         * Makes this process's manager now (or asks the main process for it); the work is done by
         * the init block below on first use.
         */
        fun start() = Unit

        // manager进程创建App时，创建ApplicationActivityManager并缓存，其他进程创建App时，远程获取ApplicationActivityManager并缓存
        init {
            // createMainBinderAsync gets ManagerBinderProvider's class name and calls back with a
            // binder; asInterface wraps it, and the proxy accepts a null interface.
            if (ProcessHelper.isWemeetMainProcess(AppGlobals.application)) {
                managerDeferred.complete(instance)
            } else {
                RemoteCommunicateCtrl.createMainBinderAsync(
                    ManagerBinderProvider::class.java.name,
                    null
                ) { binder ->
                    managerDeferred.complete(
                        ApplicationActivityManagerProxy(ApplicationActivityManagerStub.asInterface(binder))
                    )
                }
            }
        }
    }

    /**
     * 所有进程的ProcessActivityManager
     */
    private val processManagers: ConcurrentHashMap<String, ProcessActivityManager2> = ConcurrentHashMap()

    /**
     * 当前运行在前后台的Activity
     */
    private val activityRecords: ConcurrentHashMap<Int, ActivityRecord> = ConcurrentHashMap()

    /**
     * AtomicInteger用于为ActivityRecord生成唯一的ID
     */
    private val nextRecordId = AtomicInteger(1)

    /**
     * 回调列表
     */
    private val callbacks: ArrayList<ApplicationLifecycleCallbacks> = ArrayList()

    override fun registerProcessManager(processName: String, manager: ProcessActivityManager2) {
        processManagers[processName] = manager
    }

    /**
     * 为ActivityRecord生成唯一ID，并缓存至activityRecords，同时更新记录的状态，关联状态的回调
     * @param record ActivityRecord对象
     * @return ActivityRecord的ID
     */
    override fun indexOfActivity(record: ActivityRecord): Int {
        // Id 0 marks a record seen for the first time; ids come from 1 upward, so a new record has
        // no earlier copy. A known id replaces the stored copy and put returns the previous one,
        // whose state is the transition's start: id 3 stored CREATED, now STARTED, gives
        // onActivityStarted. An id no longer stored (removed after DESTROYED) is treated as coming
        // from INITIALIZED.
        val oldRecord = if (record.id == 0) {
            record.id = nextRecordId.getAndIncrement()
            activityRecords[record.id] = record
            null
        } else {
            activityRecords.put(record.id, record)
        }
        dispatchStateChange(oldRecord, record)
        return record.id
    }

    override fun getActivityList(): Array<ActivityRecord> {
        // The lock covers only taking the values view; the array copy relies on ConcurrentHashMap
        // iteration, which tolerates concurrent updates.
        return synchronized(activityRecords) {
            activityRecords.values
        }.toTypedArray()
    }

    override fun isActivityActive(record: ActivityRecord): Boolean {
        // A record whose process never registered, or whose process has died, counts as inactive.
        val manager = processManagers[record.processName] ?: return false
        return try {
            manager.isActivityRunning(record)
        } catch (e: DeadObjectException) {
            false
        }
    }

    override fun registerLifecycleCallbacks(callback: ApplicationLifecycleCallbacks) {
        synchronized(callbacks) {
            callbacks.add(callback)
        }
    }

    override fun unregisterLifecycleCallbacks(callback: ApplicationLifecycleCallbacks) {
        synchronized(callbacks) {
            callbacks.remove(callback)
        }
    }

    private fun dispatchStateChange(oldRecord: ActivityRecord?, newRecord: ActivityRecord) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, newRecord.toString(), null, "unknown_file", "unknown_method", 0)
        val oldState = oldRecord?.lifecycleState ?: Lifecycle.State.INITIALIZED
        val newState = newRecord.lifecycleState
        if (oldState == newState) return
        // Copied under the lock and invoked outside it, so callbacks may register or unregister
        // meanwhile and no binder call holds the lock. A callback whose process died is removed;
        // other exceptions propagate, skipping the remaining callbacks and the DESTROYED cleanup.
        synchronized(callbacks) {
            callbacks.toTypedArray()
        }.forEach {
            try {
                notifyCallback(it, oldState, newRecord)
            } catch (e: DeadObjectException) {
                synchronized(callbacks) {
                    callbacks.remove(it)
                }
            }
        }
        if (newRecord.lifecycleState == Lifecycle.State.DESTROYED) {
            removeActivityRecord(newRecord)
        }
    }

    private fun removeActivityRecord(record: ActivityRecord) {
        activityRecords.remove(record.id)
    }

    private fun notifyCallback(
        callback: ApplicationLifecycleCallbacks,
        oldState: Lifecycle.State,
        record: ActivityRecord
    ) {
        val stateStream = oldState to record.lifecycleState
        // Only these six single-step transitions notify; any other pair, such as CREATED straight
        // to RESUMED, matches no branch and calls nothing.
        when (stateStream) {
            Lifecycle.State.INITIALIZED to Lifecycle.State.CREATED -> callback.onActivityCreated(
                record
            )
            Lifecycle.State.CREATED to Lifecycle.State.STARTED -> callback.onActivityStarted(record)
            Lifecycle.State.STARTED to Lifecycle.State.RESUMED -> callback.onActivityResumed(record)
            Lifecycle.State.RESUMED to Lifecycle.State.STARTED -> callback.onActivityPaused(record)
            Lifecycle.State.STARTED to Lifecycle.State.CREATED -> callback.onActivityStopped(record)
            Lifecycle.State.CREATED to Lifecycle.State.DESTROYED -> callback.onActivityDestroyed(
                record
            )
        }
    }

    /**
     * Named by class to createMainBinderAsync; its createBinder passes this process's instance,
     * itself a binder stub, to the callback.
     */
    private class ManagerBinderProvider : IBinderFactory {
        override fun createBinder(params: Bundle?, callback: (IBinder) -> Unit) {
            callback(instance)
        }
    }

    /**
     * Client-side wrapper: a null delegate or a dead main process yields 0 as the id (the value
     * indexOfActivity treats as unassigned), an empty list, false, or a silent no-op.
     */
    private class ApplicationActivityManagerProxy(private val delegate: ApplicationActivityManager?) :
        ApplicationActivityManager {
        override fun asBinder(): IBinder? {
            return delegate?.asBinder()
        }

        override fun registerProcessManager(processName: String, manager: ProcessActivityManager2) {
            try {
                delegate?.registerProcessManager(processName, manager)
            } catch (e: DeadObjectException) {
                // ignored
            }
        }

        override fun indexOfActivity(record: ActivityRecord): Int {
            return try {
                delegate?.indexOfActivity(record) ?: 0
            } catch (e: DeadObjectException) {
                return 0
            }
        }

        override fun getActivityList(): Array<ActivityRecord> {
            return try {
                if (delegate != null) delegate.activityList else emptyArray()
            } catch (e: DeadObjectException) {
                emptyArray()
            }
        }

        override fun isActivityActive(record: ActivityRecord): Boolean {
            return try {
                delegate?.isActivityActive(record) ?: false
            } catch (e: DeadObjectException) {
                false
            }
        }

        override fun registerLifecycleCallbacks(callback: ApplicationLifecycleCallbacks) {
            try {
                delegate?.registerLifecycleCallbacks(callback)
            } catch (e: DeadObjectException) {
                // ignored
            }
        }

        override fun unregisterLifecycleCallbacks(callback: ApplicationLifecycleCallbacks) {
            try {
                delegate?.unregisterLifecycleCallbacks(callback)
            } catch (e: DeadObjectException) {
                // ignored
            }
        }
    }
}
