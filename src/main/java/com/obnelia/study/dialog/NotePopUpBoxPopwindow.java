package com.obnelia.study.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogNotePopUpBoxBinding;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.lang.reflect.Method;

@Deprecated
public class NotePopUpBoxPopwindow extends PopupWindow {
    private static NotePopUpBoxPopwindow popupWindow;

    private NotePopUpBoxPopwindow() {
    }

    public NotePopUpBoxPopwindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public static NotePopUpBoxPopwindow init(BaseActivity activity, ViewGroup group, CoursewareDetailSpocActivityModel model, CallbackByT<JSONObject> callback) {
        DialogNotePopUpBoxBinding binding = DialogNotePopUpBoxBinding.inflate(activity.getLayoutInflater());
        binding.setModel(model);
        binding.setLifecycleOwner(activity);
        popupWindow = new NotePopUpBoxPopwindow(binding.getRoot(), ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(DisplayUtils.dp2px(activity, 300));
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);

        popupWindow.initViews(activity, binding, model, callback);

        popupWindow.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha(group);
        });

        //展示
        popupWindow.showAtLocation(group, Gravity.CENTER, 0, 0);

        UiUtils.setBlackAlpha(group, 0.2f);

        return popupWindow;
    }

    private void initViews(BaseActivity activity, DialogNotePopUpBoxBinding binding, CoursewareDetailSpocActivityModel model, CallbackByT<JSONObject> callback) {
        binding.rvPictureList.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.rvPictureList.setAdapter(model.imageAddAdapter);
        binding.tvSubmissionDiscussion.setOnClickListener(v ->
                model.requestNote("", new Callback() {
                    @Override
                    public void success() {
                        callback.success(null);
                        popupWindow.dismiss();
                    }
                }));
    }

    /**
     * 设置弹窗外是否可点击
     * 另外受setFocusable影响，若setFocusable为true此功能没效果
     */
    public static void setPopupWindowTouchModal(PopupWindow window, boolean touchModal) {
        if (null == window) {
            return;
        }
        Method method;
        try {
            method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            method.setAccessible(true);
            method.invoke(window, touchModal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
