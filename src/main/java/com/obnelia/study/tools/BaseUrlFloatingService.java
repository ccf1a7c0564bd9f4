/*
 * Shows a small overlay label at the bottom-end of the screen with the current domain type and a
 * fixed version string. The first start command inflates the view and starts a once-per-second
 * background log loop. Later start commands only call show, whose mHasShown flag stops the view
 * from being added twice. When the service is destroyed, it sets the volatile mDestroyed flag,
 * which ends the log loop, and then removes the overlay.
 */
package com.obnelia.study.tools;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obnelia.study.R;

@Deprecated
public class BaseUrlFloatingService extends Service {
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams wmParams;
    private boolean mHasShown;
    private ConstraintLayout layout;
    private volatile boolean mDestroyed;

    public BaseUrlFloatingService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven only through start
        // commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The layout is built and the log loop started only once per service instance, so repeated
        // starts do not stack threads or views.
        if (layout == null) {
            createFloatView();
            toast();
        }
        show();
        // Uses whatever restart mode the base Service returns.
        return super.onStartCommand(intent, flags, startId);
    }

    public void toast() {
        // Each thread sleeps one second, logs, then starts the next thread and ends, so at most
        // one loop thread is normally alive at a time.
        new Thread(() -> {
            try {
                Thread.sleep(1000L);
                // Checked after the sleep, so the loop stops within about one second of onDestroy.
                if (mDestroyed) {
                    return;
                }
                UiUtils.log("正在运行" + System.currentTimeMillis());
                toast();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }).start();
    }

    public void show() {
        if (!mHasShown) {
            if (layout != null) {
                mWindowManager.addView(layout, wmParams);
            }
        }
        // The flag is set even when layout is null, so a later call cannot add the view until hide
        // resets it.
        mHasShown = true;
    }

    private void createFloatView() {
        wmParams = new WindowManager.LayoutParams();
        mWindowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        //设置window type
        wmParams.type = getFloatWindowType();
        //设置图片格式，效果为背景透明
        wmParams.format = PixelFormat.RGBA_8888;
        //设置浮动窗口不可聚焦、不接收触摸（实现操作除浮动窗口外的其他可见窗口的操作）
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

        // With END|BOTTOM gravity, x and y are offsets from the right and bottom edges, so 10
        // keeps the label 10 pixels in from the corner.
        wmParams.gravity = Gravity.END | Gravity.BOTTOM;
        // 设置x、y初始值，相对于gravity
        wmParams.x = 10;
        wmParams.y = 10;

        // 设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //添加mFloatLayout
        layout = (ConstraintLayout) LayoutInflater.from(getApplication()).inflate(R.layout.dialog_base_url, null);
        TextView tvTips = layout.findViewById(R.id.tvTips);
        tvTips.setText(String.format("%s环境\n版本号%s", BaseUrlUtils.getDOMAIN_TYPE(), "1.5.4"));
        // Measuring with UNSPECIFIED specs sizes the layout to its content before it is attached.
        layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The screen stays on for as long as this view is shown.
        layout.setKeepScreenOn(true);
    }

    public int getFloatWindowType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            return WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
    }

    public void hide() {
        //判断当前layout悬浮窗口是否显示出来
        if (mHasShown && mWindowManager != null) {
            //判断当前layout悬浮窗口是否remove
            if (layout != null && layout.isAttachedToWindow()) {
                // The isAttachedToWindow check avoids removing a view the window manager no longer
                // holds.
                mWindowManager.removeViewImmediate(layout);
            }
        }
        mHasShown = false;
    }

    @Override
    public void onDestroy() {
        // Set before hide so that the loop thread sees the stop flag.
        mDestroyed = true;
        hide();
        super.onDestroy();
    }
}
