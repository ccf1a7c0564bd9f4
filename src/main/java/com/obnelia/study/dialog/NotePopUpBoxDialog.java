package com.obnelia.study.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityCoursewareDetailsSpocBinding;
import com.obnelia.study.databinding.DialogNotePopUpBoxBinding;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.lang.ref.WeakReference;

public class NotePopUpBoxDialog {
    private static WeakReference<DefineDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity activity, ActivityCoursewareDetailsSpocBinding topViewBinding, long cellId, CoursewareDetailSpocActivityModel model, CallbackByT<JSONObject> callback) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogNotePopUpBoxBinding binding = DialogNotePopUpBoxBinding.inflate(activity.getLayoutInflater());
        binding.setModel(model);
        binding.setLifecycleOwner(activity);
        initViews(activity, binding, cellId, model, callback);
        dialog = new WeakReference<>(new DefineDialog(activity, binding.getRoot()));
        dialog.get().setCancelable(false);
        dialog.get().setOnKeyListener(new DialogInterface.OnKeyListener() {// 屏蔽返回键
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        dialog.get().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        dialog.get().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);//窗口外的触摸事件传给下层
        dialog.get().setCanceledOnTouchOutside(false);
        dialog.get().show();
    }

    private static void initViews(BaseActivity activity, DialogNotePopUpBoxBinding binding, long cellId, CoursewareDetailSpocActivityModel model, CallbackByT<JSONObject> callback) {
        binding.rvPictureList.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.rvPictureList.setAdapter(model.imageAddAdapter);
        binding.tvSubmissionDiscussion.setOnClickListener(v ->
                model.requestNote(model.getCellNoteId(cellId), new Callback() {
                    @Override
                    public void success() {
                        callback.success(new JSONObject());
                        DefineDialog current = dialog.get();
                        if (current != null) {
                            current.dismiss();
                        }
                    }
                }));
    }

    public static boolean isShow(){
        return dialog.get() != null && dialog.get().isShowing();
    }

    public static void setDialogDismiss() {
        if (dialog.get() != null && dialog.get().isShowing()) {
            dialog.get().dismiss();
        }
    }
}
