/*
 * Lets a teacher approve or reject a student, editing in place the StudentReviewParamBean held by
 * the model's studentReviewParamBean. Approving sets result "1" and empties the content. Rejecting
 * sets result "2" and reveals a reason field whose text is copied into content on every edit. OK
 * pushes the bean back through setValue, closes the dialog and then calls the callback with an
 * empty string. The static weak reference prevents a second dialog while one is showing.
 */
package com.obnelia.study.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.StudentReviewParamBean;
import com.obnelia.study.databinding.DialogRapidCourseStudentsReviewAckBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.RapidCourseStudentsReviewTModel;
import com.obnelia.study.tools.StringUtils;

import java.lang.ref.WeakReference;

/**
 * Description:  老师审核学生的对话框
 */
public class RapidCourseStudentsReviewDialog {

    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity activity,
                            RapidCourseStudentsReviewTModel rapidCourseStudentsReviewTModel,
                            CustomCallBack back
    ) {

        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogRapidCourseStudentsReviewAckBinding binding = DialogRapidCourseStudentsReviewAckBinding.inflate(activity.getLayoutInflater());

        // Read once. Every listener below mutates this same object, so edits exist in the bean
        // before OK calls setValue.
        StudentReviewParamBean value = rapidCourseStudentsReviewTModel.studentReviewParamBean.value();
        binding.rgTip.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Approving wipes any typed reason. Clearing the field also fires
                // afterTextChanged, which sets content to "" a second time.
                if (checkedId == R.id.rbAgree) {
                    value.setResult("1");
                    value.setContent("");
                    binding.etReason.setText("");
                    binding.tvReasonFlag.setVisibility(View.GONE);
                    binding.etReason.setVisibility(View.GONE);
                } else {
                    value.setResult("2");
                    binding.tvReasonFlag.setVisibility(View.VISIBLE);
                    binding.etReason.setVisibility(View.VISIBLE);
                }
            }
        });
        // The change listener is registered first so that this call runs it, which sets result "1"
        // and hides the reason field from the start.
        binding.rbAgree.setChecked(true);

        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the whole current text on each edit, so content always matches the field.
                value.setContent(s.toString());
            }
        });

        binding.btOk.setOnClickListener(v -> {
            // A reason is required only for rejection; an empty reason keeps the dialog open with
            // a toast.
            if (binding.rgTip.getCheckedRadioButtonId() == R.id.rbNoAgree && StringUtils.isEmpty(binding.etReason.getText())) {
                ToastUtils.show("请输入不通过原因");
                return;
            } else {
                //选择审核结果
                rapidCourseStudentsReviewTModel.studentReviewParamBean.setValue(value);
                dialog.get().dismiss();
                // The callback runs after the dialog has been dismissed.
                if (back != null) {
                    back.success("");
                }
            }
        });
        binding.btCancel.setOnClickListener(v -> dialog.get().dismiss());

        binding.close.setOnClickListener(v -> dialog.get().dismiss());

        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        dialog.get().show();
    }
}
