/*
 * Runs permission requests one at a time from a FIFO queue, leaving the platform work to a
 * PermissionController. requestPermission enqueues a task and starts it only when the queue was
 * empty. Each task either finishes at once when its permission or whole group is already granted,
 * or goes through an optional rationale and a system request whose result returns through
 * onRequestPermissionsResult. Every finishing path calls advanceQueue, which drops the head and
 * starts the next task. currentHandler and currentGroup hold the in-flight request between
 * sendRequest and the result.
 */
package com.tencent.wemeet.sdk.permissionutils

import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.openAppSettings
import com.tencent.wemeet.sdk.util.constant.PermissionGroupConstant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.ArrayDeque

class PermissionProcessor(private val mController: PermissionController) {
    /**
     * The head is the task being processed; later entries wait their turn.
     */
    private val pendingHandlers = ArrayDeque<PermissionTask>()

    /**
     * Tasks denied with shouldGuide false, filtered and dispatched once the queue empties.
     */
    private val mPermissionsToGuide: MutableList<PermissionTask> by lazy {
        ArrayList<PermissionTask>(4)
    }

    /**
     * Set by sendRequest, then read and cleared by onRequestPermissionsResult.
     */
    private var currentHandler: PermissionTask? = null

    /**
     * Non-null only when the permission expands to a multi-member group, so results are judged as
     * a whole.
     */
    private var currentGroup: PermissionGroup? = null

    private val mHandler = Handler(Looper.getMainLooper())

    class PermissionGroup(private val groupName: String, private val permissions: List<String>) {
        fun getPermissions(): List<String> = permissions
    }

    fun requestPermission(handler: PermissionTask) {
        val permission = handler.getPermission()
        // A task is skipped when a pending task asks for the same permission, or when its
        // permission is empty while something is pending; on an empty queue all() is true.
        if (pendingHandlers.all { !TextUtils.isEmpty(permission) && permission != it.getPermission() }) {
            val isFirstRequest = pendingHandlers.isEmpty()
            pendingHandlers.addLast(handler)
            // Only the first task starts here; later ones are started by advanceQueue.
            if (isFirstRequest) {
                doRequestPermissionCheckGroup(handler)
            }
        }
    }

    private fun doRequestPermissionCheckGroup(permissionHandler: PermissionTask) {
        val permission = permissionHandler.getPermission().also { permission ->
            if (Build.VERSION.SDK_INT >= 23) {
                PermissionGroupConstant.getPermissionsForGroup(permission).asList().let { permissions ->
                    if (!(permissions.size <= 1 && permission == permissions[0])) {
                        currentGroup = PermissionGroup(permission, permissions)
                    } else {
                        currentGroup = null
                    }
                    if (isGroupGranted(permission, currentGroup)) {
                        grantImmediately(permissionHandler, permission)
                    } else {
                        // On the first request the flag defaults to true and is cleared, so no
                        // rationale is shown; later a rationale is shown only if every member
                        // should show one.
                        val firstRequest = "${"first_request_permisson_of_"}$permission"
                        val needPendingRequest = AppGlobals.application.openAppSettings().let { sharedPreferences ->
                            val forceShowRationale = permissionHandler.isForceShowRationale()
                            val showRationale = if (sharedPreferences.getBoolean(firstRequest, true)) {
                                sharedPreferences.edit().putBoolean(firstRequest, false).apply()
                                false
                            } else {
                                permissions.all { perm ->
                                    mController.shouldShowRationale(perm)
                                }
                            }
                            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "shouldShowRequestPermissionRationale：${showRationale}, ${"forceShowRationale: "}${forceShowRationale}${"   for "}${permissionHandler.getPermission()}", null, "unknown_file", "unknown_method", 0)
                            !showRationale && !forceShowRationale
                        }
                        // Without a rationale the request is sent after 400 ms on the main looper;
                        // otherwise the controller shows the rationale and sends it from its
                        // callback.
                        if (needPendingRequest) {
                            mHandler.postDelayed({
                                sendRequest(permissions, permissionHandler)
                            }, 400L)
                        } else {
                            mController.showRationale(permissionHandler) {
                                sendRequest(permissions, permissionHandler)
                            }
                        }
                    }
                }
            } else {
                grantImmediately(permissionHandler, permission)
            }
        }
    }

    private fun addToGuide(handler: PermissionTask) {
        mPermissionsToGuide.add(handler)
    }

    /**
     * advanceQueue runs first, so the head is removed and the next task started before this task
     * hears it was granted.
     */
    private fun grantImmediately(permissionHandler: PermissionTask, permission: String) {
        advanceQueue()
        permissionHandler.onPermissionGranted(permission)
    }

    private fun sendRequest(permissionsToRequest: List<String>, permissionHandler: PermissionTask) {
        currentHandler = permissionHandler
        requestStartTime = System.currentTimeMillis()
        mController.requestPermissions2(permissionsToRequest.toTypedArray())
    }

    private var requestStartTime = 0L

    /**
     * Treats the head as the task just finished.
     */
    private fun advanceQueue() {
        pendingHandlers.pollFirst()
        pendingHandlers.peekFirst()?.let { handler ->
            doRequestPermissionCheckGroup(handler)
        } ?: let {
            // Once the queue is empty, only still-denied tasks are kept and only the first is
            // dispatched; if none remain, the list is left uncleared.
            val guidePages = mPermissionsToGuide.filter { handler ->
                !mController.isGranted(handler.getPermission())
            }
            if (guidePages.isEmpty()) return
            mController.dispatchHandler(guidePages[0])
            mPermissionsToGuide.clear()
        }
    }

    fun onRequestPermissionsResult(permissions: Array<out String>, grantResults: IntArray) {
        // State is cleared first, so the callbacks below can start a new request.
        val handler = currentHandler
        currentHandler = null
        val group = currentGroup
        currentGroup = null
        val isGroup = group != null
        var allGranted = true
        var shouldGuide = true
        // For a single permission each result fires the task's callback directly; for a group only
        // allGranted and shouldGuide are collected.
        permissions.zip(grantResults.toList()).forEach { permission ->
            val (perm, res) = permission
            val granted = res == PackageManager.PERMISSION_GRANTED
            if (granted) {
                if (!isGroup) handler?.let { onGranted(it) }
            } else {
                // Once any denied permission has no rationale to show, shouldGuide stays false.
                if (!mController.shouldShowRationale(perm)) shouldGuide = false
                if (!isGroup) handler?.let { onDenied(it, shouldGuide) }
            }
            allGranted = allGranted && granted
            AppConfig.permissionManager.dispatchPermissionChange(perm, granted)
        }
        // Empty results count as a denial with shouldGuide true.
        if (grantResults.isEmpty()) {
            handler?.let { onDenied(it, true) }
        } else if (isGroup) {
            if (allGranted) {
                handler?.let { onGranted(it) }
            } else {
                handler?.let { onDenied(it, shouldGuide) }
            }
        }
    }

    private fun onDenied(handler: PermissionTask, shouldGuide: Boolean) {
        val permission = handler.getPermission()
        // Denials where shouldGuide is false are kept for the guide step in advanceQueue.
        if (!shouldGuide) addToGuide(handler)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "permissionDenied for ${handler.getPermission()}", null, "unknown_file", "unknown_method", 0)
        handler.onPermissionDenied(permission, shouldGuide)
        advanceQueue()
    }

    private fun onGranted(handler: PermissionTask) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "permissionGranted for ${handler.getPermission()}", null, "unknown_file", "unknown_method", 0)
        handler.onPermissionGranted(handler.getPermission())
        // Only grants are reported; without needPending the report is dropped if the app common
        // layer is not loaded.
        PermissionReporter.report(handler.getPermission(), "true")
        advanceQueue()
    }

    /**
     * True when every group member is granted or, with no group, when the permission itself is.
     */
    fun isGroupGranted(permission: String, group: PermissionGroup?): Boolean {
        if (group != null) {
            group.getPermissions().forEach { perm ->
                if (!mController.isGranted(perm)) return false
            }
        } else {
            return mController.isGranted(permission)
        }
        return true
    }

    /**
     * Ends the head task as a denial with shouldGuide true, so it is not kept for the guide, then
     * moves on.
     */
    fun dismiss(handler: PermissionTask) {
        handler.onPermissionDenied(handler.getPermission(), true)
        advanceQueue()
    }

    companion object
}
