/*
 * Builds a full-width, content-height popup that lists the difficulty entries held by a
 * RandomPracticeModel. The static init inflates the layout, makes the window focusable and
 * closable by an outside touch, then fills the list once from the model's current value, with no
 * observer attached.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.DifficultyAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogDifficultyBinding;
import com.obnelia.study.model.RandomPracticeModel;

public class DifficultyPop extends PopupWindow {

    /**
     * Private, so code outside this class cannot build an empty popup; init goes through the
     * public constructor instead.
     */
    private DifficultyPop() {
    }

    public DifficultyPop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * The window is sized MATCH_PARENT wide and WRAP_CONTENT tall, so its height follows the
     * list's content.
     */
    public static DifficultyPop init(BaseActivity baseActivity, RandomPracticeModel mViewModel) {
        DialogDifficultyBinding popBinding = DialogDifficultyBinding.inflate(baseActivity.getLayoutInflater());
        DifficultyPop action = new DifficultyPop(popBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow可获得焦点
        action.setFocusable(true);
        //设置PopupWindow外部可触摸
        action.setOutsideTouchable(true);
        action.initView(baseActivity, mViewModel, popBinding);
        return action;
    }

    private void initView(BaseActivity baseActivity, RandomPracticeModel mViewModel, DialogDifficultyBinding popBinding) {

        popBinding.rvList.setLayoutManager(new LinearLayoutManager(baseActivity));
        // Passes whatever value() returns right now; if the model later replaces its list, this
        // adapter is not told, unlike the observing popups below.
        popBinding.rvList.setAdapter(new DifficultyAdapter(mViewModel.difficultyBeans.value()));
    }
}
