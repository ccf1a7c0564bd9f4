/*
 * Hosts an embedded camera barcode scanner that starts only after the camera permission is
 * granted, and can also read a QR code from a picked gallery image. setUpView keeps the saved
 * state and asks for the permission; the grant callback calls realInit, which creates the
 * CaptureManager and starts decoding. Until capture exists, every lifecycle forward is skipped,
 * and onResume asks for the permission again unless a request is already in flight. A code found
 * in a picked photo goes back to the caller as RESULT_OK, and then the activity finishes.
 */
package com.obnelia.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.client.android.Intents;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.ActivityScanImplBinding;
import com.obnelia.study.interfaces.AckPermissionInterceptor;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.SelectPhotoContract;

import java.util.List;

public class ScanImplActivity extends BaseActivity<ActivityScanImplBinding, BaseViewModel> {

    /**
     * Null until the permission is granted; every lifecycle method checks it before forwarding.
     */
    private CaptureManager capture;

    /**
     * Current torch state, flipped by each tap on the torch control.
     */
    private boolean isTorch = false;

    private DecoratedBarcodeView barcodeScannerView;

    private ActivityResultLauncher<String> launcher;

    /**
     * Kept so that a request started again from onResume can still pass the original saved state
     * to the CaptureManager.
     */
    private Bundle savedInstanceState;

    /**
     * Set while a permission request is outstanding, so that onResume does not start a second one.
     */
    private boolean requestingPermission = false;

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return null;
    }

    @Override
    protected ActivityScanImplBinding setViewBinding() {
        return ActivityScanImplBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {

        this.savedInstanceState = savedInstanceState;
        checkPermissions(savedInstanceState);
    }

    private void checkPermissions(Bundle savedInstanceState) {
        requestingPermission = true;
        XXPermissions.with(this).permission(Permission.CAMERA)
                .interceptor(new AckPermissionInterceptor("扫一扫功能需要调用相机，是否同意申请"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        requestingPermission = false;
                        // The null check stops a repeated grant from building a second
                        // CaptureManager and wiring the buttons again.
                        if (capture == null)
                            realInit(savedInstanceState);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        requestingPermission = false;

                        // When the user has chosen never to be asked, the dialog's confirm button
                        // opens the system permission page. On return, onResume asks again because
                        // capture is still null.
                        if (never) {
                            UiUtils.showAckDialog(ScanImplActivity.this, "您永久拒绝了相机权限，如需继续使用请手动授权", new MyDialogListener() {
                                @Override
                                public void onClick(View view, LDialog mdialog) {

                                    ToastUtils.show("请找到相机权限手动开启");
                                    XXPermissions.startPermissionActivity(mContext, Permission.CAMERA);


                                }

                                @Override
                                public void cancel() {
                                    ToastUtils.show("您拒绝了相机权限，无法为您提供扫一扫功能");
                                    finish();
                                }
                            });
                        } else {
                            ToastUtils.show("您拒绝了相机权限，无法为您提供扫一扫功能");
                            finish();
                        }

                    }

                });
    }

    private void realInit(Bundle savedInstanceState) {
        setStatusBarTran();
        // Starting from false, the first tap turns the torch on and switches the label and icon to
        // their close variants; the second tap reverses all three.
        mBinding.tvOpenTorch.setOnClickListener(view -> {
            isTorch = !isTorch;
            mBinding.tvOpenTorch.setText(isTorch ? "关闭闪光灯" : "打开闪光灯");
            mBinding.ivOpenTorch.setImageDrawable(ContextCompat.getDrawable(this, isTorch ? R.mipmap.icon_flashlamp_close : R.mipmap.icon_flashlamp));
            barcodeScannerView.getBarcodeView().setTorch(isTorch);
        });
        mBinding.tvOpenAlbum.setOnClickListener(view -> {
            launcher.launch("image/*");
        });
        mBinding.btFinish.setOnClickListener(view -> finish());

        // The scanner view is assigned here, inside the same call that set the torch listener
        // above, so it is in place before that listener can run.
        barcodeScannerView = mBinding.dbvCustom;
        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
        // The activity may already be resumed when the grant arrives, so onResume is called
        // directly to pass the resume on to the new CaptureManager.
        onResume();
    }

    @Override
    protected void setUpData() {

        // The caller's title extra is bound to the layout; if the extra is missing, the value is
        // null.
        mBinding.setTitle2(getIntent().getStringExtra("title"));

        // The result is read through getData, so it is an Intent that carries the picked image; a
        // null result or null data is ignored.
        launcher = registerForActivityResult(new SelectPhotoContract(), uri -> {
            if (uri != null && uri.getData() != null) {

                try {
                    // Any exception from loading the bitmap or decoding it lands in the catch,
                    // which shows a toast and leaves the activity open.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri.getData());
                    String result = UiUtils.scanQRCodeByPhoto(bitmap);
                    Intent intent = new Intent();
                    UiUtils.log(result);
                    // Intents.Scan.RESULT is the key CaptureManager uses for a camera scan, so a
                    // photo result reaches the caller under the same key.
                    intent.putExtra(Intents.Scan.RESULT, result);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } catch (Exception exception) {
                    ToastUtils.show("二维码不正确");
                    exception.printStackTrace();
                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // While capture is still null, each resume asks for the permission again unless a request
        // is in flight; this is how a return from the settings page tries again.
        if (capture != null)
            capture.onResume();
        else if (!requestingPermission)
            checkPermissions(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A request cancelled in the confirm dialog reports nothing, so the next resume asks again.
        requestingPermission = false;
        if (capture != null)
            capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (capture != null)
            capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (capture != null)
            capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (capture != null)
            capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view handles the key first, and the activity's default handling runs only if
        // the scanner view declines it.
        if (barcodeScannerView != null)
            return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
        else
            return super.onKeyDown(keyCode, event);
    }
}
