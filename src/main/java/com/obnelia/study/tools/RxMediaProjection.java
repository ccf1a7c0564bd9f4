/*
 * Obtains a screen-capture MediaProjection as an Observable and shares one instance among callers
 * tagged by ACTION. request returns the cached projection when there is one. Otherwise it starts a
 * translucent activity that asks the system for capture consent and reports the outcome through a
 * static PublishSubject: a projection, a refusal, a ten-second timeout or a Home press. Each
 * delivered projection records its caller's tag. closeMediaProjection stops the projection only
 * when no tags remain, and both static methods synchronize on the class.
 */
package com.obnelia.study.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.interfaces.HomeWatcherReceiver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashSet;
import java.util.Set;

/**
 * 说明：录屏 Rx封装
 *
 */
public class RxMediaProjection {

    public enum ACTION {
        /**
         * 远程推流
         */
        ACTION_PUSH,
        /**
         * 录屏
         */
        ACTION_RECORD
    }

    /**
     * Cached after the first grant and reused by later requests; cleared only in
     * closeMediaProjection.
     */
    private static MediaProjection mMediaProjection;
    /**
     * Tags currently using the projection. Because it is a set, requesting twice with the same
     * ACTION records it once, so one close of that ACTION releases it.
     */
    private static Set<ACTION> sAction = new HashSet<>();

    /**
     * request mediaProjection
     * {@link ScreenShotActivity#sSubject} 取申请mediaProjection回调结果
     */
    public static synchronized Observable<MediaProjection> request(Context context, ACTION actionCode) {

        // 共用projection
        if (mMediaProjection != null) {
            // Reuse path: the tag is registered at once and no consent activity is shown.
            sAction.add(actionCode);
            return Observable.just(mMediaProjection);
        }

        // A pending earlier request is completed without a value before its subject is replaced,
        // so its subscribers do not wait forever.
        if (ScreenShotActivity.sSubject != null) {
            ScreenShotActivity.sSubject.onComplete();
        }
        // Must be assigned before the activity starts, because onCreate and the result callback
        // signal through it. The caller has to subscribe before the consent result arrives, since
        // a PublishSubject does not replay.
        ScreenShotActivity.sSubject = PublishSubject.create();
        Context appContext = context;
        // start ScreenShotActivity
        Intent intent = new Intent(appContext, ScreenShotActivity.class);
        // Required because the given context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The tag and the cache are updated only when a projection is actually delivered; errors
        // leave both untouched.
        return ScreenShotActivity.sSubject
                .doOnNext(mediaProjection -> {
                    sAction.add(actionCode);
                    mMediaProjection = mediaProjection;
                });
    }

    /**
     * 关闭projection
     */
    public static synchronized void closeMediaProjection(ACTION actionCode) {
        UiUtils.log("RxMediaProjection", "closeMediaProjection " + " action = " + actionCode + "sAction size = " + sAction.size());
        sAction.remove(actionCode);
        // The projection stops only after its last user leaves. With PUSH and RECORD both
        // registered, closing RECORD keeps it running until PUSH also closes.
        if (sAction.isEmpty() && mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
    }

    /**
     * 透明页
     */
    public static class ScreenShotActivity extends Activity implements HomeWatcherReceiver.HomeListener {

        private static final String TAG = "ScreenShotActivity";

        private final static int REQUEST_CODE = 101;

        /**
         * Set by request before each launch; read by this activity to pass back the result.
         */
        public static PublishSubject<MediaProjection> sSubject;
        private MediaProjectionManager mMediaProjectionManager;
        private HomeWatcherReceiver mHomeKeyReceiver = null;
        private Disposable mDisposableCount;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // A Home press while the consent dialog is showing fails the request through
            // onHomeClick.
            registerHomeKeyReceiver(this);

            // set transparent theme
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setFormat(PixelFormat.TRANSLUCENT);

            // request screen shot
            mMediaProjectionManager = (MediaProjectionManager) BaseApplication.getInstance()
                    .getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            // Without the service there is nothing to ask, so the request fails immediately.
            if (mMediaProjectionManager == null) {
                finish();
                sSubject.onError(new Throwable("MediaProjectionManager == null!!!"));
                return;
            }
            startActivityForResult(mMediaProjectionManager.createScreenCaptureIntent(), REQUEST_CODE);

            // 超时未响应
            mDisposableCount = RxCountDown.countdown(10).subscribe(integer -> {
                // countdown(10) reaches 0 after about ten seconds. If the activity is still alive
                // then, the request fails as timed out and the activity closes.
                if (integer == 0) {
                    if (sSubject != null) {
                        sSubject.onError(new Throwable("超时未响应，close"));
                        finish();
                    }
                }
            });
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // getMediaProjection returns null unless resultCode is RESULT_OK, so a declined dialog
            // goes down the error path.
            MediaProjection mediaProjection = mMediaProjectionManager
                    .getMediaProjection(resultCode, data);
            if (mediaProjection == null) {
                UiUtils.log(TAG, "media projection is null");
                sSubject.onError(new Throwable("MediaProjection == null !!!"));
                finish();
                return;
            }

            // response to interested
            sSubject.onNext(mediaProjection);
            sSubject.onComplete();

            finish();
        }

        @Override
        protected void onDestroy() {
            mMediaProjectionManager = null;
            unregisterHomeKeyReceiver(this);
            // Disposing here stops the timeout once the activity is gone.
            if (mDisposableCount != null && !mDisposableCount.isDisposed()) {
                mDisposableCount.dispose();
            }
            super.onDestroy();
        }

        private void registerHomeKeyReceiver(Context context) {
            mHomeKeyReceiver = new HomeWatcherReceiver();
            mHomeKeyReceiver.setHomeListener(this);
            // Registered with this activity as the receiver's listener for the
            // close-system-dialogs broadcast.
            final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            context.registerReceiver(mHomeKeyReceiver, homeFilter);
        }

        private void unregisterHomeKeyReceiver(Context context) {
            if (null != mHomeKeyReceiver) {
                // The listener is detached before unregistering, so no callback reaches a
                // destroyed activity.
                mHomeKeyReceiver.setHomeListener(null);
                context.unregisterReceiver(mHomeKeyReceiver);
            }
        }

        @Override
        public void onHomeClick() {
            UiUtils.log(TAG, "onHomeClick: 点击home键");
            // Signals only a subject that has not yet terminated.
            if (sSubject != null && !sSubject.hasComplete() && !sSubject.hasThrowable()) {
                sSubject.onError(new Throwable("onHomeClick"));
            }
            finish();
        }
    }

}
