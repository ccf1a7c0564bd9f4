/*
 * A global holder for intent builders, controllers, callbacks and resource ids that other code
 * must assign before reading them, plus a few helpers that act through those hooks. The lateinit
 * properties throw UninitializedPropertyAccessException if read first, and both reportSceneType
 * and installApk call appVm, so appVm must be set before either runs. The permission manager
 * watches only the microphone and camera permissions. initPermissions connects it to the
 * application and to a PermissionListener that forwards each change.
 */
package com.tencent.wemeet.module.base

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.event.AppCommonStates
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingForegroundServiceController
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.InviteLauncher
import com.tencent.wemeet.sdk.util.ApkInstaller
import com.tencent.wemeet.sdk.util.PermissionManager

object AppConfig {
    lateinit var inviteUserController: InviteLauncher
    lateinit var versionCheckIntentBuilder: (Context) -> Intent
    lateinit var imagePreviewIntentBuilder: (Context) -> Intent
    lateinit var appVm: () -> StatefulViewModel
    lateinit var inMeetingActivityClass: Class<out Activity>
    lateinit var inMeetingForegroundServiceCtrl: InMeetingForegroundServiceController
    var appNameRes: Int = 0
        @StringRes
        get() {
            // A value of 0 marks the id as not set, so reading appNameRes or appLogoRes before
            // assigning it throws IllegalStateException from check.
            check(field != 0) { "Res app name not setup" }
            return field
        }
        set(@StringRes value) {
            field = value
        }

    var appLogoRes: Int = 0
        @DrawableRes
        get() {
            check(field != 0) { "Res app logo not setup" }
            return field
        }
        set(@DrawableRes value) {
            field = value
        }

    /**
     * Created the first time AppConfig is accessed. It tracks only RECORD_AUDIO and CAMERA, the
     * only two permissions PermissionListener reacts to.
     */
    val permissionManager = PermissionManager(
        arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
        )
    )

    fun initPermissions(application: Application) {
        // Turns the manager's lifecycle callbacks on for the whole application and then attaches a
        // new listener that passes granted or denied states on to PlatformExt.
        permissionManager.toggleLifecycleCallbacks(application, true)
        permissionManager.addListener(PermissionListener())
    }

    lateinit var meetingIntentBuilder: (Context) -> Intent

    // 选择国家的Intent
    lateinit var chooseCountryIntentBuilder: (Context) -> Intent
    lateinit var reportViolationIntentBuilder: (Context) -> Intent
    lateinit var pstnSearchContactsIntentBuilder: (Context) -> Intent

    // 打开应用
    lateinit var openAppAction: (Context) -> Unit
    lateinit var meetingSubjectDetailIntentBuilder: (Context) -> Intent

    /**
     * 修复 AudioManager 的内存泄漏问题
     */
    lateinit var audioManagerLeakFixProvider: (Context) -> Unit

    lateinit var appendCrashReportData: (Context, String, String) -> Unit

    var listener: Listener? = null

    private var sceneReported = false
    fun reportSceneType(sceneType: Int) {
        // Sends at most one report for the life of AppConfig. The flag is set before the loaded
        // check, so a first call made while AppCommonStates.appCommonLoaded is false sends
        // nothing, and every later call is ignored too.
        if (!sceneReported) {
            sceneReported = true
            if (AppCommonStates.appCommonLoaded) {
                val extraInfo = Variant.ofMap("scene_type" to sceneType)
                appVm().handle(51, extraInfo)
            }
        }
    }


    fun installApk(apkPath: String) {
        // On success, the current activity's task stack is finished and appVm().handle(9) runs. If
        // there is no current activity, neither happens. On failure, only a sticky statistic
        // carrying the path is recorded.
        if (ApkInstaller.installApk(apkPath)) {
            AppGlobals.currentActivity?.let {
                ActivityCompat.finishAffinity(it)
                appVm().handle(9)
            }
        } else {
            Statistics.statSticky("install_apk_failure", mapOf("apkPath" to apkPath))
        }
    }

    private val extraData:MutableMap<String, String> = mutableMapOf()
    interface Listener {
        fun onSceneStart(scene: String)
        fun onSceneEnd(scene: String)
    }
}
