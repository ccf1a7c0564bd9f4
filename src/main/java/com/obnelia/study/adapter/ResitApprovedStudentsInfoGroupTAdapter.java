/*
 * Lists groups under resit approval, showing an index, the group name or "__", the score, the
 * status name, a top star and a check state, with return-for-redo and grading actions on each row.
 * The constructor observes resitApprovedStudentList and redraws on every change, and check toggles
 * go through SelectAllUtils against that same list. Grading opens a native attachment-review
 * screen when typeId is "3" and otherwise a web view built from the homework's ids.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.activity.ApproveGroupAttachmentAssignmentsViewActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.databinding.ItemResitStudentApprovedInfoGroupBinding;
import com.obnelia.study.dialog.ReturnRedoDialog;
import com.obnelia.study.dictionary.ReviewStatusType;
import com.obnelia.study.model.ApprovedFragmentGroupTModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.zhouyou.http.model.HttpParams;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ResitApprovedStudentsInfoGroupTAdapter extends BaseRecyclerViewAdapter<ItemResitStudentApprovedInfoGroupBinding, List<GroupWorkBean>> {

    private final ApprovedFragmentGroupTModel mViewModel;

    public ResitApprovedStudentsInfoGroupTAdapter(List<GroupWorkBean> list, ApprovedFragmentGroupTModel viewModel) {
        super(list);
        mViewModel = viewModel;
        // observeForever takes no lifecycle owner, so this observer stays registered on the
        // LiveData instead of following a screen's lifecycle.
        viewModel.resitApprovedStudentList.observeForever(new Observer<List<GroupWorkBean>>() {
            @Override
            public void onChanged(List<GroupWorkBean> beans) {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected ViewHolder<ItemResitStudentApprovedInfoGroupBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {

        ViewHolder<ItemResitStudentApprovedInfoGroupBinding> holder = new ViewHolder<>(ItemResitStudentApprovedInfoGroupBinding.inflate(activity.getLayoutInflater(), parent, false));
        return holder;
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemResitStudentApprovedInfoGroupBinding> holder, int position) {

        GroupWorkBean studentLearnDetaileInfo = mList.get(position);

        //序号
        holder.mBinding.tvSerialNumber.setText(String.valueOf(position + 1));

        //小组名称
        holder.mBinding.tvStudentName.setText(studentLearnDetaileInfo.getGroupName() == null ? "__" : studentLearnDetaileInfo.getGroupName());

        //分数
        holder.mBinding.tvScore.setText(studentLearnDetaileInfo.getStuHasScore());

        //状态
        String status = "" + studentLearnDetaileInfo.getStatus();
        String value2name = ReviewStatusType.newInstance().value2name(status);
        holder.mBinding.tvStatus.setText(value2name);

        //星星
        if (studentLearnDetaileInfo.getIsTop() == 1) {
            holder.mBinding.ivStar.setImageResource(R.mipmap.icon_star_orange);
        } else {
            holder.mBinding.ivStar.setImageResource(R.mipmap.icon_star_empty);
        }


        Date endTime = mViewModel.homeworkBean.getEndTime();
        // The status is turned into a string by prefixing "", so a status of -1 becomes "-1" and
        // matches here. That status, or a missing end time, hides the redo action below.
        boolean equals = (status).equals("-1");

        //复选框
        holder.mBinding.cb.setOnCheckedChangeListener(null);
        holder.mBinding.cb.setChecked(studentLearnDetaileInfo.isCheckedView);


        holder.mBinding.cb.setOnCheckedChangeListener((cButton, isCheck) -> {

            // The bean is looked up by the position captured at bind time.
            SelectAllUtils.changeSelect(cButton, mViewModel.resitApprovedStudentList, mList.get(position));

        });

        //重做区
        if (endTime == null || equals) {
            holder.mBinding.tvReturnRedo.setVisibility(View.GONE);
        } else {
            holder.mBinding.tvReturnRedo.setVisibility(View.VISIBLE);
            holder.mBinding.tvReturnRedo.setOnClickListener(v -> {

                // Once the end time has passed, the row shows a tip instead of requesting a redo:
                // the teacher must reset the end time before students can answer again. The tip is
                // worded for homework when categoryId is "1" and for an exam otherwise.
                Date now = new Date();
                if (now.after(endTime) && new Date().after(endTime)) {
                    UiUtils.showTipsDialog(activity, Objects.equals(mViewModel.homeworkBean.getCategoryId(), "1") ?
                            "注意：当前作业已结束，作业退回重做，需要老师重新设置该作业的结束时间，学生才能开始作答" :
                            "注意：当前考试已结束，考试退回重做，需要老师重新设置该考试的结束时间，学生才能开始作答");
                    return;
                }

                // Otherwise a redo needs two confirmations, the ack dialog and then
                // ReturnRedoDialog with the homework name. Only that dialog's callback shows the
                // loading dialog and sends requestReturnRedo for this group with the value it
                // returns.
                UiUtils.showAckDialog(activity, "确定退回重做吗?", new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View v, LDialog dialog) {
                        ReturnRedoDialog.show(activity, mViewModel.homeworkBean.getName(), s -> {
                            activity.mDialog.show();
                            mViewModel.requestReturnRedo(studentLearnDetaileInfo, s);
                        });
                    }
                });
            });
        }


        //批阅
        holder.mBinding.tvApproval.setOnClickListener(view -> {

            //文件附件作业
            if ("3".equals(mViewModel.homeworkBean.getTypeId())) {

                // The bundle carries the homework bean, isQuick, and this group's bean under
                // "data2".
                activity.startActivity(ApproveGroupAttachmentAssignmentsViewActivity.class,
                        new BundleTool(mViewModel.homeworkBean).
                                put("isQuick", Boolean.valueOf(mViewModel.isQuick)).
                                put("data2", studentLearnDetaileInfo).
                                build());

            } else {

                String initHomeWork = initHomeWork();
                WebTools.goWebView("作答详情", initHomeWork, true);
            }


        });


    }

    /**
     * Builds the answer-detail address from the activity token and the homework's exam, course,
     * class and file-type ids, with currentState fixed to "1". The base address is joined to the
     * params' string form, and the result does not depend on which row was tapped.
     */
    private String initHomeWork() {

        String url = BaseApi.attachmentOperation;
        HttpParams params = new HttpParams();
        params.put("token", activity.getToken());
        params.put("examId", mViewModel.homeworkBean.getExamId());
        params.put("courseInfoId", mViewModel.homeworkBean.getCourseInfoId());
        params.put("classId", mViewModel.homeworkBean.getClassId());
        params.put("fileExamTypeId", mViewModel.homeworkBean.getFileExamTypeId());

        params.put("currentState", "1");

        return url + params;
    }
}
