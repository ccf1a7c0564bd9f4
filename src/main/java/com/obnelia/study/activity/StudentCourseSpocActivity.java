/*
 * SPOC course screen that only sets its title and status bar, and loads no data.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityStudentCourseSpocTBinding;
import com.obnelia.study.model.CourseSpocModelT;

// SPOC课程
public class StudentCourseSpocActivity extends BaseActivity<ActivityStudentCourseSpocTBinding, CourseSpocModelT> {
    @Override
    protected CourseSpocModelT setViewModel(ViewModelProvider provider) {
        return provider.get(CourseSpocModelT.class);
    }

    @Override
    protected ActivityStudentCourseSpocTBinding setViewBinding() {
        return ActivityStudentCourseSpocTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "SPOC课程", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
    }

    /**
     * Left empty, so nothing is requested and the view model is never used.
     */
    @Override
    protected void setUpData() {

    }
}
