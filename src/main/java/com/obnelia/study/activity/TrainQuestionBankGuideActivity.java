/*
 * Shows the training question bank introduction by reusing the pre-class correction guide layout
 * and view model: a header image, intro and product text, and a three-column grid of images. The
 * grid adapter starts from the current image list and observes later changes. Only then is the
 * view model asked to fill that list.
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

public class TrainQuestionBankGuideActivity extends BaseActivity<ActivityPreClassCorrectionGuideBinding, PreClassDiagnosisAndCorrectionGuideActivityModel> {

    @Override
    protected PreClassDiagnosisAndCorrectionGuideActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(PreClassDiagnosisAndCorrectionGuideActivityModel.class);
    }

    @Override
    protected ActivityPreClassCorrectionGuideBinding setViewBinding() {
        return ActivityPreClassCorrectionGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, getResources().getString(R.string.train_question_bank), true);

        mBinding.ivHeader.setImageResource(R.mipmap.img_question);
        // Both texts are read once and not observed, so later changes to these fields will not
        // appear.
        mBinding.tvIntroduce.setText(mViewModel.trainQuestionBankIntroduce);
        mBinding.tvProduct.setText(mViewModel.trainQuestionBankProduct);

        mBinding.rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        ImageShowAdapter adapter = new ImageShowAdapter(mViewModel.imgList.value());
        mBinding.rvImg.setAdapter(adapter);
        // Registered before initTrainQuestionBankImg, so any update it makes to imgList reaches
        // the adapter.
        mViewModel.imgList.observe(this, adapter::setList);
        mViewModel.initTrainQuestionBankImg();
    }

    @Override
    protected void setUpData() {

    }
}
