/*
 * Builds a full-width drop-down listing the courses in the question bank and ties it to the
 * model's live data. Choosing a course resets the dependent filters and shows the course name in
 * one label and a prompt in the other. It then reloads the first page of questions and closes the
 * popup.
 */
package com.obnelia.study.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.CourseInQuestionBankAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogCourseQuestionBankBinding;
import com.obnelia.study.model.MyQuestionBankActivityModel;

public class CourseInQuestionBankPop extends PopupWindow {
    private CourseInQuestionBankPop() {
    }

    public CourseInQuestionBankPop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public static CourseInQuestionBankPop init(BaseActivity activity, MyQuestionBankActivityModel model,
                                               TextView textView1, TextView textView2) {
        DialogCourseQuestionBankBinding binding = DialogCourseQuestionBankBinding.inflate(activity.getLayoutInflater());
        CourseInQuestionBankPop pop = new CourseInQuestionBankPop(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable and outside-touchable, so it takes input and responds to touches beyond its
        // bounds.
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.rvList.setLayoutManager(linearLayoutManager);
        // Seeded with the current list value, then refreshed by the observer below; both observers
        // follow the activity's lifecycle, and each init call adds another pair.
        CourseInQuestionBankAdapter adapter = new CourseInQuestionBankAdapter(model.courseInQuestionBankInfoBeanList.value(), model);
        binding.rvList.setAdapter(adapter);

        model.courseInQuestionBankInfoBeanList.observe(activity, adapter::setList);
        model.changeCourseId.observe(activity, bean -> {
            if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                textView1.setText(bean.getName());
                textView2.setText("请选择");
                model.knowledgePointsId = "";
                model.difficultyId = "";
                model.typeId = "";
                model.mKeyStr.setValue("");
                model.requestMyCourseWithQuestionsList(1, true);
            }
            // Dismisses even when the selected bean is null or has an empty id, and in that case
            // leaves labels and filters unchanged.
            pop.dismiss();
        });

        binding.tvLabel.setOnClickListener(view -> pop.dismiss());

        return pop;
    }
}
