/*
 * A process-wide singleton that holds the Application, main-thread Handler helpers and the
 * activity tracking state that ActivityLifecycleTracker writes. init must run before application,
 * getApp or appName is read, because application is lateinit. Repeated init calls are ignored, so
 * only the first Application registers the tracker. The current and last activity, the weak
 * activity list and activityCount are updated from the tracker's callbacks and read here through
 * getters that skip collected references.
 */
package com.tencent.wemeet.sdk.app

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper

import java.lang.ref.WeakReference

object AppGlobals {

    lateinit var application: Application
        @JvmName("application") get
        private set
    /**
     * This is also lateinit, so reading isDebug before setEnabledChecker has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isDebug :(()->Boolean)

    fun getApplication(): Application = application

    fun getApp(): Application = application

    /** Sets the check that [isDebug] answers with. */
    fun setEnabledChecker(checker: () -> Boolean) {
        isDebug = checker
    }
    /**
     * Weak references keep tracking from holding activities in memory; entries whose activity was
     * collected may stay until the next onActivityDestroyed prunes them.
     */
    val activities = ArrayList<WeakReference<Activity>>()
    /**
     * Counts activities that are started but not yet stopped; 0 means none is visible.
     */
    var activityCount = 0
    //app名称
    fun getAppName(): String = appName

    val appName: String
        @JvmName("appName") get() {
            // Throws if read before init, because application is lateinit.
            val context = application
            val packageManager = context.packageManager
            var applicationInfo: ApplicationInfo? = null
            try {
                // If the package cannot be found, applicationInfo stays null and the label falls
                // back to Unknown.
                applicationInfo = packageManager.getApplicationInfo(context.applicationInfo.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            val applicationName =
                (if (applicationInfo != null) packageManager.getApplicationLabel(applicationInfo) else "Unknown") as String
            return applicationName
        }

    var appTag = ""
    var appState = ApplicationState.BACKGROUND
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private val lifecycleCallbacks = ActivityLifecycleTracker()
    //跟踪App当前运行Activity说生命周期
    private var currentActivityRef = WeakReference<Activity>(null)
    private var lastActivityRef = WeakReference<Activity>(null)

    fun setCurrentActivity(currentActivityRef: WeakReference<Activity>) {
        this.currentActivityRef = currentActivityRef
    }

    fun setLastActivity(lastActivityRef: WeakReference<Activity>) {
        this.lastActivityRef = lastActivityRef
    }

    fun init(application: Application) {
        // This guard prevents registering the callbacks a second time, which would count every
        // start and stop twice in activityCount.
        if (this::application.isInitialized) {
            return
        }
        this.application = application
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    val currentActivity: Activity?
        @JvmName("currentActivity") get() = currentActivityRef.get()

    val lastActivity: Activity?
        @JvmName("lastActivity") get() = lastActivityRef.get()

    fun getCurrentActivity(): Activity? = currentActivity

    fun getLastActivity(): Activity? = lastActivity

    /** The activity the user sees: the current one while it is alive, else the newest alive one. */
    fun getTopActivity(): Activity? = currentActivity ?: aliveActivities.lastOrNull()

    fun runOnUiThread(action: () -> Unit) {
        // The action runs inline when already on the main thread and is queued on the main looper
        // otherwise; postAction always queues, even from the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post { action() }
        } else {
            action()
        }
    }

    fun postAction(action: () -> Unit) {
        mHandler.post { action() }
    }

    fun getAliveActivities(): List<Activity> = aliveActivities

    val aliveActivities: List<Activity>
        @JvmName("aliveActivities") get() {
            // A new list is built on each call, so later changes to activities do not affect a
            // caller that is iterating the result.
            val result = ArrayList<Activity>()
            for (ref in activities) {
                val activity = ref.get()
                if (activity != null) {
                    result.add(activity)
                }
            }
            return result
        }

    /**
     * The delay is in milliseconds and defaults to 500.
     */
    fun postDelayed(delay: Int = 500,action: () -> Unit) {
        mHandler.postDelayed({ action() }, delay.toLong())
    }

    fun post(runnable: Runnable) {
        mHandler.post(runnable)
    }

    fun removeCallbacks(runnable: Runnable) {
        mHandler.removeCallbacks(runnable)
    }

    fun clearCurrentIfMatch(activity: Activity) {
        if (currentActivityRef.get() === activity) {
            currentActivityRef.clear()
        }
    }

    fun clearLastIfMatch(activity: Activity) {
        if (lastActivityRef.get() === activity) {
            lastActivityRef.clear()
        }
    }
}
