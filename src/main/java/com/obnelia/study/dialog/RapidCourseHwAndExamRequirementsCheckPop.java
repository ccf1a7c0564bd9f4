/*
 * Builds a full-width filter PopupWindow for homework and exam lists with three tabs, by status,
 * by type and by creator, each revealing its own panel while hiding the other two. Three
 * DefineTypeAdapter lists are filled once from the view model's LiveData. A click in any of them
 * passes a code and the clicked TypeBean to the ScoreSelectCheckListener before highlighting that
 * row. The caller keeps the returned pop to reset selections and to dim or restore the activity
 * window around showing it.
 */
package com.obnelia.study.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.DefineTypeAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.DialogSelectScoreAndPassStateBinding;
import com.obnelia.study.interfaces.ScoreSelectCheckListener;
import com.obnelia.study.model.RapidCourseHomeworkFragmentSpocModelT;
import com.obnelia.study.tools.DisplayUtils;

public class RapidCourseHwAndExamRequirementsCheckPop extends PopupWindow {

    /**
     * defineTypeAdapter backs the score-segment list, questionTypeAdapter the rvPlanList list and
     * creatorTypeAdapter the creator list; all are null until initView runs, hence the null checks
     * in resetSelectName.
     */
    private DefineTypeAdapter defineTypeAdapter, questionTypeAdapter, creatorTypeAdapter;

    public RapidCourseHwAndExamRequirementsCheckPop(View view, int width, int height) {
        super(view, width, height);
    }

    private RapidCourseHwAndExamRequirementsCheckPop() {
        super();
    }

    /**
     * 创建pop选择班级作业/考试
     */
    public static RapidCourseHwAndExamRequirementsCheckPop init(BaseActivity context, String selectName, RapidCourseHomeworkFragmentSpocModelT mViewModel, ScoreSelectCheckListener selectCheckListener) {
        DialogSelectScoreAndPassStateBinding binding = DialogSelectScoreAndPassStateBinding.inflate(context.getLayoutInflater());
        DisplayUtils.getWindowsWidth(context);
        // Full width and wrapped height; focusable and outside-touchable so that a tap outside
        // closes the pop.
        RapidCourseHwAndExamRequirementsCheckPop pop = new RapidCourseHwAndExamRequirementsCheckPop(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.initView(context, selectName, mViewModel, binding, selectCheckListener);
        return pop;
    }

    /**
     * Only alpha is restored to 1; the gravity, x and height set by backgroundAlphaShow remain in
     * place.
     */
    public static void backgroundAlphaHide(BaseActivity context) {
        WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = 1;
        context.getWindow().setAttributes(attributes);
    }

    public void backgroundAlphaShow(BaseActivity context, float value) {
        WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        // The window is anchored top-left, made 100dp shorter than the screen height and given
        // alpha value, so a value of 0.5 leaves it half opaque.
        attributes.gravity = Gravity.LEFT | Gravity.TOP;
        attributes.x = 0;
        attributes.height = DisplayUtils.getWindowsHeight(context) - DisplayUtils.dip2px(context, 100);
        attributes.alpha = value;
        context.getWindow().setAttributes(attributes);
    }


    private void initView(BaseActivity context, String selectName, RapidCourseHomeworkFragmentSpocModelT mViewModel, DialogSelectScoreAndPassStateBinding binding, ScoreSelectCheckListener selectCheckListener) {
        binding.tvTime.setText("按状态查询");
        binding.tvDropDown.setText("按类型查询");
        // Each tab handler follows the same pattern: its own label turns #03499F with the blue
        // triangle, the other two revert to #333333 with the plain arrow, and only its own panel
        // is made visible. Changing one tab's look means changing all three handlers so that they
        // stay consistent.
        binding.tvTime.setOnClickListener(v -> {
            binding.tvTime.setTextColor(Color.parseColor("#03499F"));
            binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.arrow_down_blue_triangle), null);
            binding.tvCreatorType.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.arrow_down), null);
            binding.tvDropDown.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.arrow_down), null);
            binding.tvDropDown.setTextColor(Color.parseColor("#333333"));
            binding.tvCreatorType.setTextColor(Color.parseColor("#333333"));
            binding.rvPlanList.setVisibility(View.GONE);
            binding.clSelectTime.setVisibility(View.VISIBLE);
            binding.clSelectCreatorType.setVisibility(View.GONE);
        });
        // The type tab shows rvPlanList, which holds the questionTypeAdapter list, and hides the
        // time and creator panels.
        binding.tvDropDown.setOnClickListener(v -> {
            binding.tvDropDown.setTextColor(Color.parseColor("#03499F"));
            binding.tvTime.setTextColor(Color.parseColor("#333333"));
            binding.tvCreatorType.setTextColor(Color.parseColor("#333333"));
            binding.tvDropDown.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.arrow_down_blue_triangle), null);
            binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.arrow_down), null);
            binding.tvCreatorType.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.arrow_down), null);
            binding.rvPlanList.setVisibility(View.VISIBLE);
            binding.clSelectTime.setVisibility(View.GONE);
            binding.clSelectCreatorType.setVisibility(View.GONE);
        });
        // The creator tab shows clSelectCreatorType and hides both rvPlanList and clSelectTime.
        binding.tvCreatorType.setOnClickListener(v -> {
            binding.tvCreatorType.setTextColor(Color.parseColor("#03499F"));
            binding.tvDropDown.setTextColor(Color.parseColor("#333333"));
            binding.tvTime.setTextColor(Color.parseColor("#333333"));
            binding.tvCreatorType.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.arrow_down_blue_triangle), null);
            binding.tvDropDown.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.arrow_down), null);
            binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.arrow_down), null);
            binding.clSelectCreatorType.setVisibility(View.VISIBLE);
            binding.rvPlanList.setVisibility(View.GONE);
            binding.clSelectTime.setVisibility(View.GONE);
        });
        // The three lists are wired in this order, but none depends on another; the selection
        // codes are 1 for the rvPlanList list, 2 for the score-segment list and 3 for the creator
        // list.
        initPassStatesAdapter(selectName, mViewModel, binding, selectCheckListener);
        initScoreSegmentsAdapter(selectName, mViewModel, binding, selectCheckListener);
        initSelectCreatorTypeAdapter(selectName, mViewModel, binding, selectCheckListener);
    }

    private void initSelectCreatorTypeAdapter(String selectName, RapidCourseHomeworkFragmentSpocModelT mViewModel, DialogSelectScoreAndPassStateBinding binding, ScoreSelectCheckListener selectCheckListener) {
        binding.rvSelectCreatorTypeList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // selectName must be non-null, since equals is called on it; when the other lists start on
        // "全部", the creator list starts on "我创建的" instead.
        creatorTypeAdapter = new DefineTypeAdapter(mViewModel.statusBeans4.getValue(), selectName.equals("全部") ? "我创建的" : selectName);
        creatorTypeAdapter.setOnItemClickHasBeanListener((view, position, bean) -> {
            TypeBean typeBean = (TypeBean) bean;
            // Code 3 marks a creator choice; the listener runs before the highlight moves and the
            // list is redrawn.
            selectCheckListener.select(3, typeBean);
            creatorTypeAdapter.setSelectName(typeBean.getName());
            creatorTypeAdapter.notifyDataSetChanged();
        });
        binding.rvSelectCreatorTypeList.setAdapter(creatorTypeAdapter);
    }

    private void initScoreSegmentsAdapter(String selectName, RapidCourseHomeworkFragmentSpocModelT mViewModel, DialogSelectScoreAndPassStateBinding binding, ScoreSelectCheckListener selectCheckListener) {
        binding.rvScoreSegmentsList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // statusBeans is read once here, and this pop offers no method to replace any list's data
        // later.
        defineTypeAdapter = new DefineTypeAdapter(mViewModel.statusBeans.getValue(), selectName);
        defineTypeAdapter.setOnItemClickHasBeanListener((view, position, bean) -> {
            TypeBean typeBean = (TypeBean) bean;
            selectCheckListener.select(2, typeBean);
            defineTypeAdapter.setSelectName(typeBean.getName());
            defineTypeAdapter.notifyDataSetChanged();
        });
        binding.rvScoreSegmentsList.setAdapter(defineTypeAdapter);
    }

    private void initPassStatesAdapter(String selectName, RapidCourseHomeworkFragmentSpocModelT mViewModel, DialogSelectScoreAndPassStateBinding binding, ScoreSelectCheckListener selectCheckListener) {
        binding.rvPlanList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // rvPlanList lists statusBeans2 and reports code 1 for each pick.
        questionTypeAdapter = new DefineTypeAdapter(mViewModel.statusBeans2.getValue(), selectName);
        questionTypeAdapter.setOnItemClickHasBeanListener((view, position, bean) -> {
            TypeBean typeBean = (TypeBean) bean;
            selectCheckListener.select(1, typeBean);
            questionTypeAdapter.setSelectName(typeBean.getName());
            questionTypeAdapter.notifyDataSetChanged();
        });
        binding.rvPlanList.setAdapter(questionTypeAdapter);
    }

    /**
     * Mirrors the initial defaults: two lists go back to "全部" and the creator list to "我创建的", with
     * no notifyDataSetChanged call here.
     */
    public void resetSelectName() {
        if (defineTypeAdapter != null)
            defineTypeAdapter.setSelectName("全部");
        if (questionTypeAdapter != null)
            questionTypeAdapter.setSelectName("全部");
        if (creatorTypeAdapter != null)
            creatorTypeAdapter.setSelectName("我创建的");
    }
}
