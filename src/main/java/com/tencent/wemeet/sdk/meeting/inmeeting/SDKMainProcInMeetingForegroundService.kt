/*
 * Foreground service that puts itself in the foreground with buildNotification's notification when
 * it is started with an intent, and does not support binding.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.Intent
import android.os.IBinder

class SDKMainProcInMeetingForegroundService : BaseInMeetingForegroundService() {


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A null intent skips startForeground.
        intent?.also {
            startForeground(
                NOTIFICATION_ID,
               buildNotification()
            )
        }

        //if killed , not revived
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        // Returning null means clients that bind get no binder.
        return null
    }

}
