/*
 * Lets the user pick question difficulty levels for a question-bank course and returns the chosen
 * ids to the caller. The course and any ids already chosen arrive as extras. The difficulty list
 * loads into the view model and is shown through the adapter. When the view model signals a
 * finished selection, the activity returns with result code 9529.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.SelectDifficultTypeAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.CourseInQuestionBankInfoBean;
import com.obnelia.study.databinding.ActivitySelectDifficultBinding;
import com.obnelia.study.model.SelectDifficultActivityModel;
import com.obnelia.study.tools.BundleTool;

public class SelectDifficultActivity extends BaseActivity<ActivitySelectDifficultBinding, SelectDifficultActivityModel> {

    @Override
    protected SelectDifficultActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(SelectDifficultActivityModel.class);
    }

    @Override
    protected ActivitySelectDifficultBinding setViewBinding() {
        return ActivitySelectDifficultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title,"选择难度",true);
        mBinding.rvSelectDifficult.setLayoutManager(new LinearLayoutManager(this));
        SelectDifficultTypeAdapter selectDifficultTypeAdapter =
                new SelectDifficultTypeAdapter(mViewModel.difficultInfoBeans.value());
        mBinding.rvSelectDifficult.setAdapter(selectDifficultTypeAdapter);

        // The empty-state image shows for an empty list; the adapter's list is replaced on every
        // emission.
        mViewModel.difficultInfoBeans.observe(this, difficultyTypeBeans -> {
            mBinding.ivNoData.setVisibility(difficultyTypeBeans.size()==0? View.VISIBLE:View.GONE);
            selectDifficultTypeAdapter.setList(difficultyTypeBeans);
        });
        // The emitted value is not used. Any emission returns mViewModel.selectDifficultIds under
        // "difficultyIds" with code 9529 and closes the screen.
        mViewModel.selectDifficultTypeBeans.observe(this, selectDifficultTypeBean -> {
            Intent intent = new Intent();
            intent.putExtras(new BundleTool("difficultyIds", mViewModel.selectDifficultIds).build());
            setResult(9529,intent);
            SelectDifficultActivity.this.finish();
        });
        mViewModel.initDifficultData();
    }

    @Override
    protected void setUpData() {
        // The lifecycle owner lets LiveData bound in the layout update the views.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Ids chosen earlier come in as the "data2" string and are returned in the same field,
        // changed or not.
        mViewModel.selectDifficultIds = getIntent().getStringExtra("data2");
        mViewModel.selectCourseInfo =
                (CourseInQuestionBankInfoBean) getIntent().getSerializableExtra("data");
    }
}
