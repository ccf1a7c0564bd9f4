/*
 * Tracks each activity of the current process through Application lifecycle callbacks, keeping one
 * mutable ActivityRecord per live Activity in a list guarded by a lock. Each callback stamps a
 * timestamp and a state on the record under that lock. It then takes a copy and sends the copy to
 * the application-wide manager through indexOfActivity on a main-thread coroutine scope. Creating
 * an activity also triggers a one-time registration of this process with that manager, and the id
 * the manager returns is written back into the record. The manager can then query or finish
 * activities by id.
 */
package com.tencent.wemeet.sdk.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object ProcessActivityManager : ProcessActivityManager2.ProcessActivityManagerStub(),
    Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * 将 [Activity] 与其 [ActivityRecord] 关联起来
     */
    private class ProcessActivityRecord(val activity: Activity, val record: ActivityRecord) {
        /**
         * Equality needs the same activity and an equal record, while lookups elsewhere in this
         * object match the activity by reference identity instead.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProcessActivityRecord) return false

            if (activity != other.activity) return false
            if (record != other.record) return false

            return true
        }

        override fun hashCode(): Int {
            var result = activity.hashCode()
            result = 31 * result + record.hashCode()
            return result
        }

        override fun toString(): String {
            return "ProcessActivityRecord(activity=$activity, record=$record)"
        }
    }

    /**
     * Main.immediate runs launched work at once when the caller is already on the main thread, and
     * otherwise posts it there.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Synchronized on the list itself, and the same monitor also guards writes to fields of the
     * records it holds.
     */
    private val activityRecords = arrayListOf<ProcessActivityRecord>()
    private var isRegistered: Boolean = false
    /**
     * isRegistering blocks a second registration while the first is suspended waiting for the
     * manager; finally clears it, so an attempt that threw leaves isRegistered false and can be
     * retried.
     */
    private var isRegistering: Boolean = false

    init {
        // Callbacks are hooked up only when the object is first loaded, so it must be loaded, for
        // example through init(), before any activity is created; the later callbacks expect a
        // record made in onActivityCreated.
        AppGlobals.application.registerActivityLifecycleCallbacks(this)
    }

    // 向ActivityManager服务注册本进程
    fun registerIfNeeded() {
        // UNDISPATCHED runs the flag check and set in the caller's frame up to the first
        // suspension, so a second call right after the first already sees isRegistering set.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            if (isRegistered || isRegistering) {
                return@launch
            }
            isRegistering = true
            try {
                val processName = ProcessHelper.getCurrentProcessName(AppGlobals.application)
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "register $this($processName)", null,
                    "unknown_file", "unknown_method", 0
                )
                // Suspends until the application-level manager is available, then hands it this
                // object as the manager for this process.
                ApplicationActivityManager2.awaitManager().registerProcessManager(processName, this@ProcessActivityManager)

                // Reached only if registerProcessManager returns normally; an exception skips this
                // line.
                isRegistered = true
            } finally {
                isRegistering = false
            }
        }
    }

    /**
     * 启动一个空的类，让它强制运行一下，来触发自己的init延迟初始化。
     */
    fun init() {
    }

    /**
     * Matches by reference, so it finds only the record made for this exact instance and returns
     * null for an activity that never went through onActivityCreated here.
     */
    private fun findRecordByActivity(activity: Activity) =
        synchronized(activityRecords) { activityRecords.firstOrNull { it.activity === activity } }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(this)
        }
        // An id of 0 means the manager has not assigned one yet, and the record is added to the
        // list before any coroutine runs so that later callbacks can find it.
        val ai = ActivityRecord(
            id = 0,
            className = activity.javaClass.name,
            processName = ProcessHelper.getCurrentProcessName(AppGlobals.application),
            uri = getExtraName(activity),
            pid = Process.myPid(),
            lifecycleState = Lifecycle.State.CREATED,
            createdAt = SystemClock.uptimeMillis(),
            startedAt = 0L,
            resumedAt = 0L,
            pausedAt = 0L,
            stoppedAt = 0L,
            destroyedAt = 0L,
            userExtras = getExtraBundle(activity)
        )
        val pa = ProcessActivityRecord(
            activity,
            ai
        )
        synchronized(activityRecords) { activityRecords.add(pa) }
        // The copy is a snapshot for the coroutine, and later callbacks mutate ai under the lock
        // without changing what this launch sends.
        val activityInfo = ai.copy()
        scope.launch {
            // 注册我自己
            registerIfNeeded()

            val id = ApplicationActivityManager2.awaitManager().indexOfActivity(activityInfo)

            // A returned 0 is treated as no id and leaves the record as it is; otherwise the id
            // goes into the live record in the list, not the copy.
            if (id != 0) {
                synchronized(activityRecords) {
                    ai.id = id
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // 活动必然都注册过了
        val pa = findRecordByActivity(activity)
            ?: throw IllegalArgumentException("Cannot find record for activity $activity in $activityRecords")
        val ai = pa.record
        synchronized(activityRecords) {
            ai.startedAt = SystemClock.uptimeMillis()
            ai.lifecycleState = Lifecycle.State.STARTED
        }

        val activityInfo = ai.copy()
        scope.launch {
            updateActivityRecord(activityInfo)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val pa = findRecordByActivity(activity)
            ?: throw IllegalArgumentException("Cannot find record for activity $activity in $activityRecords")
        val ai = pa.record
        synchronized(activityRecords) {
            ai.resumedAt = SystemClock.uptimeMillis()
            ai.lifecycleState = Lifecycle.State.RESUMED
        }

        val activityInfo = ai.copy()
        scope.launch {
            updateActivityRecord(activityInfo)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val pa = findRecordByActivity(activity)
            ?: throw IllegalArgumentException("Cannot find record for activity $activity in $activityRecords")
        val ai = pa.record
        synchronized(activityRecords) {
            ai.pausedAt = SystemClock.uptimeMillis()
            // Lifecycle.State has no paused state, so a paused activity is reported as STARTED,
            // with a non-zero pausedAt telling it apart from a fresh start.
            ai.lifecycleState = Lifecycle.State.STARTED
        }

        val activityInfo = ai.copy()
        scope.launch {
            updateActivityRecord(activityInfo)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        val pa = findRecordByActivity(activity)
            ?: throw IllegalArgumentException("Cannot find record for activity $activity in $activityRecords")
        val ai = pa.record
        synchronized(activityRecords) {
            ai.stoppedAt = SystemClock.uptimeMillis()
            // A stopped activity steps back to CREATED, matching how the lifecycle library orders
            // its states.
            ai.lifecycleState = Lifecycle.State.CREATED
        }

        val activityInfo = ai.copy()
        scope.launch {
            updateActivityRecord(activityInfo)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // ignored
    }

    override fun onActivityDestroyed(activity: Activity) {
        // 活动必然都注册过了
        val pa = findRecordByActivity(activity)
            ?: throw IllegalArgumentException("Cannot find record for activity $activity in $activityRecords")

        val ai = pa.record
        synchronized(activityRecords) {
            ai.destroyedAt = SystemClock.uptimeMillis()
            ai.lifecycleState = Lifecycle.State.DESTROYED
        }

        val activityInfo = ai.copy()
        scope.launch {
            updateActivityRecord(activityInfo)
        }

        // Removal comes after the snapshot is taken, so the final DESTROYED copy is still sent
        // even though the activity can no longer be found here.
        synchronized(activityRecords) {
            activityRecords.removeAll { it.activity === activity }
        }

        if (activity is LifecycleOwner) {
            activity.lifecycle.removeObserver(this)
        }
    }

    override fun isActivityRunning(record: ActivityRecord): Boolean {
        val id = record.id
        return synchronized(activityRecords) {
            // An activity still in the list but finishing or destroyed counts as not running.
            activityRecords.any { it.record.id == id && !it.activity.isFinishing && !it.activity.isDestroyed }
        }
    }

    /**
     * Returns true once an activity with the id is found, and finish runs through the main scope,
     * so the result only says the activity was found.
     */
    fun finishActivity(record: ActivityRecord): Boolean {
        val id = record.id
        val activity = synchronized(activityRecords) {
            activityRecords.firstOrNull { it.record.id == id }?.activity
        } ?: return false

        scope.launch { activity.finish() }
        return true
    }

    private fun getExtraName(activity: Activity) =
        if (activity is ActivityExtras) activity.getExtraName() else null

    private fun getExtraBundle(activity: Activity) =
        if (activity is ActivityExtras) activity.getExtraBundle() else null

    private suspend fun updateActivityRecord(record: ActivityRecord) {
        // The same call that assigned the id on creation serves as an update here, and its
        // returned id is discarded.
        ApplicationActivityManager2.awaitManager().indexOfActivity(record)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        // ON_ANY delivers every event, but only ON_CREATE is acted on. For example, an activity
        // whose getExtraName gave null in onActivityCreated but gives "x" when ON_CREATE is
        // dispatched gets uri set to "x", and the record is sent again.
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                if (owner !is Activity) return
                val pa = findRecordByActivity(owner) ?: return
                val nowExtraName = getExtraName(owner)
                val nowExtraBundle = getExtraBundle(owner)
                if (nowExtraName != pa.record.uri || !nowExtraBundle.isEqual(pa.record.userExtras)) {
                    val pb = findRecordByActivity(owner)
                        ?: throw IllegalArgumentException("Cannot find record for activity $owner in $activityRecords")

                    val ai = pb.record
                    synchronized(activityRecords) {
                        ai.uri = nowExtraName
                        ai.userExtras = nowExtraBundle
                    }

                    val activityInfo = ai.copy()
                    scope.launch {
                        updateActivityRecord(activityInfo)
                    }
                }
            }
            else -> return
        }
    }

    /**
     * Two nulls count as equal, and null against non-null as unequal. Otherwise the key sets must
     * match and each key of this bundle is compared with equals against the same key in other.
     */
    private fun Bundle?.isEqual(other: Bundle?): Boolean {
        if (this != null && other != null) {
            // Comparing the key sets first catches keys present in only one bundle; for example,
            // {a=1} against {a=1, b=2} fails here before any value is compared.
            if (keySet() != other.keySet()) return false
            keySet().forEach { key ->
                if (get(key) != other.get(key)) return false
            }
            return true
        } else {
            return this == other
        }
    }

    /**
     * An activity implements this to supply the uri and userExtras stored in its record, and an
     * activity without it gets null for both.
     */
    interface ActivityExtras {
        fun getExtraName(): String?
        fun getExtraBundle(): Bundle?
    }
}
