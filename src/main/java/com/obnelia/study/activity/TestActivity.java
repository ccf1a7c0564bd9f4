/*
 * Test screen that binds ActivityTestBinding and TestModel, builds no views, and reads the data2
 * intent extra without using the result.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityTestBinding;
import com.obnelia.study.model.TestModel;

public class TestActivity extends BaseActivity<ActivityTestBinding, TestModel> {
    @Override
    protected TestModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(TestModel.class);
    }

    @Override
    protected ActivityTestBinding setViewBinding() {
        return ActivityTestBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
    }

    @Override
    protected void setUpData() {
        getIntent().getSerializableExtra("data2");
    }
}
