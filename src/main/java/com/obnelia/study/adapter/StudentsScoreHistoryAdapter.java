/*
 * Binds the same student score row layout as a read-only history list: each bind hides the edit
 * button and the whole peer-evaluation container, and shows only the final score, or "--" when it
 * is null. The private setPeerEvalution parses a student's scorePart JSON into display text, while
 * filterDecimalPoint and addDouble format and sum scores as the grading adapter's helpers do.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.GroupApproveAttachmentJobReferToAnswerInfoBean;
import com.obnelia.study.bean.ScorePartBean;
import com.obnelia.study.databinding.ItemGroupStudentScoreInfoBinding;
import com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityHistoryViewModel;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class StudentsScoreHistoryAdapter extends BaseRecyclerViewAdapter<ItemGroupStudentScoreInfoBinding, List<GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO>> {

    private ApproveGroupAttachmentAssignmentsActivityHistoryViewModel mViewModel;

    public StudentsScoreHistoryAdapter(List<GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO> list,
                                       ApproveGroupAttachmentAssignmentsActivityHistoryViewModel groupAttachmentAssignmentsActivityViewModel) {
        super(list);
        this.mViewModel = groupAttachmentAssignmentsActivityViewModel;
    }

    @Override
    protected ViewHolder<ItemGroupStudentScoreInfoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemGroupStudentScoreInfoBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemGroupStudentScoreInfoBinding> holder, int position) {

        ItemGroupStudentScoreInfoBinding binding = holder.mBinding;
        GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO model = mList.get(position);

        binding.setModel(model);
        binding.setLifecycleOwner(activity);

        // Set on every bind rather than once, so a reused view never keeps a visible edit button.
        binding.tvEditorTeacherScore.setVisibility(View.GONE);
        // 设置最终分数
        binding.tvFinalScoreValue.setText(model.getScore() != null ? model.getScore() : "--");
        // 隐藏同侪评价分数
        binding.clPeerEvaluationScore.setVisibility(View.GONE);
    }

    /**
     * Reads ts, rs and avgr from the student's scorePart JSON: ts becomes teacherInputScore and
     * the teacher text, rs and avgr are shown with two decimals, and absent parts show "--". An
     * empty scorePart falls back to the final score.
     */
    private void setPeerEvalution(ItemGroupStudentScoreInfoBinding binding, GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO model) {
        String scorePart = model.getScorePart();
        if (!TextUtils.isEmpty(scorePart)) {
            ScorePartBean scorePartBean = JSONObject.parseObject(scorePart, ScorePartBean.class);
            if (scorePartBean != null) {
                if (!TextUtils.isEmpty(scorePartBean.getTs())) {
                    model.setTeacherInputScore(scorePartBean.getTs());
                    binding.tvTeacherScoreValue.setText(scorePartBean.getTs());
                    binding.cetScore.setText(scorePartBean.getTs());
                } else {
                    model.setTeacherInputScore("");
                    binding.tvTeacherScoreValue.setText("--");
                    binding.cetScore.setText("");
                }
            } else {
                model.setTeacherInputScore("");
                binding.tvTeacherScoreValue.setText("--");
                binding.cetScore.setText("");
            }

            if (scorePartBean != null && !TextUtils.isEmpty(scorePartBean.getRs())) {
                binding.tvPeerEvaluationRewardsScoresValue.setText(filterDecimalPoint(Double.parseDouble(scorePartBean.getRs())));
            } else {
                binding.tvPeerEvaluationRewardsScoresValue.setText("--");
            }

            if (scorePartBean != null && !TextUtils.isEmpty(scorePartBean.getAvgr())) {
                binding.tvStudentsScoresOnPeerAssessmentValue.setText(filterDecimalPoint(Double.parseDouble(scorePartBean.getAvgr())));
            } else {
                binding.tvStudentsScoresOnPeerAssessmentValue.setText("--");
            }

        } else {
            binding.tvTeacherScoreValue.setText(model.getScore() != null ? model.getScore() : "--");
        }
    }

    /**
     * Rounds to at most two decimals in Locale.ROOT, then formats with exactly two, so 2.5 becomes
     * "2.50" and 3 becomes "3.00".
     */
    public String filterDecimalPoint(double score) {
        DecimalFormat df = new DecimalFormat("#0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String format = df.format(score);
        int index = format.indexOf('.');
        if (index + 2 <= format.length()) {
            return String.format("%.2f", Double.parseDouble(format));
        }
        return "";
    }

    /**
     * 计算double相加
     *
     * @param v1 加数
     * @param v2 加数
     */
    public double addDouble(double v1, double v2) {
        // Adding as BigDecimal avoids binary-fraction drift, so 0.1 + 0.2 returns 0.3.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.add(b2).doubleValue();
    }


}
