/*
 * Builds a dialog for re-entering how a grade is split between teacher, student peer assessment
 * and a peer-review reward, plus the minimum number of peer reviews each student must give. show()
 * inflates the layout and attaches text watchers that cut each ratio field to two decimals and one
 * dot. It pre-fills the fields from the view model's evaluateInfoBean, then lets initViews()
 * install the OK handler before the dialog is shown. On OK the three ratios are parsed, with empty
 * meaning 0, and must add up to 100. Only then is a new EvaluateInfoBean with evaluation type 1
 * passed to the callback and the dialog dismissed.
 */
package com.obnelia.study.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.EvaluateInfoBean;
import com.obnelia.study.databinding.DialogResetPeerEvaluationRatioBinding;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityViewModel;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.lang.ref.WeakReference;

/**
 * @description :重新设置评价占比
 */
public class ResetPeerEvaluationRatioDialog {
    /**
     * Held weakly and shared by every call, so show() can skip opening a second copy while one is
     * still on screen.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    /**
     * Returns at once if a dialog is already showing; otherwise every listener is bound to this
     * call's binding and model.
     */
    public static void show(BaseActivity activity, ApproveGroupAttachmentAssignmentsActivityViewModel model, CallbackByT<EvaluateInfoBean> t) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogResetPeerEvaluationRatioBinding binding = DialogResetPeerEvaluationRatioBinding.inflate(activity.getLayoutInflater());
        binding.btCancel.setOnClickListener(v -> dialog.get().dismiss());
        binding.close.setOnClickListener(v -> dialog.get().dismiss());
        // This empty handler is replaced when initViews() sets the real OK listener on the same
        // button.
        binding.btOk.setOnClickListener(v -> {

        });
        // Runs on every non-empty change to the reward ratio, including the pre-fill below, and
        // copies the model's stored reward count into the minimum-review field. It is registered
        // before the formatting watcher for the same field, so it runs first.
        binding.edInputMutualEvaluationAwardsScore.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable))
                    return;
                if (model.evaluateInfoBean == null)
                    return;

                binding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.setText(String.valueOf(model.evaluateInfoBean.getRewardCount()));
            }
        });

        /** 老师 **/
        binding.edInputTeacherScore.addTextChangedListener(new EasyTextWatcher() {
            // Guards against re-entry, because s.delete() fires afterTextChanged again on the same
            // Editable.
            private boolean isEditing = false;

            @Override
            public void afterTextChanged(Editable s) {
                if (!isEditing) {
                    isEditing = true;
                    String input = s.toString();
                    // Keeps at most two digits after the first dot, e.g. "12.345" gives 6-2-1 = 3
                    // > 2, so text from index 5 is dropped, leaving "12.34".
                    if (input.contains(".") && input.length() - input.indexOf(".") - 1 > 2) {
                        s.delete(input.indexOf(".") + 3, input.length());
                    }
                    input = s.toString();
                    // Removes the last dot when there are two or more, e.g. "1.2.3" is first cut
                    // to "1.2." and then to "1.2".
                    if (input.indexOf(".") != -1 && input.indexOf(".") != input.lastIndexOf(".")) {
                        s.delete(input.lastIndexOf("."), input.lastIndexOf(".") + 1);
                    }
                    isEditing = false;
                }
            }
        });
        /** 学生 **/
        binding.edInputPeerAssessmentAmongStudentsScore.addTextChangedListener(new EasyTextWatcher() {
            // Same re-entry guard and two-step trimming as the teacher field, applied to the
            // student peer-assessment ratio.
            private boolean isEditing = false;
            @Override
            public void afterTextChanged(Editable s) {
                if (!isEditing) {
                    isEditing = true;
                    String input = s.toString();
                    if (input.contains(".") && input.length() - input.indexOf(".") - 1 > 2) {
                        s.delete(input.indexOf(".") + 3, input.length());
                    }
                    input = s.toString();
                    if (input.indexOf(".") != -1 && input.indexOf(".") != input.lastIndexOf(".")) {
                        s.delete(input.lastIndexOf("."), input.lastIndexOf(".") + 1);
                    }
                    isEditing = false;
                }
            }
        });
        /**互评奖**/
        binding.edInputMutualEvaluationAwardsScore.addTextChangedListener(new EasyTextWatcher() {
            // Formats the reward ratio like the other fields, then shows or hides the
            // minimum-review row according to its value.
            private boolean isEditing = false;
            @Override
            public void afterTextChanged(Editable s) {
                if (!isEditing) {
                    isEditing = true;
                    String input = s.toString();
                    if (input.contains(".") && input.length() - input.indexOf(".") - 1 > 2) {
                        s.delete(input.indexOf(".") + 3, input.length());
                    }
                    input = s.toString();
                    if (input.indexOf(".") != -1 && input.indexOf(".") != input.lastIndexOf(".")) {
                        s.delete(input.lastIndexOf("."), input.lastIndexOf(".") + 1);
                    }
                    // Cleared before the number check, so the early return below cannot leave the
                    // guard stuck on.
                    isEditing = false;

                    // An emptied field also reaches this check, so clearing the reward ratio shows
                    // this toast.
                    if (!UiUtils.isNumber(s.toString())) {
                        ToastUtils.show("请输入正确的数字");
                        return;
                    }
                    // A reward ratio of 0 hides the label, input and count text for the
                    // minimum-review row; any other number shows them.
                    if (Double.parseDouble(s.toString()) == 0) {
                        binding.tvStudentsShouldBeAssessedAtLeastByEachOtherFlag.setVisibility(View.GONE);
                        binding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.setVisibility(View.GONE);
                        binding.tvCount.setVisibility(View.GONE);

                    } else {
                        binding.tvStudentsShouldBeAssessedAtLeastByEachOtherFlag.setVisibility(View.VISIBLE);
                        binding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.setVisibility(View.VISIBLE);
                        binding.tvCount.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        /**学生至少互评数**/
        binding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.addTextChangedListener(new EasyTextWatcher() {
            // Accepts only integers up to 999; non-integer text is cleared, and 1000 or more is
            // replaced by "999".
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    return;
                }
                if (!UiUtils.isInteger(editable.toString())) {
                    ToastUtils.show("请输入正确的数字");
                    editable.clear();
                    return;
                }
                if (Integer.parseInt(editable.toString()) > 999) {
                    ToastUtils.show("最多只能设置999条");
                    // Setting the text fires this watcher again with "999", which passes both
                    // checks and stops there.
                    binding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.setText("999");
                }
            }
        });


        // Pre-filling through setText also runs the watchers above, so the stored ratios get
        // trimmed and the reward row's visibility matches the stored reward ratio.
        if (model.evaluateInfoBean != null) {
            binding.edInputTeacherScore.setText(String.valueOf(model.evaluateInfoBean.getTeacherRatio()));
            binding.edInputPeerAssessmentAmongStudentsScore.setText(String.valueOf(model.evaluateInfoBean.getStudentEvalRatio()));
            binding.edInputMutualEvaluationAwardsScore.setText(String.valueOf(model.evaluateInfoBean.getRewardRatio()));
        }

        initViews(binding, model, t);
        // The dialog is created after initViews() because the OK handler only reads the static
        // reference when it is clicked.
        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        dialog.get().show();
    }
    /**
     * Treats empty text as acceptable (the caller maps it to 0) and flags only text that
     * Double.parseDouble rejects.
     */
    private static boolean isBadNumber(Editable text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            Double.parseDouble(text.toString());
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Installs the OK handler, which validates the inputs, builds a fresh EvaluateInfoBean and
     * reports it through the callback.
     */
    private static void initViews(DialogResetPeerEvaluationRatioBinding binding, ApproveGroupAttachmentAssignmentsActivityViewModel model, CallbackByT<EvaluateInfoBean> t) {
        binding.btOk.setOnClickListener(v -> {
            EvaluateInfoBean evaluateInfoBean=new EvaluateInfoBean();
            evaluateInfoBean.setEvaluationType(1);
            // Any ratio field with text that does not parse as a double stops submission before a
            // bean is filled.
            if (isBadNumber(binding.edInputTeacherScore.getText()) || isBadNumber(binding.edInputPeerAssessmentAmongStudentsScore.getText()) || isBadNumber(binding.edInputMutualEvaluationAwardsScore.getText())) {
                ToastUtils.show("请输入正确的数字");
                return;
            }

            if (TextUtils.isEmpty(binding.edInputTeacherScore.getText())) {
                evaluateInfoBean.setTeacherRatio(0);
            }else {
                evaluateInfoBean.setTeacherRatio(binding.edInputTeacherScore.getText()==null?0:Double.parseDouble(binding.edInputTeacherScore.getText().toString()));
            }
            if (TextUtils.isEmpty(binding.edInputPeerAssessmentAmongStudentsScore.getText())) {
                evaluateInfoBean.setStudentEvalRatio(0);
            }else {
                evaluateInfoBean.setStudentEvalRatio(binding.edInputPeerAssessmentAmongStudentsScore.getText()==null?0:Double.parseDouble(binding.edInputPeerAssessmentAmongStudentsScore.getText().toString()));
            }
            // An empty reward ratio stores 0 for both the reward ratio and the reward count,
            // skipping the minimum-review checks.
            if (TextUtils.isEmpty(binding.edInputMutualEvaluationAwardsScore.getText())) {
                evaluateInfoBean.setRewardCount(0);
                evaluateInfoBean.setRewardRatio(0);
            }else {
                double intValue=Double.parseDouble(binding.edInputMutualEvaluationAwardsScore.getText().toString());
                // A reward ratio of exactly 0 needs no minimum-review count. When it is not 0, the
                // count must be present and greater than 0.
                if (intValue==0){
                    evaluateInfoBean.setRewardCount(0);
                }else {
                    if (TextUtils.isEmpty(binding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.getText())) {
                        ToastUtils.show("学生至少互评数不能为空");
                        return;
                    }else {
                        if (Integer.parseInt(binding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.getText().toString())<=0) {
                            ToastUtils.show("学生至少互评数不能小于0");
                            return;
                        }
                    }
                }
                //学生至少互评数
                evaluateInfoBean.setRewardCount(TextUtils.isEmpty(binding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.getText())?0:Integer.parseInt(binding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.getText().toString()));
                // When the reward ratio is 0, the count line above still records whatever was
                // typed in the hidden minimum-review field, or 0 if it is empty.
                evaluateInfoBean.setRewardRatio(intValue);
            }

            // The sum is formed with model.addDouble in two steps and compared exactly with 100,
            // e.g. 40 + 30 + 30 passes while 40 + 30 + 20 shows the toast.
            double countScore=model.addDouble(model.addDouble(evaluateInfoBean.getTeacherRatio(),evaluateInfoBean.getStudentEvalRatio()),evaluateInfoBean.getRewardRatio());
            if (countScore!=100) {
                ToastUtils.show("总占比和要等于100");
                return;
            }
            if (t!=null){
                t.success(evaluateInfoBean);
            }

            dialog.get().dismiss();
        });

    }


}
