/*
 * Renders one question from the answer sheets held in an activity-scoped DocumentJobsActivityModel
 * and, in one of its modes, lets a marker enter a score and a remark for it. The question is
 * picked by the position argument, and each of the four HomeworkAnswerType entry points reloads
 * answerSheetsDTO from the shared live data before filling the option and answer lists. In the
 * review mode, score text passes through checkScore, then getAppropriateScoreValue, then
 * setScoreValue. setScoreValue writes the value onto the answer sheet and into the view model's
 * list of review entries, matched by problem record id. Every score change ends in
 * refreshAnswerSheet, which asks for the total and posts a refresh event for the answer card.
 */
package com.obnelia.study.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.DocumentJobFillInBlankQuestionAnswerAdapter;
import com.obnelia.study.adapter.DocumentJobFillInBlankQuestionOptionAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.DocumentJobReviewParamsBean;
import com.obnelia.study.bean.DocumentJobsDetailBean;
import com.obnelia.study.bean.DocumentJobsOptionInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentDocumentJodThreeTypeBinding;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.interfaces.HomeworkAnswerType;
import com.obnelia.study.model.DocumentJobsActivityModel;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.UiUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * @description : 问答题
 */
public class DocumentJobThreeQuestionTypeFragment extends BaseFragment<FragmentDocumentJodThreeTypeBinding, DocumentJobsActivityModel> implements HomeworkAnswerType {

    /**
     * Question shown by this fragment. It is null until one of the init methods runs, and it is
     * written to directly whenever the marker changes the score.
     */
    private DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO;
    /**
     * Zero-based index into the answer sheets list, read from the "position" argument.
     */
    private int position;

    @Override
    protected DocumentJobsActivityModel setViewModel(ViewModelProvider p) {
        // Ignores the supplied provider and scopes the model to mActivity, so this fragment shares
        // its answer sheets and review list with the activity and with any other fragment that
        // uses that scope.
        return new ViewModelProvider(mActivity).get(DocumentJobsActivityModel.class);
    }

    @Override
    protected FragmentDocumentJodThreeTypeBinding setViewBinding() {
        return FragmentDocumentJodThreeTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        initHomeworkAnswerType(this, mViewModel.eventType);
        // Shows a one-based number, so position 0 is labelled "1.".
        mBinding.tvCurrent.setText(String.valueOf(position + 1) + ".");

        // Reads answerSheetsDTO, so the mode set-up called above must already have assigned it.
        // For a score of "5" the label reads "(5分)".
        mBinding.tvSingleScore.setText(String.format("(%s分)", String.valueOf(answerSheetsDTO.getScore())));
    }

    @Override
    protected void setUpData() {
        position = getArguments().getInt("position");
    }

    @Override
    public void initPreView() {
        // Preview mode shows the blanks and, when the sheet has a reference answer, the answer
        // list; both lists are built from dataJson.
        answerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);

        setFillInBlankQuestionData();
    }

    @Override
    public void initReview() {
        answerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);

        // The remark area is hidden for sheets whose type id is "4" and shown for every other
        // type.
        mBinding.clCommits.setVisibility(("4").equals(answerSheetsDTO.getTypeId()) ? View.GONE : View.VISIBLE);
        setStudentsAnswerData(answerSheetsDTO.getHisAnswer());
    }

    @Override
    public void initStu() {
        answerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);
        String hisAnswer = answerSheetsDTO.getHisAnswer();
        // A null saved answer falls back to the question's dataJson. Unlike
        // setQuestionAndAnswerData, an empty but non-null saved answer is used as it is.
        String consequence = hisAnswer == null ? answerSheetsDTO.getDataJson() : hisAnswer;
        List<DocumentJobsOptionInfoBean> optionInfo = JSONTools.parseArray(consequence, DocumentJobsOptionInfoBean.class);

        mBinding.rvOptions.setLayoutManager(new LinearLayoutManager(mActivity));
        DocumentJobFillInBlankQuestionOptionAdapter optionInfoAdapter = new DocumentJobFillInBlankQuestionOptionAdapter(optionInfo, mViewModel, answerSheetsDTO);
        mBinding.rvOptions.setAdapter(optionInfoAdapter);

        // This mode hides the answer heading and the answer list, so only the options are shown.
        mBinding.tvAnswerFlag.setVisibility(View.GONE);
        mBinding.rvAnswerList.setVisibility(View.GONE);
    }

    @Override
    public void initRecord() {
        answerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);


        // Record mode reuses the score field as a read-only label, so it is disabled and stripped
        // of its backgrounds before the formatted text is set.
        mBinding.etInputScore.setVisibility(View.VISIBLE);
        mBinding.llInputScore.setVisibility(View.VISIBLE);

        mBinding.etInputScore.setEnabled(false);
        mBinding.etInputScore.setBackground(null);
        mBinding.llInputScore.setBackground(null);
        mBinding.etInputScore.setText(String.format("得分：%s分", answerSheetsDTO.getStuScoreView()));
        mBinding.etInputScore.setTextSize(12f);

        mBinding.clCommits.setVisibility(("4").equals(answerSheetsDTO.getTypeId()) ? View.GONE : View.VISIBLE);
        mBinding.etCommits.setEnabled(false);
        mBinding.etCommits.setHint("无");

        // Only a null student score hides the score row made visible above; an empty string leaves
        // the row visible.
        if (answerSheetsDTO.getStuScore() == null) {
            mBinding.llInputScore.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(answerSheetsDTO.getContent())) {
            mBinding.etCommits.setText(answerSheetsDTO.getContent());
            // The counter uses the same "/200" form as the live watcher in setEditTextListener.
            mBinding.tvContentCount.setText(answerSheetsDTO.getContent().length() + "/200");
        }

        setQuestionAndAnswerData(answerSheetsDTO.getHisAnswer());
    }

    /**
     * 设置学生作答详情
     */
    private void setStudentsAnswerData(String hisAnswer) {
        mBinding.llInputScore.setVisibility(View.VISIBLE);
        mBinding.etInputScore.setVisibility(View.VISIBLE);

        // Built before any watcher is attached, so the stored score that initMarkingParams writes
        // into the field does not pass through checkScore.
        DocumentJobReviewParamsBean.ListDTO joinDetailBean = initMarkingParams();

        setQuestionAndAnswerData(hisAnswer);

        setEditTextListener(joinDetailBean);
    }

    private void setEditTextListener(DocumentJobReviewParamsBean.ListDTO joinDetailBean) {
        // Clearing the field removes the score from both the review entry and the sheet, then
        // refreshes. Any other text is checked by checkScore, which may rewrite the field and so
        // re-enter this watcher.
        mBinding.etInputScore.addTextChangedListener((EasyTextWatcher) s -> {
            if (TextUtils.isEmpty(s)) {
                joinDetailBean.setIsRight(false);
                joinDetailBean.setScore("");
                answerSheetsDTO.setStuScore("");
                refreshAnswerSheet();
            } else {
                checkScore(s, joinDetailBean);
            }
        });

        // Remark changes only update the counter and the entry's content. A new entry reaches the
        // view model list on the next setScoreValue, while a reused entry is already the list's
        // own object.
        mBinding.etCommits.addTextChangedListener((EasyTextWatcher) s -> {
            mBinding.tvContentCount.setText(s.length() + "/200");
            joinDetailBean.setContent(s.toString());
        });

        // The saved remark is restored after the watcher is attached, so the counter updates and
        // the same text is copied back into the entry.
        if (!TextUtils.isEmpty(joinDetailBean.getContent())) {
            mBinding.etCommits.setText(joinDetailBean.getContent());
        }

    }

    /**
     * Reuses the review entry already saved for this problem record id, or else creates a new one
     * that setScoreValue later adds to the list. Task id and record id are always reset. A numeric
     * saved score prefills the field, and isRight is true only when it equals the full score: full
     * score "5" with "5" gives true, with "4.5" gives false.
     */
    private DocumentJobReviewParamsBean.ListDTO initMarkingParams() {
        DocumentJobReviewParamsBean.ListDTO joinDetailBean;
        if (getMarkingParam() == null) {
            joinDetailBean = new DocumentJobReviewParamsBean.ListDTO();
        } else {
            joinDetailBean = getMarkingParam();
        }

        joinDetailBean.setTaskId(mViewModel.documentJobsDetailBeanMyLiveData.value().getTaskId());
        joinDetailBean.setId(answerSheetsDTO.getProblemRecordId());

        if (!TextUtils.isEmpty(answerSheetsDTO.getStuScore()) && UiUtils.isNumber(answerSheetsDTO.getStuScore())) {
            mBinding.etInputScore.setText(answerSheetsDTO.getStuScore());
            joinDetailBean.setScore(answerSheetsDTO.getStuScore());
            double answerScore = Double.parseDouble(answerSheetsDTO.getScore());
            double stuScore = Double.parseDouble(answerSheetsDTO.getStuScore());
            if (stuScore == answerScore)
                joinDetailBean.setIsRight(true);
            else
                joinDetailBean.setIsRight(false);
        }
        return joinDetailBean;
    }


    private void setQuestionAndAnswerData(String hisAnswer) {
        // An empty or null saved answer falls back to dataJson, so the blanks are shown
        // unanswered.
        String consequence = TextUtils.isEmpty(hisAnswer) ? answerSheetsDTO.getDataJson() : hisAnswer;
        List<DocumentJobsOptionInfoBean> optionInfo = JSONTools.parseArray(consequence, DocumentJobsOptionInfoBean.class);
        if (optionInfo != null && optionInfo.size() > 0) {
            mBinding.rvOptions.setLayoutManager(new LinearLayoutManager(mActivity));
            DocumentJobFillInBlankQuestionOptionAdapter optionInfoAdapter = new DocumentJobFillInBlankQuestionOptionAdapter(optionInfo, mViewModel, answerSheetsDTO);
            mBinding.rvOptions.setAdapter(optionInfoAdapter);
        }
        //如果不为空说明有答案
        if (!TextUtils.isEmpty(answerSheetsDTO.getAnswer())) {
            // The reference list is parsed from dataJson, not from the answer string; getAnswer
            // only decides whether the list is shown.
            List<DocumentJobsOptionInfoBean> answerInfo = JSONTools.parseArray(answerSheetsDTO.getDataJson(), DocumentJobsOptionInfoBean.class);
            if (answerInfo != null && answerInfo.size() > 0) {
                mBinding.rvAnswerList.setLayoutManager(new LinearLayoutManager(mActivity));
                DocumentJobFillInBlankQuestionAnswerAdapter answerAdapter = new DocumentJobFillInBlankQuestionAnswerAdapter(answerInfo);
                mBinding.rvAnswerList.setAdapter(answerAdapter);
            }
        }
    }

    /**
     * 来自阅卷栏已阅的试题的Id
     */
    private DocumentJobReviewParamsBean.ListDTO getMarkingParam() {
        // Linear search that returns the first entry whose id equals this sheet's problem record
        // id, or null if none does. Objects.equals also matches two null ids. The list must be
        // non-null here, because size() is called on it.
        List<DocumentJobReviewParamsBean.ListDTO> list = mViewModel.documentJobReviewParamsBean.getList();
        for (int i = 0; i < list.size(); i++) {
            DocumentJobReviewParamsBean.ListDTO item = list.get(i);
            if (Objects.equals(answerSheetsDTO.getProblemRecordId(), item.getId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * 通知答题卡检查学生答案情况
     */
    private void refreshAnswerSheet() {
        // The view model's total is requested first. Then an anonymous BaseEvent carrying
        // REFRESH_ANSWER_CARD is posted on the default EventBus.
        mViewModel.getMarkingTotalScore();
        EventBus.getDefault().post(new BaseEvent() {
            @Override
            protected EventContract getFlag() {
                return EventContract.REFRESH_ANSWER_CARD;
            }
        });
    }

    /**
     * 实时检查输入的分数是否满足要求
     */
    private void checkScore(Editable s, DocumentJobReviewParamsBean.ListDTO joinDetailBean) {
        //输入的分数1.不能大于自己设置的分数,2.必须是数字
        if (UiUtils.isNumber(s.toString())) {
            // With no full score to compare against, the field is cleared, but the review entry
            // keeps its previous score.
            if (!TextUtils.isEmpty(answerSheetsDTO.getScore())) {
                double score = Double.parseDouble(answerSheetsDTO.getScore());
                double stuScore = Double.parseDouble(s.toString());
                // The score is over the full score. With full score 10, typing "12" clears the
                // field, and that clearing re-enters the watcher's empty branch before the toast
                // is shown.
                if (score < stuScore) {
                    mBinding.etInputScore.setText("");
                    joinDetailBean.setIsRight(false);
                    joinDetailBean.setScore("");
                    answerSheetsDTO.setStuScore("");
                    ToastUtils.show("打分不能超过设置分值");
                } else {
                    getAppropriateScoreValue(s, joinDetailBean);
                }
            } else {
                mBinding.etInputScore.setText("");
                answerSheetsDTO.setStuScore("");
            }
        } else {
            // Non-numeric text is cleared and reset in the same way as an over-limit score.
            mBinding.etInputScore.setText("");
            joinDetailBean.setIsRight(false);
            joinDetailBean.setScore("");
            answerSheetsDTO.setStuScore("");
            ToastUtils.show("请输入数字分值");
        }
        // Runs on every path, so a cleared field may refresh twice: once from the watcher
        // re-entered by setText("") and once here.
        refreshAnswerSheet();
    }

    /**
     * Normalises a numeric, in-range score to at most two decimals before it is stored.
     */
    private void getAppropriateScoreValue(Editable s, DocumentJobReviewParamsBean.ListDTO checkParam) {
        String realValue = s.toString();

        //保留3位小数
        DecimalFormat format = new DecimalFormat("#0.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // DecimalFormat keeps up to three fraction digits, drops trailing zeros and rounds
        // half-even by default. Locale.ROOT makes the separator '.', so the indexOf checks below
        // hold in every locale.
        String format1 = format.format(Double.parseDouble(realValue));

        // Only a result with at most two digits after its point takes this branch, or one with no
        // point at all. Example: realValue "2.50" formats to "2.5", whose lengths differ, so the
        // later checks decide the stored value.
        if (format1.indexOf('.') == -1 || format1.indexOf('.') + 3 >= format1.length()) {//保留两位，如果长度合适，直接筛选是否有无效的0
            // Input already in its shortest form, such as "2.5" or "3", is stored exactly as
            // typed.
            if (format1.length() == realValue.length()) {
                setScoreValue(s.toString(), checkParam);
            } else if (realValue.indexOf(".") == realValue.length() - 1) {
                setScoreValue(realValue, checkParam);
            } else if (realValue.indexOf(".") == realValue.length() - 1) {
                setScoreValue(realValue, checkParam);
            } else if (realValue.indexOf(".") == 0) {
                // A leading point, such as ".5", is stored as the formatted "0.5", while the field
                // itself keeps ".5".
                setScoreValue(format1, checkParam);
            } else {
                // Other inputs with extra zeros, such as "02", are stored with two decimals
                // ("2.00"). The field is rewritten to the formatted value "2", which fires the
                // text watcher again, unless it holds a point with up to two decimals, such as
                // "2.0" on the way to "2.05".
                setScoreValue(String.format(Locale.ROOT, "%.2f", Double.parseDouble(realValue)), checkParam);
                if (!(realValue.indexOf('.') > 0 && realValue.indexOf('.') + 3 >= realValue.length())) {
                    mBinding.etInputScore.setText(format1);
                }
            }
        } else {//如果比较长，先准确保留两位，再去筛选无效的0
            // Three fraction digits remain after formatting, so the value is cut, not rounded, to
            // two digits. "2.349" becomes "2.34"; "2.3456" first rounds to "2.346" and then also
            // becomes "2.34".
            String substring = format1.substring(0, format1.indexOf('.') + 3);
            double preciseValue = Double.parseDouble(substring);
            String preAccurate = String.format(Locale.ROOT, "%.2f", preciseValue);
            if (preAccurate.equals(realValue)) {
                setScoreValue(s.toString(), checkParam);
            } else {
                ToastUtils.show("输入的数不要超过小数点后两位");
                setScoreValue(preAccurate, checkParam);
                // Rewriting the field re-enters the watcher with the two-decimal text. That text
                // takes the same-length branch and is stored again.
                mBinding.etInputScore.setText(preAccurate);
            }
        }
    }

    /**
     * Sets isRight only on an exact match with the full score and writes the value onto both the
     * entry and the sheet. It then copies all five fields into the first list item with the same
     * id. checkParam is appended when indexOf, which relies on ListDTO.equals, does not find it. A
     * null list is replaced by a new list holding only this entry.
     */
    private void setScoreValue(String realValue, DocumentJobReviewParamsBean.ListDTO checkParam) {
        double targetScore = Double.parseDouble(answerSheetsDTO.getScore());
        double stuScore = Double.parseDouble(realValue);
        if (targetScore == stuScore) {
            checkParam.setIsRight(true);
        } else {
            checkParam.setIsRight(false);
        }
        checkParam.setScore(realValue);
        answerSheetsDTO.setStuScore(realValue);
        List<DocumentJobReviewParamsBean.ListDTO> listDTOS = mViewModel.documentJobReviewParamsBean.getList();
        if (listDTOS != null) {
            for (int i = 0; i < listDTOS.size(); i++) {
                DocumentJobReviewParamsBean.ListDTO listDTO = listDTOS.get(i);
                if (!Objects.equals(checkParam.getId(), listDTO.getId())) {
                    continue;
                }
                listDTO.setId(checkParam.getId());
                listDTO.setTaskId(checkParam.getTaskId());
                listDTO.setScore(checkParam.getScore());
                listDTO.setIsRight(checkParam.isIsRight());
                listDTO.setContent(checkParam.getContent());
                break;
            }
            if (listDTOS.indexOf(checkParam) == -1) {
                listDTOS.add(checkParam);
            }
            mViewModel.documentJobReviewParamsBean.setList(listDTOS);
        } else {
            List<DocumentJobReviewParamsBean.ListDTO> listBeans = new ArrayList<>();
            listBeans.add(checkParam);
            mViewModel.documentJobReviewParamsBean.setList(listBeans);
        }
    }

    /**
     * 设置填空题的数据
     */
    private void setFillInBlankQuestionData() {
        //填空题数据
        if (!TextUtils.isEmpty(answerSheetsDTO.getDataJson())) {
            List<DocumentJobsOptionInfoBean> optionInfo = JSONTools.parseArray(answerSheetsDTO.getDataJson(), DocumentJobsOptionInfoBean.class);
            if (optionInfo != null && optionInfo.size() > 0) {
                mBinding.rvOptions.setLayoutManager(new LinearLayoutManager(mActivity));
                DocumentJobFillInBlankQuestionOptionAdapter optionInfoAdapter = new DocumentJobFillInBlankQuestionOptionAdapter(optionInfo, mViewModel, answerSheetsDTO);
                mBinding.rvOptions.setAdapter(optionInfoAdapter);
            }
        }
        //如果不为空说明有答案
        if (!TextUtils.isEmpty(answerSheetsDTO.getAnswer())) {
            // As in setQuestionAndAnswerData, the answer list comes from dataJson, and getAnswer
            // only decides whether it is shown.
            List<DocumentJobsOptionInfoBean> answerInfo = JSONTools.parseArray(answerSheetsDTO.getDataJson(), DocumentJobsOptionInfoBean.class);
            if (answerInfo != null && answerInfo.size() > 0) {
                mBinding.rvAnswerList.setLayoutManager(new LinearLayoutManager(mActivity));
                DocumentJobFillInBlankQuestionAnswerAdapter answerAdapter = new DocumentJobFillInBlankQuestionAnswerAdapter(answerInfo);

                mBinding.rvAnswerList.setAdapter(answerAdapter);
            }
        }
    }

}
