/*
 * Shows a titled screen whose only content is one MainBarClassAllFragmentT placed in the
 * flContainer view, with the status bar set to the app's main colour.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.ActivityFragmentContainerBinding;
import com.obnelia.study.fragment.MainBarClassAllFragmentT;

public class ClassroomTeachingActivityT extends BaseActivity<ActivityFragmentContainerBinding, BaseViewModel> {
    @Override
    protected ActivityFragmentContainerBinding setViewBinding(){return ActivityFragmentContainerBinding.inflate(getLayoutInflater());}
    @Override
    protected void setUpData(){}
    @Override
    protected void setUpView(Bundle savedInstanceState){
        setTitle(mBinding.title,"全部课堂",true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // The transaction is begun on every call but committed only on a fresh start, so after a
        // recreation it is dropped and has no effect.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // This adds the fragment only when there is no savedInstanceState. After a
        // recreation the restored fragment is kept, so only one sits in the container.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.flContainer, new MainBarClassAllFragmentT()).commit();
        }
    }

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return null;
    }
}
