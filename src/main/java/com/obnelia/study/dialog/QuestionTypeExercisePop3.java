/*
 * Builds a focusable popup, sized to its content, that lists question types taken from a
 * QuizManuallyFragmentModelT. The static init method inflates the layout, wraps its root in the
 * window and then wires up the list. The adapter starts with the model's current value, then
 * receives each later list the observer delivers.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.QuestionTypeExerciseAdapter3;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogQuestionTypeExercise3Binding;
import com.obnelia.study.model.QuizManuallyFragmentModelT;

public class QuestionTypeExercisePop3 extends PopupWindow {

    /**
     * Private so the window cannot be built without content; callers go through init.
     */
    private QuestionTypeExercisePop3() {
    }

    public QuestionTypeExercisePop3(View contentView, int width, int height) {
        super(contentView, width, height);
    }


    public static QuestionTypeExercisePop3 init(BaseActivity activity, QuizManuallyFragmentModelT data) {
        DialogQuestionTypeExercise3Binding binding = DialogQuestionTypeExercise3Binding.inflate(activity.getLayoutInflater());
        QuestionTypeExercisePop3 pop = new QuestionTypeExercisePop3(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable means an outside tap or the back key closes the popup.
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.initView(activity, data, binding, pop);
        return pop;
    }

    private void initView(BaseActivity activity, QuizManuallyFragmentModelT data, DialogQuestionTypeExercise3Binding binding, QuestionTypeExercisePop3 popup) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        // The model and this popup are handed to the adapter along with the starting list.
        QuestionTypeExerciseAdapter3 adapter = new QuestionTypeExerciseAdapter3(data.questionTypeBeans.value(), data, popup);
        binding.rvList.setAdapter(adapter);
        // The activity is the observer owner; every later list is pushed into the adapter through
        // setList.
        data.questionTypeBeans.observe(activity, adapter::setList);
    }
}
