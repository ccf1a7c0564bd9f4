/*
 * Shows one dialog offering two choices and reports the result through a string callback. With
 * rbTypeOne the callback receives an empty string; with rbTypeTwo it receives the typed text once
 * that text is non-blank. show inflates the layout and wires the close buttons, and initViews
 * wires the radio group, the character counter and the confirm button. The static weak reference
 * stops a second show call from stacking another dialog while one is visible.
 */
package com.obnelia.study.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogBatchModifyTeachingActivityBinding;
import com.obnelia.study.view.CallbackByT;

import java.lang.ref.WeakReference;

public class BatchModifyTeachingActivityDialog {

    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity activity, CallbackByT<String> callback) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }

        DialogBatchModifyTeachingActivityBinding binding = DialogBatchModifyTeachingActivityBinding.inflate(activity.getLayoutInflater());




        binding.btCancel.setOnClickListener(view -> {
            dialog.get().dismiss();
        });

        binding.close.setOnClickListener(view -> {
            dialog.get().dismiss();
        });


        initViews(binding, callback);

        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));

        dialog.get().show();
    }


    private static void initViews(DialogBatchModifyTeachingActivityBinding binding, CallbackByT<String> callback) {
        // The second tips block is visible for every choice except rbTypeOne.
        binding.rgType.setOnCheckedChangeListener((group, checkedId) -> {


            if(checkedId == R.id.rbTypeOne) {
                binding.llTips2.setVisibility(View.GONE);

            } else {
                binding.llTips2.setVisibility(View.VISIBLE);
            }

        });


        binding.etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter updates only while rbTypeTwo is selected; for example, typing 12
                // characters shows 12/50.
                if(binding.rgType.getCheckedRadioButtonId() == R.id.rbTypeTwo) {
                    binding.tvCountCount.setText(editable.length() + "/" + "50");
                }
            }
        });

        // This is set after the listener is attached, so the listener runs and the tips block
        // starts hidden.
        binding.rbTypeOne.setChecked(true);

        binding.btOk.setOnClickListener(view -> {

            if(binding.rgType.getCheckedRadioButtonId() == R.id.rbTypeTwo) {

                // The blank check trims the text, but the callback gets the untrimmed text, so "
                // abc " passes and is delivered with its spaces.
                if(TextUtils.isEmpty(binding.etValue.getText().toString().trim())) {
                    ToastUtils.show("请输入课堂名称");
                    return;
                }

               callback.success(binding.etValue.getText().toString());
            } else {
                callback.success("");
            }

            // Reached only after the callback has run; a blank entry returns earlier and keeps the
            // dialog open.
            dialog.get().dismiss();
        });

    }


}
