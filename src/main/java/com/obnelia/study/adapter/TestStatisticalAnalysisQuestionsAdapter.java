/*
 * Shows one card per test question with its number and type, the question title rendered as HTML
 * in a web view, and the correct-answer and scoring percentages, a progress bar and the count of
 * correct answers. Tapping the details button opens TestQuestionDetailsWebActivity. Its bundle is
 * built from the model's classBodyBean plus the question's question, paper and group ids.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.just.agentweb.AgentWebView;
import com.obnelia.study.activity.TestQuestionDetailsWebActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.TestStatisticalAnalysisBean;
import com.obnelia.study.databinding.ItemTestStatisticalAnalysisQuestionInfoBinding;
import com.obnelia.study.model.TestStatisticalAnalysisModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.WebTools;

import java.math.BigDecimal;
import java.util.List;

public class TestStatisticalAnalysisQuestionsAdapter extends BaseRecyclerViewAdapter<ItemTestStatisticalAnalysisQuestionInfoBinding, List<TestStatisticalAnalysisBean.QuestionListDTO>> {
    private TestStatisticalAnalysisModel mViewModel;

    public TestStatisticalAnalysisQuestionsAdapter(List<TestStatisticalAnalysisBean.QuestionListDTO> arrayList, TestStatisticalAnalysisModel viewModel) {
        super(arrayList);
        this.mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemTestStatisticalAnalysisQuestionInfoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {

        return new ViewHolder<>(ItemTestStatisticalAnalysisQuestionInfoBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemTestStatisticalAnalysisQuestionInfoBinding> holder, int position) {
        ItemTestStatisticalAnalysisQuestionInfoBinding binding = holder.mBinding;
        TestStatisticalAnalysisBean.QuestionListDTO questionListDTO = this.mList.get(position);
        binding.setModel(questionListDTO);
        String questionTypeString = questionListDTO.getQuestionTypeString();
        binding.tvPosition.setText((position + 1) + "." + questionTypeString);
        // A recycled row still holds the previous question's web view; it is removed and destroyed
        // before a new one is made, so each bind leaves a single title view.
        View oldTitleView = binding.llTaskTitle.getChildAt(0);
        binding.llTaskTitle.removeAllViews();
        if (oldTitleView instanceof AgentWebView) {
            ((AgentWebView) oldTitleView).destroy();
        }
        AgentWebView agentWebView = new AgentWebView(activity);
        // The title HTML is followed by the shared CSS head and a viewport meta tag so the content
        // is sized to the device width.
        agentWebView.loadDataWithBaseURL(null, questionListDTO.getTitle() + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html", "UTF-8", null);
        binding.llTaskTitle.addView(agentWebView);
        double rightRatio = questionListDTO.getRightRatio();
        // Going through Double.toString and BigDecimal keeps the decimal digits exact: 0.07
        // multiplied by 100 as a double gives 7.000000000000001, but here it shows as 7.0%.
        BigDecimal bigDecimal = new BigDecimal(Double.toString(rightRatio));

        BigDecimal big = bigDecimal.multiply(new BigDecimal(Integer.toString(100)));
        double result = big.doubleValue();
        binding.tvCorrectness.setText("正确率：" + result + "%");

        // Scales by 10000 and truncates to an int, then divides by 100, so two decimal places
        // survive and the rest are dropped: 0.123456 becomes 1234, then 12.34, shown as "12.34%".
        // Dividing by 100 always terminates, so the unscaled divide cannot throw.
        int scoreRatioC = new BigDecimal(Double.toString(questionListDTO.getScoreRatio())).multiply(new BigDecimal(Integer.toString(10000))).intValue();
        BigDecimal bigScoreRatio = new BigDecimal(Double.toString(scoreRatioC));

        BigDecimal bigScoreRatioR = bigScoreRatio.divide(new BigDecimal(Integer.toString(100)));
        double scoringRate = bigScoreRatioR.doubleValue();
        binding.tvScoringRate.setText("得分率：" + scoringRate + "%");

        // The progress value is the correct ratio scaled by 10000 and truncated, for example 0.5
        // gives 5000.
        binding.progressBar.setProgress((int) (rightRatio * 10000));

        int rightCount = questionListDTO.getRightCount();
        binding.tvCorrectnessCount.setText("正确人数：" + rightCount + "人");
        binding.tvCheckDetails.setOnClickListener(view -> {
            // Reads mViewModel at click time, so the adapter must have been built with a non-null
            // model.
            activity.startActivity(TestQuestionDetailsWebActivity.class, new BundleTool(mViewModel.classBodyBean).put("data2", questionListDTO.getQuestionId()).put("data3", questionListDTO.getPaperId()).put("data4", questionListDTO.getGroupId()).build());
        });
    }


}
