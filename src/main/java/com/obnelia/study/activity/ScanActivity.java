/*
 * Starts a barcode scan with options from UiUtils when the button is tapped, then logs whatever
 * result the scan contract returns. The launcher is registered in setUpData and used by initScan,
 * so the button works only after setUpData has run.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivitySacnBinding;
import com.obnelia.study.model.ScanActivityModel;
import com.obnelia.study.tools.UiUtils;

public class ScanActivity extends BaseActivity<ActivitySacnBinding, ScanActivityModel> {

    private ActivityResultLauncher<ScanOptions> launcher;

    @Override
    protected ScanActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ScanActivityModel.class);
    }

    @Override
    protected ActivitySacnBinding setViewBinding() {
        return ActivitySacnBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle bundle) {
        mBinding.bt.setOnClickListener(view -> initScan());
    }

    @Override
    protected void setUpData() {
        // AndroidX requires result launchers to be registered before the activity is started. This
        // callback only logs the scan result and returns it nowhere.
        launcher = registerForActivityResult(new ScanContract(), result -> UiUtils.log(result));
    }


    public void initScan() {
        ScanOptions scanOptions = UiUtils.getScanOptions();
        launcher.launch(scanOptions);
    }

}
