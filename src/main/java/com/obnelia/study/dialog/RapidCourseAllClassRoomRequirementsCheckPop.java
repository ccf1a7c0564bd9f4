/*
 * Builds a full-width drop-down PopupWindow with two lists, one of courses and one of classes,
 * each filled from the view model's LiveData at creation time. A click in either list reports a
 * code and the clicked TypeBean to the ScoreSelectCheckListener, 1 for a course and 2 for a class.
 * It then moves that list's highlight to the clicked name. The caller keeps the pop and can later
 * swap in new data, reset or clear the highlight, and dim or restore the activity window around
 * showing it.
 */
package com.obnelia.study.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.DefineTypeAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.DialogSelectCourseAndGradesBinding;
import com.obnelia.study.interfaces.ScoreSelectCheckListener;
import com.obnelia.study.model.RapidCourseClassRoomTeachingAllModelT;
import com.obnelia.study.tools.DisplayUtils;

import java.util.List;

public class RapidCourseAllClassRoomRequirementsCheckPop extends PopupWindow {

    /**
     * defineTypeAdapter drives the class list and questionTypeAdapter the course list; both stay
     * null until initView has run, which is why the public updaters check for null.
     */
    private DefineTypeAdapter defineTypeAdapter, questionTypeAdapter;

    public RapidCourseAllClassRoomRequirementsCheckPop(View view, int width, int height) {
        super(view, width, height);
    }

    private RapidCourseAllClassRoomRequirementsCheckPop() {
        super();
    }

    /**
     * 创建按课程/班级筛选的pop
     */
    public static RapidCourseAllClassRoomRequirementsCheckPop init(BaseActivity context, String selectName, RapidCourseClassRoomTeachingAllModelT mViewModel, ScoreSelectCheckListener selectCheckListener) {
        DialogSelectCourseAndGradesBinding binding = DialogSelectCourseAndGradesBinding.inflate(context.getLayoutInflater());
        DisplayUtils.getWindowsWidth(context);
        // Width matches the parent and height wraps the content; focusable plus outside-touchable
        // lets a tap outside dismiss the pop.
        RapidCourseAllClassRoomRequirementsCheckPop pop = new RapidCourseAllClassRoomRequirementsCheckPop(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.initView(context, selectName, mViewModel, binding, selectCheckListener);
        return pop;
    }

    /**
     * Restores only alpha to 1; the gravity, x and height changed by backgroundAlphaShow are left
     * as they were set.
     */
    public static void backgroundAlphaHide(BaseActivity context) {
        WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = 1;
        context.getWindow().setAttributes(attributes);
    }

    public void backgroundAlphaShow(BaseActivity context, float value) {
        WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        // Pins the window to the top-left and makes it 100dp shorter than the screen height before
        // applying the dim; value is the window alpha, where 1 means fully opaque.
        attributes.gravity = Gravity.LEFT | Gravity.TOP;
        attributes.x = 0;
        attributes.height = DisplayUtils.getWindowsHeight(context) - DisplayUtils.dip2px(context, 100);
        attributes.alpha = value;
        context.getWindow().setAttributes(attributes);
    }


    private void initView(BaseActivity context, String selectName, RapidCourseClassRoomTeachingAllModelT mViewModel, DialogSelectCourseAndGradesBinding binding, ScoreSelectCheckListener selectCheckListener) {
        binding.tvTime.setText("按班级查询");
        binding.tvDropDown.setText("按课程查询");
        // Both adapters start with the same selectName, so one label can highlight a matching row
        // in either list.
        initCourseCheckAdapter(selectName, mViewModel, binding, selectCheckListener);
        initGradesAdapter(selectName, mViewModel, binding, selectCheckListener);
    }

    private void initGradesAdapter(String selectName, RapidCourseClassRoomTeachingAllModelT mViewModel, DialogSelectCourseAndGradesBinding binding, ScoreSelectCheckListener selectCheckListener) {
        binding.rvGradesList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // The list is read from LiveData once here; later changes reach the adapter only through
        // updateGradeData.
        defineTypeAdapter = new DefineTypeAdapter(mViewModel.rapidCourseGradesBeans.getValue(), selectName);
        defineTypeAdapter.setOnItemClickHasBeanListener((view, position, bean) -> {
            TypeBean typeBean = (TypeBean) bean;
            // The listener hears the choice before the highlight moves to typeBean's name and the
            // whole list is redrawn.
            selectCheckListener.select(2, typeBean);
            defineTypeAdapter.setSelectName(typeBean.getName());
            defineTypeAdapter.notifyDataSetChanged();
        });
        binding.rvGradesList.setAdapter(defineTypeAdapter);
    }

    private void initCourseCheckAdapter(String selectName, RapidCourseClassRoomTeachingAllModelT mViewModel, DialogSelectCourseAndGradesBinding binding, ScoreSelectCheckListener selectCheckListener) {
        binding.rvPlanList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // The course list is also read once; updateCourseData is the only way to replace it
        // afterwards.
        questionTypeAdapter = new DefineTypeAdapter(mViewModel.rapidCourseBeans.getValue(), selectName);
        questionTypeAdapter.setOnItemClickHasBeanListener((view, position, bean) -> {
            TypeBean typeBean = (TypeBean) bean;
            selectCheckListener.select(1, typeBean);
            questionTypeAdapter.setSelectName(typeBean.getName());
            questionTypeAdapter.notifyDataSetChanged();
        });
        binding.rvPlanList.setAdapter(questionTypeAdapter);
    }

    /**
     * Sets both lists back to the "全部" label; unlike the click handlers, it does not call
     * notifyDataSetChanged here.
     */
    public void resetSelectName() {
        if (defineTypeAdapter != null)
            defineTypeAdapter.setSelectName("全部");
        if (questionTypeAdapter != null)
            questionTypeAdapter.setSelectName("全部");
    }

    public void updateCourseData(List<TypeBean> rapidCourseBeans) {
        if (questionTypeAdapter != null)
            questionTypeAdapter.setList(rapidCourseBeans);
    }

    public void updateGradeData(List<TypeBean> rapidCourseGradesBeans) {
        if (defineTypeAdapter != null)
            defineTypeAdapter.setList(rapidCourseGradesBeans);
    }

    public void notifyGradesAdapter() {
        if (defineTypeAdapter != null) {
            // An empty select name clears the highlight, and the redraw that follows makes the
            // change visible at once.
            defineTypeAdapter.setSelectName("");
            defineTypeAdapter.notifyDataSetChanged();
        }
    }

    public void notifyCourseAdapter() {
        if (questionTypeAdapter != null) {
            questionTypeAdapter.setSelectName("");
            questionTypeAdapter.notifyDataSetChanged();
        }
    }
}
