/*
 * Lists students whose work is still unreviewed and routes each row's actions by the shared
 * homeworkBean held in NotApprovedFragmentTModel. An approval tap picks its destination from the
 * bean's typeId, questionSettingMethod and categoryId. The options are a refusal toast,
 * DocumentJobsActivity through the model's result launcher, one of two attachment approval
 * activities, or a web view whose URL is built by initHomeWork or initExam. The return-redo button
 * appears only for eligible rows, and after two dialogs it sends that one student to
 * requestReturnRedo. The document-job path writes row ids into the shared bean, so afterwards the
 * bean holds the ids of the last row sent there.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.activity.ApproveAttachmentAssignmentsActivity;
import com.obnelia.study.activity.ApproveAttachmentExamActivity;
import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.databinding.ItemStudentNotApprovedInfoBinding;
import com.obnelia.study.dialog.ReturnRedoDialog;
import com.obnelia.study.model.NotApprovedFragmentTModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.zhouyou.http.model.HttpParams;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 未批阅学生列表的适配器
 */
public class NotApprovedStudentsInfoTAdapter extends BaseRecyclerViewAdapter<ItemStudentNotApprovedInfoBinding, List<ResitApprovedStudentBean>> {
    /**
     * Supplies homeworkBean, oldExamId, the activity result launcher and requestReturnRedo. Every
     * branch below reads its routing rules from here rather than from the row.
     */
    private final NotApprovedFragmentTModel mViewModel;

    public NotApprovedStudentsInfoTAdapter(List<ResitApprovedStudentBean> list, NotApprovedFragmentTModel viewModel) {
        super(list);
        mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemStudentNotApprovedInfoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemStudentNotApprovedInfoBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStudentNotApprovedInfoBinding> holder, int position) {
        // Rows come from the list passed to the constructor, indexed by the bind position.
        ResitApprovedStudentBean studentLearnDetaileInfo = mList.get(position);
        if (studentLearnDetaileInfo == null) {
            return;
        }

        // One-based numbering, so position 0 shows "1"; a null name or student number shows "__".
        holder.mBinding.tvSerialNumber.setText(String.valueOf(position + 1));
        holder.mBinding.tvStudentName.setText(studentLearnDetaileInfo.getStudentName() == null ? "__" : studentLearnDetaileInfo.getStudentName());
        holder.mBinding.tvStudentId.setText(studentLearnDetaileInfo.getStudentNo() != null ? studentLearnDetaileInfo.getStudentNo() : "__");
        String learnTime = DateUtils.formatDuration2(studentLearnDetaileInfo.getExamTime());
        holder.mBinding.tvLearnTime.setText(learnTime);

        if (studentLearnDetaileInfo.getIsTop() == 1) {
            holder.mBinding.ivStar.setImageResource(R.mipmap.icon_star_orange);
        } else {
            holder.mBinding.ivStar.setImageResource(R.mipmap.icon_star_empty);
        }

        holder.mBinding.tvApproval.setOnClickListener(v -> {
            // A typeId of "4" is refused for both homework and exams. A categoryId of "1" picks
            // the homework wording for the toast, and any other value picks the exam wording.
            if ("4".equals(mViewModel.homeworkBean.getTypeId())) {
                ToastUtils.show(Objects.equals(mViewModel.homeworkBean.getCategoryId(), "1") ? "数字教材作业作业暂时无法操作" : "数字教材作业考试暂时无法操作");
                return;
            }

            // A questionSettingMethod of "3" goes to the document-job screen for every category,
            // as long as typeId is not "4".
            if ("3".equals(mViewModel.homeworkBean.getQuestionSettingMethod())) {
                //文档作业/作业
                Intent intent = new Intent(activity, DocumentJobsActivity.class);
                // The row's ids are copied into the shared homeworkBean before it is bundled, so
                // the bundled bean carries this student's ids. The task id is the row's id, or its
                // taskId when the id is empty. The student id is userId, or studentId when userId
                // is null.
                mViewModel.homeworkBean.setTaskId(StringUtils.isEmpty(studentLearnDetaileInfo.getId()) ? studentLearnDetaileInfo.getTaskId() : studentLearnDetaileInfo.getId());
                mViewModel.homeworkBean.setStudentId(studentLearnDetaileInfo.getUserId() == null ? studentLearnDetaileInfo.getStudentId() : studentLearnDetaileInfo.getUserId());
                mViewModel.homeworkBean.setExamId(studentLearnDetaileInfo.getExamId());
                mViewModel.homeworkBean.setGroupId(studentLearnDetaileInfo.getGroupId() + "");
                // Launched through the model's launcher, so the result is delivered to the model
                // rather than to this adapter.
                intent.putExtras(new BundleTool(mViewModel.homeworkBean).put("eventType", 1021).put("curType", "2").build());
                mViewModel.intentActivityResultLauncher.launch(intent);
            } else {
                String s;
                // A categoryId of "1" takes the homework routes and any other value takes the exam
                // routes. In both, a typeId of "3" opens a native attachment screen with the row
                // passed as "data2" and returns; the exam screen also receives oldExamId. Other
                // typeIds fall through to a web review page.
                if (Objects.equals(mViewModel.homeworkBean.getCategoryId(), "1")) {
                    if ("3".equals(mViewModel.homeworkBean.getTypeId())) {
                        //作业
                        activity.startActivity(ApproveAttachmentAssignmentsActivity.class, new BundleTool(mViewModel.homeworkBean).put("data2", studentLearnDetaileInfo).build());
                        return;
                    }
                    s = initHomeWork(studentLearnDetaileInfo);
                } else {
                    if ("3".equals(mViewModel.homeworkBean.getTypeId())) {
                        //附件考试/考试
                        activity.startActivity(ApproveAttachmentExamActivity.class, new BundleTool(mViewModel.homeworkBean).put("data2", studentLearnDetaileInfo).put("oldExamId", mViewModel.oldExamId).build());
                        return;
                    }
                    //在线考试
                    s = initExam(studentLearnDetaileInfo);

                }
                // Opens the review page titled 批阅 at the URL built just above.
                WebTools.goWebView("批阅", s, true);
            }
        });

        // The button is hidden when the bean has no end time, the row's status reads "-1", or an
        // oldExamId is set. Visibility is set on every path because the holder may be recycled
        // from a row where the button was visible.
        Date endTime = mViewModel.homeworkBean.getEndTime();
        // The status is compared as text, so only a status whose string form is exactly "-1"
        // matches.
        boolean b = (studentLearnDetaileInfo.getStatus() + "").equals("-1");
        if (endTime == null || b || !TextUtils.isEmpty(mViewModel.oldExamId)) {
            holder.mBinding.tvReturnRedo.setVisibility(View.GONE);
        } else {
            // Otherwise the button appears only when isResit is "0"; any other value, including
            // null, hides it.
            if ("0".equals(mViewModel.homeworkBean.getIsResit())) {
                holder.mBinding.tvReturnRedo.setVisibility(View.VISIBLE);
                holder.mBinding.tvReturnRedo.setOnClickListener(v -> {
                    // Applies the same typeId "4" refusal as approval does. Here, though, a
                    // categoryId of "2" picks the exam wording and every other value picks the
                    // homework wording.
                    if ("4".equals(mViewModel.homeworkBean.getTypeId())) {
                        if ("2".equals(mViewModel.homeworkBean.getCategoryId())) {
                            ToastUtils.show("数字教材考试暂时无法操作");
                        } else {
                            ToastUtils.show("数字教材作业暂时无法操作");
                        }
                        return;
                    }
                    // Once the end time has passed, a tip explains that the teacher must first set
                    // a new end time before students can answer, and no request is made. Example:
                    // an end time of yesterday shows the tip, while an end time of tomorrow goes
                    // on to confirmation.
                    if (TextUtils.isEmpty(mViewModel.oldExamId) && (new Date().after(endTime))
                            && (new Date().after(endTime))) {
                        UiUtils.showTipsDialog(activity,
                                Objects.equals(mViewModel.homeworkBean.getCategoryId(), "1") ? "注意：当前作业已结束，作业退回重做，需要老师重新设置该作业的结束时间，学生才能开始作答" : "注意：当前考试已结束，考试退回重做，需要老师重新设置该考试的结束时间，学生才能开始作答");
                        return;
                    }

                    // There are two steps: a yes/no confirmation, then ReturnRedoDialog collects
                    // the content text. Only that dialog's callback sends anything.
                    UiUtils.showAckDialog(activity, "确定退回重做吗?", new LDialog.DialogOnClickListener() {
                        @Override
                        public void onClick(View v, LDialog dialog) {
                            ReturnRedoDialog.show(activity, mViewModel.homeworkBean.getName(), content -> {
                                // The activity's dialog is shown before the request. The request
                                // carries just this one student, wrapped in a single-element list.
                                activity.mDialog.show();
                                mViewModel.requestReturnRedo(Collections.singletonList(studentLearnDetaileInfo), content);
                            });
                        }
                    });

                });
            } else {
                holder.mBinding.tvReturnRedo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the homework review URL. A typeId of "3" uses attachmentOperation and adds
     * fileExamTypeId; other typeIds use previewLookTaskUrl. Both share the parameters below, keyed
     * mostly by the bean with the student's fields taken from the row.
     */
    private String initHomeWork(ResitApprovedStudentBean studentLearnDetaileInfo) {
        HttpParams httpParams = new HttpParams();
        String url;
        if ("3".equals(mViewModel.homeworkBean.getTypeId())) {
            url = BaseApi.attachmentOperation;
            initAttachmentOperation(studentLearnDetaileInfo, httpParams);
        } else {
            url = BaseApi.previewLookTaskUrl;
        }
        httpParams.put("examId", mViewModel.homeworkBean.getExamId());
        httpParams.put("classId", mViewModel.homeworkBean.getClassId());
        httpParams.put("groupId", mViewModel.homeworkBean.getGroupId());
        httpParams.put("studentId", studentLearnDetaileInfo.getStudentId());
        httpParams.put("studentName", studentLearnDetaileInfo.getStudentName());
        httpParams.put("studentNo", studentLearnDetaileInfo.getStudentNo());
        httpParams.put("classId", mViewModel.homeworkBean.getClassId());
        httpParams.put("courseInfoId", mViewModel.homeworkBean.getCourseInfoId());
        httpParams.put("courseId", mViewModel.homeworkBean.getCourseId());
        httpParams.put("taskId", studentLearnDetaileInfo.getTaskId());
        Date endTime = mViewModel.homeworkBean.getEndTime();
        // isOver is "1" only when an end time exists and lies before now; a null end time gives
        // "0".
        httpParams.put("isOver", endTime != null && endTime.before(new Date()) ? "1" : "0");
        // With an oldExamId set, the page is always told isResit "1"; otherwise the bean's own
        // isResit is passed through.
        if (TextUtils.isEmpty(mViewModel.oldExamId)) {
            httpParams.put("isResit", mViewModel.homeworkBean.getIsResit());
        } else {
            httpParams.put("isResit", "1");
        }
        httpParams.put("token", activity.getToken());
        // The token and every parameter travel in the URL, formed by appending HttpParams' string
        // form to the base address.
        return url + httpParams;
    }

    /**
     * Builds the exam review URL, keyed by the row's own id, userId and examId rather than the
     * bean's. It also passes the row's isTop and backNumber as text. isOver, isResit and token
     * follow the same rules as initHomeWork.
     */
    private String initExam(ResitApprovedStudentBean studentLearnDetaileInfo) {
        HttpParams httpParams = new HttpParams();
        String url = BaseApi.previewLookExamUrl;
        httpParams.put("id", studentLearnDetaileInfo.getId());
        httpParams.put("userId", studentLearnDetaileInfo.getUserId());
        httpParams.put("studentNo", studentLearnDetaileInfo.getStudentNo());
        httpParams.put("studentName", studentLearnDetaileInfo.getStudentName());
        httpParams.put("examId", studentLearnDetaileInfo.getExamId());
        httpParams.put("groupId", studentLearnDetaileInfo.getGroupId() + "");
        httpParams.put("isTop", studentLearnDetaileInfo.getIsTop() + "");
        httpParams.put("createTime", mViewModel.homeworkBean.getCreateTime());
        httpParams.put("oldExamName", mViewModel.homeworkBean.getName());
        httpParams.put("backNumber", studentLearnDetaileInfo.getBackNumber() + "");
        httpParams.put("classId", mViewModel.homeworkBean.getClassId());
        httpParams.put("courseInfoId", mViewModel.homeworkBean.getCourseInfoId());
        httpParams.put("courseId", mViewModel.homeworkBean.getCourseId());
        Date endTime = mViewModel.homeworkBean.getEndTime();
        httpParams.put("isOver", endTime != null && endTime.before(new Date()) ? "1" : "0");
        if (TextUtils.isEmpty(mViewModel.oldExamId)) {
            httpParams.put("isResit", mViewModel.homeworkBean.getIsResit());
        } else {
            httpParams.put("isResit", "1");
        }
        httpParams.put("token", activity.getToken());
        return url + httpParams;
    }

    private void initAttachmentOperation(ResitApprovedStudentBean bean, HttpParams params) {
        // fileExamTypeId comes from the shared homeworkBean, not from the row.
        params.put("fileExamTypeId", mViewModel.homeworkBean.getFileExamTypeId());
    }
}
