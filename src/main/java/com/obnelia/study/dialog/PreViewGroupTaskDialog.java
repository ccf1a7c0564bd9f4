package com.obnelia.study.dialog;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.just.agentweb.AgentWebView;
import com.obnelia.study.R;
import com.obnelia.study.adapter.GeneralStripAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.AttachmentJobGroupInfoBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.DialogPreviewGroupTaskBinding;
import com.obnelia.study.model.GroupPeerEvaluationActivityModel;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.WebTools;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PreViewGroupTaskDialog {
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity context, GroupPeerEvaluationActivityModel model) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }

        DialogPreviewGroupTaskBinding inflate = DialogPreviewGroupTaskBinding.inflate(context.getLayoutInflater());
        inflate.close.setOnClickListener(view -> {
            dialog.get().dismiss();
        });

        initViewForData(context, inflate, model);
        dialog = new WeakReference<>(new BaseDialog(context, inflate.getRoot()));
        dialog.get().show();
    }

    private static void initViewForData(BaseActivity context, DialogPreviewGroupTaskBinding inflate, GroupPeerEvaluationActivityModel model) {
        inflate.tvTitle.setText(model.selectGroupInfoLivaData.value().getGroupName() + "小组附件作业");
        setOperationMaterials(context,inflate,model);
        setStudentAnswerText(context,inflate,model);
        setReplayAnswerFile(context,inflate,model);
    }

    /**
     * 设置专题 小组任务的素材文件
     */
    private static void setOperationMaterials(BaseActivity context, DialogPreviewGroupTaskBinding inflate, GroupPeerEvaluationActivityModel model) {
        if (!TextUtils.isEmpty(model.studentGroupAttachmentRecordInfoBean.getOperationMaterials())) {
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(model.studentGroupAttachmentRecordInfoBean.getOperationMaterials(), FileUrlBean.class);
            if (fileUrlBeans != null && fileUrlBeans.size() != 0) {
                inflate.tvWorkMaterials.setText("1".equals(model.mHomeworkBean.getCategoryId()) ?
                        context.getString(R.string.attachment_work_materials) : context.getString(R.string.attachment_exam_materials));
            } else {
                inflate.tvWorkMaterials.setText("1".equals(model.mHomeworkBean.getCategoryId()) ? "作业材料：暂无" : "考试材料：暂无");
            }
            inflate.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(context));
            GeneralStripAdapter stripAdapter = new GeneralStripAdapter(fileUrlBeans, model, false, true, false);
            inflate.rvWorkMaterials.setAdapter(stripAdapter);
        } else {
            inflate.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(context));
            GeneralStripAdapter stripAdapter = new GeneralStripAdapter(new ArrayList<FileUrlBean>(), model, false, true, false);
            inflate.rvWorkMaterials.setAdapter(stripAdapter);
            inflate.tvWorkMaterials.setText("1".equals(model.mHomeworkBean.getCategoryId()) ? "作业材料：暂无" : "考试材料：暂无");
        }
    }

    private static void setStudentAnswerText(BaseActivity context, DialogPreviewGroupTaskBinding inflate, GroupPeerEvaluationActivityModel model) {
        AttachmentJobGroupInfoBean value = model.selectGroupInfoLivaData.value();
        String answer = "";
        if (value != null && !TextUtils.isEmpty(value.getAnswer())) {
            answer = value.getAnswer();
            inflate.llStudentReferToText.removeAllViews();
            AgentWebView agentWebView = new AgentWebView(context);
            agentWebView.loadDataWithBaseURL(null, WebTools.getCssHeadHasLabel() + answer, "text/html", "UTF-8", null);
            inflate.llStudentReferToText.addView(agentWebView);
        } else {
            inflate.llStudentReferToText.removeAllViews();
            AgentWebView agentWebView = new AgentWebView(context);
            agentWebView.loadData("暂无数据" + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html; charset=UTF-8", null);
            inflate.llStudentReferToText.addView(agentWebView);
        }
    }

    private static void setReplayAnswerFile(BaseActivity context, DialogPreviewGroupTaskBinding inflate, GroupPeerEvaluationActivityModel model) {
        AttachmentJobGroupInfoBean groupInfoBean = model.selectGroupInfoLivaData.value();
        List<FileUrlBean> fileUrlBeans;
        if (groupInfoBean != null && !TextUtils.isEmpty(groupInfoBean.getFileInfo())) {
            fileUrlBeans = JSONTools.parseArray(groupInfoBean.getFileInfo(), FileUrlBean.class);
            if (fileUrlBeans == null || fileUrlBeans.size() == 0) {
                inflate.tvAttachmentFlag.setText("附件：暂无数据");
            } else {
                inflate.tvAttachmentFlag.setText("附件：");
            }
            inflate.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(context));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(fileUrlBeans, model, false, true, false);
            inflate.rvStudentReferToAnswer.setAdapter(generalStripAdapter);
        } else {
            inflate.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(context));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList<FileUrlBean>(), model, false, true, false);
            inflate.rvStudentReferToAnswer.setAdapter(generalStripAdapter);
            inflate.tvAttachmentFlag.setText("附件：暂无数据");

        }
    }


}
