/*
 * Streams the device screen over RTSP as a foreground service, while a small overlay window
 * flashes red and black to show that casting is on. onStartCommand posts the notification and
 * stores the RecordModel and live flags in static fields. A bound client gets the instance through
 * MyBinder, hands it a MediaProjection, then calls init, which builds and shows the overlay,
 * starts the flashing and starts the recorder. Orientation changes are sent into the stream as
 * JSON parameters, a FullScreenExit event stops streaming and the service, and onDestroy tears
 * down the same pieces.
 */
package com.obnelia.study.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.brasavia.rtsp.GlobalVariables;
import com.brasavia.rtsp.MediaRecorder;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.model.RecordModel;
import com.obnelia.study.tools.RxMediaProjection;
import com.obnelia.study.tools.UiUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealCastService extends Service implements MediaRecorder.IReconnect_Sink {

    private static final int NOTIFICATION_ID = 0x6e;
    private static final String TAG = "RealCastService";
    private MediaProjection mediaProjection;
    private MediaRecorder mMediaRecorder = null;
    /**
     * Starts at -1, which matches no Configuration orientation constant, so the first
     * configuration change is always treated as new.
     */
    private int mLastOrientation = -1;
    /**
     * These statics outlive any single instance; onStartCommand sets them, and startDeskPublisher
     * reads sRecordModel, so a start command must come before init.
     */
    private static RecordModel sRecordModel;
    private static boolean mIsLive;
    private static boolean mCanCast = true;
    private Disposable countDownDisposable;
    private String from;

    @Override
    public void onDestroy() {
        // Unregistering first keeps a late FullScreenExit event from reaching an instance that is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        mIsLive = false;
        RxMediaProjection.closeMediaProjection(RxMediaProjection.ACTION.ACTION_PUSH);
        // Also runs after the exit event has already stopped the recorder; releaseRecorder catches
        // and logs any exception so the steps below still run.
        releaseRecorder();
        stopForeground(true);
        hide();
        // Disposing the interval stops it from writing colours to the overlay view after the view
        // is gone.
        stopFlashing();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The binder's get() returns this service, which is how a client reaches
        // setMediaProjection and init.
        return new MyBinder();
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
        super.onCreate();
    }

    /**
     * Must be set before init, because startDeskPublisher passes it to StartRecorder and the exit
     * event calls stop on it.
     */
    public void setMediaProjection(MediaProjection mediaProjection) {
        this.mediaProjection = mediaProjection;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        setNotification();
        sRecordModel = (RecordModel) intent.getSerializableExtra("data");
        mCanCast = true;
        mIsLive = true;
        // START_NOT_STICKY keeps the system from recreating the service after it is killed, so
        // streaming only resumes with a fresh start intent.
        return START_NOT_STICKY;
    }

    /**
     * The order matters: the flashing subscriber and show both need the view that createFloatView
     * builds, and the recorder starts last using the stored RecordModel and the projection.
     */
    public void init() {
        createFloatView();
        startFlashing();
        show();
        startDeskPublisher();
    }

    private Disposable disposable;

    private void startFlashing() {
        stopFlashing();
        // Ticks 0, 1, 2 and so on every 150 ms; even ticks paint red and odd ticks black, so one
        // full red-black cycle takes 300 ms. Colours are applied on the main thread because they
        // touch a view, and stopFlashing first prevents two subscriptions from running at once.
        disposable = Observable.interval(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mImageViewFlash.setBackgroundColor(aLong % 2 == 0 ? Color.RED : Color.BLACK));
    }

    private void stopFlashing() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private WindowManager.LayoutParams wmParams;
    private WindowManager mWindowManager;
    private LinearLayout mFloatLayout;
    private ImageView mImageViewFlash;

    private void createFloatView() {
        wmParams = new WindowManager.LayoutParams();
        mWindowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        wmParams.type = getFloatWindowType();
        wmParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so the overlay takes no key input and the app underneath keeps focus.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With top-left gravity, x and y are offsets of 10 px from the screen's top-left corner.
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        wmParams.x = 10;
        wmParams.y = 10;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        LayoutInflater inflater = LayoutInflater.from(getApplication());
        mFloatLayout = (LinearLayout) inflater.inflate(R.layout.layout_record_controller, null);
        mImageViewFlash = mFloatLayout.findViewById(R.id.img_flashing);
        mFloatLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Keeps the screen awake while the overlay is attached.
        mFloatLayout.setKeepScreenOn(true);
    }

    /**
     * Lets show and hide skip a second addView or a remove of a view that is not shown.
     */
    private boolean mHasShown;

    public void hide() {
        if (mHasShown && mWindowManager != null) {
            if (mFloatLayout != null && mFloatLayout.isAttachedToWindow())
                mWindowManager.removeViewImmediate(mFloatLayout);
        }
        mHasShown = false;
    }

    public void show() {
        if (!mHasShown && mFloatLayout != null) {
            mWindowManager.addView(mFloatLayout, wmParams);
        }
        mHasShown = true;
    }

    /**
     * On API 33 and above both branches run: the first starts the foreground service with the
     * media-projection type, then the second creates the same channel id again and reposts under
     * the same notification id.
     */
    private void setNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationChannel rntNotificationChannel = new
                    NotificationChannel("com.obnelia.study", "同屏", NotificationManager.IMPORTANCE_HIGH);
            rntNotificationChannel.setLightColor(Color.BLUE);
            rntNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            NotificationManager rntNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            rntNotificationManager.createNotificationChannel(rntNotificationChannel);
            startForeground(NOTIFICATION_ID,
                    new NotificationCompat.Builder(this, "com.obnelia.study")
                            .setOngoing(true)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(getString(R.string.app_name))
                            .setContentText("正在进行全投屏......")
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setCategory(NotificationCompat.CATEGORY_SERVICE).build()
                    , ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel rntNotificationChannel_p = new
                    NotificationChannel("com.obnelia.study", "同屏", NotificationManager.IMPORTANCE_HIGH);
            rntNotificationChannel_p.setLightColor(Color.BLUE);
            rntNotificationChannel_p.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            NotificationManager rntNotificationManager_p = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            rntNotificationManager_p.createNotificationChannel(rntNotificationChannel_p);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.obnelia.study")
                    .setOngoing(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("正在进行全投屏......")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE);
            Notification noti = builder.build();
            startForeground(NOTIFICATION_ID, noti
            );
        } else {
            //Android8.0以下
            Notification.Builder builder = new Notification.Builder(getApplicationContext())
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("正在进行全投屏......")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis());
            Notification notification = builder.build();
            // 110 is the decimal value of NOTIFICATION_ID (0x6e), so every branch uses the same
            // id.
            startForeground(110, notification);
            // 设置为前台服务
        }
    }

    // 视频通讯实例
    private void startDeskPublisher() {
        // Returns without creating a recorder, so release and orientation messages then find
        // mMediaRecorder null.
        if (!mCanCast) {
            return;
        }
        String url = String.format("rtsp://%s:%s/%s.sdp"
                , sRecordModel.ip
                , sRecordModel.port
                , sRecordModel.streamid);
        UiUtils.log(new Object[]{TAG, "StuOnScreen url = " + url});
        mMediaRecorder = MediaRecorder.CreateRecorder(this);
        mMediaRecorder.SetURL(url);

        // 用于显示用户名
        mMediaRecorder.SetData(GlobalVariables.getControlUserId(), GlobalVariables.getUserName(), "teacher");

        // Captures at 8 frames per second.
        mMediaRecorder.SetFrameRate(8);
        // Registers this service so that a reconnect reaches notifyNewPlayer.
        mMediaRecorder.SetRecordSink(this);
        mMediaRecorder.StartRecorder(0, mediaProjection);
    }

    private void releaseRecorder() {
        // Sends stop, stops and then releases, in that order. Any exception is logged and
        // swallowed so that onDestroy goes on to stop the foreground state and remove the overlay.
        try {
            if (mMediaRecorder != null) {
                mMediaRecorder.SendStopRecorder();
                mMediaRecorder.StopRecorder();
                mMediaRecorder.ReleaseRecorder();
            }
        } catch (Exception e) {
            UiUtils.log(new Object[]{TAG, "releaseRecorder " + e.getMessage()});
            e.printStackTrace();
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the orientation from the current resources rather than from newConfig, and acts
        // only when it differs from the last value sent.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation != mLastOrientation) {
            mLastOrientation = orientation;

            String msg = "";
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Portrait yields {"sort": "orientation","value": "portrait"}; any other value,
                // including undefined, is reported as landscape.
                msg = String.format("{\"sort\": \"orientation\",\"value\": \"%s\"}", "portrait");
            } else {
                msg = String.format("{\"sort\": \"orientation\",\"value\": \"%s\"}", "landscape");
            }
            // The recorder may not exist yet if the configuration changes before init.
            if (mMediaRecorder != null) {
                mMediaRecorder.SendSetParameter(1, "client_uid", msg, "all");
            }
            UiUtils.log(new Object[]{TAG, msg});
        }
    }
    //重连接

    @Override
    public void notifyNewPlayer(MediaRecorder recorder) {
        // Adopts the recorder handed over on reconnect and registers this sink on it again, so
        // later reconnects also come back here.
        mMediaRecorder = recorder;
        mMediaRecorder.SetRecordSink(this);
    }

    public class MyBinder extends Binder {
        public RealCastService get() {
            return RealCastService.this;
        }
    }

    /**
     * TYPE_APPLICATION_OVERLAY on API 26 and above, TYPE_SYSTEM_ALERT before that.
     */
    public int getFloatWindowType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        return WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        if (event.flag == EventContract.FullScreenExit) {
            ToastUtils.show("投屏结束");
            // Assumes init has run: mMediaRecorder and mediaProjection are used without null
            // checks.
            mMediaRecorder.ReleaseRecorder();
            mMediaRecorder.StopSend();
            mMediaRecorder.StopRecorder();
            mediaProjection.stop();
            hide();
            stopForeground(true);
            // stopSelf leads to onDestroy, which unregisters, runs releaseRecorder on the already
            // stopped recorder and calls hide, which does nothing once mHasShown is false.
            stopSelf();
        }
    }
}
