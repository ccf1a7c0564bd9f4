/*
 * Binds one row per student in a group assignment grading list, showing the final score, the
 * teacher's score and, when the shared assignment info marks peer evaluation as "1" or "2", the
 * peer-assessment and reward scores parsed from each student's scorePart JSON. The edit button
 * switches a row between display and an input field guarded by DecimalInputTextWatcher. Confirming
 * writes the teacher score into the student model, recomputes the final score through
 * getTeacherRatioScore or copies it directly, and rebinds the row with notifyItemChanged. Scores
 * are formatted by filterDecimalPoint and summed with addDouble. The view model supplies the
 * assignment info, the total-score cap, the teacher ratio and the preview flag.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.GroupApproveAttachmentJobReferToAnswerInfoBean;
import com.obnelia.study.bean.ScorePartBean;
import com.obnelia.study.databinding.ItemGroupStudentScoreInfoBinding;
import com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityViewModel;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.DecimalInputTextWatcher;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class StudentsScoreAdapter extends BaseRecyclerViewAdapter<ItemGroupStudentScoreInfoBinding, List<GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO>> {

    /**
     * Read on every bind and click for the assignment info, total score, evaluateInfoBean and
     * isPreview; its LiveData values are dereferenced directly, so they must be loaded before rows
     * bind.
     */
    private ApproveGroupAttachmentAssignmentsActivityViewModel mViewModel;

    public StudentsScoreAdapter(List<GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO> list,
                                ApproveGroupAttachmentAssignmentsActivityViewModel groupAttachmentAssignmentsActivityViewModel) {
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

        // Rows are recycled, so every bind first resets the row to display mode: teacher score
        // text shown, input hidden, button labelled for editing and tagged "0", the tag the click
        // handler reads as its mode.
        binding.tvTeacherScoreValue.setVisibility(View.VISIBLE);
        binding.cetScore.setVisibility(View.GONE);
        binding.tvEditorTeacherScore.setText("修改教师打分");
        binding.tvEditorTeacherScore.setTag("0");
        // 设置最终分数
        binding.tvFinalScoreValue.setText(model.getScore() != null ? model.getScore() : "--");

        // 同侪评价
        if (Objects.equals(mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "1") || Objects.equals(mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "2")) {
            // Visibility here depends on the assignment-level exam record's scorePart, not on this
            // student's; if that record is null the four views keep whatever visibility the reused
            // view last had.
            GroupApproveAttachmentJobReferToAnswerInfoBean.StudentExamRecordsDTO studentExamRecords = mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getStudentExamRecords();
            if (studentExamRecords != null) {
                if (!TextUtils.isEmpty(studentExamRecords.getScorePart())) {
                    binding.tvStudentsScoresOnPeerAssessmentFlag.setVisibility(View.VISIBLE);
                    binding.tvStudentsScoresOnPeerAssessmentValue.setVisibility(View.VISIBLE);
                    binding.tvPeerEvaluationRewardsScoresFlag.setVisibility(View.VISIBLE);
                    binding.tvPeerEvaluationRewardsScoresValue.setVisibility(View.VISIBLE);
                } else {
                    binding.tvStudentsScoresOnPeerAssessmentFlag.setVisibility(View.GONE);
                    binding.tvStudentsScoresOnPeerAssessmentValue.setVisibility(View.GONE);
                    binding.tvPeerEvaluationRewardsScoresFlag.setVisibility(View.GONE);
                    binding.tvPeerEvaluationRewardsScoresValue.setVisibility(View.GONE);
                }
            }
        } else {
            // 隐藏同侪评价分数
            binding.tvStudentsScoresOnPeerAssessmentFlag.setVisibility(View.GONE);
            binding.tvStudentsScoresOnPeerAssessmentValue.setVisibility(View.GONE);
            binding.tvPeerEvaluationRewardsScoresFlag.setVisibility(View.GONE);
            binding.tvPeerEvaluationRewardsScoresValue.setVisibility(View.GONE);

        }

        if (Objects.equals(mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "1") || Objects.equals(mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "2")) {
            // In peer mode the teacher score comes from the ts field of the student's scorePart,
            // because score holds the combined total.
            setPeerEvalution(binding, model);
        } else {
            // 设置教师打分
            binding.tvTeacherScoreValue.setText(model.getScore() != null ? model.getScore() : "--");
            binding.cetScore.setText("");
        }

        // 限制输入为数字，最多两位小数，且不超过总分
        if (binding.cetScore.getTag() instanceof DecimalInputTextWatcher) {
            // The watcher is kept in the input's tag so a rebind can detach the previous one;
            // otherwise a reused row would stack watchers that all run on each keystroke.
            binding.cetScore.removeTextChangedListener((DecimalInputTextWatcher) binding.cetScore.getTag());
        }
        // The callback ignores empty text, clears non-numbers and clamps values above the
        // assignment total: with total "100", typing 120 sets the text to "100", which re-enters
        // the callback but passes because 100 is not greater than 100.
        DecimalInputTextWatcher scoreWatcher = new DecimalInputTextWatcher(binding.cetScore, 3, 2, value -> {
            if (TextUtils.isEmpty(value)) {
                return;
            }
            if (!UiUtils.isNumber(value)) {
                ToastUtils.show("请输入数字");
                binding.cetScore.setText("");
                return;
            }
            double numberText = Double.parseDouble(value);
            String totalScore = mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore();
            if (!TextUtils.isEmpty(totalScore)) {
                if (numberText > Double.parseDouble(totalScore)) {
                    binding.cetScore.setText(totalScore);
                    // Moves the cursor to the end after the replacement so further typing appends.
                    binding.cetScore.setSelection(binding.cetScore.getText().length());
                    ToastUtils.show("请输入" + totalScore + "以内的数字");
                }
            }
        });
        binding.cetScore.addTextChangedListener(scoreWatcher);
        binding.cetScore.setTag(scoreWatcher);

        // Tag "0" means display mode and switches to editing; tag "1" means editing and confirms.
        // Confirming with an empty input shows a toast and stays in edit mode.
        binding.tvEditorTeacherScore.setOnClickListener(v -> {

            if (Objects.equals(v.getTag(), "0")) {
                binding.tvTeacherScoreValue.setVisibility(View.GONE);
                binding.cetScore.setVisibility(View.VISIBLE);
                binding.tvEditorTeacherScore.setText("确定");
                binding.tvEditorTeacherScore.setTag("1");
            } else {
                if (TextUtils.isEmpty(binding.cetScore.getText().toString())) {
                    ToastUtils.show("请输入分数");
                    return;
                }
                binding.tvTeacherScoreValue.setVisibility(View.VISIBLE);
                binding.cetScore.setVisibility(View.GONE);
                binding.tvEditorTeacherScore.setText("修改教师打分");
                binding.tvEditorTeacherScore.setTag("0");
                binding.tvTeacherScoreValue.setText(binding.cetScore.getText().toString());
                // 教师输入分数
                if (!TextUtils.isEmpty(binding.cetScore.getText().toString())) {
                    // The entered text is stored on the model first, because both score paths
                    // below read teacherInputScore.
                    model.setTeacherInputScore(binding.cetScore.getText().toString());
                } else {
                    model.setTeacherInputScore("");
                }
                if (Objects.equals(mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "1") || Objects.equals(mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "2")) {
                    getTeacherRatioScore(binding, model);
                } else {
                    model.setScore(model.getTeacherInputScore());
                }

                // Rebinding redraws the final score and resets the row, so setPeerEvalution or the
                // non-peer branch re-reads the values just written to the model.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });

        // Applied after all other setup, so in preview the row stays display-only even though the
        // watcher is attached.
        if (mViewModel.isPreview) {
            binding.tvEditorTeacherScore.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the teacher, reward and peer-assessment fields from the student's scorePart JSON: ts
     * goes to teacherInputScore, the teacher text and the input, while rs and avgr are shown with
     * two decimals, and any absent part shows "--". Without a scorePart it shows score as the
     * teacher score. A non-numeric rs or avgr throws from Double.parseDouble.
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
     * 用于同侪的编辑老师分数计算
     */
    private void getTeacherRatioScore(ItemGroupStudentScoreInfoBinding binding, GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO model) {
        // Without evaluateInfoBean or a scorePart the final score is just the teacher input.
        // Otherwise ts is replaced, tr = input × teacherRatio / 100, and score = tr + avgr + rs
        // with absent parts counted as 0: input 80, ratio 60, avgr 20 and rs 5 give tr "48.00" and
        // score "73.00". An empty input yields score = avgr + rs.
        if (mViewModel.evaluateInfoBean != null) {
            String scorePart = model.getScorePart();
            if (!TextUtils.isEmpty(scorePart)) {
                ScorePartBean scorePartBean = JSONObject.parseObject(scorePart, ScorePartBean.class);
                if (scorePartBean == null) {
                    scorePartBean = new ScorePartBean();
                }
                String teacherInputScore = model.getTeacherInputScore();
                scorePartBean.setTs(teacherInputScore);
                // 教师占比
                if (!TextUtils.isEmpty(teacherInputScore)) {
                    double tr = Double.parseDouble(teacherInputScore) * mViewModel.evaluateInfoBean.getTeacherRatio() / 100;
                    scorePartBean.setTr(filterDecimalPoint(tr));
                    // 合计最终分数
                    double score = addDouble(addDouble(Double.parseDouble(scorePartBean.getTr() != null ? scorePartBean.getTr() : "0"), Double.parseDouble(scorePartBean.getAvgr() != null ? scorePartBean.getAvgr() : "0")), Double.parseDouble(scorePartBean.getRs() != null ? scorePartBean.getRs() : "0"));
                    // 设置最终分数
                    model.setScore(filterDecimalPoint(score));
                    // The updated parts are serialized back into scorePart so that the rebind's
                    // setPeerEvalution shows the new ts.
                    model.setScorePart(JSONObject.toJSONString(scorePartBean));
                } else {
                    double score = addDouble(Double.parseDouble(scorePartBean.getAvgr() != null ? scorePartBean.getAvgr() : "0"), Double.parseDouble(scorePartBean.getRs() != null ? scorePartBean.getRs() : "0"));
                    model.setScore(filterDecimalPoint(score));
                    model.setScorePart(JSONObject.toJSONString(scorePartBean));
                }
            } else {
                model.setScore(model.getTeacherInputScore());
            }
        } else {
            model.setScore(model.getTeacherInputScore());
        }
    }

    /**
     * Rounds to at most two decimals with a Locale.ROOT DecimalFormat, then pads to exactly two
     * with String.format: 7.5 gives "7.50", 73 gives "73.00", and 1.234 gives "1.23".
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
        // BigDecimal.valueOf goes through Double.toString, so 0.1 + 0.2 returns 0.3 rather than
        // 0.30000000000000004.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.add(b2).doubleValue();
    }

}
