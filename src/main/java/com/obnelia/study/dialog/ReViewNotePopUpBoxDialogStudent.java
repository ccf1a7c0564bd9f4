/*
 * Shows a note pop-up in one of two modes chosen by the action string. "reviewAction" greys out
 * and locks the title, body and submit button for read-only viewing; any other action shows the
 * edit titles. Only "editorAction" wires the submit button to model.editStudentActiveInsertNote.
 * The binding gets the model and the activity as lifecycle owner, and the image grid uses the
 * model's shared imageAddAdapter. isShow and setDialogDismiss let other code query or close the
 * current dialog through the same static weak reference.
 */
package com.obnelia.study.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogNotePopUpBoxReviewBinding;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Description: 审阅笔记的弹框
 */
public class ReViewNotePopUpBoxDialogStudent {

    private static WeakReference<DefineDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity activity, String noteId, String action, CoursewareDetailSpocActivityModel model, CallbackByT<JSONObject> t) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }

        DialogNotePopUpBoxReviewBinding binding = DialogNotePopUpBoxReviewBinding.inflate(activity.getLayoutInflater());
        binding.setModel(model);
        // A lifecycle owner is needed for data-bound LiveData fields in the layout to update while
        // the dialog is open.
        binding.setLifecycleOwner(activity);

        binding.ivClose.setVisibility(View.VISIBLE);

        // Objects.equals accepts a null action, which then takes the edit branch.
        if (Objects.equals(action, "reviewAction")) {
            binding.tvTopTitle.setText("查看笔记");
            binding.tvSubmissionDiscussion.setText("查看");
            binding.etTitleValue.setBackgroundColor(activity.getResources().getColor(R.color.grey, null));
            binding.etTitleValue.setClickable(false);
            binding.etTitleValue.setFocusable(false);
            binding.rvPictureList.setClickable(false);
            binding.etBodyValue.setBackgroundColor(activity.getResources().getColor(R.color.grey, null));
            binding.etBodyValue.setFocusable(false);
            binding.etBodyValue.setClickable(false);
            binding.tvSubmissionDiscussion.setBackground(activity.getResources().getDrawable(R.drawable.fillet_4dp_disable, null));
            binding.tvSubmissionDiscussion.setClickable(false);
            binding.tvSubmissionDiscussion.setTextColor(activity.getResources().getColor(R.color.white, null));
        } else {
            binding.tvTopTitle.setText("编辑笔记");
            binding.tvSubmissionDiscussion.setText("编辑");
        }
        initViews(activity, binding, noteId, action, model, t);
        dialog = new WeakReference<>(new DefineDialog(activity, binding.getRoot()));
        dialog.get().setCancelable(false);
        dialog.get().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        // The reference is checked because it may already be cleared when the close icon is
        // tapped.
        binding.ivClose.setOnClickListener(v -> {
            if (dialog.get() != null && dialog.get().isShowing()) {
                dialog.get().dismiss();
            }
        });
        // Under Android's Dialog rules, enabling cancel on outside touch also makes the dialog
        // cancelable again after the setCancelable(false) above.
        dialog.get().setCanceledOnTouchOutside(true);
        dialog.get().show();
    }

    private static void initViews(BaseActivity activity, DialogNotePopUpBoxReviewBinding binding, String noteId, String action,
                                  CoursewareDetailSpocActivityModel model, CallbackByT<JSONObject> callback) {
        //照片
        binding.rvPictureList.setLayoutManager(new GridLayoutManager(activity, 3));
        if (Objects.equals(action, "reviewAction")) {
            // The adapter is a model field reused across shows, so its action type is set every
            // time to keep the previous mode from carrying over.
            model.imageAddAdapter.setActionType(true);
        } else {
            model.imageAddAdapter.setActionType(false);
        }
        binding.rvPictureList.setAdapter(model.imageAddAdapter);
        //发送
        if (Objects.equals(action, "editorAction")) {
            // Only "editorAction" gets a click handler; other actions that are not "reviewAction"
            // show the edit title but the button does nothing.
            binding.tvSubmissionDiscussion.setOnClickListener(v -> {
                model.editStudentActiveInsertNote(noteId, new Callback() {
                    @Override
                    public void success() {
                        //正确提交之后的回调
                        callback.success(new JSONObject());
                        // Reads the static field when the request succeeds, after the callback has
                        // received an empty JSONObject; null-checked since the weak reference may
                        // be cleared.
                        DefineDialog current = dialog.get();
                        if (current != null) {
                            current.dismiss();
                        }
                    }
                });
            });
        }
    }

    /**
     * True only when the referenced dialog still exists and is showing.
     */
    public static boolean isShow() {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Does nothing when no dialog is referenced or the current one is already hidden.
     */
    public static void setDialogDismiss() {
        if (dialog.get() != null && dialog.get().isShowing()) {
            dialog.get().dismiss();
        }
    }
}
