/*
 * Shows a read-only dialog listing the preset class targets held in PreClassTargetModelT, titled
 * according to startType. show refuses to open a second copy while one is visible, builds a
 * BaseDialog around the inflated binding, and lets initView set the title, the empty-state panel
 * and the list adapter. The dialog is kept in a static WeakReference, so the close button and the
 * guard can find it without keeping it alive.
 */
package com.obnelia.study.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.PreClassTargetContentItemTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.DialogPreClassTargetTBinding;
import com.obnelia.study.model.PreClassTargetModelT;
import com.obnelia.study.view.CallbackByT;

import java.lang.ref.WeakReference;

/**
 * description: 预设目标（查看）
 */
public class PreClassTargetDialogT {

    // 0:知识目标,1:能力目标,2:素养目标,3:教学重点内容,4:教学难点内容
    private static int type = 0;

    /**
     * Empty at first, so the guard in show passes on the first call.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity baseActivity, PreClassTargetModelT model, int startType, CallbackByT<TypeBean> callback ) {
        // Returns without showing anything if the last dialog is still on screen.
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogPreClassTargetTBinding binding = DialogPreClassTargetTBinding.inflate(baseActivity.getLayoutInflater());
        BaseDialog baseDialog = new BaseDialog(baseActivity, binding.getRoot());
        dialog = new WeakReference<>(baseDialog);

        initView(baseActivity,model,startType,binding);
        baseDialog.show();
    }


    /**
     * Maps 0 to 4 onto the five target headings; any other value leaves the title as the layout
     * set it.
     */
    private static void setTitle(int t, DialogPreClassTargetTBinding binding){
        switch (t) {
            case 0:
                binding.tvTitle.setText("知识目标");
                break;
            case 1:
                binding.tvTitle.setText("能力目标");
                break;
            case 2:
                binding.tvTitle.setText("素养目标");
                break;
            case 3:
                binding.tvTitle.setText("教学重点内容");
                break;
            case 4:
                binding.tvTitle.setText("教学难点内容");
                break;
        }
    }

    public static void initView(BaseActivity baseActivity, PreClassTargetModelT model, int startType, DialogPreClassTargetTBinding binding ){

        setTitle(startType,binding);

        binding.close.setOnClickListener((v) -> dialog.get().dismiss());
        // The no-data panel shows when the list is null or empty; the adapter is attached either
        // way.
        if (model.preClassTargetContentList.value() == null || model.preClassTargetContentList.value().size() == 0) {
            binding.llNoData.setVisibility(View.VISIBLE);
        } else {
            binding.llNoData.setVisibility(View.GONE);
        }

        binding.rvList.setLayoutManager(new LinearLayoutManager(baseActivity));
        PreClassTargetContentItemTAdapter adapter = new PreClassTargetContentItemTAdapter(model);
        binding.rvList.setAdapter(adapter);
    }

}
