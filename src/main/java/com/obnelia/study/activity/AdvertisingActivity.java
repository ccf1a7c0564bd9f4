/*
 * Launch screen that gates the app on privacy consent and then moves to a main screen. On the
 * first launch a dialog that cannot be cancelled asks the user to tick and accept the agreements.
 * Accepting saves the first-in flag as false, and refusing closes the app. Once consent exists,
 * the SDKs are set up and a one-second timer passes control to goToHome, which picks the main
 * screen and finishes this activity. onDestroy dismisses the dialog and cancels the timer, so
 * neither outlives the activity.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.teacher.MainActivity;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;

/**
 * 启动页
 */
public class AdvertisingActivity extends AppCompatActivity {
    private boolean requestFlag;
    private LDialog dialog;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle inState) {
        super.onCreate(inState);
        UiUtils.setFullScreen(this);
        setContentView(R.layout.activity_advertising);
        checkFirst();
    }

    private void checkFirst() {
        // The privacy dialog shows only while the first-in flag is set; later launches go straight
        // to the delay.
        if (SpUtils.SpUser.getFirstIn()) {
            dialog = LDialog.newInstance(this, R.layout.dialog_privacy_agreement);
            CheckBox cbAgreeToService = (CheckBox) dialog.findViewById(R.id.cbAgreeToService);
            // Back and outside touches cannot close the dialog, so one of its two buttons must be
            // pressed.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.tvUserAgreement).setOnClickListener(v -> {
                WebTools.goWebViewNative("用户协议", BaseApi.userAgreement, true);
            });
            dialog.findViewById(R.id.tvPrivacyPolicy).setOnClickListener(v -> {
                WebTools.goWebViewNative("隐私政策", BaseApi.privacyAgreement, true);
            });
            dialog.findViewById(R.id.btOk).setOnClickListener(v -> {
                // OK does nothing beyond a toast until the agreement box is ticked.
                if (cbAgreeToService.isChecked()) {
                    // The flag is cleared before moving on, so the next launch skips the dialog.
                    SpUtils.SpUser.setFirstIn(false);
                    dialog.dismiss();
                    delay();
                } else {
                    ToastUtils.show("请阅读后手动点击同意");
                }
            });
            dialog.findViewById(R.id.btCancel).setOnClickListener(v -> {
                ToastUtils.show("请同意隐私政策再使用本软件");
                // Refusing consent closes the launch screen without starting any main screen.
                finish();
            });
            dialog.show();

        } else {
            delay();
        }
    }

    private void delay() {
        // SDK setup runs here, after consent on the first launch or straight away on later ones.
        BaseApplication.getInstance().realInitSDK();
        // The total time equals the interval, so after one second onFinish opens the home screen.
        countDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                goToHome();
            }
        };
        countDownTimer.start();
    }

    private void goToHome() {
        // When no2p() is true, com.obnelia.study.MainActivity opens regardless of role. Otherwise the
        // role picks between the two main screens.
        if (SpUtils.SpUser.no2p()) {
            startActivity(new Intent(this, com.obnelia.study.MainActivity.class));
        } else {
            if (SpUtils.SpUser.isTeacher()) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, com.obnelia.study.MainActivity.class));
            }
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both can still exist when the activity is destroyed early, for example by a refusal or
        // by the system. Cancelling the timer keeps goToHome from starting a screen after this one
        // has gone.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (countDownTimer!= null){
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
