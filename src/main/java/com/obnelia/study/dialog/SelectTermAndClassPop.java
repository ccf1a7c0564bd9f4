/*
 * Shows a full-width popup with two lists of TypeBean items and reports each tap to a
 * ScoreSelectCheckListener as a toggle. One list is filled from the view model's term list and the
 * other from its course-with-class list. Callers build it through init, which inflates the layout,
 * makes the window focusable and dismissible by an outside touch, and wires both adapters; the
 * constructors alone leave the adapter fields null, which is why every public update method checks
 * them. In both lists, tapping the selected name again clears it and reports null, while tapping
 * any other name selects it and reports the bean. The term list reports with code 1 and the class
 * list with code 2, so the listener tells them apart by that number.
 */
package com.obnelia.study.dialog;

import android.text.TextUtils;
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
import com.obnelia.study.databinding.DialogSelectTermAndClassBinding;
import com.obnelia.study.interfaces.ScoreSelectCheckListener;
import com.obnelia.study.model.AddIntroduceActivitiesActivityModel;
import com.obnelia.study.tools.DisplayUtils;

import java.util.List;
import java.util.Objects;

public class SelectTermAndClassPop extends PopupWindow {


    /**
     * Adapter for the course-with-class list, reported with code 2; null until init has run.
     */
    private DefineTypeAdapter defineTypeAdapter;
    /**
     * Adapter for the term list, reported with code 1, whatever its name suggests; null until init
     * has run.
     */
    private DefineTypeAdapter questionTypeAdapter;

    private SelectTermAndClassPop() {
    }

    public SelectTermAndClassPop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * Both adapters start with the same selectTermId as their initial selection. Each reads its
     * view model LiveData value once, at this call, so later changes reach the lists only through
     * updateCourseData and updateGradeData.
     */
    public static SelectTermAndClassPop init(BaseActivity activity, String selectTermId, AddIntroduceActivitiesActivityModel viewModel, ScoreSelectCheckListener listener) {
        final DialogSelectTermAndClassBinding binding = DialogSelectTermAndClassBinding.inflate(activity.getLayoutInflater());
        DisplayUtils.getWindowsWidth(activity);
        final SelectTermAndClassPop window = new SelectTermAndClassPop(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup or the back key dismiss
        // it.
        window.setFocusable(true);
        window.setOutsideTouchable(true);

        window.initView(activity, selectTermId, viewModel, binding, listener);
        return window;
    }


    /**
     * Sets only the window alpha back to 1, so the gravity, x and height written by
     * backgroundAlphaShow stay on the activity window.
     */
    public static void backgroundAlphaHide(BaseActivity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Dims the activity window to alpha a, anchors it top left and sets its height to the screen
     * height minus dip2px(100); if dip2px gives 300, a 2000 px screen yields 1700 px.
     */
    public void backgroundAlphaShow(BaseActivity activity, float a) {

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.x = 0;
        lp.height = DisplayUtils.getWindowsHeight(activity) - DisplayUtils.dip2px(activity, 100);

        lp.alpha = a;
        activity.getWindow().setAttributes(lp);
    }


    private void initView(BaseActivity activity, String selectTermId, AddIntroduceActivitiesActivityModel viewModel, DialogSelectTermAndClassBinding binding, ScoreSelectCheckListener listener) {
        // The first header reads "query by class" and the drop-down header reads "query by term".
        binding.tvTime.setText("按班级查询");
        binding.tvDropDown.setText("按学期查询");
        // The two calls can run in either order, because each fills only its own RecyclerView and
        // adapter field.
        initTermCheckAdapter(selectTermId, viewModel, binding, listener);
        initGradesAdapter(selectTermId, viewModel, binding, listener);
    }

    private void initGradesAdapter(String selectTermId, AddIntroduceActivitiesActivityModel viewModel, DialogSelectTermAndClassBinding binding, ScoreSelectCheckListener listener) {
        binding.rvGradesList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // The click lambda reads the field, not a local, so the adapter is assigned before being
        // attached to the list and before any click can arrive.
        defineTypeAdapter = new DefineTypeAdapter(viewModel.courseWithClassList.getValue(), selectTermId);
        defineTypeAdapter.setOnItemClickHasBeanListener((view1, position, data) -> {
            TypeBean bean = (TypeBean) data;
            // An empty selected name means nothing is chosen, so the tap always selects. For
            // example, with "A" selected, tapping "A" reports select(2, null) and clears the name,
            // while tapping "B" reports select(2, B) and makes "B" the name.
            if (!TextUtils.isEmpty(defineTypeAdapter.getSelectName())) {
                if (Objects.equals(bean.getName(), defineTypeAdapter.getSelectName())) {
                    listener.select(2, null);
                    defineTypeAdapter.setSelectName("");
                    // A full refresh lets the adapter redraw both the old and the new highlighted
                    // row.
                    defineTypeAdapter.notifyDataSetChanged();
                } else {
                    listener.select(2, bean);
                    defineTypeAdapter.setSelectName(bean.getName());
                    defineTypeAdapter.notifyDataSetChanged();
                }
            } else {
                listener.select(2, bean);
                defineTypeAdapter.setSelectName(bean.getName());
                defineTypeAdapter.notifyDataSetChanged();
            }
        });
        binding.rvGradesList.setAdapter(defineTypeAdapter);
    }

    /**
     * Same toggle rules as initGradesAdapter, applied to the term list and reported with code 1.
     */
    private void initTermCheckAdapter(String selectTermId, AddIntroduceActivitiesActivityModel viewModel, DialogSelectTermAndClassBinding binding, ScoreSelectCheckListener listener) {
        binding.rvPlanList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        questionTypeAdapter = new DefineTypeAdapter(viewModel.termInfoList.getValue(), selectTermId);
        questionTypeAdapter.setOnItemClickHasBeanListener((view1, position, data) -> {
            TypeBean bean = (TypeBean) data;
            if (!TextUtils.isEmpty(questionTypeAdapter.getSelectName())) {
                if (Objects.equals(bean.getName(), questionTypeAdapter.getSelectName())) {
                    listener.select(1, null);
                    questionTypeAdapter.setSelectName("");
                    questionTypeAdapter.notifyDataSetChanged();
                } else {
                    listener.select(1, bean);
                    questionTypeAdapter.setSelectName(bean.getName());
                    questionTypeAdapter.notifyDataSetChanged();
                }
            } else {
                listener.select(1, bean);
                questionTypeAdapter.setSelectName(bean.getName());
                questionTypeAdapter.notifyDataSetChanged();
            }
        });
        binding.rvPlanList.setAdapter(questionTypeAdapter);
    }


    /**
     * Sets both selections to the literal name "全部" ("All"), so an item with exactly that name
     * counts as selected, and tapping it reports null. Unlike the notify methods, no
     * notifyDataSetChanged call follows here.
     */
    public void resetSelectName() {
        if (defineTypeAdapter != null) {
            defineTypeAdapter.setSelectName("全部");
        }
        if (questionTypeAdapter != null) {
            questionTypeAdapter.setSelectName("全部");
        }
    }


    /**
     * Replaces the term list held by questionTypeAdapter despite the method name; it does nothing
     * before init and leaves the selection name as it is.
     */
    public void updateCourseData(List<TypeBean> termInfoListBeans) {
        if (questionTypeAdapter != null) {
            questionTypeAdapter.setList(termInfoListBeans);
        }
    }

    /**
     * Replaces the course-with-class list; it does nothing before init and leaves the selection
     * name untouched.
     */
    public void updateGradeData(List<TypeBean> courseWithClassListBeans) {
        if (defineTypeAdapter != null) {
            defineTypeAdapter.setList(courseWithClassListBeans);
        }
    }

    /**
     * Clears the class-list selection and redraws it without calling the listener, so the caller
     * has to reset its own record of the choice.
     */
    public void notifyGradesAdapter() {
        if (defineTypeAdapter != null) {
            defineTypeAdapter.setSelectName("");
            defineTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the term-list selection and redraws it; the listener is not told.
     */
    public void notifyCourseAdapter() {
        if (questionTypeAdapter != null) {
            questionTypeAdapter.setSelectName("");
            questionTypeAdapter.notifyDataSetChanged();
        }
    }


}
