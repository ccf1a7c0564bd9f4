/*
 * Shows a paged, filterable list of questions. The user ticks questions, gives them a score and a
 * total score, then saves or creates the result. Views write into a shared view model, and
 * observers on that model's values redraw the selected count, the summed score and the empty-state
 * image. The filter setters for question type, difficulty and knowledge point rebuild query
 * strings and call refresh. Launch arguments read in setUpData pick the mode; when actionType2 is
 * 58 the controls are disabled and the list holds earlier-chosen questions. Submission passes
 * checkSubmit validation and an optional confirmation, then realSubmit finishes the host activity.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.R;
import com.obnelia.study.adapter.SelectQuestionAndSetScoreAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.bean.QuestionDifficultInfoBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.FragmentManualQuestionSettingBinding;
import com.obnelia.study.dialog.QuestionTypeExercisePop2;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.ManualQuestionSettingTModel;
import com.obnelia.study.model.SelectQuestionAdnSetScoreActivityModel;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.List;
import java.util.Objects;

/**
 * The generic parameters tie the base fragment to this layout binding and view model. The
 * mBinding, mViewModel and mActivity used below come from BaseFragment.
 */
public class ManualQuestionSettingFragmentT extends BaseFragment<FragmentManualQuestionSettingBinding, ManualQuestionSettingTModel> {

    /**
     * Created in setUpView before initListener runs, because initListener attaches a dismiss
     * listener to it and would dereference null otherwise.
     */
    private QuestionTypeExercisePop2 mQuestionTypeExercisePop2;//选择题型

    @Override
    protected ManualQuestionSettingTModel setViewModel(ViewModelProvider viewModelProvider) {
        // ViewModelProvider.get returns the instance the provider already holds for this class,
        // creating it only on first request.
        return viewModelProvider.get(ManualQuestionSettingTModel.class);
    }

    @Override
    protected FragmentManualQuestionSettingBinding setViewBinding() {
        return FragmentManualQuestionSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {

        // When actionType2 is 58 the screen becomes read-only. The total field, type picker,
        // select-all row, plus/minus buttons, score field, requirement text and search icon are
        // disabled and restyled grey. The refresh and load-more listeners check the same flag.
        if (mViewModel.actionType2 == 58){
            mBinding.etTotalScore.setEnabled(false);
            mBinding.etTotalScore.setBackground(getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.etTotalScore.setTextColor(mActivity.getColor(R.color.color_8C8C8C));
            mBinding.tvAnswerRequireFlag.setEnabled(false);
            Drawable drawable = ContextCompat.getDrawable(mActivity, R.mipmap.arrow_select_style_gray);
            mBinding.tvAnswerRequireFlag.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
            mBinding.tvAnswerRequireFlag.setTextColor(mActivity.getColor(R.color.color_ffe6e6e6));
            mBinding.llCheck.setEnabled(false);
            mBinding.cbSelectAll.setButtonDrawable(getDrawable(R.drawable.selector_select_check_enable));
            mBinding.tvMinus.setEnabled(false);
            mBinding.tvMinus.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.tvAdd.setEnabled(false);
            mBinding.tvAdd.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.etScoreValue.setEnabled(false);
            mBinding.etScoreValue.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.etAnswerRequireContent.setEnabled(false);
            mBinding.etAnswerRequireContent.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.ivSearch.setEnabled(false);
            mBinding.ivSearch.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
        }

        // 题型选择弹窗初始化
        initQuestionTypePop();

        // Must follow initQuestionTypePop, since it sets the popup's dismiss listener.
        initListener();

        //全选
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.questionBankWithQuestionInfoBeanList);
        mBinding.includeList.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is built from the view model alone; this fragment never hands it a list, so
        // row data reaches it only through that model.
        SelectQuestionAndSetScoreAdapter adapter = new SelectQuestionAndSetScoreAdapter(mViewModel);
        mBinding.includeList.rvList.setAdapter(adapter);

        // Each type chosen in the shared question-type model is copied into selectQuestionTypeId
        // and triggers a new query from the first page.
        mViewModel.commonQuestionTypeModel.selectQuestionTypeId.observe(this, questionTypeId -> {
            mViewModel.selectQuestionTypeId = questionTypeId;
            mViewModel.refresh();
        });

        // In the read-only mode the list is set to the entries initEditForQuestions collected in
        // setUpData, instead of a server page.
        if (mViewModel.actionType2 == 58){
            mViewModel.questionBankWithQuestionInfoBeanList.setValue(mViewModel.editSelectQuestionIds);
        }
    }

    private void initQuestionTypePop() {
        mQuestionTypeExercisePop2 = QuestionTypeExercisePop2.init(mActivity, mViewModel.commonQuestionTypeModel);
    }

    private void initListener() {
        // Pull-to-refresh clears the type filter and search text before reloading. In mode 58 it
        // only stops the spinner, so the fixed list is kept.
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mViewModel.actionType2 != 58) {
                    mViewModel.selectQuestionTypeId = "";
                    mViewModel.mSearchStr.setValue("");
                    mViewModel.refresh();
                }else {
                    mBinding.refresh.finishRefresh();
                }

            }
        });

        // Load more pages only outside mode 58; there it just ends the footer animation.
        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mViewModel.actionType2 != 58) {
                    mViewModel.loadMore();
                } else {
                    mBinding.refresh.finishLoadMore();
                }

            }
        });

        //选择题型
        mBinding.tvAnswerRequireFlag.setOnClickListener(view -> {

            // Without loaded question types the popup would be empty, so a toast is shown instead.
            if (mViewModel.questionTypeBeans.value() == null || mViewModel.questionTypeBeans.value().size() == 0) {
                ToastUtils.show("暂无数据");
                return;
            }
            UiUtils.showAsDownPopup(mBinding.tvAnswerRequireFlag,mQuestionTypeExercisePop2);
            // Dims the list while the popup is open; the dismiss listener below removes the dim
            // however the popup closes.
            UiUtils.setBlackAlpha(mBinding.refresh,0.2f);
        });

        mQuestionTypeExercisePop2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UiUtils.clearBlackAlpha(mBinding.refresh);
            }
        });

        //保存
        saveQuestion();

        //分数设置的相关事件
        setScoreAction();

        // Toggling the select-all box re-applies the current per-question score to the selection.
        // Empty text applies 0, and "0" only re-publishes the list so observers redraw. Any other
        // text is parsed and applied.
        mBinding.llCheck.setOnClickListener(view -> {
            mBinding.cbSelectAll.setChecked(!mBinding.cbSelectAll.isChecked());

            //试卷类型下对已选择的题目的分值换算
            if (TextUtils.isEmpty(mBinding.etScoreValue.getText().toString())) {
                mViewModel.setAllScoreValue(Double.parseDouble("0"));
            }else if ("0".equals(mBinding.etScoreValue.getText().toString())) {
                mViewModel.questionBankWithQuestionInfoBeanList.update();
            }else {
                mViewModel.setAllScoreValue(Double.parseDouble(mBinding.etScoreValue.getText().toString()));
            }
        });

        // On focus loss the total in setScoreValue is normalised. Non-numbers are cleared with a
        // toast, 0 becomes 1, and values above 150 are capped. Because the double is concatenated,
        // "12" is rewritten as "12.0", "0" as "1.0" and "200" as "150.0".
        mBinding.etTotalScore.setOnFocusChangeListener((view, b) -> {
            if (!b){
                String scoreValue = mViewModel.setScoreValue.value();
                if (TextUtils.isEmpty(scoreValue)) {
                    return;
                }

                if (!UiUtils.isNumber(scoreValue)) {
                    mViewModel.setScoreValue.setValue("");
                    ToastUtils.show("请输入数字");
                    return;
                }

                double number = Double.parseDouble(scoreValue);

                if (number == 0) {
                    number = number+1;
                }

                if (number>150 ) {
                    ToastUtils.show("请输入分数值不超过150");
                    number = 150;
                }

                mViewModel.setScoreValue.setValue(""+number);
                mBinding.etTotalScore.setText(""+number);
                // Moves the cursor to the end after the text is replaced.
                mBinding.etTotalScore.setSelection(mBinding.etTotalScore.getText().length());
            }
        });


        // Copies the summed score shown in tvTotalScore into the total field. It does so only for
        // a whole number from 1 to 150: 12.5 fails the rint check, while 40.0 passes and is copied
        // as the text "40.0".
        mBinding.tvSyncScore.setOnClickListener(view -> {
            //同步总分
            String totalS = mBinding.tvTotalScore.getText().toString();
            double total = Double.parseDouble(totalS);
            if (TextUtils.isEmpty(totalS) || total==0 ) {
                ToastUtils.show("请先选择题目设置分数");
                return;
            }

            //判断是否是小数, 小数不能设置为总分数值
            if (total != Math.rint(total)) {
                ToastUtils.show("总分需要设置整数");
                return;
            }

            if (total > 150 || total <= 0) {
                ToastUtils.show("选择得题目总分需要在1-150分值范围");
                return;
            }

            mBinding.etTotalScore.setText(mBinding.tvTotalScore.getText().toString());
        });


        // Registered here so the count, sum and empty-state views follow the model from the start.
        setDataObserve();
        //查询
        mBinding.ivSearch.setOnClickListener(view -> {
            mViewModel.refresh();
        });

        // With actionType 57 the save button shows only when isDraft is "1", and the total field
        // starts from the stored total. In every other case save is visible.
        if (mViewModel.actionType == 57){
            //如果是未发布
            if (Objects.equals(mViewModel.createNewExamParamsBean.getIsDraft(), "1")){
                mBinding.tvSave.setVisibility(View.VISIBLE);
            }else {
                mBinding.tvSave.setVisibility(View.GONE);
            }

            mViewModel.setScoreValue.setValue(mViewModel.createNewExamParamsBean.getTotalScore());
        }else {
            mBinding.tvSave.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A change in the selected count updates the label and asks the model to recompute totalScore.
     * The totalScore observer then writes tvTotalScore, which the sync button reads.
     */
    private void setDataObserve() {
        mViewModel.selectedNumber.observe(this, integer -> {
            mBinding.tvSelectQuestionCount.setText(String.format("(已选%d题)",integer));
            mViewModel.getTotalScore();
        });

        mViewModel.totalScore.observe(this,number->{
            mBinding.tvTotalScore.setText(""+number);

        });
        mViewModel.questionBankWithQuestionInfoBeanList.observe(this,data->{
            // The empty-state image follows every list update, including the list set for mode 58.
            mBinding.includeList.ivNoData.setVisibility(data.size() == 0 ? View.VISIBLE: View.GONE);
        });
    }

    /**
     * 分数设置的相关事件
     */
    private void setScoreAction() {
        //分数添加的监听
        mBinding.tvAdd.setOnClickListener(view -> {
            // The plus button turns an empty field into 0.5, ignores non-numeric text, and
            // otherwise passes the value and 0.5 to addDouble.
            String trim = mBinding.etScoreValue.getText().toString();
            if (TextUtils.isEmpty(trim)) {
                mBinding.etScoreValue.setText(""+0.5);
                return;
            }

            if (!UiUtils.isNumber(trim)) {
                return;
            }

            double score = Double.parseDouble(trim);
            mBinding.etScoreValue.setText(String.valueOf(mViewModel.addDouble(score,0.5)));
        });

        //分数减少的监听
        mBinding.tvMinus.setOnClickListener(view -> {
            String trim = mBinding.etScoreValue.getText().toString();
            if (TextUtils.isEmpty(trim)) {
                mBinding.etScoreValue.setText("" + 0.5);
                return;
            }

            if (!UiUtils.isNumber(trim)) {
                return;
            }

            double score = Double.parseDouble(trim);
            // The minus button keeps the score at 0.5 or more. For example, 1.0 gives 1.0 - 0.5 =
            // 0.5 <= 0.5, and 0.8 also gives 0.5, while 3 goes to sub(3, 0.5).
            if (score - 0.5 <= 0.5 ){
                mBinding.etScoreValue.setText(String.valueOf(0.5));
            }else {
                mBinding.etScoreValue.setText(String.valueOf(mViewModel.sub(score,0.5)));
            }

        });

        //具体数值输入监听
        mBinding.etScoreValue.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit pushes the per-question score into the model; empty text sends 0.
                // Non-numeric text only shows a toast and leaves the model unchanged.
                if (TextUtils.isEmpty(editable)) {
                    mViewModel.setScoreValue(0);
                }else{
                    if (!UiUtils.isNumber(editable.toString())) {
                        ToastUtils.show("请输入数字");
                        return;
                    }

                    double valueD = Double.parseDouble(editable.toString());
                    // Writing "150" re-enters this watcher with 150, which is not above the cap,
                    // so that nested call also sends 150. setSelection(3) puts the cursor after
                    // the three digits.
                    if (valueD> 150) {
                        mBinding.etScoreValue.setText("150");
                        mBinding.etScoreValue.setSelection(3);
                        ToastUtils.show("请输入不大于150的分值");
                        valueD = 150;
                    }
                    mViewModel.setScoreValue(valueD);
                }
            }
        });

        //失去焦点输入分值进行格式处理
        mBinding.etScoreValue.setOnFocusChangeListener((view, isFocus) -> {
            // On focus loss the text is reformatted by filterDecimalPoint. An empty result leaves
            // the field as typed. setText here also fires the watcher above.
            if (!isFocus) {

                String forRequestScore = mBinding.etScoreValue.getText().toString();
                if (TextUtils.isEmpty(forRequestScore) || !UiUtils.isNumber(forRequestScore)) {
                    return;
                }
                double aDouble = Double.parseDouble(forRequestScore);
                String formatDoubleStr = mViewModel.filterDecimalPoint(aDouble);
                if (!TextUtils.isEmpty(formatDoubleStr)) {
                    mBinding.etScoreValue.setText(formatDoubleStr);
                    mViewModel.setScoreValue(Double.parseDouble(formatDoubleStr));
                }
            }
        });

    }

    /**
     * Save submits with action 1 and create with action 2; checkSubmit validates only action 2.
     */
    private void saveQuestion() {
        mBinding.tvSave.setOnClickListener(view -> {
            checkSubmit(1);
        });
        mBinding.tvCreatNow.setOnClickListener(view -> {
            checkSubmit(2);
        });
    }

    private void checkSubmit(int buttonActionType) {
        // Creating needs at least one selected question and a set total between 1 and 150. The
        // total must also equal the summed totalScore: a total of 100 against questions summing to
        // 95 is rejected.
        if (buttonActionType == 2) {
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("暂未选择题目");
                return;
            }

            String score = mViewModel.setScoreValue.value();
            if (TextUtils.isEmpty(score)){
                ToastUtils.show("请设置总分数");
                return;
            }
            double setVTotalScore = Double.parseDouble(score);
            if (setVTotalScore > 150 || setVTotalScore < 1) {
                ToastUtils.show("总分设置在1-150分值");
                return;
            }

            if (setVTotalScore != mViewModel.totalScore.value()){
                ToastUtils.show("设置总分数跟各题总分和不一致");
                return;
            }
        }

        // For eventType 97, create with advancedSettingsUpdate set asks for confirmation.
        // Confirming runs requestUpdateCutScreen and submits in its callback, and cancelling
        // submits directly. Every other path submits at once.
        if (mViewModel.eventType == 97) {
            if (buttonActionType == 2) {
                //是否保存高级设置
                if (mViewModel.createNewExamParamsBean.advancedSettingsUpdate) {
                    UiUtils.showAckDialog(requireActivity(), "是否将本次高级设置中的相关调整应用到该考试对应的监考中？", new MyDialogListener() {
                        @Override
                        public void onClick(View v, LDialog lDialog) {
                            mViewModel.requestUpdateCutScreen(() -> realSubmit(buttonActionType));
                        }

                        @Override
                        public void cancel() {
                            realSubmit(buttonActionType);
                        }
                    });
                }
                else {
                    realSubmit(buttonActionType);
                }
            } else {
                realSubmit(buttonActionType);
            }

        } else {
            realSubmit(buttonActionType);
        }
    }

    private void realSubmit(int buttonActionType) {
        // Only success is handled here. The activity result is 2 with an empty intent, and the
        // host activity is finished.
        mViewModel.requestCreateEXmOrHw(buttonActionType, new Callback() {
            @Override
            public void success() {
                Intent intent = new Intent();
                mActivity.setResult(2, intent);
                mActivity.finish();
            }
        });
    }

    @Override
    protected void setUpData() {
        // Binding the model and a lifecycle owner lets layout expressions follow the model's
        // values.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // Every argument is read unconditionally, so getArguments must be set. data2 must be a
        // BigBundle whose data is a CreateNewExamParamsBean, or the casts fail.
        mViewModel.eventType = getArguments().getInt("eventType");
        mViewModel.actionType = getArguments().getInt("actionType");
        mViewModel.actionType2 = getArguments().getInt("actionType2");
        mViewModel.isQuick = getArguments().getBoolean("isQuick");
        mViewModel.spocCourseBean = (SpocCourseBeanT) getArguments().getSerializable("data");
        BigBundle data2 = (BigBundle) getArguments().getBinder("data2");
        mViewModel.createNewExamParamsBean = (CreateNewExamParamsBean) data2.data;
        //defaultQuestionMethod 是否是修改并且是默认创建的时候是手动选择的题目 true-是 false-不是
        boolean defaultQuestionMethod = getArguments().getBoolean("defaultQuestionMethod");
        // With actionType 57, earlier questions are rebuilt when defaultQuestionMethod is true or
        // the stored method is not "2". This check has to run before setQuestionSettingMethod("1")
        // below overwrites that value.
        if (mViewModel.actionType == 57){
            if (defaultQuestionMethod) {
                //是修改并且是默认创建的时候是手动选择的题目
                initEditForQuestions();
            }else {
                //如果不是编辑考试的时候的题目选择方式是手动的话还是按照手动来
                if (!mViewModel.createNewExamParamsBean.getQuestionSettingMethod().equals("2")) {
                    initEditForQuestions();
                }
            }
        }

        //编辑的时候 给一个默认值即可
        mViewModel.createNewExamParamsBean.setQuestionSettingMethod("1");
        // 请求题型
        mViewModel.requestQuestionsTypeList();

        // Mode 58 never requests server questions; its list comes only from the rebuilt entries.
        if (mViewModel.actionType2 != 58) {
            // 请求题目
            mViewModel.requestQuestionList(1);
        }

        // Applies the knowledge points already chosen in the host activity's model;
        // setSelectKnowledge refreshes only if the joined ids differ.
        setSelectKnowledge(((SelectQuestionAdnSetScoreActivityModel) getACModel(SelectQuestionAdnSetScoreActivityModel.class)).knowledgePointExercisesModel.selectKnowledgePointBean.value());
    }

    /**
     * 通过返回的数据拼接成题目数据 ，用于展示上次的考试数据
     */
    private void initEditForQuestions() {
        // Rebuilds one checked list entry per non-null paper item and skips null items. A null
        // paper list leaves nothing to add. Entries are appended without clearing, so a second
        // call would duplicate them. Double.parseDouble throws if a stored score is null or not a
        // number.
        List<CreateNewExamParamsBean.PaperListDTO> paperList = mViewModel.createNewExamParamsBean.getPaperList();

        if (paperList == null) {
            return;
        }

        for (int i = 0; i < paperList.size(); i++) {
            CreateNewExamParamsBean.PaperListDTO dto = paperList.get(i);
            if (dto == null) {
                continue;
            }

            QuestionBankWithQuestionInfoBean questionInfo = new QuestionBankWithQuestionInfoBean();
            questionInfo.isCheckedView = true;
            questionInfo.setScore(Double.parseDouble(dto.getScore()));
            questionInfo.setId(dto.getQuestionId());
            questionInfo.setTitle(dto.getTitle());
            questionInfo.setTitleText(dto.getTitleText());
            questionInfo.setDataJson(dto.getDataJson());
            questionInfo.setAnalysis(dto.getAnalysis());
            questionInfo.setAnswer(dto.getAnswer());
            questionInfo.setKnowledgePointsIdList(dto.getKnowledgePointsIdList());
            questionInfo.setTypeId(dto.getTypeId());
            questionInfo.setDifficultyId(dto.getDifficultyId());
            questionInfo.setFileUrl(dto.getFileUrl());
            // Course ids come from the exam parameters bean, not from the paper item.
            questionInfo.setCourseId(mViewModel.createNewExamParamsBean.getCourseId());
            questionInfo.setCourseInfoId(mViewModel.createNewExamParamsBean.getCourseInfoId());
            mViewModel.editSelectQuestionIds.add(questionInfo);
        }
    }


    //选择难度
    public void setSelectDifficult(List<QuestionDifficultInfoBean> beanList) {
        // Joins dictSort values with commas, so sorts 1 and 3 give "1,3" and an empty list gives
        // "". An unchanged string returns before refresh, which avoids a redundant query.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < beanList.size(); i++) {
            QuestionDifficultInfoBean questionDifficultInfoBean = beanList.get(i);
            if (i == beanList.size() - 1) {
                stringBuilder.append(questionDifficultInfoBean.getDictSort());
            } else {
                stringBuilder.append(questionDifficultInfoBean.getDictSort());
                stringBuilder.append(",");
            }
        }
        if (mViewModel.selectDifficultIds.equals(stringBuilder.toString())) return;
        mViewModel.selectDifficultIds = stringBuilder.toString();
        mViewModel.refresh();
    }


    //选择知识点
    public void setSelectKnowledge(List<KnowledgePointBean> data) {
        // Joins knowledge point ids the same way, so ids a and b give "a,b". The list must not be
        // null, and a refresh happens only when the joined string changes.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            KnowledgePointBean knowledgePointBean = data.get(i);
            if (i == data.size() - 1) {
                stringBuilder.append(knowledgePointBean.getId());
            } else {
                stringBuilder.append(knowledgePointBean.getId());
                stringBuilder.append(",");
            }
        }
        if (mViewModel.selectKnowledgeIds.equals(stringBuilder.toString())) return;
        mViewModel.selectKnowledgeIds = stringBuilder.toString();
        mViewModel.refresh();
    }


}
