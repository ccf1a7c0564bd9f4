/*
 * Lists a group assignment's resit history, one row per GroupWorkHistoryBean, showing serial
 * number, group name, group member text and submit time. A permanent observer on the view model's
 * resitApprovedStudentList redraws the whole list whenever that value changes. Tapping a row's
 * approval button opens the group attachment history viewer in preview mode, but only for homework
 * whose type id is "3". filterDecimalPoint formats a number to two decimals, and initHomeWork
 * builds a request URL from the homework bean's ids.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.obnelia.study.activity.ApproveGroupAttachmentAssignmentsHistoryViewActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.bean.GroupWorkHistoryBean;
import com.obnelia.study.databinding.ItemPreviewResitStudentApprovedInfoGroupBinding;
import com.obnelia.study.model.ActivityHomeworkHistoryListTModel;
import com.obnelia.study.tools.BundleTool;
import com.zhouyou.http.model.HttpParams;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 查看重考历史适配器
 */
public class PreviewResitApprovedStudentsInfoGroupTAdapter extends BaseRecyclerViewAdapter<ItemPreviewResitStudentApprovedInfoGroupBinding, List<GroupWorkHistoryBean>> {

    /**
     * Supplies homeworkBean, whose type id gates the approval tap and whose ids feed both the
     * launched screen and the URL builder.
     */
    private ActivityHomeworkHistoryListTModel mViewModel;

    public PreviewResitApprovedStudentsInfoGroupTAdapter(List<GroupWorkHistoryBean> mList, ActivityHomeworkHistoryListTModel viewModel) {
        super(mList);
        this.mViewModel = viewModel;
        // observeForever fires regardless of any lifecycle, and every change redraws all rows
        // whatever the new value is.
        this.mViewModel.resitApprovedStudentList.observeForever(resitApprovedStudentBean -> notifyDataSetChanged());
    }

    @Override
    protected ViewHolder<ItemPreviewResitStudentApprovedInfoGroupBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemPreviewResitStudentApprovedInfoGroupBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemPreviewResitStudentApprovedInfoGroupBinding> holder, int position) {
        GroupWorkHistoryBean data = mList.get(position);

        // INVISIBLE rather than GONE keeps the checkbox's space, so the row keeps the same width
        // and alignment.
        holder.mBinding.cb.setVisibility(View.INVISIBLE);

        holder.mBinding.tvSerialNumber.setText(String.valueOf(position + 1));

        // The group name goes in the student-name view, and null shows "__".
        holder.mBinding.tvStudentName.setText(data.getClassGroupName() == null ? "__" : data.getClassGroupName());

        holder.mBinding.tvReturnRedo.setVisibility(View.GONE);

        // The score view shows the group member text, with "__" when it is null.
        holder.mBinding.tvScore.setText(data.getGroupMember() != null ? data.getGroupMember() : "__");

        // Replacing "T" turns a "dateTtime" timestamp into "date time" for display; a null time
        // shows "--".
        holder.mBinding.tvSubmitTime.setText(data.getCreateTime() == null ? "--" : data.getCreateTime().replace("T", " "));


        holder.mBinding.tvApproval.setOnClickListener(v -> {
            // 点预览
            if ("3".equals(mViewModel.homeworkBean.getTypeId())) {
                //打开查看历史
                GroupWorkBean groupWorkBean = new GroupWorkBean();
                groupWorkBean.setGroupName(data.getClassGroupName());
                groupWorkBean.setId(data.getClassGroupId());
                groupWorkBean.setClassId(data.getClassId());
                groupWorkBean.setClassId(data.getClassId());
                groupWorkBean.setExamId(data.getExamId());
                groupWorkBean.setCourseInfoId(data.getCourseInfoId());
                // isPreview set to TRUE is passed along with the group as "data2", so the history
                // screen opens for viewing.
                activity.startActivity(
                        ApproveGroupAttachmentAssignmentsHistoryViewActivity.class,
                        new BundleTool(mViewModel.homeworkBean)
                                .put("data2", groupWorkBean)
                                .put("isPreview", Boolean.TRUE)
                                .build()
                );
            }
        });

    }

    /**
     * Formats to at most two decimals with "#0.##" under the root locale, then reformats with
     * "%.2f". For example, 5 gives "5" and then "5.00", and 3.14159 gives "3.14" and then "3.14".
     */
    public String filterDecimalPoint(double tempString) {
        //最多保留两位小数
        DecimalFormat df = new DecimalFormat("#0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String origin = df.format(tempString);

        if (origin.indexOf('.') + 2 <= origin.length()) {
            return String.format("%.2f", Double.parseDouble(origin));
        } else {
            return "";
        }
    }


    /**
     * 查看文件历史
     */
    private String initHomeWork() {
        // Appends the parameters' string form directly to the attachment-operation endpoint. It
        // sends the token, the homework's exam, course-info, class and file exam type ids, and
        // current state "1".
        String url = BaseApi.attachmentOperation;

        HttpParams params = new HttpParams();
        params.put("token", activity.getToken());
        params.put("examId", mViewModel.homeworkBean.getExamId());
        params.put("courseInfoId", mViewModel.homeworkBean.getCourseInfoId());
        params.put("classId", mViewModel.homeworkBean.getClassId());
        params.put("fileExamTypeId", mViewModel.homeworkBean.getFileExamTypeId());
        params.put("currentState", "1");
        url += params.toString();

        return url;
    }
}
