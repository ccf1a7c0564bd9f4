/*
 * Drop-down popup with two tabs, each a single-choice list of TypeBean options: one is fed from
 * the view model's teachers and the other from its statusBeansType. Tapping a tab header recolours
 * both headers and swaps which list is visible. Tapping an item reports it through
 * QueryOptionCallback and marks it as selected by name. init builds the popup at full width and
 * content height and makes it focusable and dismissable by an outside touch before wiring the
 * views. Within this class the teachers list is refreshed by an observer tied to the activity,
 * while the status list is filled once, at init.
 */
package com.obnelia.study.dialog;

import android.app.ActionBar;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.DefineTypeAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.DialogSelectTermOrTeacherBinding;
import com.obnelia.study.model.ClassRoomAllModelT;
import com.obnelia.study.tools.DisplayUtils;

public class ClassRoomFilterTeacherPop extends PopupWindow {
    /**
     * Private, so instances come only from init or the three-argument constructor.
     */
    private ClassRoomFilterTeacherPop() {
    }


    public ClassRoomFilterTeacherPop(View v, int wid, int hei) {
        super(v, wid, hei);
    }


    /**
     * Teachers list shown in rvTypeList; tapping an item calls onQueryTeachers.
     */
    private DefineTypeAdapter questionTypeAdapter;

    /**
     * List of statusBeansType options shown in rvPlanList; tapping an item calls onQueryClassRoom.
     */
    private DefineTypeAdapter dataSourceAdapter;

    private DefineTypeAdapter createAStateAdapter;

    /**
     * selectName marks which entry starts highlighted, and both adapters receive the same name.
     */
    public static ClassRoomFilterTeacherPop init(BaseActivity activity, String selectName, ClassRoomAllModelT mViewModel,  QueryOptionCallback callback) {
        DialogSelectTermOrTeacherBinding binding = DialogSelectTermOrTeacherBinding.inflate(activity.getLayoutInflater());
        DisplayUtils.getWindowsWidth(activity);

        ClassRoomFilterTeacherPop pop = new ClassRoomFilterTeacherPop(binding.getRoot(), ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.initView(activity, selectName, mViewModel, binding, callback);
        return pop;
    }

    //恢复窗口
    private static void backgroundAlphaHide(BaseActivity activity) {
        WindowManager.LayoutParams params = activity.getWindow()
                .getAttributes();
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);
    }

    //改变窗口透明度
    public void backgroundAlphaShow(BaseActivity activity, float bgAlpha) {
        // Besides setting the alpha to bgAlpha, this pins the activity window to the top-left and
        // sets its height to the screen height minus 100 dp; for example, 2000 px at density 3
        // gives 2000 - 300 = 1700 px.
        WindowManager.LayoutParams params = activity
                .getWindow().getAttributes();
        params.gravity = Gravity.TOP | Gravity.LEFT;

        params.x = 0;
        params.height = DisplayUtils.getWindowsHeight(activity) - DisplayUtils.dip2px(activity, 100);

        params.alpha = bgAlpha;
        activity.getWindow().setAttributes(params);

    }

    private void initView(BaseActivity activity, String selectName, ClassRoomAllModelT mViewModel, DialogSelectTermOrTeacherBinding binding, QueryOptionCallback callback) {
        binding.tvTime.setOnClickListener(view -> {

            // Selecting the teacher tab turns its header blue with the blue arrow and returns the
            // other header to grey with the plain arrow.
            binding.tvTime.setTextColor(Color.parseColor("#03499F"));
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.arrow_down_blue_triangle);
            binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            Drawable drawable2 = activity.getResources().getDrawable(R.mipmap.arrow_down);
            binding.tvDropDown.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);
            binding.tvDropDown.setTextColor(Color.parseColor("#333333"));

            binding.rvPlanList.setVisibility(View.GONE);
            binding.rvTypeList.setVisibility(View.VISIBLE);
        });

        // Mirror of the handler above, applied to the status tab.
        binding.tvDropDown.setOnClickListener(view -> {
            binding.tvDropDown.setTextColor(Color.parseColor("#03499F"));
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.arrow_down_blue_triangle);
            binding.tvDropDown.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            binding.tvTime.setTextColor(Color.parseColor("#333333"));
            Drawable drawable2 = activity.getResources().getDrawable(R.mipmap.arrow_down);
            binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);

            binding.rvPlanList.setVisibility(View.VISIBLE);
            binding.rvTypeList.setVisibility(View.GONE);
        });


        // Both adapters must exist before the observer below is registered, because it writes to
        // questionTypeAdapter on every change to teachers.
        initDataSourceAdapter(selectName, mViewModel, binding, callback);
        initQuestionTypeAdapter(activity, selectName, mViewModel, binding, callback);

        mViewModel.teachers.observe(activity, teachersList -> {
            questionTypeAdapter.setList(teachersList);
        });
    }


    private void initQuestionTypeAdapter(BaseActivity activity, String selectName, ClassRoomAllModelT mViewModel, DialogSelectTermOrTeacherBinding binding,  QueryOptionCallback callback) {
        binding.rvTypeList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        questionTypeAdapter = new DefineTypeAdapter(mViewModel.teachers.getValue(), selectName);
        // The callback runs before the highlight changes. The whole list is redrawn because the
        // previously selected row must be cleared as well.
        questionTypeAdapter.setOnItemClickHasBeanListener((view, position, o) -> {
            TypeBean type = (TypeBean) o;
            callback.onQueryTeachers(type);
            questionTypeAdapter.setSelectName(type.getName());
            questionTypeAdapter.notifyDataSetChanged();
        });
        binding.rvTypeList.setAdapter(questionTypeAdapter);
    }

    private void initDataSourceAdapter(String selectName, ClassRoomAllModelT mViewModel, DialogSelectTermOrTeacherBinding binding,  QueryOptionCallback callback) {
        binding.rvPlanList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        dataSourceAdapter = new DefineTypeAdapter(mViewModel.statusBeansType.getValue(), selectName);
        dataSourceAdapter.setOnItemClickHasBeanListener((view, position, o) -> {
            TypeBean type = (TypeBean) o;
            callback.onQueryClassRoom(type);
            dataSourceAdapter.setSelectName(type.getName());
            dataSourceAdapter.notifyDataSetChanged();
        });
        binding.rvPlanList.setAdapter(dataSourceAdapter);
    }

    /**
     * Clears the highlight in each adapter created so far and leaves the contents of the lists
     * unchanged.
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

    /**
     * Callers receive the tapped option: onQueryClassRoom comes from the status list and
     * onQueryTeachers from the teachers list.
     */
    public interface QueryOptionCallback {
        void onQueryClassRoom( TypeBean type);

        void onQueryTeachers( TypeBean type);
    }
}
