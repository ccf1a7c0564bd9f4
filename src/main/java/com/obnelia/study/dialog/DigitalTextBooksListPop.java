/*
 * Popup that lists digital textbook entries from the view model in a full-width list; it is built
 * through init and refreshed through upData. init fills the adapter from the view model's current
 * digitalTextBooksInfo value and stores that adapter on the popup, where upData later reuses it.
 */
package com.obnelia.study.dialog;

import android.app.ActionBar;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.DigitalTextBooksInfoAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.DigitalTextBooksInfoBean;
import com.obnelia.study.databinding.DialogMyCourseListBinding;
import com.obnelia.study.model.AddDigitalTextbooksActivityModel;

import java.util.List;

public class DigitalTextBooksListPop extends PopupWindow {


    /**
     * Private, so instances come only from init or the three-argument constructor.
     */
    private DigitalTextBooksListPop() {
    }


    public DigitalTextBooksListPop(View v, int wid, int hei) {
        super(v, wid, hei);
    }

    /**
     * Holds the adapter of this popup. upData on this instance updates that adapter.
     */
    private DigitalTextBooksInfoAdapter adapter;

    public static DigitalTextBooksListPop init(BaseActivity activity, AddDigitalTextbooksActivityModel mViewModel) {
        DialogMyCourseListBinding binding = DialogMyCourseListBinding.inflate(activity.getLayoutInflater());
        DigitalTextBooksListPop pop = new DigitalTextBooksListPop(binding.getRoot(), ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);

        binding.rvPlanList.setLayoutManager(new LinearLayoutManager(activity));
        pop.adapter = new DigitalTextBooksInfoAdapter(mViewModel.digitalTextBooksInfo.value(), mViewModel);
        binding.rvPlanList.setAdapter(pop.adapter);
        return pop;
    }


    /**
     * Call this only on a popup made by init, because a popup built with the public constructor
     * never receives an adapter.
     */
    public void upData(List<DigitalTextBooksInfoBean> data) {
        adapter.setList(data);
    }

}
