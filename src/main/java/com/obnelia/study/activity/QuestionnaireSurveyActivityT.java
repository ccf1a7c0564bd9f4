/*
 * Opens a questionnaire activity and shows one of two fragments in fl, chosen by whether the class
 * is finished. setUpData copies the class bean, the classroom bean and the current tab from the
 * intent into the view model. setUpView, which reads them, needs that to happen first.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ActivityQuestionnaireSurveyTBinding;
import com.obnelia.study.model.QuestionnaireSurveyTModel;
import com.obnelia.study.tools.BundleTool;

public class QuestionnaireSurveyActivityT extends BaseActivity<ActivityQuestionnaireSurveyTBinding, QuestionnaireSurveyTModel> {

    @Override
    protected QuestionnaireSurveyTModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(QuestionnaireSurveyTModel.class);
    }

    @Override
    protected ActivityQuestionnaireSurveyTBinding setViewBinding() {
        return ActivityQuestionnaireSurveyTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "问卷调查", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        mBinding.tvTitle.setText(mViewModel.classBodyBean.getTitle());

        // On recreation the fragment manager restores the fragment already in fl, so adding again
        // here would stack a duplicate.
        if (savedInstanceState != null) return;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Finished classes get the results fragment, which also receives the current tab under
        // "curTab"; running classes get the in-progress fragment with only the two beans.
        if (mViewModel.classBodyBean.isFinish()) {
            fragmentTransaction.add(R.id.fl, QuestionnaireSurveyInEndFragmentT.class, new BundleTool(mViewModel.classBodyBean).put("data2", mViewModel.classRoomBean).put("curTab", mViewModel.curTab).build());
        } else {
            fragmentTransaction.add(R.id.fl, QuestionnaireSurveyInIngFragmentT.class, new BundleTool(mViewModel.classBodyBean).put("data2", mViewModel.classRoomBean).build());
        }
        fragmentTransaction.commit();
    }

    @Override
    protected void setUpData() {
        mViewModel.classBodyBean =  (ClassBodyBeanT)getIntent().getSerializableExtra("data");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
        mViewModel.curTab = getIntent().getStringExtra("curTab");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
