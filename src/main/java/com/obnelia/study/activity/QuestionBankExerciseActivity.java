/*
 * Lets the user pick question types in a popup, shows how many questions those types hold, and
 * starts a practice session with a chosen quantity in a web view. The popup shares this screen's
 * view model, so a selection arrives through selectQuestionTypeBeans. The observer sums the
 * selected types' counts into selectKnowledgePointNum, and the quantity watcher uses that sum as
 * its upper bound. Pressing start sends the quantity through requestDetail, which returns a record
 * id; the id and the user token go as query parameters to the training page, and then this screen
 * closes. setUpData stores the course from the intent and requests the question types.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.bean.QuestionTypeBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.ActivityQuestionBankExerciseBinding;
import com.obnelia.study.dialog.QuestionTypeExercisePop;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.QuestionBankExerciseModel;
import com.obnelia.study.tools.HttpUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.util.Locale;

public class QuestionBankExerciseActivity extends BaseActivity<ActivityQuestionBankExerciseBinding, QuestionBankExerciseModel> {

    private QuestionTypeExercisePop mQuestionTypeExercisePop;

    @Override
    protected QuestionBankExerciseModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(QuestionBankExerciseModel.class);
    }

    @Override
    protected ActivityQuestionBankExerciseBinding setViewBinding() {
        return ActivityQuestionBankExerciseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "题型练习", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // The popup gets the same view model, which is how its selections come back through
        // selectQuestionTypeBeans.
        mQuestionTypeExercisePop = QuestionTypeExercisePop.init(this, mViewModel);
        mBinding.ivKnowledgePointsBg.setOnClickListener(v -> {
            UiUtils.showAsDownPopup(mBinding.title, mQuestionTypeExercisePop);
            // The root is dimmed while the popup is open, and the dismiss listener below clears
            // it, so every way of closing the popup removes the dim.
            UiUtils.setBlackAlpha((ViewGroup) mBinding.getRoot(), 0.2f);

        });
        mQuestionTypeExercisePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UiUtils.clearBlackAlpha((ViewGroup) mBinding.getRoot());
            }
        });

        mViewModel.selectQuestionTypeBeans.observe(this, arrayList -> {
            StringBuilder stringBuilder = new StringBuilder();
            // The total is reset first so each emission is summed from scratch rather than added
            // onto the last one; for example, types holding 5 and 3 questions give 8.
            mViewModel.selectKnowledgePointNum = 0;
            if (arrayList.size() > 0) {
                mBinding.tvTips.setVisibility(View.VISIBLE);
                for (QuestionTypeBean questionTypeBean : arrayList) {
                    mViewModel. selectKnowledgePointNum +=  questionTypeBean.getNum();
                    stringBuilder.append(questionTypeBean.getName());
                    stringBuilder.append(",");

                }

                // Removes the trailing comma, so "A,B," becomes "A,B"; this only runs for a
                // non-empty list, so there is always at least one character to delete.
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());

            } else {
                mBinding.tvTips.setVisibility(View.GONE);
                stringBuilder.append("请选择题型");
            }

            // Prefills the full total, which also fires the quantity watcher below; a total of 0
            // is then cleared by it.
            mBinding.etQuantity.setText(String.valueOf(mViewModel.selectKnowledgePointNum));
            mBinding.tvTips.setText(String.format(Locale.getDefault(), "题库总数量%d", mViewModel.selectKnowledgePointNum));
            mBinding.tvKnowledgePointsLabel.setText(String.format("选择题型：%s", stringBuilder));
        });


        mBinding.tvStart.setOnClickListener(v -> {
            Editable text = mBinding.etQuantity.getText();

            if ("0".equals(text.toString()) || StringUtils.isEmpty(text.toString())) {
                ToastUtils.show("请输入数量");
                return;
            }

            // On success the callback receives the record id that the training page is opened
            // with.
            mViewModel.requestDetail(text.toString(), new CallbackByT<String>() {
                @Override
                public void success(String data) {
                    HttpParams params = new HttpParams();
                    params.put("type", "1");
                    params.put("recordId", data);
                    params.put("token", SpUtils.SpUser.getToken());
                    // The parameters' string form is appended to the training address, and
                    // finish() keeps the back button from returning to this form.
                    WebTools.goWebView("题型练习", BaseApi.QuestionBankTraining + params.toString(), true, true);
                    finish();
                }
            });


        });

        mBinding.etQuantity.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Changing s inside this method runs the watcher again on the new text, so
                // replaced or cleared text passes back through these checks.
                if (!HttpUtils.FormUtils.isNumeric(s.toString())) {
                    return;
                }

                int selectNum = Integer.parseInt(s.toString());

                // With a total of 8, typing 12 shows the toast and turns the text into "8"; the
                // re-run then sees 8, which is within range.
                if (selectNum > mViewModel.selectKnowledgePointNum) {
                    ToastUtils.show("超过已选择题库最大数量");
                    s.clear();
                    s.append(String.valueOf(mViewModel.selectKnowledgePointNum));
                }

                // This tests the value typed before any replacement; with a total of 0, typing 5
                // becomes "0" above, and the re-run is what clears it.
                if (selectNum == 0) {
                    s.clear();
                }
            }
        });

    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        // The course is stored on the view model before the question-type request is issued.
        mViewModel.spocCourseBean = (SpocCourseBean) getIntent().getSerializableExtra("data");
        mViewModel.requestQuestionType();
    }
}
