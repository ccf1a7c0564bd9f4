/*
 * Hosts a homework-answering screen that pages through seven question-type fragments in a
 * navigation host and offers an answer-card popup. setUpView builds the popup first, then attaches
 * the homework navigation graph, and wires the next and previous buttons to a shared step counter
 * that picks the fragment destination. The popup dims the root layout when shown and clears the
 * dimming when dismissed. Pressing back asks for confirmation before leaving.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.HomeworkAnswerAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityHomeworkAnswerBinding;
import com.obnelia.study.databinding.PopAnswerCardBinding;
import com.obnelia.study.model.HomeworkAnswerActivityModel;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;

/**
 * 作业答题
 */
public class HomeworkAnswerActivity extends BaseActivity<ActivityHomeworkAnswerBinding, HomeworkAnswerActivityModel> {

    @Override
    protected HomeworkAnswerActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeworkAnswerActivityModel.class);
    }

    @Override
    protected ActivityHomeworkAnswerBinding setViewBinding() {
        return ActivityHomeworkAnswerBinding.inflate(getLayoutInflater());
    }

    /**
     * Built once by initAnswerCard, before any click can show it, and reused on every later tap of
     * the answer-card button.
     */
    private PopupWindow mPopAnswerCard;

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "作业答题", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Must run before the click listener below can fire, otherwise showAsTopPopup would
        // receive a null popup.
        initAnswerCard();
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.contentView);
        NavController navController = navHostFragment.getNavController();
        // The graph is set here in code rather than from the layout, so the host has no
        // destinations until this call.
        navController.setGraph(R.navigation.homework_navigation);
        mBinding.tvAnswerCard.setOnClickListener(v -> {
            UiUtils.showAsTopPopup(mBinding.tvAnswerCard, mPopAnswerCard);
            // The dim applied here is undone only by the popup's dismiss listener set in
            // initAnswerCard.
            UiUtils.setBlackAlpha(mBinding.cl, 0.2f);

        });
        // Step 1 maps to the single-choice destination in the chains below; both buttons share
        // this counter.
        current = 1;
        mBinding.tvNext.setOnClickListener(v -> {
            // Increment first, then range-check: pressing next on step 7 gives 8, which is reset
            // to 7 with a toast and no navigation.
            current++;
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
        mBinding.tvLast.setOnClickListener(v -> {
            current--;
            // Pressing previous on step 1 gives 0, which is reset to 1, shows a toast and opens
            // ResultsActivity instead of navigating.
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

    /**
     * Inflates the answer-card layout into a wrap-content popup whose list is a four-column grid
     * backed by an adapter that starts with an empty list.
     */
    private void initAnswerCard() {
        PopAnswerCardBinding popAnswerCardBinding = PopAnswerCardBinding.inflate(getLayoutInflater());
        mPopAnswerCard = UiUtils.createPopupWindow(popAnswerCardBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopAnswerCard.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mBinding.cl));
        popAnswerCardBinding.list.setLayoutManager(new GridLayoutManager(this, 4));
        HomeworkAnswerAdapter answerAdapter = new HomeworkAnswerAdapter(new ArrayList<>());
        popAnswerCardBinding.list.setAdapter(answerAdapter);

    }

    @Override
    protected void setUpData() {

    }

    /**
     * Back is intercepted with a confirmation dialog; the activity only goes back if the dialog's
     * button handler calls the superclass method.
     */
    @Override
    public void onBackPressed() {
        UiUtils.showAckDialog(this, "考试正在进行中 ,\r\n你确定退出吗?", new LDialog.DialogOnClickListener() {
            @Override
            public void onClick(View view, LDialog lDialog) {
                HomeworkAnswerActivity.super.onBackPressed();
            }
        });
        return;
    }

    /**
     * Current question step, from 1 to 7, each value selecting one question-type destination.
     */
    private int current;
}
