/*
 * Builds a full-width popup that lists students from a GroupPeerEvaluationActivityModel, reusing
 * the difficulty list layout. init makes the window focusable and closable by an outside touch,
 * then wires the list. The adapter gets the model and its current student list, and later
 * emissions replace that list while the activity lives. notifyAdapter forces a redraw;
 * setQuestionTypeMethod has an empty body.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.GroupPeerEvaluationItemAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogDifficultyBinding;
import com.obnelia.study.model.GroupPeerEvaluationActivityModel;

public class GroupPeerEvaluationStudentListPop extends PopupWindow {

    /**
     * Null until initView runs, so notifyAdapter checks it before using it.
     */
    private GroupPeerEvaluationItemAdapter groupPeerEvaluationItemAdapter;

    private GroupPeerEvaluationStudentListPop() {
    }

    public GroupPeerEvaluationStudentListPop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public static GroupPeerEvaluationStudentListPop init(BaseActivity baseActivity, GroupPeerEvaluationActivityModel mViewModel) {
        DialogDifficultyBinding popBinding = DialogDifficultyBinding.inflate(baseActivity.getLayoutInflater());
        GroupPeerEvaluationStudentListPop action = new GroupPeerEvaluationStudentListPop(popBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow可获得焦点
        action.setFocusable(true);
        //设置PopupWindow外部可触摸
        action.setOutsideTouchable(true);
        action.initView(baseActivity, mViewModel, popBinding);
        return action;
    }

    private void initView(BaseActivity baseActivity, GroupPeerEvaluationActivityModel mViewModel, DialogDifficultyBinding popBinding) {

        popBinding.rvList.setLayoutManager(new LinearLayoutManager(baseActivity));
        // The adapter receives the whole model along with the student list, so rows can reach
        // model state beyond that list.
        groupPeerEvaluationItemAdapter = new GroupPeerEvaluationItemAdapter(mViewModel, mViewModel.studentInfoLivaData.value());
        popBinding.rvList.setAdapter(groupPeerEvaluationItemAdapter);

        // Bound to the activity's lifecycle; each new student list replaces the adapter's data
        // through setList.
        mViewModel.studentInfoLivaData.observe(baseActivity, groupPeerEvaluationItemAdapter::setList);
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public void setQuestionTypeMethod(int type) {
    }

    /**
     * Forces a full redraw for in-place list edits that the observer does not report, and does
     * nothing before initView has run.
     */
    public void notifyAdapter() {
        if (groupPeerEvaluationItemAdapter != null) {
            groupPeerEvaluationItemAdapter.notifyDataSetChanged();
        }
    }
}
