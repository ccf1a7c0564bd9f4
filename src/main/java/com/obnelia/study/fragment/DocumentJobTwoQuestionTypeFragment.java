/*
 * Shows one matching question from a document job's answer sheets in one of four modes, and in
 * review mode records the grader's score for it. Each of initPreView, initReview, initStu and
 * initRecord reloads answerSheetsDTO from the activity-scoped DocumentJobsActivityModel at index
 * position. Each then feeds option JSON to MatchingQuestionsOptionAdapter through initOptions and,
 * except in initStu, writes the answer key with getAnswer. In review mode each edit of the score
 * field goes through checkScore and getAppropriateScoreValue into setEtScoreValue. That method
 * upserts a ListDTO in the view model's shared documentJobReviewParamsBean list, and
 * refreshAnswerSheet then recomputes the total and posts an event.
 */
package com.obnelia.study.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.MatchingQuestionsOptionAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.DocumentJobReviewParamsBean;
import com.obnelia.study.bean.DocumentJobsDetailBean;
import com.obnelia.study.bean.MatchingQuestionsOptionInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentDocumentJodTwoTypeBinding;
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

public class DocumentJobTwoQuestionTypeFragment
        extends BaseFragment<FragmentDocumentJodTwoTypeBinding, DocumentJobsActivityModel>
        implements HomeworkAnswerType {

    /**
     * Answer sheet for this question; null until a mode method assigns it, and setUpView,
     * checkScore and setEtScoreValue all read it.
     */
    private DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO;
    /**
     * Zero-based index into the answer sheets, taken from the "position" argument.
     */
    private int position;

    @Override
    protected DocumentJobsActivityModel setViewModel(ViewModelProvider provider) {
        // Ignores the supplied provider and uses the activity as owner, so every fragment of the
        // activity shares one DocumentJobsActivityModel with its answer sheets and grading list.
        return new ViewModelProvider(mActivity).get(DocumentJobsActivityModel.class);
    }

    @Override
    protected FragmentDocumentJodTwoTypeBinding setViewBinding() {
        return FragmentDocumentJodTwoTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // This call precedes the score label because answerSheetsDTO is only assigned by the mode
        // methods, and the label below dereferences it.
        initHomeworkAnswerType(this, mViewModel.eventType);

        // Displays a one-based number: position 0 gives "1.".
        mBinding.tvCurrent.setText(String.format(Locale.getDefault(), "%d.", (position + 1)));

        mBinding.tvSingleScore.setText(String.format("(%s分)",
                answerSheetsDTO.getScore()));
    }

    @Override
    protected void setUpData() {
        // setUpView and the mode methods index the answer sheets with position, so it has to be
        // read here before they run.
        position = getArguments().getInt("position");
    }

    /**
     * Builds the answer-key text as numbered entries, each the letters from
     * StringUtils.index2letters followed by "; ". Two options give "1.<letters>; 2.<letters>; "
     * with a trailing separator.
     */
    private void getAnswer(List<MatchingQuestionsOptionInfoBean> data) {
        StringBuilder answerStr = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            MatchingQuestionsOptionInfoBean infoBean = data.get(i);
            String answer = StringUtils.index2letters(infoBean.getOptionSelectContent());
            String s = String.format(Locale.getDefault(), "%d.", i + 1);
            answerStr.append(s).append(answer).append("; ");
        }
        mBinding.tvAnswer.setText(answerStr.toString());
    }

    @Override
    public void initPreView() {
        // Preview uses the stored option data both for the option list and as the answer key.
        answerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);
        List<MatchingQuestionsOptionInfoBean> infoBeans = JSONTools.parseArray(answerSheetsDTO.getDataJson(), MatchingQuestionsOptionInfoBean.class);
        initOptions(infoBeans);
        getAnswer(infoBeans);
    }

    @Override
    public void initReview() {
        answerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);

        // Reuses the existing grading entry for this problemRecordId so an earlier score is edited
        // in place; a new entry only enters the shared list once setEtScoreValue stores it.
        DocumentJobReviewParamsBean.ListDTO listDTO = getListDTO();

        mBinding.llInputScore.setVisibility(View.VISIBLE);
        // The stored score is filled in before the text listener is attached, so prefilling does
        // not run checkScore or refresh the answer sheet.
        if (!TextUtils.isEmpty(answerSheetsDTO.getStuScore())) {
            mBinding.etInputScore.setText(answerSheetsDTO.getStuScore());
        }

        String hisAnswer = answerSheetsDTO.getHisAnswer();
        if (StringUtils.isEmpty(hisAnswer)) {//无历史答案时，使用选项数据
            hisAnswer = answerSheetsDTO.getDataJson();//将所有选项的选中状态 “true” 重置为 “false”
            if (!TextUtils.isEmpty(hisAnswer)) {
                // The pattern is a regex matching a quote and colon directly followed by true, so
                // "x":true becomes "x":false, while a form with a space after the colon is left
                // unchanged.
                hisAnswer = hisAnswer.replaceAll("\\\":true", "\\\":false");
            }
        }
        // Options show the previous answer or the cleared data, while the key below is always
        // built from the unmodified dataJson.
        initOptions(JSONTools.parseArray(hisAnswer, MatchingQuestionsOptionInfoBean.class));
        getAnswer(JSONTools.parseArray(answerSheetsDTO.getDataJson(), MatchingQuestionsOptionInfoBean.class));


        // Clearing the field resets the entry to not right with an empty score. The setText calls
        // inside checkScore re-enter this listener, so a rejected value arrives here again as
        // empty text.
        mBinding.etInputScore.addTextChangedListener((EasyTextWatcher) editable -> {
            if (TextUtils.isEmpty(editable)) {
                listDTO.setIsRight(false);
                listDTO.setScore("");
                refreshAnswerSheet();
            } else {
                checkScore(editable, listDTO);
            }
        });

    }

    /**
     * Returns the shared list entry for this question if there is one, otherwise a detached entry
     * carrying only its id.
     */
    private DocumentJobReviewParamsBean.ListDTO getListDTO() {
        if (getMarkingParam() == null) {
            DocumentJobReviewParamsBean.ListDTO listDTO = new DocumentJobReviewParamsBean.ListDTO();
            listDTO.setId(answerSheetsDTO.getProblemRecordId());
            return listDTO;
        } else {
            return getMarkingParam();
        }
    }

    @Nullable
    private DocumentJobReviewParamsBean.ListDTO getMarkingParam() {
        List<DocumentJobReviewParamsBean.ListDTO> list = mViewModel.documentJobReviewParamsBean.getList();
        //检查列表中是否已存在相同problemRecordId的item（即是否已存在同一问题的打分记录），
        //若存在则返回它而不是新建
        for (int j = 0; j < list.size(); j++) {
            DocumentJobReviewParamsBean.ListDTO listDTO1 = list.get(j);
            if (Objects.equals(answerSheetsDTO.getProblemRecordId(), listDTO1.getId())) {
                return listDTO1;
            }
        }
        // Returns the first match by id; null when no entry has this problemRecordId.
        return null;
    }

    @Override
    public void initStu() {
        answerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);
        String hisAnswer = answerSheetsDTO.getHisAnswer();
        // Only a null hisAnswer falls back to dataJson here, whereas initRecord also treats an
        // empty one as missing.
        initOptions(JSONTools.parseArray(hisAnswer == null ? answerSheetsDTO.getDataJson() : hisAnswer, MatchingQuestionsOptionInfoBean.class));
        //答题模式隐藏答案，不泄题
        mBinding.tvAnswerFlag.setVisibility(View.GONE);
        mBinding.tvAnswer.setVisibility(View.GONE);
    }

    @Override
    public void initRecord() {
        answerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);

        // Record mode turns the score field into a read-only label: disabled, without backgrounds,
        // showing the formatted student score.
        mBinding.etInputScore.setVisibility(View.VISIBLE);
        mBinding.llInputScore.setVisibility(View.VISIBLE);
        mBinding.etInputScore.setEnabled(false);
        mBinding.etInputScore.setBackground(null);
        mBinding.llInputScore.setBackground(null);

        mBinding.etInputScore.setText(String.format("得分：%s分", answerSheetsDTO.getStuScoreView()));
        mBinding.etInputScore.setTextSize(12L);
        //无得分时，隐藏输入得分view
        if (answerSheetsDTO.getStuScore() == null) {
            mBinding.llInputScore.setVisibility(View.GONE);
        }

        String hisAnswer = answerSheetsDTO.getHisAnswer();
        // Shows the student's answer when present, otherwise the raw option data; the answer key
        // still comes from dataJson.
        List<MatchingQuestionsOptionInfoBean> infoBeans = JSONTools.parseArray(StringUtils.isEmpty(hisAnswer) ? answerSheetsDTO.getDataJson() : hisAnswer, MatchingQuestionsOptionInfoBean.class);
        initOptions(infoBeans);
        getAnswer(JSONTools.parseArray(answerSheetsDTO.getDataJson(), MatchingQuestionsOptionInfoBean.class));


    }

    /**
     * Checks a typed score against the question's full score. Non-numeric input, or a value above
     * the full score, clears the field and the entry and shows a toast: with full score "5", input
     * "6" is rejected while "4.5" goes on to getAppropriateScoreValue. An empty full score only
     * clears the field. Every path ends in refreshAnswerSheet.
     */
    private void checkScore(Editable editable, DocumentJobReviewParamsBean.ListDTO listDTO) {
        if (UiUtils.isNumber(editable.toString())) {
            if (!TextUtils.isEmpty(answerSheetsDTO.getScore())) {
                if (Double.parseDouble(answerSheetsDTO.getScore()) < Double.parseDouble(editable.toString())) {
                    mBinding.etInputScore.setText("");
                    listDTO.setIsRight(false);
                    listDTO.setScore("");
                    ToastUtils.show("打分不能超过设置分值");
                } else {
                    getAppropriateScoreValue(editable, listDTO);
                }
            } else {
                mBinding.etInputScore.setText("");
            }

        } else {
            mBinding.etInputScore.setText("");
            listDTO.setIsRight(false);
            listDTO.setScore("");
            ToastUtils.show("请输入数字分值");
        }
        refreshAnswerSheet();
    }

    /**
     * Limits the typed score to two decimals. The input is first formatted with up to three
     * decimals under Locale.ROOT, so the separator is always '.'. For example, "3" or "3.5" are
     * stored as typed, "3." is stored as "3." while typing continues, and ".5" is stored as "0.5".
     */
    private void getAppropriateScoreValue(Editable editable, DocumentJobReviewParamsBean.ListDTO listDTO) {
        String string = editable.toString();
        String scorePoint = new DecimalFormat("#0.###", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Double.parseDouble(string));
        if (scorePoint.indexOf('.') >= 0 && scorePoint.indexOf('.') + 3 < scorePoint.length()) {
            // Truncates rather than rounds: "3.456" keeps "3.45", and "3.4567" is first formatted
            // to "3.457" and then cut to "3.45", which is stored and written back with a toast.
            double v = Double.parseDouble(scorePoint.substring(0, scorePoint.indexOf('.') + 3));
            String score = String.format(Locale.ROOT, "%.2f", v);
            if (score.equals(string)) {
                setEtScoreValue(editable.toString(), listDTO);
            } else {
                ToastUtils.show("输入的数不要超过小数点后两位");
                setEtScoreValue(score, listDTO);
                mBinding.etInputScore.setText(score);
            }
        } else {
            // Equal lengths mean the formatter changed nothing, as with "3" or "3.25".
            if (scorePoint.length() == string.length()) {
                setEtScoreValue(editable.toString(), listDTO);
            } else {
                if (string.indexOf(".") == string.length() - 1) {
                    setEtScoreValue(string, listDTO);
                } else if (string.indexOf(".") == string.length() - 1) {
                    setEtScoreValue(string, listDTO);
                } else if (string.indexOf(".") == 0) {
                    setEtScoreValue(scorePoint, listDTO);
                } else {
                    // Other inputs, such as "3.50", are stored as "3.50". The field keeps a typed
                    // point with up to two decimals, such as "3.0" on the way to "3.05"; otherwise
                    // it is rewritten to the formatter's value.
                    String score = String.format(Locale.ROOT, "%.2f", Double.parseDouble(string));
                    setEtScoreValue(score, listDTO);
                    // Input without a point, such as "03", stores "3.00" but the field is
                    // rewritten to "3". "3.000" likewise stores "3.00" and shows "3", because its
                    // point has three digits after it.
                    if (!(string.indexOf('.') > 0 && string.indexOf('.') + 3 >= string.length())) {
                        mBinding.etInputScore.setText(scorePoint);
                    }
                }
            }
        }
    }

    private void refreshAnswerSheet() {
        // Recomputes the total from the updated grading list, then posts REFRESH_ANSWER_CARD on
        // the default EventBus for any subscriber to that flag.
        mViewModel.getMarkingTotalScore();
        EventBus.getDefault().post(new BaseEvent() {
            @Override
            protected EventContract getFlag() {
                return EventContract.REFRESH_ANSWER_CARD;
            }
        });
    }

    private void setEtScoreValue(String string, DocumentJobReviewParamsBean.ListDTO listDTO) {
        // Right only when the score equals the full score numerically: with full score "5", inputs
        // "5.0" and "5." are right and "4.5" is not. The full score must parse; checkScore has
        // already made sure it is not empty.
        boolean isRight = Double.parseDouble(answerSheetsDTO.getScore()) == Double.parseDouble(string);
        listDTO.setIsRight(isRight);
        listDTO.setScore(string);

        List<DocumentJobReviewParamsBean.ListDTO> list = mViewModel.documentJobReviewParamsBean.getList();
        if (list != null) {
            // Updates the entry with the same id in place; when listDTO came from this list, the
            // copy writes the entry onto itself.
            for (int j = 0; j < list.size(); j++) {
                DocumentJobReviewParamsBean.ListDTO listDTO1 = list.get(j);
                if (Objects.equals(listDTO.getId(), listDTO1.getId())) {
                    listDTO1.setId(listDTO.getId());
                    listDTO1.setTaskId(listDTO.getTaskId());
                    listDTO1.setScore(listDTO.getScore());
                    listDTO1.setIsRight(listDTO.isIsRight());
                    listDTO1.setContent(listDTO.getContent());
                    break;
                }
            }
            // Adds the entry when the list's contains check does not find it, which covers the
            // detached entry built by getListDTO.
            if (!list.contains(listDTO)) {
                list.add(listDTO);
            }
            mViewModel.documentJobReviewParamsBean.setList(list);
        } else {
            // With no list yet, starts one holding just this entry.
            List<DocumentJobReviewParamsBean.ListDTO> listBeans = new ArrayList<>();
            listBeans.add(listDTO);
            mViewModel.documentJobReviewParamsBean.setList(listBeans);
        }
    }

    private void initOptions(List<MatchingQuestionsOptionInfoBean> data) {
        // Each call installs a fresh layout manager and adapter, replacing whatever the list
        // showed before.
        mBinding.rvOptions.setLayoutManager(new LinearLayoutManager(mActivity));
        MatchingQuestionsOptionAdapter optionAdapter = new MatchingQuestionsOptionAdapter(data, answerSheetsDTO, mViewModel);
        mBinding.rvOptions.setAdapter(optionAdapter);
    }
}
