/*
 * Hosts one VocationalEducationCloudFragmentT in the R.id.fl container and colours the status bar
 * with the app's main colour. It supplies no view model, and setUpData does nothing.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.ActivityVocationalEducationCloudBinding;
import com.obnelia.study.fragment.VocationalEducationCloudFragmentT;

public class VocationalEducationCloudActivityT extends BaseActivity<ActivityVocationalEducationCloudBinding, BaseViewModel> {
    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewProvider) {
        // No view model is supplied, and nothing in this activity reads mViewModel.
        return null;
    }

    @Override
    protected ActivityVocationalEducationCloudBinding setViewBinding() {
        return ActivityVocationalEducationCloudBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // The fragment is added into the R.id.fl container on first creation only.
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the earlier fragment itself, so adding
            // one again would stack a second copy.
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fl, new VocationalEducationCloudFragmentT());
            ft.commit();
        }

    }

    @Override
    protected void setUpData() {
    }


}
