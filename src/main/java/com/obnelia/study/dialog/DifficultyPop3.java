/*
 * Builds a full-width popup that lists question-difficulty entries from a CreateANewQuizModelT and
 * keeps the list in step with the model. init creates the window, makes it focusable and closable
 * by an outside touch, then wires the list. The adapter gets the model itself as well as its
 * current list, and later emissions replace that list while the activity lives.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.DifficultyAdapter3;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogDifficultyBinding;
import com.obnelia.study.model.CreateANewQuizModelT;

public class DifficultyPop3 extends PopupWindow {

    /**
     * Null until initView runs; the public methods check it so that calling them early does
     * nothing.
     */
    private DifficultyAdapter3 difficultyAdapter3;

    private DifficultyPop3() {
    }

    public DifficultyPop3(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public static DifficultyPop3 init(BaseActivity baseActivity, CreateANewQuizModelT mViewModel) {
        DialogDifficultyBinding popBinding = DialogDifficultyBinding.inflate(baseActivity.getLayoutInflater());
        DifficultyPop3 action = new DifficultyPop3(popBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow可获得焦点
        action.setFocusable(true);
        //设置PopupWindow外部可触摸
        action.setOutsideTouchable(true);
        action.initView(baseActivity, mViewModel, popBinding);
        return action;
    }

    private void initView(BaseActivity baseActivity, CreateANewQuizModelT mViewModel, DialogDifficultyBinding popBinding) {

        popBinding.rvList.setLayoutManager(new LinearLayoutManager(baseActivity));
        // Unlike the plain list popups, the adapter also receives the whole model, so rows can
        // reach model state beyond the list it is given.
        difficultyAdapter3 = new DifficultyAdapter3(mViewModel, mViewModel.questionDifficultInfoBeans.value());
        popBinding.rvList.setAdapter(difficultyAdapter3);


        // Observed with the activity as owner; each new list is passed whole to setList, and
        // updates end when the activity is destroyed.
        mViewModel.questionDifficultInfoBeans.observe(baseActivity, difficultyAdapter3::setList);
    }

    /**
     * Forwards a question type to the adapter, and is skipped when no adapter exists yet.
     */
    public void setQuestionTypeMethod(int type) {
        if (difficultyAdapter3 != null) {
            difficultyAdapter3.setType(type);
        }
    }

    /**
     * Forces a full redraw for edits that the observer above does not carry.
     */
    public void notifyAdapter() {
        if (difficultyAdapter3 != null) {
            difficultyAdapter3.notifyDataSetChanged();
        }
    }
}
