/*
 * Casts the phone screen to a large display after a QR scan. Tapping the scan button first checks
 * the overlay permission; without it, a dialog sends the user to system settings, and the same
 * check runs again on return. A scan result starts and binds RealCastService. Screen-capture
 * consent is requested only after the binding delivers the service, so realStartScreen always
 * finds realCastService set before it hands over the MediaProjection.
 */
package com.obnelia.study.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityConnectLargeScreenBinding;
import com.obnelia.study.model.ConnectLargeScreenActivityModel;
import com.obnelia.study.model.RecordModel;
import com.obnelia.study.service.RealCastService;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.ResultContracts;
import com.obnelia.study.view.paint.Constant;

public class ConnectLargeScreenActivity extends BaseActivity<ActivityConnectLargeScreenBinding, ConnectLargeScreenActivityModel> {
    @Override
    protected ConnectLargeScreenActivityModel setViewModel(ViewModelProvider viewModelProvider){return viewModelProvider.get(ConnectLargeScreenActivityModel.class);}

    @Override
    protected ActivityConnectLargeScreenBinding setViewBinding(){return ActivityConnectLargeScreenBinding.inflate(getLayoutInflater());}

    @Override
    protected void setUpView(Bundle savedInstanceState){
        mBinding.btScan.setOnClickListener((v) -> onScanBtnClick());
    }

    /**
     * This method is re-entered from the settings result, so granting the permission leads
     * straight to the scanner and refusing it shows the dialog again.
     */
    private void onScanBtnClick() {
        if (Settings.canDrawOverlays(this)) {
            qRByScreenProjectionRequest.launch(UiUtils.getScanOptions());
        } else {
            UiUtils.showAckDialog(this, "允许打开悬浮窗权限，开启后可完整体验。", (v, dialog) -> {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                // The package: URI opens the overlay setting for this app rather than the list of
                // all apps.
                intent.setData(Uri.parse("package:" + getPackageName()));
                suspensionWindowRequest.launch(intent);
            });
        }
    }
    private RealCastService realCastService;
    private ActivityResultLauncher<ScanOptions> qRByScreenProjectionRequest;
    private ActivityResultLauncher<Intent> suspensionWindowRequest;
    private ActivityResultLauncher<Intent> screenRecordingRequest;
    @Override
    protected void setUpData(){
        // AndroidX requires launchers to be registered before the activity reaches STARTED;
        // registering them at click time would throw IllegalStateException.
        qRByScreenProjectionRequest = registerForActivityResult(new ScanContract(), this::initConnection);
        suspensionWindowRequest = registerForActivityResult(new ResultContracts.CustomContract(), data -> onScanBtnClick());
        screenRecordingRequest = registerForActivityResult(new ResultContracts.RecordingScreenContract(), this::realStartScreen);

    }
    private void initConnection(ScanIntentResult result){
        // The scanned contents are only logged, and the connection target comes from the fixed
        // RecordModel built in startFullScreen.
        UiUtils.log(result.getContents());
        startFullScreen(new String[0]);

    }
    private void startFullScreen(String[] arr) {

        RecordModel recordModel = new RecordModel();
        recordModel.ip = "192.168.31.1";
        recordModel.streamid = "13123";
        recordModel.port = "555";

        // Starting the service before binding keeps it running after this activity unbinds, until
        // it is stopped.
        Intent intent = new Intent(this, RealCastService.class);
        intent.putExtra("data", recordModel);
        startService(intent);
        bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                realCastService = ((RealCastService.MyBinder) service).get();
                mViewModel.mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                // The capture intent shows the system consent dialog, and the MediaProjection it
                // grants arrives in realStartScreen.
                screenRecordingRequest.launch(mViewModel.mediaProjectionManager.createScreenCaptureIntent());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                ToastUtils.show("全投屏服务启动失败，请联系管理员");
            }
        }, Context.BIND_AUTO_CREATE);
    }
    private void realStartScreen(MediaProjection mediaProjection) {
        // These flags are set before init is called, so they are in place by the time init runs.
        Constant.setIsLiteVersion(true);
        Constant.setScreenType(2);
        Constant.setScreenNewtype(2);
        realCastService.setMediaProjection(mediaProjection);
        realCastService.init();
    }
}
