/*
 * Shows a landscape image editor in doodle mode with a white pen, bound to
 * DefineImageAnnotationActivityModel through data binding.
 */
package com.obnelia.study.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.caltedor.libEdImage.core.EditImageMode;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityDefineImageAnnotationBinding;
import com.obnelia.study.model.DefineImageAnnotationActivityModel;
import com.obnelia.study.view.UploadComponents;

/**
 * @Description 自定义图片标注
 */
public class DefineImageAnnotationActivity extends BaseActivity<ActivityDefineImageAnnotationBinding, DefineImageAnnotationActivityModel> {
    private UploadComponents mUploadComponents;

    @Override
    protected DefineImageAnnotationActivityModel setViewModel(ViewModelProvider mActivityProvider) {
        return mActivityProvider.get(DefineImageAnnotationActivityModel.class);
    }

    @Override
    protected ActivityDefineImageAnnotationBinding setViewBinding() {
        return ActivityDefineImageAnnotationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // Forces landscape orientation before the editor is configured.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Doodle mode lets the user draw freehand over the image.
        mBinding.etView.setMode(EditImageMode.DOODLE);
        // Pen colour is parsed from hex, giving white strokes.
        mBinding.etView.setPenColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        // Needed so LiveData bound in the layout updates the views.
        mBinding.setLifecycleOwner(this);
    }

}
