/*
 * Shows a pageable, refreshable list of questions that can be filtered by question type, knowledge
 * point and difficulty, and sends the chosen questions back to the caller. The three filter pops
 * write their picks into LiveData held by the view model and its sub-models. Observers set up in
 * setUpView hand those picks back to the view model, which reloads or re-filters the list.
 * setUpData reads the classroom passed under "data", shares it with the quiz sub-model, then
 * requests the filter options and the first page. On confirm, the selection is bundled under
 * "selectQuestionData" with result code 112.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AskQuestionSelectQuestionAndSetScoreAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.databinding.ActivityAskQuestionSelectQuestionBinding;
import com.obnelia.study.dialog.DifficultyPop3;
import com.obnelia.study.dialog.KnowledgePointsPop3;
import com.obnelia.study.dialog.QuestionTypeExercisePop2;
import com.obnelia.study.model.AskQuestionSelectQuestionActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import java.util.List;

/**
 * 选择题目
 */
public class AskQuestionSelectQuestionActivity extends BaseActivity<ActivityAskQuestionSelectQuestionBinding, AskQuestionSelectQuestionActivityModel> {

    /**
     * Drop-down filter pops, built in setUpView from the same sub-models that are observed below.
     * initListener dereferences all three, so they must exist before it runs.
     */
    private QuestionTypeExercisePop2 mQuestionTypeExercisePop2;

    private KnowledgePointsPop3 mKnowledgePointsPop;
    private DifficultyPop3 mDifficultyPop;

    @Override
    protected AskQuestionSelectQuestionActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AskQuestionSelectQuestionActivityModel.class);
    }

    @Override
    protected ActivityAskQuestionSelectQuestionBinding setViewBinding() {
        return ActivityAskQuestionSelectQuestionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "添加题目", true);
//        弹框列表
        mQuestionTypeExercisePop2 = QuestionTypeExercisePop2.init(this, mViewModel.commonQuestionTypeModel);
        // Knowledge-point and difficulty pops share createANewQuizModelT. Its classroomBean is
        // only filled in setUpData.
        mKnowledgePointsPop = KnowledgePointsPop3.init(this, mViewModel.createANewQuizModelT);
        mDifficultyPop = DifficultyPop3.init(this, mViewModel.createANewQuizModelT);

//        内容列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
//    关闭平滑滚动条
        linearLayoutManager.setSmoothScrollbarEnabled(false);
        mBinding.includeList.rvList.setLayoutManager(linearLayoutManager);
        // The adapter gets the whole view model, not a list, so it reads question data and
        // selection state from the same instance that getSelectQuestionList later reads.
        AskQuestionSelectQuestionAndSetScoreAdapter adapter = new AskQuestionSelectQuestionAndSetScoreAdapter(mViewModel);
        mBinding.includeList.rvList.setAdapter(adapter);
        mViewModel.questionBankWithQuestionInfoBeanList.observe(this, questionBankWithQuestionInfoBeans -> {
            // Shows the empty-state image only when the emitted list has zero items. A null
            // emission would throw here.
            mBinding.includeList.ivNoData.setVisibility(questionBankWithQuestionInfoBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
//        题型
        mViewModel.commonQuestionTypeModel.selectQuestionTypeId.observe(this, id -> {
            // The chosen type id is copied onto the view model first, then the list is reloaded
            // through refresh().
            mViewModel.selectQuestionTypeId = id;
            mViewModel.refresh();
        });
//        知识点
        mViewModel.createANewQuizModelT.selectKnowledgePointBean.observe(this, selectKnowledgePointBean -> {
            mViewModel.setSelectKnowledge(selectKnowledgePointBean);
        });
//        难度
        mViewModel.createANewQuizModelT.selectDifficultyBeans.observe(this, selectDifficultyBeans -> {
            mViewModel.setSelectDifficult(selectDifficultyBeans);
        });


        // Called last because it attaches dismiss listeners to the pops created above. Calling it
        // earlier would hit null fields.
        initListener();

    }

    private void initListener() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
//                刷新
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
//                加载
            mViewModel.loadMore();
        });
        mBinding.tvCancel.setOnClickListener(v -> {
//取消
            finish();
        });

        mBinding.tvKnowledgePoints.setOnClickListener(v -> {
//            知识点
            mKnowledgePointsPop.showAsDropDown(v);
            // Dims the content area while the pop is open. The matching dismiss listener clears
            // it, so every open path must pair with that listener.
            UiUtils.setBlackAlpha(mBinding.clContent, 0.2f);
        });
        mBinding.tvDifficult.setOnClickListener(v -> {
//            难度
            mDifficultyPop.setQuestionTypeMethod(1);
            mDifficultyPop.showAsDropDown(v);
            UiUtils.setBlackAlpha(mBinding.clContent, 0.2f);
        });
        mKnowledgePointsPop.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha(mBinding.clContent);
        });
        mDifficultyPop.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha(mBinding.clContent);
        });

        mBinding.tvAnswerRequireFlag.setOnClickListener(v -> {
//            题型筛选
            if (mViewModel.questionTypeBeans.value() == null || mViewModel.questionTypeBeans.value().size() == 0) {
                ToastUtils.show("暂无数据");
                return;
            }
            UiUtils.showAsDownPopup(mBinding.tvAnswerRequireFlag, mQuestionTypeExercisePop2);
            // This pop dims the refresh layout instead of clContent, and its dismiss listener
            // clears that same view.
            UiUtils.setBlackAlpha(mBinding.refresh, 0.2f);

        });
        mQuestionTypeExercisePop2.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha(mBinding.refresh);
        });
//        搜索题目
        mBinding.ivSearch.setOnClickListener(v -> {
            // A search always starts again from page 1.
            mViewModel.requestQuestionList(1);
        });
//        确定
        mBinding.tvSure.setOnClickListener(v -> {
            List<QuestionBankWithQuestionInfoBean> selectQuestionList = mViewModel.getSelectQuestionList();
            // A null or empty selection keeps the screen open with a toast, so the caller never
            // receives an empty result.
            if (selectQuestionList == null || selectQuestionList.size() == 0) {
                ToastUtils.show("请选择题目");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("selectQuestionData", new BundleTool(selectQuestionList).build());
            // The caller has to match result code 112 to read the "selectQuestionData" extra.
            setResult(112, intent);
            finish();
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The cast yields null if no "data" extra was passed, and that null is then shared below.
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        // The sub-model gets the classroom before its knowledge-point and difficulty requests run.
        mViewModel.createANewQuizModelT.classRoomBean = mViewModel.classRoomBean;
//        初始化知识点
        mViewModel.createANewQuizModelT.requestKnowledgePointsList();
//        初始化难度
        mViewModel.createANewQuizModelT.requestQuestionsDifficultList();
//        初始化题型
        mViewModel.requestQuestionsTypeList();
//        初始化列表
        mViewModel.requestQuestionList(1);
    }


}
