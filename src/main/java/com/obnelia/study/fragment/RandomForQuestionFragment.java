/*
 * Sets up question-type counts and scores for an exam or homework paper, along with a total score
 * and a number of paper sets. setUpData copies the launch arguments and the host activity's
 * knowledge-point lists into the view model. It then either restores a saved paper (actionType 57)
 * or requests the question counts for each type. Row selections flow into
 * getTotalQuestionCountAndScore, which writes the summed score to tvTotal and selectTotalScore;
 * the sync button copies that text into the score field. The host calls setSelectDifficult and
 * setSelectKnowledge to rebuild comma-joined id strings and refetch counts, and both submit
 * buttons end in realSubmit.
 */
package com.obnelia.study.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.CreateRandomQuestionAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.bean.QuestionDifficultInfoBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.FragmentRandomPracticeBinding;
import com.obnelia.study.dialog.NumberOfResponsePop;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.RandomForQuestionModel;
import com.obnelia.study.model.SelectQuestionAdnSetScoreActivityModel;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.List;
import java.util.Objects;

/**
 * The view model is scoped to this fragment, while knowledge-point data is read from the host
 * activity's SelectQuestionAdnSetScoreActivityModel.
 */
public class RandomForQuestionFragment extends BaseFragment<FragmentRandomPracticeBinding, RandomForQuestionModel> {

    private int eventType;

    private NumberOfResponsePop numberOfResponsePop;

    @Override
    protected RandomForQuestionModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(RandomForQuestionModel.class);
    }

    @Override
    protected FragmentRandomPracticeBinding setViewBinding() {
        return FragmentRandomPracticeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // When actionType2 is 58 the total-score field is disabled and given a different
        // background, so the score cannot be typed.
        if (mViewModel.actionType2 == 58) {
            mBinding.etAnswerRequireContent.setEnabled(false);
            mBinding.etAnswerRequireContent.setBackground(getDrawable(R.drawable.bor_et_search4_ededed));
        }
        mBinding.rvQuestion.setLayoutManager(new LinearLayoutManager(mActivity));
        CreateRandomQuestionAdapter adapter = new CreateRandomQuestionAdapter(mViewModel);
        // Keeps up to 15 off-screen item views cached, so scrolling back reuses them without
        // rebinding.
        mBinding.rvQuestion.setItemViewCacheSize(15);
        mBinding.rvQuestion.setAdapter(adapter);
        //无题型数据时显示空状态
        mViewModel.questionTypeList.observe(this, list -> mBinding.clNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE));
        //选中题目数量
        mViewModel.selectQuestionTypeBeans.observe(this, this::getTotalQuestionCountAndScore);

        // Save and create-now run the same flow and differ only in the type passed to realSubmit:
        // 1 here, 2 for create-now. When eventType is 97 and advancedSettingsUpdate is set, a
        // dialog first asks whether to apply the advanced-settings changes to the exam's
        // proctoring. Confirming submits from requestUpdateCutScreen's callback, and cancelling
        // submits straight away.
        mBinding.tvSave.setOnClickListener(v -> {
            if (mViewModel.eventType == 97) {
                if (mViewModel.createNewExamParamsBean.advancedSettingsUpdate) {
                    UiUtils.showAckDialog(requireActivity(), "是否将本次高级设置中的相关调整应用到该考试对应的监考中？", new MyDialogListener() {
                        @Override
                        public void onClick(View view, LDialog dialog) {
                            mViewModel.requestUpdateCutScreen(() -> realSubmit(1));
                        }

                        @Override
                        public void cancel() {
                            realSubmit(1);
                        }
                    });
                } else {
                    realSubmit(1);
                }
            } else {
                realSubmit(1);
            }
        });
        // Same flow as save, but submits with type 2.
        mBinding.tvCreatNow.setOnClickListener(v -> {
            if (mViewModel.eventType == 97) {
                if (mViewModel.createNewExamParamsBean.advancedSettingsUpdate) {
                    UiUtils.showAckDialog(requireActivity(), "是否将本次高级设置中的相关调整应用到该考试对应的监考中？", new MyDialogListener() {
                        @Override
                        public void onClick(View view, LDialog dialog) {
                            mViewModel.requestUpdateCutScreen(() -> realSubmit(2));
                        }

                        @Override
                        public void cancel() {
                            realSubmit(2);
                        }
                    });
                } else {
                    realSubmit(2);
                }
            } else {
                realSubmit(2);
            }

        });
        // In edit mode the saved total score and paper count are also put back into the view
        // model's fields. Outside edit mode the save button is always shown.
        if (mViewModel.actionType == 57) {
            //编辑状态下 是草稿的会有保存按钮
            if (Objects.equals(mViewModel.createNewExamParamsBean.getIsDraft(), "1")) {
                mBinding.tvSave.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvSave.setVisibility(View.GONE);
            }
            mViewModel.mKeyWord.setValue(mViewModel.createNewExamParamsBean.getTotalScore());
            mViewModel.paperCount.setValue(mViewModel.createNewExamParamsBean.getPaperCount());
        } else {
            mBinding.tvSave.setVisibility(View.VISIBLE);
        }

        // Normalises the score when the field loses focus. Empty text is left alone, and
        // non-numeric text is cleared with a toast. Zero becomes 1, anything above 150 is set to
        // "150", and other values are rewritten through double formatting, so "80" becomes "80.0".
        mBinding.etAnswerRequireContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String key = mViewModel.mKeyWord.value();
                if (TextUtils.isEmpty(key)) {
                    return;
                }
                //先判断是否是数字
                if (!UiUtils.isNumber(key)) {
                    mViewModel.mKeyWord.setValue("");
                    ToastUtils.show("请输入数字");
                    return;
                }
                double score = Double.parseDouble(key);
                if (score == 0d) {
                    score = score + 1d;
                }
                if (score > 150) {
                    mBinding.etAnswerRequireContent.setText("150");
                    mBinding.etAnswerRequireContent.setSelection(mViewModel.mKeyWord.value().length());
                    ToastUtils.show("请输入分数值不超过150");
                } else {
                    mBinding.etAnswerRequireContent.setText(score + "");
                    mBinding.etAnswerRequireContent.setSelection(mViewModel.mKeyWord.value().length());
                }
            }
        });

        // The value must be a whole number in 1 to 150 before it is copied. For example, 160.0
        // shows the range toast and leaves the field unchanged, and 0 shows the prompt to set a
        // total first.
        mBinding.tvSyncScore.setOnClickListener(v -> {
            String text = mBinding.tvTotal.getText().toString();
            double totalScore = Double.parseDouble(text);
            // The whole-number check looks at the parsed value of tvTotal's text. That text comes
            // from String.valueOf(double), so 12.0 passes and 12.5 is rejected.
            if (!TextUtils.isEmpty(text) && totalScore != 0d) {
                if (totalScore != Math.rint(totalScore)) {
                    ToastUtils.show("总分需要设置整数");
                    return;
                }
                if (totalScore > 150 || totalScore <= 0) {
                    ToastUtils.show("选择得题目总分需要在1-150分值范围");
                    return;
                }
                mBinding.etAnswerRequireContent.setText(text);
            } else {
                ToastUtils.show("请先设置总分");
            }
        });
        // Caps the number of paper sets at 10: an integer above 10 clears the field with a toast.
        // Non-integer text is not checked here.
        mViewModel.paperCount.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            boolean aDouble = UiUtils.isInteger(s);
            if (aDouble) {
                int i = Integer.parseInt(s);
                if (i > 10) {
                    ToastUtils.show("出题套数不超过10套");
                    mViewModel.paperCount.setValue("");
                }
            }

        });
    }

    /**
     * Sends the create request with the given type. On success the host activity finishes with
     * result code 2 and an empty Intent.
     */
    private void realSubmit(int type) {
        mViewModel.requestCreateEXmOrHw(type, new Callback() {
            @Override
            public void success() {
                Intent intent = new Intent();
                mActivity.setResult(2, intent);
                mActivity.finish();
            }
        });
    }

    /**
     * Sums score times count over rows that have a non-empty score and a non-zero count, adding
     * through the view model's addDouble. For example, rows of (5, "2") and (3, "4.5") give 23.5
     * and 8 questions. Rows with an empty score count toward neither total.
     */
    private void getTotalQuestionCountAndScore(List<CreateNewExamParamsBean.PaperSettingListDTO> list) {
        double des = 0d;
        int questionCount = 0;
        for (int i = 0; i < list.size(); i++) {
            CreateNewExamParamsBean.PaperSettingListDTO item = list.get(i);
            int number = item.getQuesCount();
            String quesScore = item.getQuesScore();
            if (!TextUtils.isEmpty(quesScore) && number != 0) {
                double score = Double.parseDouble(quesScore);
                des = mViewModel.addDouble(des, score * number);
                questionCount += number;
            }
        }
        mViewModel.selectTotalScore = des;
        mBinding.tvTotal.setText(String.valueOf(des));
        mBinding.tvSelectQuestionCount.setText(String.format("(已选%d题)", questionCount));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // These fields must be set before any request below, since the view model's requests read
        // them. data2 is read as a binder holding a BigBundle whose data is the params bean.
        mViewModel.eventType = getArguments().getInt("eventType");
        mViewModel.actionType = getArguments().getInt("actionType");
        //用于区分考试还是 作业
        mViewModel.actionType2 = getArguments().getInt("actionType2");
        //用于区分是否是快速考试/作业
        mViewModel.isQuick = getArguments().getBoolean("isQuick");
        mViewModel.spocCourseBean = (SpocCourseBeanT) getArguments().getSerializable("data");
        BigBundle bigBundle = (BigBundle) getArguments().getBinder("data2");
        mViewModel.createNewExamParamsBean = (CreateNewExamParamsBean) bigBundle.data;
        mViewModel.selectDifficultIds = getArguments().getString("data3");
        mViewModel.selectKnowledgeIds = getArguments().getString("data4");
        // The host activity's shared model must already hold its knowledge-point lists when this
        // fragment sets up, since they are read once here.
        SelectQuestionAdnSetScoreActivityModel model = getACModel(SelectQuestionAdnSetScoreActivityModel.class);
        mViewModel.allKnowledgePoints = model.knowledgePointExercisesModel.knowledgePointBeans.value();
        List<KnowledgePointBean> list = model.knowledgePointExercisesModel.selectKnowledgePointBean.value();
        mViewModel.selectKnowledgePointsLiveData.setValue(list);
        // In edit mode the saved paper settings go to editSelectPaperSettingList, and the
        // knowledge selection is replayed through setSelectKnowledge, which ends with
        // requestGetTypeQuestionCount(false, false). For a new paper the counts are requested
        // directly with true as the first flag.
        if (mViewModel.actionType == 57) {
            mViewModel.paperCount.setValue(mViewModel.createNewExamParamsBean.getPaperCount());
            mViewModel.editSelectPaperSettingList = mViewModel.createNewExamParamsBean.getPaperSettingList();
            //编辑的时候需要继续去获取题目列表
            setSelectKnowledge(list, mViewModel.allKnowledgePoints, false, null);
        } else {
            mViewModel.requestGetTypeQuestionCount(true, false);
        }
        // Requested in both modes, after the counts request has been started.
        mViewModel.requestNumberOfResponse();
    }


    /**
     * Joins each difficulty's dictSort with commas, so sorts 1, 2 and 3 give "1,2,3" and an empty
     * list gives an empty string. It then refetches the counts with both flags false.
     */
    public void setSelectDifficult(List<QuestionDifficultInfoBean> list) {
        //判断难度
        StringBuilder difficultIds = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            QuestionDifficultInfoBean item = list.get(i);
            if (i == list.size() - 1) {
                difficultIds.append(item.getDictSort());
            } else {
                difficultIds.append(item.getDictSort()).append(",");
            }
        }
        mViewModel.selectDifficultIds = difficultIds.toString();
        mViewModel.requestGetTypeQuestionCount(false, false);
    }

    /**
     * Stores the selection and the full list in the view model, then joins the ids with commas as
     * setSelectDifficult does. If a callback is given, it receives the joined string before the
     * count request starts. isJustSave is passed through as the request's second flag.
     */
    public void setSelectKnowledge(List<KnowledgePointBean> list, List<KnowledgePointBean> allKnowledgePoints, boolean isJustSave, CustomCallBack<String> customCallBack) {
        //判断范围
        mViewModel.selectKnowledgePointsLiveData.setValue(list);
        mViewModel.allKnowledgePoints = allKnowledgePoints;
        StringBuilder rangeIds = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            KnowledgePointBean item = list.get(i);
            if (i == list.size() - 1) {
                rangeIds.append(item.getId());
            } else {
                rangeIds.append(item.getId()).append(",");
            }
        }
        mViewModel.selectKnowledgeIds = rangeIds.toString();
        if (customCallBack != null) {
            customCallBack.success(mViewModel.selectKnowledgeIds);
        }
        mViewModel.requestGetTypeQuestionCount(false, isJustSave);
    }
}
