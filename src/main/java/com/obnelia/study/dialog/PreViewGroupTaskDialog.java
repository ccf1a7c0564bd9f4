/*
 * Shows a dialog previewing a selected group's attachment task: the title with the group name, the
 * task materials, the group's answer rendered as HTML in a web view, and the group's uploaded
 * files. show inflates the binding and fills it through the three setters before the dialog
 * exists. It then wraps the binding in a BaseDialog kept behind a static weak reference, and a
 * repeated call while that dialog is showing does nothing.
 */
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
    /**
     * A weak reference, so the static field does not keep a closed dialog alive; get() may return
     * null once it is collected.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity context, GroupPeerEvaluationActivityModel model) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }

        DialogPreviewGroupTaskBinding binding = DialogPreviewGroupTaskBinding.inflate(context.getLayoutInflater());
        // The reference is read at click time, so it points to the dialog assigned below.
        binding.close.setOnClickListener(view -> {
            dialog.get().dismiss();
        });

        initViewForData(context, binding, model);
        dialog = new WeakReference<>(new BaseDialog(context, binding.getRoot()));
        dialog.get().show();
    }

    private static void initViewForData(BaseActivity context, DialogPreviewGroupTaskBinding binding, GroupPeerEvaluationActivityModel model) {
        // The title is the selected group's name followed by a fixed suffix.
        binding.tvTitle.setText(model.selectGroupInfoLivaData.value().getGroupName() + "小组附件作业");
        setOperationMaterials(context,binding,model);
        setStudentAnswerText(context,binding,model);
        setReplayAnswerFile(context,binding,model);
    }

    /**
     * 设置专题 小组任务的素材文件
     */
    private static void setOperationMaterials(BaseActivity context, DialogPreviewGroupTaskBinding binding, GroupPeerEvaluationActivityModel model) {
        // The materials come as a JSON array in the attachment record. With entries, the label
        // reads homework materials when the category id is "1" and exam materials otherwise, and
        // it reads "none" when the array parses to nothing.
        if (!TextUtils.isEmpty(model.studentGroupAttachmentRecordInfoBean.getOperationMaterials())) {
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(model.studentGroupAttachmentRecordInfoBean.getOperationMaterials(), FileUrlBean.class);
            if (fileUrlBeans != null && fileUrlBeans.size() != 0) {
                binding.tvWorkMaterials.setText("1".equals(model.mHomeworkBean.getCategoryId()) ?
                        context.getString(R.string.attachment_work_materials) : context.getString(R.string.attachment_exam_materials));
            } else {
                binding.tvWorkMaterials.setText("1".equals(model.mHomeworkBean.getCategoryId()) ? "作业材料：暂无" : "考试材料：暂无");
            }
            binding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(context));
            // The parsed list goes to the adapter even when the label says there are no materials.
            GeneralStripAdapter stripAdapter = new GeneralStripAdapter(fileUrlBeans, model, false, true, false);
            binding.rvWorkMaterials.setAdapter(stripAdapter);
        } else {
            // An empty adapter is still attached, so the list view always has an adapter.
            binding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(context));
            GeneralStripAdapter stripAdapter = new GeneralStripAdapter(new ArrayList<FileUrlBean>(), model, false, true, false);
            binding.rvWorkMaterials.setAdapter(stripAdapter);
            binding.tvWorkMaterials.setText("1".equals(model.mHomeworkBean.getCategoryId()) ? "作业材料：暂无" : "考试材料：暂无");
        }
    }

    private static void setStudentAnswerText(BaseActivity context, DialogPreviewGroupTaskBinding binding, GroupPeerEvaluationActivityModel model) {
        AttachmentJobGroupInfoBean value = model.selectGroupInfoLivaData.value();
        String answer = "";
        if (value != null && !TextUtils.isEmpty(value.getAnswer())) {
            answer = value.getAnswer();
            // The container is cleared first, so calling this again replaces the web view instead
            // of stacking a second one.
            binding.llStudentReferToText.removeAllViews();
            AgentWebView agentWebView = new AgentWebView(context);
            // The answer HTML is prefixed with the shared CSS header and loaded with a null base
            // URL.
            agentWebView.loadDataWithBaseURL(null, WebTools.getCssHeadHasLabel() + answer, "text/html", "UTF-8", null);
            binding.llStudentReferToText.addView(agentWebView);
        } else {
            binding.llStudentReferToText.removeAllViews();
            AgentWebView agentWebView = new AgentWebView(context);
            // Without an answer, the web view shows a placeholder text followed by the CSS header
            // and a viewport meta tag.
            agentWebView.loadData("暂无数据" + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html; charset=UTF-8", null);
            binding.llStudentReferToText.addView(agentWebView);
        }
    }

    private static void setReplayAnswerFile(BaseActivity context, DialogPreviewGroupTaskBinding binding, GroupPeerEvaluationActivityModel model) {
        AttachmentJobGroupInfoBean groupInfoBean = model.selectGroupInfoLivaData.value();
        List<FileUrlBean> fileUrlBeans;
        // The group's files come as a JSON array in fileInfo; a null group or empty field takes
        // the empty branch below.
        if (groupInfoBean != null && !TextUtils.isEmpty(groupInfoBean.getFileInfo())) {
            fileUrlBeans = JSONTools.parseArray(groupInfoBean.getFileInfo(), FileUrlBean.class);
            // A null or empty parse result changes only the label; the adapter below still
            // receives that result.
            if (fileUrlBeans == null || fileUrlBeans.size() == 0) {
                binding.tvAttachmentFlag.setText("附件：暂无数据");
            } else {
                binding.tvAttachmentFlag.setText("附件：");
            }
            binding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(context));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(fileUrlBeans, model, false, true, false);
            binding.rvStudentReferToAnswer.setAdapter(generalStripAdapter);
        } else {
            binding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(context));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList<FileUrlBean>(), model, false, true, false);
            binding.rvStudentReferToAnswer.setAdapter(generalStripAdapter);
            binding.tvAttachmentFlag.setText("附件：暂无数据");

        }
    }


}
