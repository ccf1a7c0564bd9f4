/*
 * Shows a full-width drop-down popup listing the question types from QuestionBankExerciseModel.
 * init inflates the layout, makes the popup focusable and closable by a touch outside it, and
 * wires the list in initView. The adapter starts from the current questionTypeBeans value and is
 * refilled through setList each time the model reports a new value to the activity.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.QuestionTypeExerciseAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogQuestionTypeExerciseBinding;
import com.obnelia.study.model.QuestionBankExerciseModel;

/**
 * description: 题型选择
 */
public class QuestionTypeExercisePop extends PopupWindow {

    /**
     * Private, so outside code goes through the three-argument constructor or init.
     */
    private QuestionTypeExercisePop() {
    }

    public QuestionTypeExercisePop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public static QuestionTypeExercisePop init(BaseActivity baseActivity, QuestionBankExerciseModel model) {
        DialogQuestionTypeExerciseBinding binding = DialogQuestionTypeExerciseBinding.inflate(baseActivity.getLayoutInflater());
        QuestionTypeExercisePop pop = new QuestionTypeExercisePop(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.initView(baseActivity, model, binding,pop);
        return pop;
    }



    private void initView(BaseActivity baseActivity, QuestionBankExerciseModel model, DialogQuestionTypeExerciseBinding binding,QuestionTypeExercisePop pop) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(baseActivity));
        QuestionTypeExerciseAdapter adapter = new QuestionTypeExerciseAdapter(model.questionTypeBeans.value());
        binding.rvList.setAdapter(adapter);
        model.questionTypeBeans.observe(baseActivity, adapter::setList);
    }
}
