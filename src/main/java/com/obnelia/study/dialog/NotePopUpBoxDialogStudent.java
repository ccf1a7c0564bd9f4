package com.obnelia.study.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityCoursewareDetailsSpocBinding;
import com.obnelia.study.databinding.DialogNotePopUpBoxStudentBinding;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.lang.ref.WeakReference;

public class NotePopUpBoxDialogStudent {
    private static WeakReference<DefineDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity activity, ActivityCoursewareDetailsSpocBinding wrapper, long cellId, CoursewareDetailSpocActivityModel model, CallbackByT<JSONObject> callback) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogNotePopUpBoxStudentBinding binding = DialogNotePopUpBoxStudentBinding.inflate(activity.getLayoutInflater());
        binding.setModel(model);
        binding.setLifecycleOwner(activity);
        //展示关闭按钮
        binding.ivClose.setVisibility(View.VISIBLE);
        initViews(activity, binding, cellId, model, callback);
        dialog = new WeakReference<>(new DefineDialog(activity, binding.getRoot()));
        dialog.get().setCancelable(false);
        dialog.get().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        binding.ivClose.setOnClickListener(v -> {
            if (dialog.get() != null && dialog.get().isShowing()) {
                dialog.get().dismiss();
            }
        });
        // 点击外部可关闭弹窗
        dialog.get().setCanceledOnTouchOutside(true);
        dialog.get().show();
    }

    private static void initViews(BaseActivity activity, DialogNotePopUpBoxStudentBinding binding, long cellId, CoursewareDetailSpocActivityModel model, CallbackByT<JSONObject> callback) {
        binding.rvPictureList.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.rvPictureList.setAdapter(model.imageAddAdapter);
        binding.tvSubmissionDiscussion.setOnClickListener(v -> {
            model.getCellNoteId(cellId);
            model.requestStudentActiveInsertNote(String.valueOf(cellId), new Callback() {
                @Override
                public void success() {
                    callback.success(new JSONObject());
                    DefineDialog current = dialog.get();
                    if (current != null && current.isShowing() && binding.getRoot().isAttachedToWindow()) {
                        current.dismiss();
                    }
                }
            });
        });
    }

    public static boolean isShow() {
        return dialog.get() != null && dialog.get().isShowing();
    }

    public static void setDialogDismiss() {
        if (dialog.get() != null && dialog.get().isShowing()) {
            dialog.get().dismiss();
        }
    }
}
