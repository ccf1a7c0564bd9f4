package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.ActivityTodaySclassBinding;
import com.obnelia.study.fragment.TeachingCalendarFragment;
import com.obnelia.study.tools.BundleTool;

/**
 * Hosts the teaching calendar fragment under its own title bar; no view model of its own.
 */
public class TodaySClassActivity extends BaseActivity<ActivityTodaySclassBinding, BaseViewModel> {
    @Override
    protected BaseViewModel setViewModel(ViewModelProvider provider) {
        // Returns null, so nothing here or in the base class may use mViewModel for this screen.
        return null;
    }

    @Override
    protected ActivityTodaySclassBinding setViewBinding() {
        return ActivityTodaySclassBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        setTitle(mBinding.title, "今日课堂", true);
        // Passes an empty CourseBean, so the fragment receives a course with no fields set. It is
        // added only on first creation; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.root, new BundleTool(new CourseBean()).bindBundle(new TeachingCalendarFragment())).commit();
        }
    }

    @Override
    protected void setUpData() {

    }
}
