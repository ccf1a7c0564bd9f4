/*
 * A fragment that handles one file-upload question of a document assignment, at index position in
 * the shared view model's answer sheets. Depending on the mode, one of four init methods runs.
 * initPreView shows the reference files. initReview lets a teacher type a score and a comment.
 * initRecord shows a graded result read-only. initStu lets a student attach files. Grading state
 * lives in the activity-scoped DocumentJobsActivityModel. Score edits go through checkScore,
 * getAppropriateScoreValue and setScoreValue into documentJobReviewParamsBean's list. After each
 * edit, refreshAnswerSheet recomputes the total and posts an answer-card refresh event on
 * EventBus.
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

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.SpocAnnexAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.DocumentJobReviewParamsBean;
import com.obnelia.study.bean.DocumentJobsDetailBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentDocumentJodFiveTypeBinding;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.interfaces.HomeworkAnswerType;
import com.obnelia.study.model.DocumentJobsActivityModel;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.UploadComponentsCopy;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Each init method assigns answerSheetsDTO from the shared detail bean before using it, so the
 * fragment reads and writes the same sheet object the rest of the screen sees.
 */
public class DocumentJobFiveQuestionTypeFragment extends BaseFragment<FragmentDocumentJodFiveTypeBinding, DocumentJobsActivityModel> implements HomeworkAnswerType {
    /**
     * Zero-based index into getAnswerSheets(); it is shown to the user as position + 1.
     */
    private int position;
    /**
     * The sheet this fragment edits; setters on it (stuScore, hisFileInfo) change the shared
     * detail data directly.
     */
    private DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO;
    /**
     * Launcher for the file picker; only initStu registers it, and its result is forwarded to
     * selectFileComponents.
     */
    private ActivityResultLauncher<Intent> selectFile;
    private UploadComponentsCopy selectFileComponents;

    @Override
    protected DocumentJobsActivityModel setViewModel(ViewModelProvider provider) {
        // Scoped to mActivity rather than the fragment, so every question fragment shares one
        // model and one marking list.
        return new ViewModelProvider(mActivity).get(DocumentJobsActivityModel.class);
    }

    @Override
    protected FragmentDocumentJodFiveTypeBinding setViewBinding() {
        return FragmentDocumentJodFiveTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // answerSheetsDTO must be set before the score label below is built; each of the four init
        // methods in this class assigns it.
        initHomeworkAnswerType(this, mViewModel.eventType);
        // With position 0 the label reads "1.".
        mBinding.tvCurrent.setText((position + 1) + ".");
        mBinding.tvSingleScore.setText(String.format("(%s分)", String.valueOf(answerSheetsDTO.getScore())));
    }

    @Override
    protected void setUpData() {
        // position has to be read here before setUpView formats the question number from it.
        position = getArguments().getInt("position");
    }

    @Override
    public void initPreView() {
        // Preview shows only the reference answer, so the student-file label is hidden.
        mBinding.tvStudentAnswerFile.setVisibility(View.GONE);
        answerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);
        if (TextUtils.isEmpty(answerSheetsDTO.getAnswer())) {
            mBinding.tvAnswerFlag.setText("参考答案: 暂无");
        } else {
            try {
                // The answer field holds a JSON array of file entries parsed with fastjson; a
                // parse error is printed and the list stays empty.
                List<FileUrlBean> fileUrlBeans = JSONObject.parseArray(answerSheetsDTO.getAnswer(), FileUrlBean.class);
                if (fileUrlBeans == null || fileUrlBeans.size() == 0) {
                    mBinding.tvAnswerFlag.setText("参考答案: 暂无");
                }
                // The adapter is set even when the list is null or empty, after the "none" label
                // has been written.
                mBinding.rvFiles.setLayoutManager(new LinearLayoutManager(mActivity));
                mBinding.rvFiles.setAdapter(new SpocAnnexAdapter(fileUrlBeans));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public void initReview() {
        //改卷
        answerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);
        // Review mode reveals the score input and the comment box, both hidden for other modes.
        mBinding.llInputScore.setVisibility(View.VISIBLE);
        mBinding.clCommits.setVisibility(View.VISIBLE);
        // This must run before setEditTextListener: it may call setText on the score field, and
        // doing so before the watcher exists avoids re-scoring a value that was already saved.
        DocumentJobReviewParamsBean.ListDTO markingParams = initMarkingParams();
        //设置预览文件
        setStudentAndTeacherCommitFile(answerSheetsDTO.getAnswer(), answerSheetsDTO.getHisFileInfo());
        // The param passed in is the same object that score and comment edits update.
        setEditTextListener(markingParams);

    }

    private void setEditTextListener(DocumentJobReviewParamsBean.ListDTO param) {
        //监听输入框
        mBinding.etInputScore.addTextChangedListener((EasyTextWatcher) editable -> {
            //输入为空时清空分数
            if (TextUtils.isEmpty(editable)) {
                // Clearing the field resets both the marking entry and the sheet's stuScore to
                // empty, then refreshes the total.
                param.setIsRight(false);
                param.setScore("");
                answerSheetsDTO.setStuScore(""); //将分数置为空
                refreshAnswerSheet();
            } else {
                //判断输入的分数是否超过设置的分值
                checkScore(editable, param);
            }
        });
        //监听评论
        mBinding.etCommits.addTextChangedListener((EasyTextWatcher) editable -> {
            // The counter shows the current length against 200, for example "15/200".
            mBinding.tvContentCount.setText(editable.length() + "/200");
            param.setContent(editable.toString());
            // The first comment edit adds this param to the shared list if it is not there yet;
            // indexOf uses ListDTO's equals.
            List<DocumentJobReviewParamsBean.ListDTO> markingParams = mViewModel.documentJobReviewParamsBean.getList();
            if (markingParams.indexOf(param) == -1) {
                markingParams.add(param);
            }

        });
        // Restoring a saved comment happens after the watcher is attached, so this setText also
        // registers param in the list.
        if (!TextUtils.isEmpty(param.getContent())) {
            mBinding.etCommits.setText(param.getContent());
        }
    }

    /**
     * The teacher's reference files go to rvFiles and the student's uploaded files to
     * rvStudentsFiles; each empty or unparsable field gets a "none" label instead.
     */
    private void setStudentAndTeacherCommitFile(String answer, String hisFileInfo) {
        //设置预览的附件
        if (TextUtils.isEmpty(answer)) {
            mBinding.tvAnswerFlag.setText("参考答案: 暂无");
        } else {
            try {
                List<FileUrlBean> fileUrlBeans = JSONObject.parseArray(answer, FileUrlBean.class);
                if (fileUrlBeans == null || fileUrlBeans.size() == 0) {
                    mBinding.tvAnswerFlag.setText("参考答案: 暂无");
                }
                mBinding.rvFiles.setLayoutManager(new LinearLayoutManager(mActivity));
                mBinding.rvFiles.setAdapter(new SpocAnnexAdapter(fileUrlBeans));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // hisFileInfo carries the student's uploaded files as the same JSON file-list format.
        if (TextUtils.isEmpty(hisFileInfo)) {
            mBinding.tvStudentAnswerFile.setText("学生答案: 暂无");
        } else {
            try {
                List<FileUrlBean> fileUrlBeans = JSONObject.parseArray(hisFileInfo, FileUrlBean.class);
                if (fileUrlBeans == null || fileUrlBeans.size() == 0) {
                    mBinding.tvStudentAnswerFile.setText("学生答案: 暂无");
                }
                mBinding.rvStudentsFiles.setLayoutManager(new LinearLayoutManager(mActivity));
                mBinding.rvStudentsFiles.setAdapter(new SpocAnnexAdapter(fileUrlBeans));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reuses an existing marking entry with this sheet's problem record id, so a revisited
     * question keeps its comment and score. It then refreshes taskId and id from the current data.
     */
    private DocumentJobReviewParamsBean.ListDTO initMarkingParams() {
        DocumentJobReviewParamsBean.ListDTO listDTO;
        if (getMarkingParam() == null) {
            listDTO = new DocumentJobReviewParamsBean.ListDTO();
        } else {
            listDTO = getMarkingParam();
        }
        listDTO.setTaskId(mViewModel.documentJobsDetailBeanMyLiveData.value().getTaskId());
        listDTO.setId(answerSheetsDTO.getProblemRecordId());
        // A saved stuScore is restored only when it is non-empty and numeric; otherwise the
        // entry's score is left unchanged.
        if (!TextUtils.isEmpty(answerSheetsDTO.getStuScore()) && UiUtils.isNumber(answerSheetsDTO.getStuScore())) { //当分数不为空且为数字类型时
            mBinding.etInputScore.setText(answerSheetsDTO.getStuScore());
            listDTO.setScore(answerSheetsDTO.getStuScore());
            // For example, a full score "10" and stuScore "10.0" both parse to 10.0, so the entry
            // is marked right.
            if (Double.parseDouble(answerSheetsDTO.getScore()) == Double.parseDouble(answerSheetsDTO.getStuScore())) { //得分等于满分时视为正确
                listDTO.setIsRight(true);
            } else {
                listDTO.setIsRight(false);
            }
        }
        return listDTO;
    }

    @Override
    public void initRecord() {
        //回看
        answerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);
        // Record mode reuses the score input as a disabled, borderless label.
        mBinding.etInputScore.setVisibility(View.VISIBLE);
        mBinding.etInputScore.setEnabled(false);
        mBinding.llInputScore.setBackground(null);
        mBinding.etInputScore.setBackground(null);
        // Uses getStuScoreView for display, while the null check below uses getStuScore.
        mBinding.etInputScore.setText(String.format("得分：%s分", answerSheetsDTO.getStuScoreView()));
        mBinding.etInputScore.setTextSize(12f);
        mBinding.clCommits.setVisibility(View.VISIBLE);
        mBinding.llInputScore.setVisibility(View.VISIBLE);
        mBinding.etCommits.setEnabled(false);
        mBinding.etCommits.setHint("无");
        // With no score at all, the whole score row is hidden.
        if (answerSheetsDTO.getStuScore() == null) {
            mBinding.llInputScore.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(answerSheetsDTO.getContent())) {
            mBinding.etCommits.setText((answerSheetsDTO.getContent()));
            // For a 12-character comment this prints "12/200".
            mBinding.tvContentCount.setText(String.format(Locale.getDefault(), "%d/200", answerSheetsDTO.getContent().length()));
        }
        setStudentAndTeacherCommitFile(answerSheetsDTO.getAnswer(), answerSheetsDTO.getHisFileInfo());
    }

    /**
     * Linear search of the shared list by problem record id; returns null when this question has
     * no entry yet.
     */
    private DocumentJobReviewParamsBean.ListDTO getMarkingParam() {
        List<DocumentJobReviewParamsBean.ListDTO> markingParams = mViewModel.documentJobReviewParamsBean.getList();
        for (int i = 0; i < markingParams.size(); i++) {
            DocumentJobReviewParamsBean.ListDTO paramsBean = markingParams.get(i);
            if (Objects.equals(answerSheetsDTO.getProblemRecordId(), paramsBean.getId())) {
                return paramsBean;
            }
        }
        return null;
    }

    /**
     * The total is recomputed before the event is posted, so listeners refreshing the answer card
     * can see the new score.
     */
    private void refreshAnswerSheet() {
        //统计分数和通知答题卡更新
        mViewModel.getMarkingTotalScore();
        // An anonymous subclass whose only job is to supply the REFRESH_ANSWER_CARD flag.
        BaseEvent<EventContract> event = new BaseEvent<EventContract>() {
            @Override
            protected EventContract getFlag() {
                return EventContract.REFRESH_ANSWER_CARD;
            }
        };
        EventBus.getDefault().post(event);
    }


    @Override
    public void initStu() {
        // registerForActivityResult is called here, before the launcher is passed to the upload
        // component; AndroidX requires registration before the fragment is started.
        selectFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            //处理回调
            selectFileComponents.callback((BaseActivity) requireActivity(), result);
        });
        //提交
        answerSheetsDTO = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(position);
        // The student's existing files are parsed into the list handed to the upload component.
        List<FileUrlBean> fileUrlBeanList = JSONTools.parseArray(answerSheetsDTO.getHisFileInfo(), FileUrlBean.class);
        // An empty raw list, passed unchanged on every save request.
        List recordFiles = new ArrayList<>();
        mBinding.llUploda.setVisibility(View.VISIBLE);
        selectFileComponents = new UploadComponentsCopy((BaseActivity) requireActivity(), fileUrlBeanList, mBinding.upload, 6, selectFile);
        // Both delete and upload callbacks serialize fileUrlBeanList back into hisFileInfo, post a
        // card refresh, then send the record to the server through the view model.
        selectFileComponents.setItemDeleteListener(() -> {
            answerSheetsDTO.setHisFileInfo(JSONTools.array2String(fileUrlBeanList));
            BaseEvent<EventContract> event = new BaseEvent<EventContract>() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.REFRESH_ANSWER_CARD;
                }
            };
            EventBus.getDefault().post(event);
            mViewModel.requestHomeworkRecord(answerSheetsDTO, recordFiles);
        });
        selectFileComponents.setUploadCallBack(() -> {
            answerSheetsDTO.setHisFileInfo(JSONTools.array2String(fileUrlBeanList));
            BaseEvent<EventContract> event = new BaseEvent<EventContract>() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.REFRESH_ANSWER_CARD;
                }
            };
            EventBus.getDefault().post(event);
            mViewModel.requestHomeworkRecord(answerSheetsDTO, recordFiles);
        });
        // Student mode shows only the upload area; the reference and preview lists stay hidden.
        mBinding.rvStudentsFiles.setVisibility(View.GONE);
        mBinding.tvAnswerFlag.setVisibility(View.GONE);
        mBinding.rvFiles.setVisibility(View.GONE);

    }

    /**
     * Each non-empty edit ends with refreshAnswerSheet, whether the input was accepted, clamped or
     * cleared.
     */
    private void checkScore(Editable editable, DocumentJobReviewParamsBean.ListDTO param) {
        if (UiUtils.isNumber(editable.toString())) {// 判断是不是有效数字
            // A non-empty full score is needed to compare against; without one, the field and
            // stuScore are cleared but param is left as it was.
            if (!TextUtils.isEmpty(answerSheetsDTO.getScore())) {
                // For example, with a full score of 10, typing "12" is rejected; the field is
                // emptied and a toast is shown.
                if (Double.parseDouble(answerSheetsDTO.getScore()) < Double.parseDouble(editable.toString())) {
                    mBinding.etInputScore.setText("");
                    param.setIsRight(false);
                    param.setScore("");
                    answerSheetsDTO.setStuScore("");
                    ToastUtils.show("打分不能超过设置分值");
                } else {
                    //按小数位数规整分值
                    getAppropriateScoreValue(editable, param);
                }
            } else {
                mBinding.etInputScore.setText("");
                answerSheetsDTO.setStuScore("");

            }
        } else {
            //不是支持数字的输入提示
            mBinding.etInputScore.setText("");
            // Non-numeric input resets the entry the same way as an over-limit score.
            param.setIsRight(false);
            param.setScore("");
            answerSheetsDTO.setStuScore("");
            ToastUtils.show("请输入数字分值");
        }
        refreshAnswerSheet();
    }

    /**
     * Accepts at most two decimal places and normalizes input through a locale-independent format,
     * so "." is always the decimal point.
     */
    private void getAppropriateScoreValue(Editable editable, DocumentJobReviewParamsBean.ListDTO param) {
        String inputScore = editable.toString();
        // The pattern drops trailing zeros and keeps up to three decimals, so "3.50" becomes "3.5"
        // and "3.456" stays "3.456".
        String str = new DecimalFormat("#0.###", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Double.parseDouble(inputScore));
        // True when str has no decimal point or at most two digits after it. "3.5" passes (1+3 >=
        // 3); "3.456" fails (1+3 < 5).
        if (str.indexOf('.') == -1 || (str.indexOf('.') + 3) >= str.length()) { //当输入的分数小数位数不超过2位时，判断是否输入的和返回的一样或者是小数点处于目前的位置
            // Input already in canonical form, such as "3.5", is stored unchanged.
            if (str.length() == inputScore.length()) {//输入的和返回的一样，直接赋值计算即可
                setScoreValue(editable.toString(), param);
            } else if (inputScore.indexOf(".") == (inputScore.length() - 1)) { //输入的小数点是数据的最后一位则放行输入
                setScoreValue(inputScore, param);
            } else if (inputScore.indexOf(".") == 0) {
                setScoreValue(str, param);
            } else {
                // Other forms are stored with two decimals. "3.50" is stored as "3.50" and left in
                // the field. "03" is stored as "3.00", and the field is rewritten to "3".
                setScoreValue(String.format(Locale.ROOT, "%.2f", Double.parseDouble(inputScore)), param);
                if (!(inputScore.indexOf('.') > 0 && inputScore.indexOf('.') + 3 >= inputScore.length())) { //小数位数不超过2位时保留输入
                    mBinding.etInputScore.setText(str);
                }
            }
        } else {
            // Keeps the first two decimals by cutting the string, not by rounding. "3.456" is cut
            // to "3.45", then formatted as "3.45".
            String format = String.format(Locale.ROOT, "%.2f", Double.parseDouble(str.substring(0, str.indexOf('.') + 3)));
            if (format.equals(inputScore)) {
                setScoreValue(editable.toString(), param);
            } else {
                // The field is overwritten with the cut value after a toast about the two-decimal
                // limit.
                ToastUtils.show("输入的数不要超过小数点后两位");
                setScoreValue(format, param);
                mBinding.etInputScore.setText(format);
            }
        }
    }

    /**
     * Stores score on param and on the sheet, then merges param into the shared marking list.
     */
    private void setScoreValue(String score, DocumentJobReviewParamsBean.ListDTO param) {
        // Exact double equality with the full score decides isRight; "10.00" against "10" counts
        // as right.
        if (Double.parseDouble(answerSheetsDTO.getScore()) == Double.parseDouble(score)) { //得分等于满分时视为正确
            param.setIsRight(true);
        } else {
            param.setIsRight(false);
        }
        param.setScore(score);
        answerSheetsDTO.setStuScore(score); //自定义输入存储的
        // When the list exists, the entry with the same id gets param's fields copied over. param
        // itself is then appended if indexOf does not find it.
        List<DocumentJobReviewParamsBean.ListDTO> markingParams = mViewModel.documentJobReviewParamsBean.getList();
        if (markingParams != null) { //当列表不为空时，轮询进行赋值
            for (int i = 0; i < markingParams.size(); i++) {
                DocumentJobReviewParamsBean.ListDTO paramsBean = markingParams.get(i);
                if (Objects.equals(param.getId(), paramsBean.getId())) {
                    paramsBean.setId(param.getId());
                    paramsBean.setTaskId(param.getTaskId());
                    paramsBean.setScore(param.getScore());
                    paramsBean.setIsRight(param.isIsRight());
                    paramsBean.setContent(param.getContent());
                    break;
                }
            }
            if (markingParams.indexOf(param) == -1) {
                markingParams.add(param);
            }
            mViewModel.documentJobReviewParamsBean.setList(markingParams);
        } else {
            // A null list is replaced by a new one holding just this entry.
            List<DocumentJobReviewParamsBean.ListDTO> listDTOS = new ArrayList<>();
            listDTOS.add(param);
            mViewModel.documentJobReviewParamsBean.setList(listDTOS);
        }

    }

}
