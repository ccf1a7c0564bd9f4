/*
 * Lists the user's created courses from AddNewClassRoomTModel in a bottom popup: initPopupWindow
 * builds and stores the popup, and showAllCoursePopupWindow displays the stored one. No request is
 * made during setup, so the list shows whatever myCreateCourseBeanList holds until the model loads
 * it or the user pulls to refresh. Choosing a course stores its id in tModel.selectCourseId and
 * then notifies the listener.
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

import com.obnelia.study.adapter.AddNewClassRoomCourseInfoAdapter;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.MyCreateCourseBean;
import com.obnelia.study.databinding.BottomTermPopViewBinding;
import com.obnelia.study.model.AddNewClassRoomTModel;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

public class AllMyCreateCourseBottomDialog {
    /**
     * Holds the last built popup, shared by every caller of this class; it is null before
     * initPopupWindow runs or after the owner is destroyed.
     */
    private static PopupWindow mPopupWindow;

    public interface SelectCourseListener {
        void selectCourse(MyCreateCourseBean myCreateCourseBean);
    }

    public static AddNewClassRoomCourseInfoAdapter initPopupWindow(Activity context, String title, ViewGroup dark, LifecycleOwner lifecycleOwner, AddNewClassRoomTModel tModel, SelectCourseListener listener) {
        BottomTermPopViewBinding binding = BottomTermPopViewBinding.inflate(context.getLayoutInflater());
        binding.tvPopTitle.setText(title);
        PopupWindow popup = UiUtils.createPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.refresh.setOnRefreshListener(refreshLayout -> tModel.requestMyAllCourseList(new Callback() {
            @Override
            public void success() {
                binding.refresh.finishRefresh();
            }
        }));
        binding.rvAddEvent.setLayoutManager(new LinearLayoutManager(context));
        AddNewClassRoomCourseInfoAdapter addNewClassRoomCourseInfoAdapter = new AddNewClassRoomCourseInfoAdapter(tModel.myCreateCourseBeanList.value(), tModel);
        binding.rvAddEvent.setAdapter(addNewClassRoomCourseInfoAdapter);
        addNewClassRoomCourseInfoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemListener() {
            @Override
            public void itemClick(View v, int pos) {
                // Dismissing first runs the dismiss listener, which clears the dark overlay before
                // the selection is handled.
                popup.dismiss();
                // A position past the end, for example 5 in a list of 5, is ignored, so nothing is
                // selected.
                if (tModel.myCreateCourseBeanList.value().size() > pos) {
                    MyCreateCourseBean myCreateCourseBean = tModel.myCreateCourseBeanList.value().get(pos);
                    // The id is saved even when there is no listener, so the model keeps the
                    // choice.
                    tModel.selectCourseId = myCreateCourseBean.getId();
                    if (listener != null)
                        listener.selectCourse(myCreateCourseBean);
                }
            }
        });
        tModel.myCreateCourseBeanList.observe(lifecycleOwner, myCreateCourseBeans -> addNewClassRoomCourseInfoAdapter.setList(myCreateCourseBeans));
        mPopupWindow = popup;
        // The popup is removed only if no later call has replaced it, so destroying an older owner
        // leaves a newer popup in place.
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && mPopupWindow == popup) {
                popup.dismiss();
                mPopupWindow = null;
            }
        });
        mPopupWindow.setOnDismissListener(() -> UiUtils.clearBlackAlpha(dark));
        binding.imagDeleteDialog.setOnClickListener(v -> popup.dismiss());
        return addNewClassRoomCourseInfoAdapter;
    }

    public static void showAllCoursePopupWindow(ViewBinding binding) {
        if (mPopupWindow == null) return;
        UiUtils.showPopByBottom(mPopupWindow, binding.getRoot(), (ViewGroup) binding.getRoot());
    }
}
