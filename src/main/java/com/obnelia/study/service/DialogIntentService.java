/*
 * Handles an intent with a "data" extra to report that the user switched away from the screen
 * during an exam. For each such intent it shows a toast and, on Android O and later, promotes the
 * service to the foreground with a low-importance notification. It then posts the exam identifiers
 * to the server. A failure meaning the switch limit was reached is re-posted on EventBus as an
 * upper-limit event. IntentService runs onHandleIntent on its worker thread, one intent at a time.
 */
package com.obnelia.study.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;

import org.greenrobot.eventbus.EventBus;

public class DialogIntentService extends IntentService {


    /**
     * The name passed up is the name of IntentService's worker thread.
     */
    public DialogIntentService() {
        super("DialogIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // 获取传递过来的参数
        if (intent!=null && intent.hasExtra("data")){
            ToastUtils.show("考试期间请勿切换屏幕");
            String AppPackageName = "com.obnelia.study";
            // Channels and foreground notifications exist only from API 26; below that the service
            // stays in the background and the report is still sent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id is the same string given to the builder below; the two must match
                // for the notification to find its channel.
                NotificationChannel mChannel = new NotificationChannel(AppPackageName,
                        "com.obnelia.study.service", NotificationManager.IMPORTANCE_LOW);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(mChannel);
                //创建通知
                Notification notification = new Notification.Builder(this, AppPackageName)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setWhen(System.currentTimeMillis())
                        .setContentText("考试期间请勿切换屏幕").build();


                //将后台服务设为前台服务
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From API 29 a foreground service type is passed as well; id 2 is reused for
                    // every intent, so repeat calls update one notification.
                    startForeground(2, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                }else {
                    startForeground(2, notification);
                }
            }

            requesrtCutScreem(intent);
        }




    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the foreground notification when IntentService stops itself after its queue is
        // empty.
        stopForeground(true);
    }

    /**
     * Returns true only when the "data" extra is missing or null, and false once the request has
     * been handed to post; the caller ignores the result. taskId is optional and sent only when
     * non-empty.
     */
    private boolean requesrtCutScreem(Intent intent){

        HomeworkBean data = (HomeworkBean)intent.getSerializableExtra("data");
        String taskId = intent.getStringExtra("taskId");
        if (data==null) {
            return true;
        }
        BaseViewModel baseViewModel = new BaseViewModel();
        JSONObject params = new JSONObject();
        params.put("examId",data.getId());
        params.put("classId",data.getClassId());
        params.put("courseInfoId",data.getCourseInfoId());
        params.put("device", "2");
        params.put("sid",data.getSid());
        if (!TextUtils.isEmpty(taskId)) {
            params.put("taskId", taskId);
        }

        // success ignores the reply, so only failures lead to further action.
        baseViewModel.post("spoc/exam/studentScreenCutting", params, false, new CustomCallBack<Object>(false) {
            @Override
            public void failMsg(String msg, int code) {
                // Concatenating a space makes a null msg become "null " instead of throwing;
                // either the limit text or code 900 counts as reaching the limit.
                if ((msg+" ").contains("切屏已达上限") || code==900){
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            // The server message is stored as event data only when getFlag runs,
                            // and the event carries the SCREEN_CUTTING_UPPER_LIMIT flag.
                            setData(msg);
                            return EventContract.SCREEN_CUTTING_UPPER_LIMIT;
                        }
                    });
                }
                // The base failure handling still runs after the event is posted.
                super.failMsg(msg, code);
            }

            @Override
            public void success(Object data) {
            }
        });
        return false;
    }
}
