/*
 * Builds a full-width popup that lists question-difficulty entries from a
 * SelectQuestionAdnSetScoreActivityModel and keeps the list in step with the model. init creates
 * the window, makes it focusable and closable by an outside touch, then wires the list. The
 * adapter starts from the model's current value, and every later emission is handed to it while
 * the activity lives. Callers pass a question type or force a redraw through the two public
 * methods.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.DifficultyAdapter2;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogDifficultyBinding;
import com.obnelia.study.model.SelectQuestionAdnSetScoreActivityModel;

public class DifficultyPop2 extends PopupWindow {

    /**
     * Set only by initView, so it stays null for a popup built directly with the public
     * constructor; that is why both public methods check it first.
     */
    private DifficultyAdapter2 difficultyAdapter2;

    private DifficultyPop2() {
    }

    public DifficultyPop2(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * The same activity is both the layout inflater's source and the lifecycle owner for the
     * observer set in initView.
     */
    public static DifficultyPop2 init(BaseActivity baseActivity, SelectQuestionAdnSetScoreActivityModel mViewModel) {
        DialogDifficultyBinding popBinding = DialogDifficultyBinding.inflate(baseActivity.getLayoutInflater());
        DifficultyPop2 action = new DifficultyPop2(popBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow可获得焦点
        action.setFocusable(true);
        //设置PopupWindow外部可触摸
        action.setOutsideTouchable(true);
        action.initView(baseActivity, mViewModel, popBinding);
        return action;
    }

    private void initView(BaseActivity baseActivity, SelectQuestionAdnSetScoreActivityModel mViewModel, DialogDifficultyBinding popBinding) {

        popBinding.rvList.setLayoutManager(new LinearLayoutManager(baseActivity));
        difficultyAdapter2 = new DifficultyAdapter2(mViewModel.questionDifficultInfoBeans.value());
        popBinding.rvList.setAdapter(difficultyAdapter2);


        // Tied to the activity's lifecycle, so updates stop once it is destroyed; each emission
        // replaces the adapter's whole list through setList.
        mViewModel.questionDifficultInfoBeans.observe(baseActivity, difficultyAdapter2::setList);
    }

    /**
     * Forwards the type to the adapter; it does nothing if the adapter was never created.
     */
    public void setQuestionTypeMethod(int type) {
        if (difficultyAdapter2 != null) {
            difficultyAdapter2.setType(type);
        }
    }

    /**
     * Redraws every row, for changes made to the list in place that no LiveData emission reports.
     */
    public void notifyAdapter() {
        if (difficultyAdapter2 != null) {
            difficultyAdapter2.notifyDataSetChanged();
        }
    }
}
