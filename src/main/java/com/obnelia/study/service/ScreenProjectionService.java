/*
 * Puts the service in the foreground with an ongoing background notification and shows a toast
 * each time a start command arrives. It returns null from onBind, so clients can only start it,
 * not bind to it.
 */
package com.obnelia.study.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;

public class ScreenProjectionService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        setNotification();
        // Service's default start mode is START_STICKY, so the system may recreate the service
        // after it is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    private void setNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String NOTIFICATION_ID = "com.app..";

            String NOTIFICATION_CHANNEL_NAME = "App Background Service";

            // A channel with IMPORTANCE_NONE has its notifications blocked from display, while
            // they can still back the foreground service.
            NotificationChannel notificationChannel = new
                    NotificationChannel(NOTIFICATION_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_NONE);

            notificationChannel.setLightColor(Color.BLUE);

            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            notificationManager.createNotificationChannel(notificationChannel);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_ID);

            // The service is put in the foreground under notification id 1 on every API level;
            // before API 26 an empty Notification is used.
            Notification notification = notificationBuilder.setOngoing(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("App is running in background")
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .build();

            // 将Notification进行绑定
            startForeground(1, notification);
        } else {

            // 启动前台服务
            startForeground(1, new Notification());
        }
        // Shown on every start command, since setNotification runs each time onStartCommand is
        // called.
        ToastUtils.show("显示通知完成");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
