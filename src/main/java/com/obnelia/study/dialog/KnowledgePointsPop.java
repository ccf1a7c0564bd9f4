/*
 * Shows a full-width popup listing knowledge points as a tree, with a "select all" checkbox whose
 * state is kept consistent with the selection flags across the whole tree. Selection lives in the
 * passed model. The popup observes selectChange to refresh the checkbox and knowledgePointBeans to
 * refresh the adapter. When the user taps the checkbox, it rewrites every flag recursively and
 * rebuilds the model's selected list. setMultipleChoice, setSelectAll and setList depend on fields
 * assigned in initView, so they need a popup built through init.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.KnowledgePointAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.databinding.DialogKnowledgePointsBinding;
import com.obnelia.study.model.KnowledgePointExercisesModel;

import java.util.List;

/**
 * 知识点类型
 */
public class KnowledgePointsPop extends PopupWindow {

    /**
     * These three fields are assigned only in initView.
     */
    private KnowledgePointExercisesModel model;
    private DialogKnowledgePointsBinding dialogKnowledgePointsBinding;
    private KnowledgePointAdapter adapter;

    private KnowledgePointsPop() {
    }

    public KnowledgePointsPop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public static KnowledgePointsPop init(BaseActivity activity, KnowledgePointExercisesModel inModel) {
        DialogKnowledgePointsBinding binding = DialogKnowledgePointsBinding.inflate(activity.getLayoutInflater());
        KnowledgePointsPop pop = new KnowledgePointsPop(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.initView(activity, inModel, binding);
        binding.tvLabel.setOnClickListener(v -> {
            pop.dismiss();
        });


        return pop;
    }

    private void initView(BaseActivity activity, KnowledgePointExercisesModel model, DialogKnowledgePointsBinding binding) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        this.model = model;
        this.dialogKnowledgePointsBinding = binding;
        adapter = new KnowledgePointAdapter(this.model.knowledgePointBeans.value(), model);


        /// 只有修改了选择，就会回调这个方法
        model.selectChange.observe(activity, aBoolean -> {
            boolean allSelected = checkAll(model.knowledgePointBeans.value());

            binding.cbSelectAll.setChecked(allSelected);
        });

        binding.cbSelectAll.setOnCheckedChangeListener((button, isChecked) -> {
            // Only real taps are handled. setChecked calls from the observer, setList or
            // setSelectAll leave isPressed false, so they do not cascade into changeAll.
            if (!button.isPressed()) {
                return;
            }
            model.isClickKnowledge = true;
            changeAll(model.knowledgePointBeans.value(), isChecked);
            adapter.setList(model.knowledgePointBeans.value());
            // The selected list is rebuilt from scratch. When checked it receives only the
            // top-level beans, while their children are marked selected through the flags alone.
            model.selectKnowledgePointBean.value().clear();
            if (isChecked) {
                model.selectKnowledgePointBean.value().addAll(model.knowledgePointBeans.value());
            }
            model.removeKnowledgePoint = null;
            // update notifies the observers of selectKnowledgePointBean after it has been modified
            // in place.
            model.selectKnowledgePointBean.update();

        });

        binding.rvList.setAdapter(adapter);
        model.knowledgePointBeans.observe(activity, adapter::setList);
    }

    /**
     * Depth-first pass that sets isSelect on every node, skipping only null child lists.
     */
    private static void changeAll(List<KnowledgePointBean> knowledgePointBeans, boolean isChecked) {
        for (KnowledgePointBean knowledgePointBean : knowledgePointBeans) {
            knowledgePointBean.isSelect = isChecked;
            if (knowledgePointBean.getChildren() != null) {
                changeAll(knowledgePointBean.getChildren(), isChecked);
            }
        }
    }

    /**
     * Returns true only when every node at every depth is selected, and true for an empty list. A
     * selected parent with one unselected child gives false.
     */
    private static boolean checkAll(List<KnowledgePointBean> knowledgePointBeans) {
        for (KnowledgePointBean knowledgePointBean : knowledgePointBeans) {
            if (!knowledgePointBean.isSelect) {
                return false;
            }

            if (knowledgePointBean.getChildren() != null) {

                if (!checkAll(knowledgePointBean.getChildren())) {
                    return false;
                }
            }
        }
        return true;
    }

    public void setMultipleChoice(boolean isMultipleChoice) {
        adapter.setMultipleChoice(isMultipleChoice);
    }

    /**
     * Clears all selection and unchecks the box whatever the argument is. The argument only
     * decides whether the checkbox is shown.
     */
    public void setSelectAll(boolean isShowSelectAll) {
        changeAll(model.knowledgePointBeans.value(), false);
        dialogKnowledgePointsBinding.cbSelectAll.setChecked(false);
        adapter.setList(model.knowledgePointBeans.value());
        model.selectKnowledgePointBean.value().clear();
        model.selectKnowledgePointBean.update();

        dialogKnowledgePointsBinding.cbSelectAll.setVisibility(isShowSelectAll ? View.VISIBLE : View.GONE);
    }


    public void setList(List<KnowledgePointBean> knowledgePointBeans) {
        // The checkbox state comes from the new list before the adapter gets it. This programmatic
        // setChecked is ignored by the checkbox listener.
        dialogKnowledgePointsBinding.cbSelectAll.setChecked(checkAll(knowledgePointBeans));
        adapter.setList(knowledgePointBeans);
    }
}
