/*
 * Screen for building a random practice set. The user picks difficulty and knowledge points in two
 * drop-down popups, and each change re-requests question types from the view model. The selected
 * per-type counts are summed into a total. Saving asks the view model for a record id, opens a web
 * training page with that id in its query string, and closes this screen. The view model and its
 * nested knowledge-point model are shared with the popups and the list adapter, and the course
 * from the "data" extra is copied to both before knowledge points are first requested.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.RandomQuestionAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.bean.QuestionTypeBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.ActivityRandomPracticeBinding;
import com.obnelia.study.dialog.DifficultyPop;
import com.obnelia.study.dialog.KnowledgePointsPop;
import com.obnelia.study.model.RandomPracticeModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.zhouyou.http.model.HttpParams;

public class RandomPracticeActivity extends BaseActivity<ActivityRandomPracticeBinding, RandomPracticeModel> {
    /**
     * Both popups are created once in setUpView and reused for every click on their trigger views.
     */
    private DifficultyPop mDifficultyPop;
    private KnowledgePointsPop mKnowledgePointsPop;


    @Override
    protected RandomPracticeModel setViewModel(ViewModelProvider provider) {
        return provider.get(RandomPracticeModel.class);
    }

    @Override
    protected ActivityRandomPracticeBinding setViewBinding() {
        return ActivityRandomPracticeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "随机练习", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        mDifficultyPop = DifficultyPop.init(this, mViewModel);
        mKnowledgePointsPop = KnowledgePointsPop.init(this, mViewModel.knowledgePointExercisesModel);
        // Opening either popup dims the body to 0.2 alpha, and these listeners clear that dimming
        // however the popup is closed.
        mDifficultyPop.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mBinding.clBody));
        mKnowledgePointsPop.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mBinding.clBody));


        mBinding.incloud.rvList.setLayoutManager(new LinearLayoutManager(this));
        RandomQuestionAdapter adapter = new RandomQuestionAdapter(mViewModel);
        mBinding.incloud.rvList.setAdapter(adapter);

        // Shows the no-data image only when the question type list is empty; any entry in the list
        // hides it again.
        mViewModel.questionTypeBeans.observe(this, temps -> mBinding.incloud.ivNoData.setVisibility(temps.size() == 0 ? View.VISIBLE : View.GONE));

        mBinding.tvSelectDifficulty.setOnClickListener(v -> {
            mDifficultyPop.showAsDropDown(v);
            UiUtils.setBlackAlpha(mBinding.clBody, 0.2f);
        });
        mBinding.tvSelectKnowledgePoints.setOnClickListener(v -> {
            mKnowledgePointsPop.showAsDropDown(v);
            UiUtils.setBlackAlpha(mBinding.clBody, 0.2f);
        });

        // A change of difficulty re-requests the question types, as a change of knowledge points
        // does below, so the list follows the current filters.
        mViewModel.selectDifficultyBeans.observe(this, temps -> {
            mViewModel.requestQuestionType();
        });
        // Totals the count chosen for each type, e.g. two types with 3 and 5 selected give nums 8,
        // while an empty selection gives 0.
        mViewModel.selectQuestionTypeBeans.observe(this, temps -> {
            int nums = 0;
            for (QuestionTypeBean bean :
                    temps) {
                nums += bean.getSelectNum();
            }
            mViewModel.nums.setValue(nums);
        });
        mViewModel.knowledgePointExercisesModel.selectKnowledgePointBean.observe(this, temps -> {
            mViewModel.requestQuestionType();
        });// 选择的知识点

        // The loading dialog stays up until requestDetail calls back with the record id, which
        // goes into the training page URL together with type 1 and the user token; the screen then
        // finishes, so going back skips it.
        mBinding.tvSave.setOnClickListener(v -> {
            mDialog.show();
            mViewModel.requestDetail(reviewId -> {
                mDialog.dismiss();
                HttpParams httpParams = new HttpParams();
                httpParams.put("type", "1");
                httpParams.put("recordId", reviewId);
                httpParams.put("token", SpUtils.SpUser.getToken());
                WebTools.goWebView("随机练习", BaseApi.QuestionBankTraining + httpParams.toString(), true, true);
                finish();
            });
        });// 保存随机练习


    }

    @Override
    protected void setUpData() {
        // Copies the course onto the nested knowledge-point model as well, ahead of the
        // knowledge-point request below.
        mViewModel.spocCourseBean = (SpocCourseBean) getIntent().getSerializableExtra("data");
        mViewModel.knowledgePointExercisesModel.spocCourseBean = mViewModel.spocCourseBean;
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.knowledgePointExercisesModel.requestKnowledgePointsParent();
    }
}
