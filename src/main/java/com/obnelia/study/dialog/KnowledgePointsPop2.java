/*
 * Builds a full-width popup that lists the knowledge-point tree from the given view model. init
 * inflates the layout, makes the popup focusable and closable by touching outside it, and wires
 * the label to dismiss it. initView then fills the list with a KnowledgePointAdapter2 and replaces
 * its data through setList each time knowledgePointBeans emits.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.KnowledgePointAdapter2;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogKnowledgePointsBinding;
import com.obnelia.study.model.SelectQuestionAdnSetScoreActivityModel;

public class KnowledgePointsPop2 extends PopupWindow {
    /**
     * This constructor is never called; popups come from init, which uses the three-argument
     * constructor.
     */
    private KnowledgePointsPop2() {
    }


    public KnowledgePointsPop2(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public static KnowledgePointsPop2 init(BaseActivity activity, SelectQuestionAdnSetScoreActivityModel model) {

        DialogKnowledgePointsBinding dialogKnowledgePointsBinding = DialogKnowledgePointsBinding.inflate(activity.getLayoutInflater());
        // MATCH_PARENT width and WRAP_CONTENT height let the popup span the full width and grow
        // with its rows.
        KnowledgePointsPop2 knowledgePointsPop2 = new KnowledgePointsPop2(dialogKnowledgePointsBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        knowledgePointsPop2.setFocusable(true);//点击其他区域关闭当前布局
        knowledgePointsPop2.setOutsideTouchable(true);
        knowledgePointsPop2.initView(activity, model, dialogKnowledgePointsBinding);
        dialogKnowledgePointsBinding.tvLabel.setOnClickListener(view -> {
            knowledgePointsPop2.dismiss();
        });
        return knowledgePointsPop2;
    }

    private void initView(BaseActivity activity, SelectQuestionAdnSetScoreActivityModel model, DialogKnowledgePointsBinding binding) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with the list the model holds at this moment. The observer below
        // swaps in any later list.
        KnowledgePointAdapter2 knowledgePointAdapter = new KnowledgePointAdapter2(model.knowledgePointExercisesModel.knowledgePointBeans.value(),model);
        binding.rvList.setAdapter(knowledgePointAdapter);

        // The observer is registered with the activity as owner, so list updates are tied to that
        // activity rather than to the popup.
        model.knowledgePointExercisesModel.knowledgePointBeans.observe(activity, knowledgePointAdapter::setList);

    }
}
