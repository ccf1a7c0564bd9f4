/*
 * Builds the answer view for one free-text question with file attachments, in one of four modes:
 * preview, teacher review, student answering, and record view. setUpData reads the question index,
 * and each init method uses it to pick the answer sheet from the activity-scoped view model. In
 * review mode, typed scores and remarks go into one shared entry of the view model's review list,
 * matched by problem record id. Score changes refresh the view model's total and post a
 * REFRESH_ANSWER_CARD event. In student mode, text and file edits are written back into the sheet
 * and saved through requestHomeworkRecord.
 */
package com.obnelia.study.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.SpocAnnexAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.DocumentJobReviewParamsBean;
import com.obnelia.study.bean.DocumentJobsDetailBean;
import com.obnelia.study.bean.DocumentJobsOptionInfoBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentDocumentJodFourTypeBinding;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.interfaces.HomeworkAnswerType;
import com.obnelia.study.model.DocumentJobsActivityModel;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.UploadComponentsCopy;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class DocumentJobFourQuestionTypeFragment extends BaseFragment<FragmentDocumentJodFourTypeBinding, DocumentJobsActivityModel> implements HomeworkAnswerType {

    @Override
    protected DocumentJobsActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        // The provider is built on the host activity, ignoring the one passed in, so every
        // question fragment in that activity shares one model and one review list.
        return new ViewModelProvider(mActivity).get(DocumentJobsActivityModel.class);
    }

    /**
     * Zero-based index into the answer sheets, read from the "position" argument; it is shown one
     * higher, so index 0 displays as "1.".
     */
    private int position;
    /**
     * Assigned only by the init methods, so it is null until one of them has run.
     */
    private DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO;

    @Override
    protected FragmentDocumentJodFourTypeBinding setViewBinding() {
        return FragmentDocumentJodFourTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        initHomeworkAnswerType(this,mViewModel.eventType);
        mBinding.tvCurrent.setText((position + 1) + ".");
        // answerSheetsDTO must already be set here, and only the init methods assign it.
        mBinding.tvSingleScore.setText(String.format("(%s分)", answerSheetsDTO.getScore()));
    }

    @Override
    protected void setUpData() {
        // Needs arguments with a "position" int; getInt returns 0 if the key is absent.
        position = getArguments().getInt("position");
    }

    @Override
    public void initPreView() {
        mBinding.tvStudentAnswerFile.setVisibility(View.GONE);
        mBinding.etInputContent.setVisibility(View.GONE);
        mBinding.tvNum.setVisibility(View.GONE);

        // Preview hides the student inputs and shows only the reference answer and the teacher's
        // attached files.
        DocumentJobsDetailBean detailBean = mViewModel.documentJobsDetailBeanMyLiveData.value();
        answerSheetsDTO = detailBean.getAnswerSheets().get(position);
        String fileUrl = answerSheetsDTO.getFileUrl();

        if (!TextUtils.isEmpty(fileUrl)) {
            try {
                // Parse failures are only printed, which leaves the file list empty.
                List<FileUrlBean> lstDTOListDTOS = JSONTools.parseArray(fileUrl, FileUrlBean.class);
                mBinding.rvFiles.setLayoutManager(new LinearLayoutManager(mActivity));
                mBinding.rvFiles.setAdapter(new SpocAnnexAdapter(lstDTOListDTOS));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        setAnswer();
    }

    private void setAnswer(){
        // Falls back to "暂无" when the sheet has no reference answer.
        if (!TextUtils.isEmpty(answerSheetsDTO.getAnswer())) {
            mBinding.tvAnswer.setText(answerSheetsDTO.getAnswer());
        } else {
            mBinding.tvAnswer.setText("暂无");
        }
    }

    @Override
    public void initReview() {

        DocumentJobsDetailBean detailBean = mViewModel.documentJobsDetailBeanMyLiveData.value();
        answerSheetsDTO = detailBean.getAnswerSheets().get(position);

        // Must run before setEditTextListener, because that method captures this entry and keeps
        // editing it in later callbacks.
        DocumentJobReviewParamsBean.ListDTO listDTO = initMarkingParams();

        mBinding.llInputScore.setVisibility(View.VISIBLE);
        mBinding.clCommits.setVisibility(View.VISIBLE);

        setAnswer();
        // The student's files come from hisFileInfo and the teacher's from fileUrl.
        setStudentAndTeacherCommitFile(answerSheetsDTO.getHisFileInfo(),answerSheetsDTO.getFileUrl());

        if (!TextUtils.isEmpty(answerSheetsDTO.getHisAnswer())) {
            getStudentsAnswerData(answerSheetsDTO.getHisAnswer());
        }
        setEditTextListener(listDTO);
    }

    private void setEditTextListener(DocumentJobReviewParamsBean.ListDTO listDTO) {
        // An empty field clears the score and sets isRight to false; any other text is checked and
        // normalised in checkScore.
        mBinding.etInputScore.addTextChangedListener((EasyTextWatcher) editable -> {
            if (TextUtils.isEmpty(editable)) {
                listDTO.setIsRight(false);
                listDTO.setScore("");

                answerSheetsDTO.setStuScore("");
                refreshAnswerSheet();
            } else {
                checkScore(editable, listDTO);
            }
        });

        // Each remark keystroke adds this entry to the shared review list if it is not there yet,
        // so a remark alone is enough for the question to be submitted.
        mBinding.etCommits.addTextChangedListener((EasyTextWatcher) editable -> {
            mBinding.tvContentCount.setText(editable.length() + "/200");
            listDTO.setContent(editable.toString());
            List<DocumentJobReviewParamsBean.ListDTO> listDTOList = mViewModel.documentJobReviewParamsBean.getList();
            if (listDTOList.indexOf(listDTO) == -1) {
                listDTOList.add(listDTO);
            }
        });

        if (!TextUtils.isEmpty(listDTO.getContent())) {
            // Set after the watcher is attached, so the watcher runs once here and re-registers
            // the restored entry in the shared list.
            mBinding.etCommits.setText(listDTO.getContent());
            mBinding.tvContentCount.setText(listDTO.getContent().length() + "/200");
        }
    }

    private void setStudentAndTeacherCommitFile(String studentsFiles, String teacherFiles) {
        if (!TextUtils.isEmpty(studentsFiles)) {
            try {
                List<FileUrlBean> lstStudentsListDTOS = JSONTools.parseArray(studentsFiles, FileUrlBean.class);
                mBinding.rvStudentsFiles.setLayoutManager(new LinearLayoutManager(mActivity));
                mBinding.rvStudentsFiles.setAdapter(new SpocAnnexAdapter(lstStudentsListDTOS));
            } catch (Exception e) {
                // Both catch blocks only print the error, so bad JSON leaves the list empty
                // instead of crashing.
                try {
                    e.printStackTrace();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }

        if (!TextUtils.isEmpty(teacherFiles)) {
            try {
                List<FileUrlBean> lstDTOListDTOS = JSONTools.parseArray(teacherFiles, FileUrlBean.class);
                mBinding.rvFiles.setLayoutManager(new LinearLayoutManager(mActivity));
                mBinding.rvFiles.setAdapter(new SpocAnnexAdapter(lstDTOListDTOS));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private DocumentJobReviewParamsBean.ListDTO initMarkingParams(){

        DocumentJobReviewParamsBean.ListDTO listDTO;
        // Reuses the entry already in the shared list for this problem, so remarks and scores
        // typed earlier survive when the fragment is rebuilt.
        if (getMarkingParam() == null) {
            listDTO = new DocumentJobReviewParamsBean.ListDTO();
        } else {
            listDTO = getMarkingParam();
        }
        listDTO.setTaskId(mViewModel.documentJobsDetailBeanMyLiveData.value().getTaskId());
        listDTO.setId(answerSheetsDTO.getProblemRecordId());

        // The score field is filled before setEditTextListener adds its watchers, so this prefill
        // does not go through checkScore. isRight is true only when the saved score equals the
        // full score, e.g. 10 and "10.0".
        if (!TextUtils.isEmpty(answerSheetsDTO.getStuScore()) && UiUtils.isNumber(answerSheetsDTO.getStuScore())) {
            mBinding.etInputScore.setText(answerSheetsDTO.getStuScore());
            listDTO.setScore(answerSheetsDTO.getStuScore());
            if (Double.parseDouble(answerSheetsDTO.getScore()) == Double.parseDouble(answerSheetsDTO.getStuScore())) {
                listDTO.setIsRight(true);
            } else {
                listDTO.setIsRight(false);
            }
        }

        return listDTO;
    }


    /**
     * Linear search by problem record id; returns null when this question has not been marked yet.
     */
    private DocumentJobReviewParamsBean.ListDTO getMarkingParam() {
        List<DocumentJobReviewParamsBean.ListDTO> listDTOList = mViewModel.documentJobReviewParamsBean.getList();
        for (int i = 0; i < listDTOList.size(); i++) {
            DocumentJobReviewParamsBean.ListDTO listDTO = listDTOList.get(i);
            if (Objects.equals(answerSheetsDTO.getProblemRecordId(), listDTO.getId())) {
                return listDTO;
            }
        }
        return null;
    }

    private void getStudentsAnswerData(String answer) {
        mBinding.tvContent.setVisibility(View.VISIBLE);
        mBinding.etInputContent.setVisibility(View.GONE);
        mBinding.tvNum.setVisibility(View.GONE);

        // Joins the content of every non-null option with commas, e.g. contents "A" and "B" give
        // "A,B". "暂无" is shown only when nothing was appended.
        List<DocumentJobsOptionInfoBean> lstDTOListDTOS = JSONTools.parseArray(answer, DocumentJobsOptionInfoBean.class);
        if (lstDTOListDTOS != null && lstDTOListDTOS.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < lstDTOListDTOS.size(); i++) {
                DocumentJobsOptionInfoBean dto = lstDTOListDTOS.get(i);
                if (dto != null) {
                    if (i == lstDTOListDTOS.size() - 1) {
                        sb.append(dto.getContent());
                    } else {
                        sb.append(dto.getContent()).append(",");
                    }
                }
            }
            if (sb.length() == 0) {
                sb.append("暂无");
            }
            mBinding.tvContent.setText(sb.toString());
        }
    }


    private void refreshAnswerSheet() {
        // Recomputes the total in the view model before the answer card is told to redraw.
        mViewModel.getMarkingTotalScore();
        EventBus.getDefault().post(new BaseEvent() {
            @Override
            protected EventContract getFlag() {
                return EventContract.REFRESH_ANSWER_CARD;
            }
        });
    }

    private void checkScore(Editable editable, DocumentJobReviewParamsBean.ListDTO listDTO) {

        // Rejects non-numeric input and scores above the full score. Clearing the field runs the
        // score watcher again with empty text, which resets the entry.
        if (UiUtils.isNumber(editable.toString())) {//判断是否是数字
            if (!TextUtils.isEmpty(answerSheetsDTO.getScore())) {
                // 打分不能超过设置分值
                if (Double.parseDouble(answerSheetsDTO.getScore()) < Double.parseDouble(editable.toString())) {
                    // For example, with a full score of 10, typing "12" clears the field and shows
                    // the toast.
                    mBinding.etInputScore.setText("");
                    listDTO.setIsRight(false);
                    listDTO.setScore("");
                    answerSheetsDTO.setStuScore("");
                    ToastUtils.show("打分不能超过设置分值");
                } else {
                    getAppropriateScoreValue(editable, listDTO);
                }
            }
            // 没有设置分值，设置分值为空
            else {
                // With no full score set, no score can be given, so the input is dropped.
                mBinding.etInputScore.setText("");
                answerSheetsDTO.setStuScore("");
            }
        } else {
            mBinding.etInputScore.setText("");
            listDTO.setIsRight(false);
            listDTO.setScore("");
            answerSheetsDTO.setStuScore("");
            ToastUtils.show("请输入数字分值");
        }

        // Runs after every branch, including the rejecting ones.
        refreshAnswerSheet();
    }

    private void getAppropriateScoreValue(Editable editable, DocumentJobReviewParamsBean.ListDTO listDTO) {
        String editScore = editable.toString();

        // Locale.ROOT keeps '.' as the decimal point on any device, so the indexOf('.') checks
        // below work. "#0.###" drops trailing zeros, e.g. "05" formats to "5" and "2.50" to "2.5".
        DecimalFormat df = new DecimalFormat("#0.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String formatStr = df.format(Double.parseDouble(editScore));

        // This tests whether the formatted number has at most two digits after the point. For
        // example "3.14" has its point at 1, and 1 + 3 = 4 is at least the length 4, so it passes.
        // "3.145" fails because 4 is less than 5. A number without a point, such as "100", passes.
        if (formatStr.indexOf('.') < 0 || formatStr.indexOf('.') + 2 + 1 >= formatStr.length()) {
            // 没有超过小数点后两位

            // 剔除数字里面的无效0
            if (formatStr.length() == editScore.length()) {
                // 说明数值没有发生变化，不需要处理
                setScoreValue(editable.toString(), listDTO);
            } else {
                // 说明数值发生了变化

                // 排除是否是小数点放置末位
                if (editScore.indexOf(".") == editScore.length() - 1) {
                    // A trailing point such as "3." is kept as typed so the user can go on typing
                    // decimals; Double.parseDouble("3.") gives 3.0.
                    setScoreValue(editScore, listDTO);
                } else if (editScore.indexOf(".") == 0) {
                    // 数字小数点放置第一位
                    setScoreValue(formatStr, listDTO);
                } else {
                    // 数字小数点放置中间
                    String scoreStr = String.format(Locale.ROOT, "%.2f", Double.parseDouble(editScore));
                    // For "2.50" the stored score becomes "2.50" and the field is left alone,
                    // because the point at 1 plus 3 reaches the length 4.
                    setScoreValue(scoreStr, listDTO);
                    if (!(editScore.indexOf('.') > 0 && editScore.indexOf('.') + 3 >= editScore.length())) { //小数位数不超过2位时保留输入
                        // For "05" the stored score is briefly "5.00", then setText("5") runs the
                        // watcher again; "5" matches its formatted length, so the final stored
                        // score is "5".
                        mBinding.etInputScore.setText(formatStr);
                    }
                }
            }
        } else {
            // 输入数字超过小数点后两位
            String scoreStr = String.format(Locale.ROOT, "%.2f", Double.parseDouble(formatStr.substring(0, formatStr.indexOf('.') + 2 + 1)));
            // For "3.145" the first two decimals are kept by substring, giving "3.14". That
            // differs from the input, so the toast is shown and the field is replaced.
            if (scoreStr.equals(editScore)) {
                setScoreValue(editable.toString(), listDTO);
            } else {
                ToastUtils.show("输入的数不要超过小数点后两位");
                setScoreValue(scoreStr, listDTO);
                // Replacing the text runs the watcher again with "3.14", which passes the
                // two-decimal test and is stored unchanged.
                mBinding.etInputScore.setText(scoreStr);
            }
        }
    }

    private void setScoreValue(String scoreStr, DocumentJobReviewParamsBean.ListDTO listDTO) {

        // 打分正确
        if (Double.parseDouble(answerSheetsDTO.getScore()) == Double.parseDouble(scoreStr)) {
            // Compared as doubles, so "10" and "10.00" both count as full marks.
            listDTO.setIsRight(true);
        } else {
            listDTO.setIsRight(false);
        }

        listDTO.setScore(scoreStr);
        answerSheetsDTO.setStuScore(scoreStr);

        // If an entry with the same id is in the list, its fields are copied from listDTO. listDTO
        // is then appended only if indexOf does not find it, which keeps one entry per question.
        List<DocumentJobReviewParamsBean.ListDTO> listDTOList = mViewModel.documentJobReviewParamsBean.getList();
        if (listDTOList != null) {
            for (int i = 0; i < listDTOList.size(); i++) {
                DocumentJobReviewParamsBean.ListDTO dto = listDTOList.get(i);
                if (Objects.equals(listDTO.getId(), dto.getId())) {
                    dto.setId(listDTO.getId());
                    dto.setTaskId(listDTO.getTaskId());
                    dto.setScore(listDTO.getScore());
                    dto.setIsRight(listDTO.isIsRight());
                    dto.setContent(listDTO.getContent());
                    break;
                }
            }

            if (listDTOList.indexOf(listDTO) == -1) {
                listDTOList.add(listDTO);
            }
            mViewModel.documentJobReviewParamsBean.setList(listDTOList);
        } else {
            // A null list is replaced by a new one holding only this entry.
            List<DocumentJobReviewParamsBean.ListDTO> lstListBeans = new ArrayList<>();
            lstListBeans.add(listDTO);
            mViewModel.documentJobReviewParamsBean.setList(lstListBeans);
        }
    }

    private UploadComponentsCopy selectFileComponents;
    private ActivityResultLauncher<Intent> selectFile;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public void initStu() {

        // Registered on every call; Android requires activity-result launchers to be registered
        // before the fragment is started.
        selectFile = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> selectFileComponents.callback((BaseActivity<?,?>) requireActivity(),result)
        );

        // The saved answer is preferred, and dataJson is used when nothing has been answered yet.
        answerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);
        List<FileUrlBean> lstListDTOS = JSONTools.parseArray(answerSheetsDTO.getHisFileInfo(), FileUrlBean.class);

        String answerJson = answerSheetsDTO.getHisAnswer();
        if (StringUtils.isEmpty(answerJson)) {
            answerJson = answerSheetsDTO.getDataJson();
        }

        List<DocumentJobsOptionInfoBean> lstLDTOListDTOS = JSONTools.parseArray(answerJson, DocumentJobsOptionInfoBean.class);
        // With no option there is nothing to bind the text to, so the upload area and listeners
        // are never set up.
        if (lstLDTOListDTOS.isEmpty()) {
            ToastUtils.show("题目有错误，请联系管理员");
            return;
        }

        // The first option holds the free text; the text watcher edits this same object inside
        // lstLDTOListDTOS, so the save request carries the latest text.
        DocumentJobsOptionInfoBean bean = lstLDTOListDTOS.get(0);

        mBinding.llUploda.setVisibility(View.VISIBLE);

        // The component receives lstListDTOS and the selectFile launcher; the launcher result goes
        // back to this component's callback.
        selectFileComponents = new UploadComponentsCopy((BaseActivity<?, ?>) requireActivity(), lstListDTOS, mBinding.upload, 6, selectFile);
        selectFileComponents.setItemDeleteListener(() -> {
            // Deleting or uploading a file writes lstListDTOS back into hisFileInfo as JSON,
            // refreshes the answer card and saves the record.
            answerSheetsDTO.setHisFileInfo(JSONTools.array2String(lstListDTOS));
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.REFRESH_ANSWER_CARD;
                }
            });
            mViewModel.requestHomeworkRecord(answerSheetsDTO, lstLDTOListDTOS);
        });

        selectFileComponents.setUploadCallBack(() -> {
            answerSheetsDTO.setHisFileInfo(JSONTools.array2String(lstListDTOS));
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.REFRESH_ANSWER_CARD;
                }
            });
            mViewModel.requestHomeworkRecord(answerSheetsDTO, lstLDTOListDTOS);
        });


        mBinding.rvStudentsFiles.setVisibility(View.GONE);
        mBinding.tvAnswerFlag.setVisibility(View.GONE);
        mBinding.tvAnswer.setVisibility(View.GONE);
        mBinding.rvFiles.setVisibility(View.GONE);
        mBinding.etInputContent.setEnabled(true);
        mBinding.etInputContent.setText(bean.getContent());

        String hisAns = answerSheetsDTO.getHisAnswer();
        if (StringUtils.isNotEmpty(hisAns)) {
            List<DocumentJobsOptionInfoBean> basicDTO = JSONTools.parseArray(hisAns, DocumentJobsOptionInfoBean.class);
            if (!basicDTO.isEmpty()) {
                String ansContent = basicDTO.get(0).getContent();
                if (StringUtils.isNotEmpty(ansContent)){
                    // Starts the counter from the saved answer; when nothing is saved, it keeps
                    // the layout's own text until the first edit.
                    mBinding.tvNum.setText(String.format(Locale.getDefault(), "%d/%d", ansContent.length(), 5000));
                }
            }
        }

        // Each edit updates the counter and the answer card, but the record is saved only when the
        // field loses focus.
        mBinding.etInputContent.addTextChangedListener((EasyTextWatcher) editable -> {
            mBinding.tvNum.setText(String.format(Locale.getDefault(), "%d/%d", editable.length(), 5000));
            bean.setContent(editable.toString());
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.REFRESH_ANSWER_CARD;
                }
            });
        });

        mBinding.etInputContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    mViewModel.requestHomeworkRecord(answerSheetsDTO, lstLDTOListDTOS);
                }
            }
        });

    }

    @Override
    public void initRecord() {
        // Record mode is read-only: score and remark fields are disabled and stripped of their
        // input backgrounds.
        answerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);
        answerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);

        mBinding.etInputScore.setVisibility(View.VISIBLE);
        mBinding.llInputScore.setVisibility(View.VISIBLE);
        mBinding.etInputScore.setEnabled(false);
        mBinding.etInputScore.setBackground(null);
        mBinding.llInputScore.setBackground(null);
        // Shows getStuScoreView, a display value kept apart from the editable stuScore.
        mBinding.etInputScore.setText(String.format("得分：%s分", answerSheetsDTO.getStuScoreView()));
        mBinding.etInputScore.setTextSize(12);

        mBinding.clCommits.setVisibility(View.VISIBLE);
        mBinding.etCommits.setEnabled(false);
        mBinding.etCommits.setHint("无");

        // A null stuScore means the answer was not graded, so the whole score row is hidden.
        if (answerSheetsDTO.getStuScore() == null) {
            mBinding.llInputScore.setVisibility(View.GONE);
        }

        // The remark shown here comes from the answer sheet's content, not from the review list
        // used while marking.
        if (!TextUtils.isEmpty(answerSheetsDTO.getContent())) {
            mBinding.etCommits.setText(answerSheetsDTO.getContent());
            mBinding.tvContentCount.setText(answerSheetsDTO.getContent().length() + "/200");
        }

        setAnswer();
        setStudentAndTeacherCommitFile(answerSheetsDTO.getHisFileInfo(),answerSheetsDTO.getFileUrl());

        if (!TextUtils.isEmpty(answerSheetsDTO.getHisAnswer())) {
            getStudentsAnswerData(answerSheetsDTO.getHisAnswer());
        }
    }
}
