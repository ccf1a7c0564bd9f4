/*
 * Builds a bottom popup listing the user's rapid courses from the model and shows it later through
 * a separate call. initPopupWindow creates the popup, wires up refresh, item selection and live
 * list updates, stores the popup in a static field and returns the adapter.
 * showAllCoursePopupWindow only shows whatever popup that field holds, so it must be called after
 * initPopupWindow and does nothing before then. Picking a course records its id on the model and
 * reports the course to the listener.
 */
package com.obnelia.study.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.adapter.AddNewClassRoomRapidCourseInfoAdapter;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.RapidCourseInfoBeanT;
import com.obnelia.study.databinding.BottomTermPopViewBinding;
import com.obnelia.study.model.AddNewClassRoomTModel;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

public class AllMyCreateRapidCourseBottomDialog {
    /**
     * The most recently built popup; it is shared by both static methods and cleared when the
     * owning lifecycle is destroyed.
     */
    private static PopupWindow mPopupWindow;

    public static AddNewClassRoomRapidCourseInfoAdapter initPopupWindow(Activity mContext,
                                                                        String typeName,
                                                                        ViewGroup mContentView,
                                                                        LifecycleOwner lifecycleOwner,
                                                                        AddNewClassRoomTModel model,
                                                                        SelectRapidCourseListener courseListener) {
        BottomTermPopViewBinding popViewBinding = BottomTermPopViewBinding.inflate(mContext.getLayoutInflater());
        //设置数据
        popViewBinding.tvPopTitle.setText(typeName);
        PopupWindow popup = UiUtils.createPopupWindow(popViewBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pulling to refresh asks the model to reload the course list and stops the spinner in the
        // success callback; the new list reaches the adapter through the observer below.
        popViewBinding.refresh.setOnRefreshListener(refreshLayout -> {
            model.requestMyAllCourseList(new Callback() {
                @Override
                public void success() {
                    popViewBinding.refresh.finishRefresh();
                }
            });
        });
        popViewBinding.rvAddEvent.setLayoutManager(new LinearLayoutManager(mContext));
        AddNewClassRoomRapidCourseInfoAdapter rootRapidCourseInfoAdapter = new AddNewClassRoomRapidCourseInfoAdapter(model.rapidCourseInfoList.value(), model);
        popViewBinding.rvAddEvent.setAdapter(rootRapidCourseInfoAdapter);
        rootRapidCourseInfoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemListener() {
            @Override
            public void itemClick(View v, int position) {
                // The popup is dismissed before the bounds check, so a stale position still closes
                // it but selects nothing.
                popup.dismiss();
                //处理数据逻辑
                if (model.rapidCourseInfoList.value().size() <= position) {
                    return;
                }
                RapidCourseInfoBeanT title = model.rapidCourseInfoList.value().get(position);
                model.selectCourseId = title.getId();
                if (courseListener != null) {
                    courseListener.selectCourse(title);
                }
            }
        });

        model.rapidCourseInfoList.observe(lifecycleOwner, rootRapidCourseInfoAdapter::setList);

        mPopupWindow = popup;
        // Because of the identity check, a destroy event clears the field only if no later call
        // has replaced this popup with a newer one.
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && mPopupWindow == popup) {
                popup.dismiss();
                mPopupWindow = null;
            }
        });
        // Any dismissal, whether from the delete icon, an item click or the lifecycle, calls
        // clearBlackAlpha on the content view passed in.
        mPopupWindow.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mContentView));
        popViewBinding.imagDeleteDialog.setOnClickListener(v -> popup.dismiss());

        return rootRapidCourseInfoAdapter;
    }

    public static void showAllCoursePopupWindow(ViewBinding viewBinding) {
        if (mPopupWindow == null) {
            return;
        }
        // The binding's root is cast to ViewGroup, so it must be one or this call throws
        // ClassCastException.
        UiUtils.showPopByBottom(mPopupWindow, viewBinding.getRoot(), (ViewGroup) viewBinding.getRoot());
    }

    public interface SelectRapidCourseListener {
        void selectCourse(RapidCourseInfoBeanT courseInfoBeanT);
    }
}
