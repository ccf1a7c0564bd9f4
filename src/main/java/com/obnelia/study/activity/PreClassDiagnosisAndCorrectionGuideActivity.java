/*
 * Shows the teaching diagnosis and correction guide: a header image, introduction and product
 * texts from the view model, and a three-column grid of images driven by the view model's imgList
 * LiveData.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.ImageShowAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityPreClassCorrectionGuideBinding;
import com.obnelia.study.model.PreClassDiagnosisAndCorrectionGuideActivityModel;

public class PreClassDiagnosisAndCorrectionGuideActivity extends BaseActivity<ActivityPreClassCorrectionGuideBinding, PreClassDiagnosisAndCorrectionGuideActivityModel> {

    @Override
    protected PreClassDiagnosisAndCorrectionGuideActivityModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(PreClassDiagnosisAndCorrectionGuideActivityModel.class);
    }

    @Override
    protected ActivityPreClassCorrectionGuideBinding setViewBinding() {
        return ActivityPreClassCorrectionGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);

        setTitle(mBinding.title, getResources().getString(R.string.teaching_diagnosis_and_reform), true);

        mBinding.ivHeader.setImageResource(R.mipmap.img_zhengai);

        mBinding.tvIntroduce.setText(mViewModel.studentTeachingCorrectIntroduce);
        mBinding.tvProduct.setText(mViewModel.studentTeachingCorrectProduct);

        mBinding.rvImg.setLayoutManager(new GridLayoutManager(PreClassDiagnosisAndCorrectionGuideActivity.this, 3));
        // The adapter starts with the list's current value, and the observer replaces its contents
        // on each change. initImg runs after the observer is attached, so its update reaches the
        // grid.
        ImageShowAdapter imageShowAdapter = new ImageShowAdapter(mViewModel.imgList.value());
        mBinding.rvImg.setAdapter(imageShowAdapter);
        mViewModel.imgList.observe(this, list -> {
            imageShowAdapter.setList(list);
        });

        mViewModel.initImg();
    }

    @Override
    protected void setUpData() {
        // roleType is -1 when the intent carries no such extra.
        mViewModel.roleType = getIntent().getIntExtra("roleType", -1);
    }


}
