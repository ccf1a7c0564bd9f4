package com.obnelia.study.dialog;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.activity.HomeWorkDownLoadRecordActivity;
import com.obnelia.study.adapter.TypeAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.DialogStringListBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel;
import com.obnelia.study.model.ApprovePersonalAttachmentExamActivityModel;
import com.obnelia.study.model.ApprovedFragmentGroupTModel;
import com.obnelia.study.model.ApprovedFragmentTModel;
import com.obnelia.study.model.DocumentJobsActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * The download menu of the review screens: a small popup list of the model's download options
 * (statusBeans3, filled by the model's downLoadStatus, which callers run first). The caller shows
 * it; choosing an option closes it.
 */
public class BatchDownLoadScorePop extends PopupWindow {
    private static final String OPTION_FILES = "0";
    private static final String OPTION_RECORDS = "1";

    /**
     * Document review: the chosen option's id goes to callback.
     */
    public static BatchDownLoadScorePop init(BaseActivity activity, DocumentJobsActivityModel model, CustomCallBack<String> callback) {
        return create(activity, model.statusBeans3.getValue(), bean -> callback.success(bean.getId()));
    }

    /**
     * Submitted-answer lists (personal): the chosen option's id goes to callback.
     */
    public static BatchDownLoadScorePop initPop(BaseActivity activity, ApprovedFragmentTModel model, CustomCallBack<String> callback) {
        return create(activity, model.statusBeans3.getValue(), bean -> callback.success(bean.getId()));
    }

    /**
     * Submitted-answer lists (groups): the chosen option's id goes to callback.
     */
    public static BatchDownLoadScorePop initPop(BaseActivity activity, ApprovedFragmentGroupTModel model, CustomCallBack<String> callback) {
        return create(activity, model.statusBeans3.getValue(), bean -> callback.success(bean.getId()));
    }

    /**
     * Attachment-homework review list: "下载附件" packs the files of the checked students (or, when
     * no student is checked, the checked groups) for download, and callback runs once the server
     * accepted; "下载记录" opens the download records, after callback.
     */
    public static BatchDownLoadScorePop init(BaseActivity activity, ApproveAttachmentAssignmentsActivityModel model, Callback callback) {
        return create(activity, model.statusBeans3.getValue(), bean -> {
            if (OPTION_FILES.equals(bean.getId())) {
                List<String> studentTasks = taskIds(model.getSelectApproveStudentList());
                List<String> groupTasks = taskIds(model.getSelectApproveGroups());
                if (!studentTasks.isEmpty()) {
                    model.batchDownLoadFileActionRequest(1, studentTasks, true, callback);
                } else if (!groupTasks.isEmpty()) {
                    model.batchDownLoadFileActionRequest(2, groupTasks, true, callback);
                } else {
                    ToastUtils.show("请选择需要下载的学生");
                }
            } else if (OPTION_RECORDS.equals(bean.getId())) {
                callback.success();
                activity.startActivity(HomeWorkDownLoadRecordActivity.class, new BundleTool(model.mHomeworkBean).build());
            }
        });
    }

    /**
     * Attachment-exam review list: as for attachment homework, for the checked students.
     */
    public static BatchDownLoadScorePop init(BaseActivity activity, ApprovePersonalAttachmentExamActivityModel model, Callback callback) {
        return create(activity, model.statusBeans3.getValue(), bean -> {
            if (OPTION_FILES.equals(bean.getId())) {
                List<String> studentTasks = taskIds(model.getSelectApproveStudentList());
                if (studentTasks.isEmpty()) {
                    ToastUtils.show("请选择需要下载的学生");
                    return;
                }
                model.batchDownLoadFileActionRequest(1, studentTasks, true, callback);
            } else if (OPTION_RECORDS.equals(bean.getId())) {
                callback.success();
                activity.startActivity(HomeWorkDownLoadRecordActivity.class, new BundleTool(model.mHomeworkBean).build());
            }
        });
    }

    private BatchDownLoadScorePop(DialogStringListBinding binding) {
        super(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private interface OnOption {
        void select(TypeBean bean);
    }

    private static List<String> taskIds(List<JSONObject> selected) {
        List<String> ids = new ArrayList<>();
        for (JSONObject object : selected) {
            String taskId = object.getString("taskId");
            if (taskId != null) {
                ids.add(taskId);
            }
        }
        return ids;
    }

    private static BatchDownLoadScorePop create(BaseActivity activity, List<TypeBean> options, OnOption onOption) {
        DialogStringListBinding binding = DialogStringListBinding.inflate(activity.getLayoutInflater());
        BatchDownLoadScorePop popupWindow = new BatchDownLoadScorePop(binding);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        binding.rvPlanList.setLayoutManager(new LinearLayoutManager(activity));
        TypeAdapter adapter = new TypeAdapter(options == null ? new ArrayList<>() : options);
        adapter.setOnItemClickHasBeanListener((view, position, bean) -> {
            popupWindow.dismiss();
            onOption.select((TypeBean) bean);
        });
        binding.rvPlanList.setAdapter(adapter);
        return popupWindow;
    }
}
