/*
 * Shows the course layout with the status bar in the app's main colour. The CourseSpocModelT view
 * model comes from the activity's ViewModelProvider, and setUpData loads nothing.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityCourseTBinding;
import com.obnelia.study.model.CourseSpocModelT;

public class CourseActivityT  extends BaseActivity<ActivityCourseTBinding, CourseSpocModelT> {
    @Override
    protected CourseSpocModelT setViewModel(ViewModelProvider viewModelProvider){return viewModelProvider.get(CourseSpocModelT.class);}

    @Override
    protected ActivityCourseTBinding setViewBinding(){return ActivityCourseTBinding.inflate(getLayoutInflater());}

    @Override
    protected void setUpView(Bundle savedInstanceState){
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
    }

    @Override
    protected void setUpData(){

    }
}
