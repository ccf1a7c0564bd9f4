/*
 * Edits the preset class target list for one category and writes it back into the model. Typed
 * text is added to model.preClassTargetContentList as a ContentDTO numbered by its position, with
 * a cap of 10 entries. Text is added either by the add button or, implicitly, by confirm. On
 * confirm, checkEmpty copies the list into the preClassTargetInfoBean field chosen by startType
 * and marks it saved, then callbackByT receives startType as text. The dialog closes itself when
 * preClassTargetInfoBean later emits, and a static WeakReference lets show refuse a second copy
 * while one is visible.
 */
package com.obnelia.study.dialog;

import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.PreClassTargetContentItemEditAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.PreClassTargetInfoBeanT;
import com.obnelia.study.databinding.DialogPreClassTargetEditTBinding;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.PreClassTargetModelT;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * description: 预设目标（编辑）
 */
public class PreClassTargetEditDialogT {


    /**
     * Empty at first, so the guard in show passes; being weak, the static field does not keep the
     * dialog alive.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity baseActivity, PreClassTargetModelT model, int startType, CallbackByT<String> callbackByT) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogPreClassTargetEditTBinding binding = DialogPreClassTargetEditTBinding.inflate(baseActivity.getLayoutInflater());
        // Stored before initView, so the listeners created there reach this dialog through
        // dialog.get().
        dialog = new WeakReference<>(new BaseDialog(baseActivity, binding.getRoot()));
        initView(baseActivity, model, startType, binding, callbackByT);
        dialog.get().show();
    }


    /**
     * Same mapping as the view dialog: 0 to 4 give the five headings, anything else leaves the
     * title unchanged.
     */
    private static void setTitle(int t, DialogPreClassTargetEditTBinding binding) {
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

    public static void initView(BaseActivity baseActivity, PreClassTargetModelT model, int startType, DialogPreClassTargetEditTBinding binding, CallbackByT<String> callbackByT) {

        setTitle(startType, binding);

        binding.etBody.addTextChangedListener(new EasyTextWatcher() {

            // Shows the count against 500, e.g. 37 characters shows 37/500.
            @Override
            public void afterTextChanged(Editable editable) {
                //显示当前字符数
                binding.tvLength.setText(String.format(Locale.getDefault(), "%d/500", editable.length()));
            }
        });
        binding.close.setOnClickListener((v) -> dialog.get().dismiss());
        // Once the list holds exactly 10 entries, the touch is consumed and a toast shows, so the
        // field cannot be tapped into for more input. Below 10 the touch passes through as usual.
        binding.etBody.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (model.preClassTargetContentList.value() != null && model.preClassTargetContentList.value().size() == 10) {
                    ToastUtils.show("目标不能超过10个");
                    return true;
                }
                return false;
            }
        });
        // Confirm: any text still in the field is added first, so it counts toward the list and
        // the 10-entry cap, and then the field is cleared. checkEmpty then rejects an empty list
        // with a toast. Otherwise checkEmpty has already written the list into the info bean, and
        // the callback receives startType, e.g. "2" for the literacy list.
        binding.btOk.setOnClickListener((v) -> {
            String body = binding.etBody.getText().toString();
            if (StringUtils.isNotEmpty(body)) {
                if (model.preClassTargetContentList.value().size() >= 10) {
                    ToastUtils.show("目标不能超过10条");
                    return;
                }
                PreClassTargetInfoBeanT.ContentDTO dto = new PreClassTargetInfoBeanT.ContentDTO();
                // Numbers are 1-based and follow the list size, e.g. with 3 entries the new one
                // gets sortNo "4".
                dto.setSortNo(String.valueOf(model.preClassTargetContentList.value().size() + 1));
                dto.setContent(body);
                model.preClassTargetContentList.value().add(dto);
                // The list was changed in place, so update() republishes it for its observers.
                model.preClassTargetContentList.update();
                binding.etBody.getText().clear();
            }
            if(checkEmpty(startType,model,1)){
                ToastUtils.show("请编辑内容");
                return;
            }
            callbackByT.success(String.valueOf(startType));

        });
        // Any emission of preClassTargetInfoBean closes the current dialog. The null check covers
        // a dialog that has already been collected.
        model.preClassTargetInfoBean.observe(baseActivity, (p) -> {
            BaseDialog current = dialog.get();
            if (current != null) {
                current.dismiss();
            }
        });

        binding.tvAdd.setOnClickListener((v) -> {
            // The scroll to the bottom is posted, so it runs after this handler returns, even when
            // the add is rejected below.
            binding.content.post(new Runnable() {
                @Override
                public void run() {
                    binding.content.fullScroll(View.FOCUS_DOWN);
                }
            });
            // Same 10-entry cap as confirm, but here empty input is reported with a toast instead
            // of being skipped.
            if (model.preClassTargetContentList.value().size() >= 10) {
                ToastUtils.show("目标不能超过10条");
                return;
            }
            String trim = binding.etBody.getText().toString();
            if (StringUtils.isEmpty(trim)) {
                ToastUtils.show("请输入内容");
                return;
            }
            PreClassTargetInfoBeanT.ContentDTO dto = new PreClassTargetInfoBeanT.ContentDTO();
            dto.setSortNo(String.valueOf(model.preClassTargetContentList.value().size() + 1));
            dto.setContent(trim);
            model.preClassTargetContentList.value().add(dto);
            model.preClassTargetContentList.update();
            binding.etBody.getText().clear();
            // The result is ignored; the call copies the updated list into the info bean with save
            // set to 1.
            checkEmpty(startType,model,1);
        });

        binding.rvList.setLayoutManager(new LinearLayoutManager(baseActivity));
        PreClassTargetContentItemEditAdapter adapter = new PreClassTargetContentItemEditAdapter(model);
        binding.rvList.setAdapter(adapter);
    }

    /**
     * Returns true only for an empty list, and writes nothing in that case. Otherwise it passes
     * the live list and the save flag to the setters for the field that type selects (0 to 4) and
     * returns false. A type outside 0 to 4 writes nothing but still returns false.
     */
    private static boolean checkEmpty(int type,PreClassTargetModelT model ,int save){
        if(model.preClassTargetContentList.value().size()==0){
           return true;
        }
        switch (type){
            case 0:
                model.preClassTargetInfoBean.value().setKnowledgeContent(model.preClassTargetContentList.value());
                model.preClassTargetInfoBean.value().setKnowledgeSave(save);

                break;
            case 1:
                model.preClassTargetInfoBean.value().setCompetencyContent(model.preClassTargetContentList.value());
                model.preClassTargetInfoBean.value().setCompetencySave(save);

                break;
            case 2:
                model.preClassTargetInfoBean.value().setLiteracyContent(model.preClassTargetContentList.value());
                model.preClassTargetInfoBean.value().setLiteracySave(save);
                break;
            case 3:
                model.preClassTargetInfoBean.value().setTeachFocusContent(model.preClassTargetContentList.value());
                model.preClassTargetInfoBean.value().setTeachFocusSave(save);
                break;
            case 4:
                model.preClassTargetInfoBean.value().setTeachDifficultContent(model.preClassTargetContentList.value());
                model.preClassTargetInfoBean.value().setTeachDifficultSave(save);
                break;
        }

        return false;
    }

}
