/*
 * Shows one option-style question from a document homework's answer sheet and, when marking, lets
 * the teacher type a score that is checked and stored in the activity's shared ViewModel. The init
 * methods are the only places that assign mAnswerSheetsDTO, picking the entry at position, so one
 * of them must run before setUpView reads its score. Options are parsed from JSON into a
 * horizontal list, and the correct answer indexes are shown as letters. Score edits pass through
 * checkScore and getAppropriateScoreValue into setScoreValue, which updates the shared review
 * list, and then refreshAnswerSheet recomputes the total and posts a refresh event.
 */
package com.obnelia.study.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.DocumentJobOptionAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.DocumentJobReviewParamsBean;
import com.obnelia.study.bean.DocumentJobsDetailBean;
import com.obnelia.study.bean.DocumentJobsOptionInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentDocumentJodFirstTypeBinding;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.interfaces.HomeworkAnswerType;
import com.obnelia.study.model.DocumentJobsActivityModel;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class DocumentJobFirstQuestionTypeFragment extends BaseFragment<FragmentDocumentJodFirstTypeBinding, DocumentJobsActivityModel> implements HomeworkAnswerType {

    /**
     * Zero-based index into the answer sheets, read from the "position" argument in setUpData.
     */
    private int position;
    private int totalCount;
    /**
     * The answer-sheet entry for this question; score input writes the student score back into it.
     */
    private DocumentJobsDetailBean.AnswerSheetsDTO mAnswerSheetsDTO;

    @Override
    protected DocumentJobsActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        // Uses the activity as the ViewModelProvider owner, so every fragment of that activity
        // gets the same model instance and the same review list.
        return new ViewModelProvider(mActivity).get(DocumentJobsActivityModel.class);
    }

    @Override
    protected FragmentDocumentJodFirstTypeBinding setViewBinding() {
        return FragmentDocumentJodFirstTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        initHomeworkAnswerType(this, mViewModel.eventType);
        // Shows the 1-based number, e.g. position 0 is shown as "1.".
        mBinding.tvCurrent.setText(String.valueOf(position + 1) + ".");
        mBinding.tvSingleScore.setText(String.format("(%s分)", mAnswerSheetsDTO.getScore()));
    }

    // 题目加答案
    @Override
    public void initPreView() {
        mAnswerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);
        setQuestionAndAnswer();
    }

    @Override
    public void initReview() {
        mAnswerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);
        mBinding.llInputScore.setVisibility(View.VISIBLE);
        // 阅卷参数
        DocumentJobReviewParamsBean.ListDTO currentDocumentReviewParam = getMarkingParam();
        if (currentDocumentReviewParam == null) {
            currentDocumentReviewParam = new DocumentJobReviewParamsBean.ListDTO();
            currentDocumentReviewParam.setId(mAnswerSheetsDTO.getProblemRecordId());
        }
        // This prefill runs before the watcher is attached at the end of initReview, so it does
        // not go through checkScore.
        if (UiUtils.isNumber(mAnswerSheetsDTO.getStuScore())){
            mBinding.etInputScore.setText(mAnswerSheetsDTO.getStuScore());
        }
        // With no stored student answer, the template JSON is used with every `":true` turned into
        // `":false`, e.g. `{"x":true}` becomes `{"x":false}`, so no true flag from the template is
        // carried over.
        String dataJson = mAnswerSheetsDTO.getHisAnswer();
        if (TextUtils.isEmpty(dataJson)) {
            dataJson = mAnswerSheetsDTO.getDataJson();
            if (!TextUtils.isEmpty(dataJson)) {
                dataJson = dataJson.replaceAll("\\\":true", "\\\":false");
            }
        }
        initOptions(dataJson);
        showAnswer();
        setScoreInputListener(currentDocumentReviewParam);
    }

    private void setScoreInputListener(DocumentJobReviewParamsBean.ListDTO currentDocumentReviewParam) {
        // The watcher fires on every change, including the setText calls made inside checkScore,
        // so clearing the field re-enters this lambda through the empty branch.
        mBinding.etInputScore.addTextChangedListener((EasyTextWatcher) editable -> {
            // 空
            if (TextUtils.isEmpty(editable)) {
                // Empty input clears the score on both the marking entry and the sheet, but leaves
                // the entry in the shared list.
                currentDocumentReviewParam.setIsRight(false);
                currentDocumentReviewParam.setScore("");
                mAnswerSheetsDTO.setStuScore("");
                refreshAnswerSheet();
            } else {
                // 非空
                checkScore(editable, currentDocumentReviewParam);
            }
        });
    }

    private void showAnswer() {
        // 答案
        if (!TextUtils.isEmpty(mAnswerSheetsDTO.getAnswer())) {
            String answer = mAnswerSheetsDTO.getAnswer();
            if (!TextUtils.isEmpty(answer)) {
                // Each comma-separated part must parse as an int or parseInt throws; e.g. "0,2"
                // yields two letters joined by one comma, with no trailing comma.
                String[] answers = answer.split(",");
                StringBuilder answerBuilder = new StringBuilder();
                for (int i = 0; i < answers.length; i++) {
                    String letter = StringUtils.index2letters(Integer.parseInt(answers[i]));
                    if (i == answers.length - 1) {
                        answerBuilder.append(letter);
                    } else {
                        answerBuilder.append(letter);
                        answerBuilder.append(",");
                    }
                }
                mBinding.tvAnswer.setText(answerBuilder.toString());
            }
        }
    }

    // 阅卷的ListDTO
    private DocumentJobReviewParamsBean.ListDTO getMarkingParam() {
        // A null list means no score has been stored yet; setScoreValue creates it on the first
        // score.
        List<DocumentJobReviewParamsBean.ListDTO> list = mViewModel.documentJobReviewParamsBean.getList();
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            DocumentJobReviewParamsBean.ListDTO listDTO = list.get(i);
            // Objects.equals also treats two null ids as a match.
            if (Objects.equals(mAnswerSheetsDTO.getProblemRecordId(), listDTO.getId())) {
                return listDTO;
            }
        }
        return null;
    }

    private void refreshAnswerSheet() {
        // 计算阅卷总分
        mViewModel.getMarkingTotalScore();
        // 刷新答题卡
        EventBus.getDefault().post(new BaseEvent() {
            @Override
            protected EventContract getFlag() {
                return EventContract.REFRESH_ANSWER_CARD;
            }
        });
    }

    private void checkScore(Editable editable, DocumentJobReviewParamsBean.ListDTO currentDocumentReviewParam) {
        if (UiUtils.isNumber(editable.toString())) {
            // 判断分值不能超过单题最大分值
            if (!TextUtils.isEmpty(mAnswerSheetsDTO.getScore())) {
                // A score above the question's maximum is rejected: the field is cleared, the
                // entry is reset and a toast is shown.
                if (Double.parseDouble(mAnswerSheetsDTO.getScore()) < Double.parseDouble(editable.toString())) {
                    mBinding.etInputScore.setText("");
                    currentDocumentReviewParam.setIsRight(false);
                    currentDocumentReviewParam.setScore("");
                    mAnswerSheetsDTO.setStuScore("");
                    ToastUtils.show("打分不能超过设置分值");
                } else {

                    getAppropriateScoreValue(editable, currentDocumentReviewParam);

                }
            } else {
                // When the question has no maximum score, the input is cleared but the marking
                // entry is left as it was.
                mBinding.etInputScore.setText("");
                mAnswerSheetsDTO.setStuScore("");
            }
        } else {
            mBinding.etInputScore.setText("");
            currentDocumentReviewParam.setIsRight(false);
            currentDocumentReviewParam.setScore("");
            mAnswerSheetsDTO.setStuScore("");
            ToastUtils.show("请输入数字分值");
        }
        // Runs on every path, including after clearing, so the total and the answer card are
        // recomputed on each edit.
        refreshAnswerSheet();
    }

    private void getAppropriateScoreValue(Editable editable, DocumentJobReviewParamsBean.ListDTO currentDocumentReviewParam) {

        String scoreSting = editable.toString();
        // Locale.ROOT keeps '.' as the separator so the indexOf('.') checks below hold on any
        // device locale; "#0.###" rounds to at most three decimals and drops trailing zeros.
        DecimalFormat df = new DecimalFormat("#0.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // 保留三位小数
        String threeDigitsAfterDecimal = df.format(Double.parseDouble(scoreSting));
        // 小数点后不超过两位
        if (threeDigitsAfterDecimal.indexOf('.') < 0 || threeDigitsAfterDecimal.indexOf('.') + 3 >= threeDigitsAfterDecimal.length()) {
            // 三位小数格式化之后不变化
            if (threeDigitsAfterDecimal.length() == editable.toString().length()) {
                // Equal lengths mean formatting left the text as typed, e.g. "2.5" stays "2.5", so
                // it is stored unchanged.
                setScoreValue(editable.toString(), currentDocumentReviewParam);
            } else {
                // 格式化之后有变化，输入的最后一位为小数点
                if (scoreSting.indexOf(".") == scoreSting.length() - 1) {
                    // A trailing dot, e.g. "3.", formats to "3"; the typed text is stored so the
                    // user can go on typing decimals.
                    setScoreValue(scoreSting, currentDocumentReviewParam);
                } else if (scoreSting.indexOf(".") == 0) {
                    // A leading dot, e.g. ".5", stores the formatted "0.5" while the field keeps
                    // ".5".
                    setScoreValue(threeDigitsAfterDecimal, currentDocumentReviewParam);
                } else {
                    // 其他情况按两位小数赋值
                    String trunSire = String.format(Locale.ROOT, "%.2f", Double.parseDouble(scoreSting));
                    // Stores a two-decimal string, e.g. "2.50" is stored as "2.50", and the field
                    // is kept because it has at most two decimals; "02" is stored as "2.00" and
                    // the field is rewritten to "2", which fires the watcher again.
                    setScoreValue(trunSire, currentDocumentReviewParam);
                    if (!(scoreSting.indexOf('.') > 0 && scoreSting.indexOf('.') + 3 >= scoreSting.length())) { //小数位数不超过2位时保留输入
                        mBinding.etInputScore.setText(threeDigitsAfterDecimal);
                    }
                }
            }

        } else {
            // Reached when more than two decimals remain, e.g. "1.234": it is cut to "1.23",
            // formatted to "1.23", which differs from the input, so a toast is shown and "1.23" is
            // stored and written back.
            String threeDecimal = threeDigitsAfterDecimal.substring(0, threeDigitsAfterDecimal.indexOf('.') + 3);
            String tureOrFalse = String.format(Locale.ROOT, "%.2f", Double.parseDouble(threeDecimal));
            if (tureOrFalse.equals(scoreSting)) {
                setScoreValue(editable.toString(), currentDocumentReviewParam);
            } else {
                ToastUtils.show("输入的数不要超过小数点后两位");
                setScoreValue(tureOrFalse, currentDocumentReviewParam);
                mBinding.etInputScore.setText(tureOrFalse);
            }
        }
    }

    private void setScoreValue(String score, DocumentJobReviewParamsBean.ListDTO currentDocumentReviewParam) {

        // 根据输入的分数来修改　绿色标识
        double examScore = Double.parseDouble(mAnswerSheetsDTO.getScore());
        double inputScore = Double.parseDouble(score.toString());

        // Exact double comparison: full marks counts as right, e.g. max "5" with input "5.00" sets
        // isRight true, while any lower score sets it false.
        if (examScore == inputScore) {
            currentDocumentReviewParam.setIsRight(true);
        } else
            currentDocumentReviewParam.setIsRight(false);

        currentDocumentReviewParam.setScore(score.toString());
        mAnswerSheetsDTO.setStuScore(score.toString());
        // A list entry with the same id gets this entry's fields copied in; the entry itself is
        // added when indexOf finds no equal element.
        List<DocumentJobReviewParamsBean.ListDTO> lists = mViewModel.documentJobReviewParamsBean.getList();
        if (lists == null) {
            // 第一题
            List<DocumentJobReviewParamsBean.ListDTO> listBeans = new ArrayList<>();
            listBeans.add(currentDocumentReviewParam);
            // The first scored question creates a list holding just this entry.
            mViewModel.documentJobReviewParamsBean.setList(listBeans);
        } else {
            for (int i = 0; i < lists.size(); i++) {
                DocumentJobReviewParamsBean.ListDTO bean = lists.get(i);
                if (Objects.equals(currentDocumentReviewParam.getId(), bean.getId())) {
                    bean.setId(currentDocumentReviewParam.getId());
                    bean.setTaskId(currentDocumentReviewParam.getTaskId());
                    bean.setScore(currentDocumentReviewParam.getScore());
                    bean.setIsRight(currentDocumentReviewParam.isIsRight());
                    bean.setContent(currentDocumentReviewParam.getContent());
                    break;
                }
            }
            if (lists.indexOf(currentDocumentReviewParam) == -1) {
                lists.add(currentDocumentReviewParam);
            }
            // 列表添加单个实体类，刷新列表
            mViewModel.documentJobReviewParamsBean.setList(lists);
        }
    }

    private void setQuestionAndAnswer() {
        // Preview builds options from the template JSON, not from any student answer.
        initOptions(mAnswerSheetsDTO.getDataJson());
        showAnswer();
    }

    @Override
    public void initStu() {
        mAnswerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);
        String dataJson = mAnswerSheetsDTO.getHisAnswer();
        // Only null falls back to the template here, unlike initReview and initRecord, which also
        // fall back on an empty string; an empty stored answer leaves the options unshown because
        // initOptions skips empty JSON.
        if (dataJson == null) {
            dataJson = mAnswerSheetsDTO.getDataJson();
        }
        initOptions(dataJson);
        // Students see their options but not the correct answer.
        mBinding.tvAnswerFlag.setVisibility(View.GONE);
        mBinding.tvAnswer.setVisibility(View.GONE);
    }

    @Override
    public void initRecord() {
        mAnswerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);
        mBinding.etInputScore.setVisibility(View.VISIBLE);
        mBinding.llInputScore.setVisibility(View.VISIBLE);
        // The score field becomes a read-only label with no background, showing the view score in
        // the "得分：%s分" format.
        mBinding.etInputScore.setEnabled(false);
        mBinding.etInputScore.setBackground(null);
        mBinding.llInputScore.setBackground(null);
        mBinding.etInputScore.setText(String.format("得分：%s分", mAnswerSheetsDTO.getStuScoreView())
        );
        mBinding.etInputScore.setTextSize(12);
        // With no student score, the whole score row is hidden.
        if (mAnswerSheetsDTO.getStuScore() == null) {
            mBinding.llInputScore.setVisibility(View.GONE);
        }

        String dataJson = mAnswerSheetsDTO.getHisAnswer();
        if (TextUtils.isEmpty(dataJson)) {
            dataJson = mAnswerSheetsDTO.getDataJson();
            if (!TextUtils.isEmpty(dataJson)) {
                dataJson = dataJson.replaceAll("\\\":true", "\\\":false");
            }
        }
        initOptions(dataJson);
        showAnswer();
    }

    private void initOptions(String json) {
        // Empty JSON, a null parse result or an empty list leaves the RecyclerView untouched;
        // otherwise a new horizontal layout manager and adapter are set on each call.
        if (!TextUtils.isEmpty(json)) {
            List<DocumentJobsOptionInfoBean> optionList = JSONTools.parseArray(json, DocumentJobsOptionInfoBean.class);
            if (optionList != null && optionList.size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mBinding.rvOptions.setLayoutManager(linearLayoutManager);
                DocumentJobOptionAdapter documentJobOptionAdapter = new DocumentJobOptionAdapter(optionList, mViewModel, mAnswerSheetsDTO);
                mBinding.rvOptions.setAdapter(documentJobOptionAdapter);
            }
        }
    }

    /**
     * getArguments() must be non-null here; a missing "position" key reads as 0 through
     * Bundle.getInt.
     */
    @Override
    protected void setUpData() {
        //获取值
        position = getArguments().getInt("position");
    }

}
