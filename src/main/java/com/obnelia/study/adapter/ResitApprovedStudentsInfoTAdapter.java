/*
 * Binds each student row of a resit approval list and routes the row's actions. The constructor
 * observes the view model's resitApprovedStudentList with observeForever, so any change to it
 * redraws every row. That same list is handed to SelectAllUtils.changeSelect whenever a row
 * checkbox toggles. Binding reads the shared homeworkBean and oldExamId to decide whether a row
 * shows a checkbox, a return-for-redo button, both or neither. The approval button opens a
 * document, attachment or web view screen; the web view URL is built by initHomeWork or initExam.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.activity.ApprovePersonalAttachmentAssignmentsViewActivity;
import com.obnelia.study.activity.ApprovePersonalAttachmentExamViewActivity;
import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.databinding.ItemResitStudentApprovedInfoBinding;
import com.obnelia.study.dialog.ReturnRedoDialog;
import com.obnelia.study.model.ApprovedFragmentTModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.zhouyou.http.model.HttpParams;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ResitApprovedStudentsInfoTAdapter extends BaseRecyclerViewAdapter<ItemResitStudentApprovedInfoBinding, List<ResitApprovedStudentBean>> {
    /**
     * Shared view model. Binding reads its homeworkBean, oldExamId and student list, and the
     * approval click writes student ids back into homeworkBean.
     */
    private ApprovedFragmentTModel mViewModel;

    public ResitApprovedStudentsInfoTAdapter(List<ResitApprovedStudentBean> updatePassList, ApprovedFragmentTModel mViewModel) {
        super(updatePassList);
        this.mViewModel = mViewModel;
        // observeForever delivers changes regardless of any lifecycle, and each change refreshes
        // the whole adapter rather than single rows.
        mViewModel.resitApprovedStudentList.observeForever(dataBeans -> notifyDataSetChanged());
    }

    @Override
    protected ViewHolder<ItemResitStudentApprovedInfoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder(ItemResitStudentApprovedInfoBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemResitStudentApprovedInfoBinding> holder, int position) {
        ResitApprovedStudentBean studentLearnDetaileInfo = mList.get(position);
        if (studentLearnDetaileInfo.getIsTop() == 1)
            holder.mBinding.ivStar.setImageResource(R.mipmap.icon_star_orange);
        else
            holder.mBinding.ivStar.setImageResource(R.mipmap.icon_star_empty);
        // Row numbers are one-based, so position 0 shows "1".
        holder.mBinding.tvSerialNumber.setText(String.valueOf(position + 1));
        holder.mBinding.tvStudentId.setText(studentLearnDetaileInfo.getStudentNo() == null ? "__" : studentLearnDetaileInfo.getStudentNo());
        holder.mBinding.tvStudentName.setText(studentLearnDetaileInfo.getStudentName() == null ? "__" : studentLearnDetaileInfo.getStudentName());
        String duratime = DateUtils.formatDuration2(studentLearnDetaileInfo.getExamTime());
        holder.mBinding.tvLearnTime.setText(duratime);
        String score = studentLearnDetaileInfo.getScore();
        // With a nonzero return count, the score and the count are formatted into the
        // number_of_returns resource and parsed as compact HTML, so that resource may carry
        // markup. With a count of zero the raw score is shown.
        if (studentLearnDetaileInfo.getBackNumber() != 0) {

            Spanned result = HtmlCompat.fromHtml(String.format(Locale.getDefault(), activity.getString(R.string.number_of_returns), score, studentLearnDetaileInfo.getBackNumber()), HtmlCompat.FROM_HTML_MODE_COMPACT);
            holder.mBinding.tvScore.setText(result);
        } else {
            holder.mBinding.tvScore.setText(String.valueOf(score));
        }
        final Date endTime = mViewModel.homeworkBean.getEndTime();
        // Concatenating with "" compares the status as text, so a status of -1 matches whatever
        // type getStatus returns.
        boolean status = (studentLearnDetaileInfo.getStatus() + "").equals("-1");
        // Checkbox-only mode applies when the homework has no end time, the student's status is
        // -1, or oldExamId is set. The return-for-redo button is hidden in this mode.
        if (endTime == null || status || !TextUtils.isEmpty(mViewModel.oldExamId)) {
            holder.mBinding.cb.setVisibility(View.VISIBLE);
            // The listener is cleared before setChecked so that restoring this row's saved check
            // state does not fire changeSelect with a listener left from an earlier binding.
            holder.mBinding.cb.setOnCheckedChangeListener(null);
            holder.mBinding.cb.setChecked(studentLearnDetaileInfo.isCheckedView);
            // The listener looks up mList by the position captured at bind time.
            holder.mBinding.cb.setOnCheckedChangeListener((buttonView, isChecked) ->
                    SelectAllUtils.changeSelect(buttonView, mViewModel.resitApprovedStudentList, mList.get(position)));
            holder.mBinding.tvReturnRedo.setVisibility(View.GONE);
        } else {
            // From here on, the end time is non-null. Only an isResit of "0" shows the checkbox
            // and the return button; any other value hides both further down.
            if ("0".equals(mViewModel.homeworkBean.getIsResit())) {
                holder.mBinding.cb.setVisibility(View.VISIBLE);
                holder.mBinding.cb.setOnCheckedChangeListener(null);
                holder.mBinding.cb.setChecked(studentLearnDetaileInfo.isCheckedView);
                holder.mBinding.cb.setOnCheckedChangeListener((buttonView, isChecked) ->
                        SelectAllUtils.changeSelect(buttonView, mViewModel.resitApprovedStudentList, mList.get(position)));
                holder.mBinding.tvReturnRedo.setVisibility(View.VISIBLE);
                // Return flow: digital textbook items only toast; otherwise the overdue check
                // runs, then a confirm dialog, then ReturnRedoDialog collects a reason and the
                // request is sent.
                holder.mBinding.tvReturnRedo.setOnClickListener(v -> {
                    //如果是数字教材，则不允许退回重做
                    if ("4".equals(mViewModel.homeworkBean.getTypeId())) {
                        if ("2".equals(mViewModel.homeworkBean.getCategoryId())) ToastUtils.show("数字教材考试暂时无法操作");
                        else {
                            ToastUtils.show("数字教材作业暂时无法操作");
                        }
                    }else {
                        //如果当前是逾期，则不允许退回重做
                        if (new Date().after(endTime)) {
                            if (!TextUtils.isEmpty(mViewModel.oldExamId)) {
                                holder.mBinding.cb.setVisibility(View.INVISIBLE);
                                holder.mBinding.tvReturnRedo.setVisibility(View.GONE);
                            } else {
                                if (new Date().after(endTime)) {
                                    // Once the end time has passed, a tip dialog is shown
                                    // (homework wording when categoryId is "1", exam wording
                                    // otherwise), and the method returns before any confirm
                                    // dialog. A return can therefore only start before the end
                                    // time.
                                    UiUtils.showTipsDialog(activity, Objects.equals(mViewModel.homeworkBean.getCategoryId(), "1") ? "注意：当前作业已结束，作业退回重做，需要老师重新设置该作业的结束时间，学生才能开始作答" : "注意：当前考试已结束，考试退回重做，需要老师重新设置该考试的结束时间，学生才能开始作答");
                                    return;
                                }
                            }
                        }
                        UiUtils.showAckDialog(activity, "确定退回重做吗?", new LDialog.DialogOnClickListener() {
                            @Override
                            public void onClick(View v, LDialog dialog) {
                                // The loading dialog is shown before the request, and the student
                                // is sent as a one-element list with the reason entered in
                                // ReturnRedoDialog.
                                ReturnRedoDialog.show(activity, mViewModel.homeworkBean.getName(), reason2 -> {
                                    activity.mDialog.show();
                                    mViewModel.requestReturnRedo(Collections.singletonList(studentLearnDetaileInfo), reason2);
                                });
                            }
                        });
                    }
                });
            } else {
                holder.mBinding.cb.setVisibility(View.INVISIBLE);
                holder.mBinding.tvReturnRedo.setVisibility(View.GONE);
            }
        }

        // Digital textbook items are blocked first, so the routing below never runs for typeId
        // "4".
        holder.mBinding.tvApproval.setOnClickListener(v -> {
            //如果是数字教材，则不允许批阅操作
            if ("4".equals(mViewModel.homeworkBean.getTypeId())) {
                ToastUtils.show(Objects.equals(mViewModel.homeworkBean.getCategoryId(), "1")?"数字教材作业作业暂时无法操作":"数字教材作业考试暂时无法操作");
                return;
            }
            // 如果是"文档作业"，则跳转到"文档作业段落批阅界面"
            if ("3".equals(mViewModel.homeworkBean.getQuestionSettingMethod())) {
                Intent intent = new Intent(activity, DocumentJobsActivity.class);
                // taskId falls back to getTaskId when getId is empty, and studentId falls back to
                // getStudentId when getUserId is null. These setters change the shared
                // homeworkBean, so whatever reads it next sees the last clicked student.
                mViewModel.homeworkBean.setTaskId(StringUtils.isEmpty(studentLearnDetaileInfo.getId()) ? studentLearnDetaileInfo.getTaskId() : studentLearnDetaileInfo.getId());
                mViewModel.homeworkBean.setStudentId(studentLearnDetaileInfo.getUserId() == null ? studentLearnDetaileInfo.getStudentId() : studentLearnDetaileInfo.getUserId());
                mViewModel.homeworkBean.setExamId(studentLearnDetaileInfo.getExamId());
                mViewModel.homeworkBean.setGroupId(studentLearnDetaileInfo.getGroupId() + "");
                intent.putExtras(new BundleTool(mViewModel.homeworkBean).put("eventType", 1021).put("curType", "1").build());
                // Launched through the view model's launcher, so the result goes back to whoever
                // registered it.
                mViewModel.intentActivityResultLauncher.launch(intent);
            } else if ("3".equals(mViewModel.homeworkBean.getTypeId())) {
                // 如果是"附件作业/考试"，则跳转到"附件作业/考试批阅界面"
                if ("2".equals(mViewModel.homeworkBean.getCategoryId())) {
                    // For attachment items, categoryId "2" opens the exam viewer and any other
                    // value opens the assignment viewer; both receive the student bean under
                    // "data2".
                    activity.startActivity(ApprovePersonalAttachmentExamViewActivity.class, new BundleTool(mViewModel.homeworkBean).put("data2", studentLearnDetaileInfo).build());
                } else {
                    activity.startActivity(ApprovePersonalAttachmentAssignmentsViewActivity.class, new BundleTool(mViewModel.homeworkBean).put("data2", studentLearnDetaileInfo).build());
                }
            } else {
                // categoryId "1" builds the homework URL; every other value builds the exam URL.
                String url = Objects.equals(mViewModel.homeworkBean.getCategoryId(), "1") ? initHomeWork(studentLearnDetaileInfo) : initExam(studentLearnDetaileInfo);

                WebTools.goWebView("作答详情", url, true);
            }
        });
        // Runs after all branches above, so for typeId "4" it overrides their checkbox visibility
        // and also hides the average score block.
        if ("4".equals(mViewModel.homeworkBean.getTypeId())) {
            holder.mBinding.llQuizAverageScore.setVisibility(View.GONE);
            holder.mBinding.cb.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * isOver is computed from the end time on homeworkBean and is "0" when there is none. Type "3"
     * switches to the attachment endpoint and adds fileExamTypeId. The student id comes from
     * getStudentId here, while initExam uses getUserId.
     */
    private String initHomeWork(ResitApprovedStudentBean result) {
        HttpParams params = new HttpParams();
        String url = BaseApi.previewLookTaskUrl;
        //若是附件作业
        if ("3".equals(mViewModel.homeworkBean.getTypeId())) {
            url = BaseApi.attachmentOperation;
            params.put("fileExamTypeId", mViewModel.homeworkBean.getFileExamTypeId());
        }
        params.put("groupId", mViewModel.homeworkBean.getGroupId());
        params.put("examId", mViewModel.homeworkBean.getExamId());
        params.put("classId", mViewModel.homeworkBean.getClassId());
        params.put("courseInfoId", mViewModel.homeworkBean.getCourseInfoId());
        params.put("studentId", result.getStudentId());
        params.put("currentState", "1");
        params.put("taskId", result.getTaskId());
        params.put("isOver", mViewModel.homeworkBean.getEndTime() != null && mViewModel.homeworkBean.getEndTime().before(new Date()) ? "1" : "0");
        // When oldExamId is set, isResit is forced to "1" no matter what homeworkBean holds.
        if (TextUtils.isEmpty(mViewModel.oldExamId))
            params.put("isResit", mViewModel.homeworkBean.getIsResit());
        else
            params.put("isResit", "1");
        params.put("token", activity.getToken());
        // The request URL is the base endpoint followed by the string form of the params.
        return url + params;
    }

    /**
     * Same isOver rule as initHomeWork. This version adds courseId and takes the student id from
     * getUserId.
     */
    private String initExam(ResitApprovedStudentBean result) {
        HttpParams params = new HttpParams();
        // Unlike initHomeWork, there is no attachment endpoint switch; every exam uses
        // previewLookExamUrl.
        String url = BaseApi.previewLookExamUrl;
        params.put("groupId", mViewModel.homeworkBean.getGroupId());
        params.put("examId", mViewModel.homeworkBean.getExamId());
        params.put("classId", mViewModel.homeworkBean.getClassId());
        params.put("courseInfoId", mViewModel.homeworkBean.getCourseInfoId());
        params.put("courseId", mViewModel.homeworkBean.getCourseId());
        params.put("studentId", result.getUserId());
        params.put("currentState", "1");
        params.put("taskId", result.getTaskId());
        params.put("isOver", mViewModel.homeworkBean.getEndTime() != null && mViewModel.homeworkBean.getEndTime().before(new Date()) ? "1" : "0");
        // Same rule as initHomeWork: a set oldExamId forces isResit to "1".
        if (TextUtils.isEmpty(mViewModel.oldExamId))
            params.put("isResit", mViewModel.homeworkBean.getIsResit());
        else
            params.put("isResit", "1");
        params.put("token", activity.getToken());
        return url + params;
    }
}
