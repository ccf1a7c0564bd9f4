/*
 * A drop-down filter panel with three tabs, each of which switches which one of three option lists
 * is visible. Callers build it through init, which inflates the layout, makes the popup focusable
 * and closable by an outside tap, and then wires the tabs and the lists. Each list is a
 * DefineTypeAdapter filled from one of the model's LiveData values as it stands at that moment.
 * Tapping an item passes its TypeBean to the matching QueryBoxCallback method and marks that item
 * as selected. refresh clears the marks on all three lists.
 */
package com.obnelia.study.dialog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.obnelia.study.databinding.DialogSelectSearchTypeParamBinding;
import com.obnelia.study.model.CourseDesignModel;
import com.obnelia.study.tools.DisplayUtils;

public class HWOrExamSearchDataPop extends PopupWindow {

    public interface QueryBoxCallback {

        void onQueryCreateAState(TypeBean typeBean);

        void onQueryDataType(TypeBean typeBean);

        void onQueryDataSource(TypeBean typeBean);

    }

    public static HWOrExamSearchDataPop init(BaseActivity activity, String param,
                                             CourseDesignModel baseViewModel, QueryBoxCallback callback) {
        DialogSelectSearchTypeParamBinding viewBinding = DialogSelectSearchTypeParamBinding.inflate(activity.getLayoutInflater());
        DisplayUtils.getWindowsWidth(activity);
        HWOrExamSearchDataPop pop = new HWOrExamSearchDataPop(viewBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap outside the popup, or the back key,
        // dismiss it instead of passing the touch to the views underneath.
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);// 添加外部触摸事件
        // initView runs after the popup exists, so the adapter fields it fills belong to this
        // instance; refresh depends on those fields.
        pop.initView(activity, param, baseViewModel, viewBinding, callback);
        return pop;
    }

    /**
     * These stay null until initView runs, which is why refresh checks each one before using it.
     */
    private DefineTypeAdapter dataSourceAdapter, questionTypeAdapter, createAStateAdapter;

    /**
     * Resets only the alpha to fully opaque (1.0). The gravity, x and height that
     * backgroundAlphaShow sets are left as they were.
     */
    private static void backgroundAlphaHide(BaseActivity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0F;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Changes the host activity's window, not the popup: it pins the window to the top-left at x
     * 0, shortens it by DisplayUtils.dip2px(activity, 100) from DisplayUtils.getWindowsHeight, and
     * sets alpha, which the framework reads in the 0.0 to 1.0 range.
     */
    public void backgroundAlphaShow(BaseActivity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.x = 0;
        lp.height = DisplayUtils.getWindowsHeight(activity) - DisplayUtils.dip2px(activity, 100);
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    private HWOrExamSearchDataPop() {
    }

    public HWOrExamSearchDataPop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    private void initView(BaseActivity activity, String param,
                          CourseDesignModel baseViewModel, DialogSelectSearchTypeParamBinding viewBinding, QueryBoxCallback callback) {
        // Each tab handler follows the same pattern: it colours its own tab with the highlight
        // colour and the triangle arrow, returns the other two tabs to the neutral colour and the
        // plain arrow, and shows only its own list. This tab shows rvTypeList, the question-type
        // list.
        viewBinding.tvTime.setOnClickListener(view -> {
            viewBinding.tvTime.setTextColor(Color.parseColor("#03499F"));
            viewBinding.tvThreeStarProportion.setTextColor(Color.parseColor("#333333"));
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.arrow_down_blue_triangle);
            viewBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            Drawable drawable1 = activity.getResources().getDrawable(R.mipmap.arrow_down);
            viewBinding.tvDropDown.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null);
            viewBinding.tvDropDown.setTextColor(Color.parseColor("#333333"));
            Drawable drawable2 = activity.getResources().getDrawable(R.mipmap.arrow_down);
            viewBinding.tvThreeStarProportion.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);

            viewBinding.rvPlanList.setVisibility(View.GONE);
            viewBinding.rvTypeList.setVisibility(View.VISIBLE);
            viewBinding.rvCreateAStateList.setVisibility(View.GONE);
        });
        // This tab shows rvPlanList, the list backed by dataSourceAdapter and reported through
        // onQueryDataSource.
        viewBinding.tvDropDown.setOnClickListener(view -> {
            viewBinding.tvDropDown.setTextColor(Color.parseColor("#03499F"));
            viewBinding.tvThreeStarProportion.setTextColor(Color.parseColor("#333333"));
            viewBinding.tvTime.setTextColor(Color.parseColor("#333333"));
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.arrow_down_blue_triangle);
            viewBinding.tvDropDown.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            Drawable drawable1 = activity.getResources().getDrawable(R.mipmap.arrow_down);
            viewBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null);
            Drawable drawable2 = activity.getResources().getDrawable(R.mipmap.arrow_down);
            viewBinding.tvThreeStarProportion.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);

            viewBinding.rvPlanList.setVisibility(View.VISIBLE);
            viewBinding.rvTypeList.setVisibility(View.GONE);
            viewBinding.rvCreateAStateList.setVisibility(View.GONE);

        });
        // This tab shows rvCreateAStateList, the list backed by createAStateAdapter and reported
        // through onQueryCreateAState.
        viewBinding.tvThreeStarProportion.setOnClickListener(view -> {
            viewBinding.tvThreeStarProportion.setTextColor(Color.parseColor("#03499F"));
            viewBinding.tvDropDown.setTextColor(Color.parseColor("#333333"));
            viewBinding.tvTime.setTextColor(Color.parseColor("#333333"));
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.arrow_down_blue_triangle);
            viewBinding.tvThreeStarProportion.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            Drawable drawable1 = activity.getResources().getDrawable(R.mipmap.arrow_down);
            viewBinding.tvDropDown.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null);
            Drawable drawable2 = activity.getResources().getDrawable(R.mipmap.arrow_down);
            viewBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);

            viewBinding.rvCreateAStateList.setVisibility(View.VISIBLE);
            viewBinding.rvPlanList.setVisibility(View.GONE);
            viewBinding.rvTypeList.setVisibility(View.GONE);

        });
        // All three lists are built up front, whichever tab is active. No visibility is set here,
        // so the layout decides which list shows before the first tab click.
        initDataSourceAdapter(param, baseViewModel, viewBinding, callback);
        initQuestionTypeAdapter(param, baseViewModel, viewBinding, callback);
        initCreateAStateAdapter(param, baseViewModel, viewBinding, callback);
    }


    /**
     * The three init methods differ only in their RecyclerView, their model LiveData and the
     * callback method they call. The same param string goes to every adapter.
     */
    private void initCreateAStateAdapter(String param, CourseDesignModel baseViewModel, DialogSelectSearchTypeParamBinding viewBinding, QueryBoxCallback callback) {
        viewBinding.rvCreateAStateList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // getValue() is read once, when the popup is built. Nothing in this class observes
        // createAState, so later changes to it do not reach this list.
        createAStateAdapter = new DefineTypeAdapter(baseViewModel.createAState.getValue(), param);
        // The caller is notified before the selection mark is updated, and notifyDataSetChanged
        // then redraws every row so the old mark disappears.
        createAStateAdapter.setOnItemClickHasBeanListener((v, position, bean) -> {
            TypeBean typeBean = (TypeBean) bean;
            callback.onQueryCreateAState(typeBean);
            createAStateAdapter.setSelectName(typeBean.getName());
            createAStateAdapter.notifyDataSetChanged();
        });
        viewBinding.rvCreateAStateList.setAdapter(createAStateAdapter);
    }

    /**
     * Lists question types from typeData, shown under the tvTime tab, and reports a pick through
     * onQueryDataType.
     */
    private void initQuestionTypeAdapter(String param, CourseDesignModel baseViewModel, DialogSelectSearchTypeParamBinding viewBinding, QueryBoxCallback callback) {
        viewBinding.rvTypeList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        questionTypeAdapter = new DefineTypeAdapter(baseViewModel.typeData.getValue(), param);
        questionTypeAdapter.setOnItemClickHasBeanListener((v, position, bean) -> {
            TypeBean typeBean = (TypeBean) bean;
            callback.onQueryDataType(typeBean);
            questionTypeAdapter.setSelectName(typeBean.getName());
            questionTypeAdapter.notifyDataSetChanged();
        });
        viewBinding.rvTypeList.setAdapter(questionTypeAdapter);
    }

    /**
     * Lists data sources from sourceData, shown under the tvDropDown tab, and reports a pick
     * through onQueryDataSource.
     */
    private void initDataSourceAdapter(String param, CourseDesignModel baseViewModel, DialogSelectSearchTypeParamBinding viewBinding, QueryBoxCallback callback) {
        viewBinding.rvPlanList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        dataSourceAdapter = new DefineTypeAdapter(baseViewModel.sourceData.getValue(), param);
        dataSourceAdapter.setOnItemClickHasBeanListener((v, position, bean) -> {
            TypeBean typeBean = (TypeBean) bean;
            callback.onQueryDataSource(typeBean);
            dataSourceAdapter.setSelectName(typeBean.getName());
            dataSourceAdapter.notifyDataSetChanged();
        });
        viewBinding.rvPlanList.setAdapter(dataSourceAdapter);
    }

    /**
     * Passing null as the select name clears the visible mark on each list. No callback method is
     * called, so any filter state the caller keeps from earlier picks is left unchanged.
     */
    public void refresh() {
        if (dataSourceAdapter != null) {
            dataSourceAdapter.setSelectName(null);
            dataSourceAdapter.notifyDataSetChanged();
        }
        if (questionTypeAdapter != null) {
            questionTypeAdapter.setSelectName(null);
            questionTypeAdapter.notifyDataSetChanged();
        }
        if (createAStateAdapter != null) {
            createAStateAdapter.setSelectName(null);
            createAStateAdapter.notifyDataSetChanged();
        }
    }
}
