/*
 * Lets the user pick questions and give each chosen one a score in steps of 0.5, then passes the
 * quiz on to the time-setting screen. setUpData reads the class room, quiz parameters and question
 * list from the intent bundle. In edit mode it copies saved scores back onto matching questions,
 * and it registers the result launcher. setUpView then publishes that list to LiveData that the
 * adapter, the select-all helper and the total-score logic all share through the view model. The
 * next-step button checks the total, builds the paper list from checked questions and launches the
 * next screen, whose result 111 is passed back up.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.SelectQuestionAndSetScoreAdapter2;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CreateNewQuizParamsBean;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.databinding.ActivitySetQuizQuestionScoreBinding;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.SetQuizQuestionsScoreActivityModel;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置每道题的分值
 */
public class SetQuizQuestionsScoreActivity extends BaseActivity<ActivitySetQuizQuestionScoreBinding, SetQuizQuestionsScoreActivityModel> {
    /**
     * The view model comes from the provider the base class supplies, and it holds all state that
     * this screen, the adapter and the select-all helper share.
     */
    @Override
    protected SetQuizQuestionsScoreActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(SetQuizQuestionsScoreActivityModel.class);
    }

    @Override
    protected ActivitySetQuizQuestionScoreBinding setViewBinding() {
        return ActivitySetQuizQuestionScoreBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "分数设置", true);
        //设置分值
        setScoreAction();
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.questionBankWithQuestionInfoBeanList);

        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the view model itself, not a copy of the list, so selection and score
        // changes land in the same shared state.
        SelectQuestionAndSetScoreAdapter2 adapter = new SelectQuestionAndSetScoreAdapter2(mViewModel);
        mBinding.list.setAdapter(adapter);
        // Each time the list is published, the empty-state image is toggled and getTotalScore is
        // run again, which feeds the totalScore LiveData observed in initListener.
        mViewModel.questionBankWithQuestionInfoBeanList.observe(this, questionBankWithQuestionInfoBeans -> {
            mBinding.ivNoData.setVisibility(questionBankWithQuestionInfoBeans.size() == 0 ? View.VISIBLE : View.GONE);
            mViewModel.getTotalScore();
        });
        // Publishes the list that setUpData read from the bundle, so that field must already be
        // filled when this runs; setting it also fires the observer above.
        mViewModel.questionBankWithQuestionInfoBeanList.setValue(mViewModel.questionBankWithQuestionInfoBean);
        initListener();
    }

    private void initListener() {
        // Tapping anywhere on the row flips the select-all checkbox.
        mBinding.llCheck.setOnClickListener(view -> mBinding.cbSelectAll.setChecked(!mBinding.cbSelectAll.isChecked()));
        // A total above 100 only raises a warning here and is still shown; the next-step handler
        // is what actually blocks it.
        mViewModel.totalScore.observe(this, totalScore -> {
            if (totalScore > 100) {
                ToastUtils.show("总分不得超过100分");
            }
            mBinding.tvTotalScore.setText(totalScore + "分");
        });
        // Returning true consumes the touch, so the minus click never fires while no question is
        // selected; false lets the normal click go on.
        mBinding.tvMinus.setOnTouchListener((view, motionEvent) -> {
            //判断是否有试题
            if (mViewModel.getSelectQuestions() == null || mViewModel.getSelectQuestions().size() == 0) {
                ToastUtils.show("请选择试题");
                return true;
            }
            return false;
        });
        mBinding.tvAddScore.setOnTouchListener((view, motionEvent) -> {
            //判断是否有试题
            if (mViewModel.getSelectQuestions() == null || mViewModel.getSelectQuestions().size() == 0) {
                ToastUtils.show("请选择试题");
                return true;
            }
            return false;
        });
        // The same guard on the score field keeps it from taking focus or input until at least one
        // question is selected.
        mBinding.etScoreValue.setOnTouchListener((view, motionEvent) -> {
            //判断是否有试题
            if (mViewModel.getSelectQuestions() == null || mViewModel.getSelectQuestions().size() == 0) {
                ToastUtils.show("请选择试题");
                return true;
            }
            return false;
        });
        mBinding.tvSetQuestionTime.setOnClickListener(view -> {
            //判断是否设置分数
            Double totalScore = mViewModel.totalScore.value();
            // A zero total means either there are no questions at all or none has a score yet, and
            // each case gets its own message.
            if (totalScore == 0) {
                if (mViewModel.questionBankWithQuestionInfoBeanList == null || mViewModel.questionBankWithQuestionInfoBeanList.value().size() == 0) {
                    ToastUtils.show("暂无题目");
                    return;
                }
                ToastUtils.show("请设置分数");
                return;
            }
            if (totalScore > 100) {
                ToastUtils.show("总分不得超过100分");
                return;
            }
            //判断总分是不是小数
            long roundedTotal = Math.round(totalScore);
            if (totalScore != roundedTotal) {
                ToastUtils.show("总分数不能为小数");
                return;
            }
            mViewModel.createNewQuizParamsBean.setTotalScore(totalScore);
            // A null knowledge-point id string is sent as an empty string, while the difficulty
            // ids are passed as they are.
            mViewModel.createNewQuizParamsBean.setKnowledgePointsIds(mViewModel.selectKnowledgeIds == null ? "" : mViewModel.selectKnowledgeIds);
            mViewModel.createNewQuizParamsBean.setDifficultlyLevels(mViewModel.selectDifficultIds);
            // The paper list has to be built before the params bean is put in the bundle, or the
            // next screen gets no questions.
            setQuestionData();
            //跳转至测试时间设置
            Intent intent = new Intent(this, QuizSetTimeActivity.class);
            // The params bean goes inside a BigBundle. The outgoing "data2" key carries the class
            // room, whereas the incoming "data2" key held the question list binder.
            intent.putExtra("bundle", new BundleTool(new BigBundle(mViewModel.createNewQuizParamsBean))
                    .put("curType", mViewModel.curType)
                    .put("isEdit", mViewModel.isEdit)
                    .put("data2", mViewModel.classRoomBean)
                    .build());
            launcher.launch(intent);
        });
        mBinding.title.getLeftView().setOnClickListener(view -> {
            // The title back button returns code 113 with an empty intent.
            setResult(113, new Intent());
            finish();
        });
    }

    /**
     * 设置选中的题目
     */
    private void setQuestionData() {
        // Builds one PaperListDTO for each question whose isCheckedView flag is set, in list
        // order, and skips unchecked ones; if nothing is checked the params bean gets an empty
        // list.
        List<QuestionBankWithQuestionInfoBean> questionList = mViewModel.questionBankWithQuestionInfoBeanList.value();
        List<CreateNewQuizParamsBean.PaperListDTO> paperList = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            QuestionBankWithQuestionInfoBean bean = questionList.get(i);
            //判断是不是选中的
            if (bean.isCheckedView) {
                CreateNewQuizParamsBean.PaperListDTO paperListDTO = new CreateNewQuizParamsBean.PaperListDTO();
                paperListDTO.setId(bean.getId());
                paperListDTO.setCourseId(bean.getCourseId());
                paperListDTO.setCourseInfoId(bean.getCourseInfoId());
                paperListDTO.setKnowledgePointsName(bean.getKnowledgePointsName());
                paperListDTO.setKnowledgePointsIdList(bean.getKnowledgePointsIdList() == null ? "" : bean.getKnowledgePointsIdList());
                paperListDTO.setTypeId(bean.getTypeId());
                paperListDTO.setDifficultyId(bean.getDifficultyId());
                paperListDTO.setTitle(bean.getTitle());
                paperListDTO.setTitleText(bean.getTitleText());
                paperListDTO.setFileUrl(bean.getFileUrl());
                paperListDTO.setSource(bean.getSource());
                paperListDTO.setDataJson(bean.getDataJson());
                paperListDTO.setAnswer(bean.getAnswer());
                paperListDTO.setInAnswerOrder(bean.getInAnswerOrder());
                paperListDTO.setAnalysis(bean.getAnalysis());
                paperListDTO.setUserId(bean.getUserId());
                paperListDTO.setUserName(bean.getUserName());
                paperListDTO.setCreateTime(bean.getCreateTime());
                paperListDTO.setSchoolId(bean.getSchoolId());
                // questionId repeats the question's id, and editorQuestionsData matches on this
                // field when the quiz is edited later.
                paperListDTO.setQuestionId(bean.getId());
                paperListDTO.setSortOrder(0);
                paperListDTO.setQuestionSubList(new ArrayList<>());
                paperListDTO.setMyAnswer("");
                // The same score is stored twice, as a number in fraction and as text in score;
                // for example 2.5 becomes "2.5".
                paperListDTO.setFraction(bean.getScore());
                paperListDTO.setScore(bean.getScore() + "");
                paperListDTO.setName(bean.getTitle());
                paperListDTO.setError("");
                paperListDTO.setSubject("1");
                paperListDTO.setIsDisable("0");
                paperListDTO.setIsRight(null);
                paperList.add(paperListDTO);
            }
        }
        //选中了题目的完整数据
        mViewModel.createNewQuizParamsBean.setPaperList(paperList);
    }


    /**
     * Wires the plus and minus buttons, the text watcher and the focus handler of the score field,
     * so that only values from 0.5 to 100 reach setScoreValue.
     */
    private void setScoreAction() {
        //分值加
        mBinding.tvAddScore.setOnClickListener(v -> {
            String scoreValue = mBinding.etScoreValue.getText().toString();
            // An empty field starts at 0.5. Text that is not a number is left as it is, and a
            // number goes up by 0.5, for example 2.5 becomes 3.0.
            if (TextUtils.isEmpty(scoreValue)) {
                mBinding.etScoreValue.setText("0.5");
            } else {
                if (UiUtils.isNumber(scoreValue)) {
                    double newValue = addDouble(Double.parseDouble(scoreValue), 0.5D);
                    mBinding.etScoreValue.setText(String.valueOf(newValue));
                }
            }
        });
        //分值减
        mBinding.tvMinus.setOnClickListener(v -> {
            String scoreValue = mBinding.etScoreValue.getText().toString();
            if (TextUtils.isEmpty(scoreValue)) {
                mBinding.etScoreValue.setText("0.5");
            } else {
                if (UiUtils.isNumber(scoreValue)) {
                    double oldValue = Double.parseDouble(scoreValue);
                    // Keeps the score at 0.5 or above: 1.5 gives 1.0, since 1.0 > 0.5; 1.0 gives
                    // 0.5, since 0.5 is not > 0.5; 0.8 is also clamped to 0.5.
                    if (oldValue - 0.5 > 0.5) {
                        double newValue = sub(oldValue, 0.5D);
                        mBinding.etScoreValue.setText(String.valueOf(newValue));
                    } else {
                        mBinding.etScoreValue.setText(String.valueOf(0.5));
                    }
                }
            }
        });
        //监听分值的输入并判断是否大于100

        mBinding.etScoreValue.addTextChangedListener((EasyTextWatcher) editable -> {
            // Runs on every edit, including the setText calls from the buttons, so those changes
            // reach the view model through this path.
            if (TextUtils.isEmpty(editable))
                return;
            if (UiUtils.isNumber(editable.toString())) {
                double scoreValue = Double.parseDouble(editable.toString());
                if (scoreValue > 100) {
                    // Setting "100" fires this watcher again, and that second pass stores 100;
                    // selection 3 puts the cursor after the three digits.
                    mBinding.etScoreValue.setText("100");
                    mBinding.etScoreValue.setSelection(3);
                    ToastUtils.show("请输入不大于100的分值");
                    return;
                }
                // A value under 0.5 only warns and returns, so the view model keeps its previous
                // score.
                if (scoreValue < 0.5) {
                    ToastUtils.show("最低分值为0.5");
                    return;
                }
                mViewModel.setScoreValue(scoreValue);
            } else {
                ToastUtils.show("请输入数字");
            }
        });
        //edit失去焦点
        mBinding.etScoreValue.setOnFocusChangeListener((view, b) -> {
            // When focus leaves the field, a value above 0.5 is replaced by filterDecimalPoint's
            // result. An empty result leaves the text alone, and 0.5 or below is never
            // reformatted.
            if (!b) {//失去焦点
                String content = mBinding.etScoreValue.getText().toString();
                if (TextUtils.isEmpty(content) || !UiUtils.isNumber(content)) return;
                double scoreValue = Double.parseDouble(content);
                if (scoreValue > 0.5) {
                    String value = mViewModel.filterDecimalPoint(scoreValue);
                    if (!TextUtils.isEmpty(value)) {
                        mBinding.etScoreValue.setText(value);
                        mViewModel.setScoreValue(Double.parseDouble(value));
                    }
                }
            }
        });
    }

    /**
     * 减法
     */
    public double sub(double double1, double double2) {
        // BigDecimal.valueOf works from the decimal string form of each double, so these steps
        // give exact halves such as 3.0 - 0.5 = 2.5 without binary rounding error.
        BigDecimal bigDecimal1 = BigDecimal.valueOf(double1);
        BigDecimal bigDecimal2 = BigDecimal.valueOf(double2);
        return bigDecimal1.subtract(bigDecimal2).doubleValue();
    }

    /**
     * 加法
     */
    public double addDouble(double double1, double double2) {
        // For example addDouble(0.1, 0.2) returns 0.3 here, where plain double addition would give
        // 0.30000000000000004.
        BigDecimal bigDecimal1 = BigDecimal.valueOf(double1);
        BigDecimal bigDecimal2 = BigDecimal.valueOf(double2);
        return bigDecimal1.add(bigDecimal2).doubleValue();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        // Bundle keys: "data" holds the class room, "data3" the quiz params, and "data2" a binder
        // whose BigBundle data is the question list.
        mViewModel.classRoomBean = (ClassRoomBean) bundle.getSerializable("data");
        mViewModel.isEdit = bundle.getBoolean("isEdit", false);
        mViewModel.createNewQuizParamsBean = (CreateNewQuizParamsBean) bundle.getSerializable("data3");
        BigBundle bigBundle = (BigBundle) bundle.getBinder("data2");
        mViewModel.questionBankWithQuestionInfoBean = (List<QuestionBankWithQuestionInfoBean>) bigBundle.data;
        //修改状态，从新赋值每一个分数
        editorQuestionsData();
        mViewModel.selectKnowledgeIds = bundle.getString("data4");
        mViewModel.selectDifficultIds = bundle.getString("difficultIds");
        mViewModel.curType = bundle.getString("curType");
        // Only new quizzes get default scores; in edit mode the scores restored by
        // editorQuestionsData are kept.
        if (!mViewModel.isEdit) mViewModel.setQuestionDefaultScore();
        // The launcher is registered here and used by the next-step button; a 111 result that has
        // data is passed on as 111 and this screen closes.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null && result.getResultCode() == 111) {
                setResult(111, new Intent());
                finish();
            }
        });
    }

    /**
     * 修改状态，从新赋值每一个分数
     */
    private void editorQuestionsData() {
        // For each saved paper entry, the first question with the same id gets that entry's score,
        // or 0.5 if it is blank. The break stops at that first match, so a duplicate id updates
        // only one question, and a question with no entry keeps its score.
        if (mViewModel.isEdit) {//处于修改状态
            List<CreateNewQuizParamsBean.PaperListDTO> paperList = mViewModel.createNewQuizParamsBean.getPaperList();
            List<QuestionBankWithQuestionInfoBean> questionBankWithQuestionInfoBean = mViewModel.questionBankWithQuestionInfoBean;
            for (CreateNewQuizParamsBean.PaperListDTO paperListDTO : paperList) {
                for (QuestionBankWithQuestionInfoBean infoBean : questionBankWithQuestionInfoBean) {
                    //paperList中的questionId==questionBankWithQuestionInfoBean中的id的话才给分数
                    if (paperListDTO.getQuestionId().equals(infoBean.getId())) {
                        if (!TextUtils.isEmpty(paperListDTO.getScore())){
                            infoBean.setScore(Double.parseDouble(paperListDTO.getScore()));
                        }else {
                            infoBean.setScore(0.5);
                        }
                        break;
                    }
                }
            }
            // Assigns back the same list object whose items were changed in place above.
            mViewModel.questionBankWithQuestionInfoBean = questionBankWithQuestionInfoBean;
        }
    }
}
