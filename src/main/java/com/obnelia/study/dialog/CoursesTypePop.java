/*
 * Popup that shows the view model's statuesList as a full-width list and reports choices through
 * the QueryBoxCallback passed to the adapter. init builds the popup and makes it focusable and
 * closable by a touch outside before wiring the list.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.SelectCourseTypeAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogDifficultyBinding;
import com.obnelia.study.interfaces.QueryBoxCallback;
import com.obnelia.study.model.CourseSpocModel;

public class CoursesTypePop extends PopupWindow {
    /**
     * Private, so instances come only from init or the three-argument constructor.
     */
    private CoursesTypePop() {
    }


    public CoursesTypePop(View v, int wid, int hei) {
        super(v, wid, hei);
    }


    public static CoursesTypePop init(BaseActivity activity, CourseSpocModel viewModel, QueryBoxCallback callback) {
        DialogDifficultyBinding binding = DialogDifficultyBinding.inflate(activity.getLayoutInflater());
        CoursesTypePop pop = new CoursesTypePop(binding.getRoot(), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.initView(activity, viewModel, binding, callback);
        return pop;
    }


    private void initView(BaseActivity activity, CourseSpocModel viewModel, DialogDifficultyBinding binding, QueryBoxCallback callback) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter takes the statuesList value once, at init; this class attaches no observer
        // to it.
        SelectCourseTypeAdapter adapter = new SelectCourseTypeAdapter(viewModel.statuesList.value(), callback);
        binding.rvList.setAdapter(adapter);
    }


}
