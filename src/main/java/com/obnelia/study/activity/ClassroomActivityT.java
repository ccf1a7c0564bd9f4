/*
 * Hosts a single ClassroomFragmentT inside a shared fragment-container layout, with the
 * container's own title bar hidden and the status bar coloured. All screen behaviour lives in the
 * fragment, so the activity uses a plain BaseViewModel and reads no intent data.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.ActivityFragmentContainerBinding;
import com.obnelia.study.fragment.ClassroomFragmentT;

/**
 * 课堂Activity
 */
public class ClassroomActivityT extends BaseActivity<ActivityFragmentContainerBinding, BaseViewModel> {
    /**
     * A bare BaseViewModel is enough because this activity holds no state of its own.
     */
    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(BaseViewModel.class);
    }

    @Override
    protected ActivityFragmentContainerBinding setViewBinding() {
        return ActivityFragmentContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // The container layout's title is hidden rather than given text, leaving the top of the
        // screen to the fragment.
        mBinding.title.setVisibility(View.GONE);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Adds a new fragment only when none has already been restored into the container.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.flContainer, new ClassroomFragmentT());
            // The commit is queued rather than run at once, so the fragment attaches after this
            // method returns.
            transaction.commit();
        }
    }

    @Override
    protected void setUpData() {
    }
}
