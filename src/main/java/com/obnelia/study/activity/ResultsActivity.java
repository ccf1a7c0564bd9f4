/*
 * Shows a graded homework one question type at a time inside a navigation host, with next and
 * previous buttons that step through seven question pages and an answer-card popup. The field
 * current holds the 1-based page index that both button listeners share, and each listener maps it
 * to a navigation destination. initAnswerCard runs before the answer-card listener is set, because
 * that listener shows the popup it creates.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.HomeworkAnswerAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityResultsBinding;
import com.obnelia.study.databinding.PopAnswerCardBinding;
import com.obnelia.study.model.HomeworkAnswerActivityModel;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;

public class ResultsActivity extends BaseActivity<ActivityResultsBinding, HomeworkAnswerActivityModel> {

    /**
     * Page index in the range 1 to 7; both buttons clamp it back into that range before
     * navigating.
     */
    private int current;

    /**
     * Created once in initAnswerCard and reused for every tap on the answer-card text.
     */
    private PopupWindow mPopAnswerCard;


    @Override
    protected HomeworkAnswerActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeworkAnswerActivityModel.class);
    }

    @Override
    protected ActivityResultsBinding setViewBinding() {
        return ActivityResultsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle bundle) {
        setTitle(mBinding.title, "成绩：90", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initAnswerCard();
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.contentView);
        NavController navController = navHostFragment.getNavController();
        // The graph is set in code here, and both button listeners below capture this controller.
        navController.setGraph(R.navigation.homework_res_navigation);
        mBinding.tvAnswerCard.setOnClickListener(view -> {
            UiUtils.showAsTopPopup(mBinding.tvAnswerCard, mPopAnswerCard);
            // The dim applied here is undone by the popup's dismiss listener, which is set in
            // initAnswerCard.
            UiUtils.setBlackAlpha(mBinding.cl, 0.2f);
        });
        current = 1;
        mBinding.tvNext.setOnClickListener(view -> {
            // The index is incremented before the check. On page 7 a tap makes current 8, which is
            // reset to 7 with a toast and no navigation. From page 3 a tap gives 4 and opens the
            // audition-questions page.
            ++current;
            if (current == 8) {
                current = 7;
                ToastUtils.show("到头了");
                return;
            }
            if (current == 1) {
                navController.navigate(R.id.navigation_single_topic);
            } else if (current == 2) {
                navController.navigate(R.id.navigation_true_or_false);
            } else if (current == 3) {
                navController.navigate(R.id.navigation_fill_in_the_blanks);
            } else if (current == 4) {
                navController.navigate(R.id.navigation_audition_questions);
            } else if (current == 5) {
                navController.navigate(R.id.navigation_question_and_answer);
            } else if (current == 6) {
                navController.navigate(R.id.navigation_matching_questions);
            } else if (current == 7) {
                navController.navigate(R.id.navigation_reading_comprehension);
            }
        });
        mBinding.tvLast.setOnClickListener(view -> {
            // On page 1 a tap makes current 0, which is reset to 1, shows a toast and starts
            // ResultsActivity again instead of navigating. From page 3 a tap gives 2 and opens the
            // true-or-false page.
            --current;
            if (current == 0) {
                current = 1;
                ToastUtils.show("到头了");
                startActivity(ResultsActivity.class);
                return;
            }
            if (current == 1) {
                navController.navigate(R.id.navigation_single_topic);
            } else if (current == 2) {
                navController.navigate(R.id.navigation_true_or_false);
            } else if (current == 3) {
                navController.navigate(R.id.navigation_fill_in_the_blanks);
            } else if (current == 4) {
                navController.navigate(R.id.navigation_audition_questions);
            } else if (current == 5) {
                navController.navigate(R.id.navigation_question_and_answer);
            } else if (current == 6) {
                navController.navigate(R.id.navigation_matching_questions);
            } else {
                ToastUtils.show("提交");
            }
        });
    }

    private void initAnswerCard() {
        PopAnswerCardBinding binding = PopAnswerCardBinding.inflate(getLayoutInflater());
        // Wrap-content sizing lets the popup take the size of its inflated card layout.
        mPopAnswerCard = UiUtils.createPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopAnswerCard.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mBinding.cl));

        // The answer card grid shows four cells per row and is given an empty list here.
        binding.list.setLayoutManager(new GridLayoutManager(this, 4));

        binding.list.setAdapter(new HomeworkAnswerAdapter(new ArrayList<>()));

    }

    @Override
    protected void setUpData() {

    }

}
