/*
 * Builds a bottom popup listing terms from an AllClassTModel, keeps it in a static slot, and shows
 * it later through showAllClassPopupWindow, so initPopupWindow must run first. Setup wires
 * pull-to-refresh, item taps and the close icon, binds the adapter to the model's termInfoList
 * LiveData, and fires an initial term request. A tap writes the chosen id into tModel.selectTermId
 * before calling the listener. When the owner reaches ON_DESTROY, the popup is dismissed and the
 * slot cleared, but only if the slot still holds this popup.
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

import com.obnelia.study.adapter.TermInfoAdapter;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.TermInfoBean;
import com.obnelia.study.databinding.BottomTermPopViewBinding;
import com.obnelia.study.model.AllClassTModel;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

public class AllClassBottomDialog {
    /**
     * Holds only the most recent popup from initPopupWindow; showing does nothing while it is
     * null.
     */
    private static PopupWindow mPopupWindow;

    public interface SelectClassListener {
        void selectTerm(TermInfoBean term);
    }

    public static TermInfoAdapter initPopupWindow(Activity context, String title, ViewGroup dark, LifecycleOwner lifecycleOwner, AllClassTModel tModel, SelectClassListener listener) {
        BottomTermPopViewBinding binding = BottomTermPopViewBinding.inflate(context.getLayoutInflater());
        binding.tvPopTitle.setText(title);
        PopupWindow popup = UiUtils.createPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Pull-to-refresh asks for the terms again, and the spinner stops only when the callback's
        // success fires.
        binding.refresh.setOnRefreshListener(refreshLayout -> tModel.requestTermList(new Callback() {
            @Override
            public void success() {
                binding.refresh.finishRefresh();
            }
        }));
        binding.rvAddEvent.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts from the list's current value, and the observer below pushes later
        // updates through setList.
        TermInfoAdapter termInfoAdapter = new TermInfoAdapter(tModel.termInfoList.value(), tModel);
        binding.rvAddEvent.setAdapter(termInfoAdapter);
        termInfoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemListener() {
            @Override
            public void itemClick(View v, int pos) {
                // This closes the popup that holds the tapped list.
                popup.dismiss();
                if (listener != null) {
                    // The item is read from the model's list rather than from the adapter, so pos
                    // 2 picks the third term the model holds at tap time.
                    TermInfoBean termInfoBean = tModel.termInfoList.value().get(pos);
                    tModel.selectTermId = termInfoBean.getId();
                    listener.selectTerm(tModel.termInfoList.value().get(pos));
                }
            }
        });
        binding.imagDeleteDialog.setOnClickListener(v -> {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });
        tModel.termInfoList.observe(lifecycleOwner, s -> {
            termInfoAdapter.setList(s);
        });
        mPopupWindow = popup;
        popup.setOnDismissListener(() -> UiUtils.clearBlackAlpha(dark));
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // The identity check stops an older screen's destroy from clearing a popup that a
            // later call built.
            if (event == Lifecycle.Event.ON_DESTROY && mPopupWindow == popup) {
                popup.dismiss();
                mPopupWindow = null;
            }
        });
        binding.imagDeleteDialog.setOnClickListener(v -> popup.dismiss());
        tModel.requestTermList(null);
        return termInfoAdapter;
    }

    public static void showAllClassPopupWindow(ViewBinding binding) {
        if (mPopupWindow == null) return;
        UiUtils.showPopByBottom(mPopupWindow, binding.getRoot(), (ViewGroup) binding.getRoot());
    }
}
