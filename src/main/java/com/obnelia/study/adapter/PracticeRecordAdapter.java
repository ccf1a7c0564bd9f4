/*
 * Lists practice records with their row number, accuracy, submit time and answered-question count.
 * Each record's status chooses one of two actions. Status 0 shows a continue button that opens the
 * question-bank web page with query parameters built from the record. Any other status shows a
 * results button that starts ExerciseResultsActivity with the record bundled. Missing rate and
 * time values are shown as "--".
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.obnelia.study.activity.ExerciseResultsActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.PracticeRecordInfoBean;
import com.obnelia.study.databinding.ItemPracticeRecordBinding;
import com.obnelia.study.model.PracticeRecordActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.WebTools;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class PracticeRecordAdapter extends BaseRecyclerViewAdapter<ItemPracticeRecordBinding, List<PracticeRecordInfoBean>> {
    private PracticeRecordActivityModel setTimeModel;

    public PracticeRecordAdapter(List<PracticeRecordInfoBean> list, PracticeRecordActivityModel setTimeModel) {
        super(list);
        this.setTimeModel = setTimeModel;
    }

    @Override
    protected ViewHolder<ItemPracticeRecordBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemPracticeRecordBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemPracticeRecordBinding> holder, int position) {
        PracticeRecordInfoBean bean = mList.get(position);
        holder.mBinding.setModel(bean);
        if (bean != null){
            // Status 0 shows only the view-exercise button, relabelled 继续练习 (continue practice).
            // Every other status shows only the results button.
            if (bean.getStatus() == 0){
                holder.mBinding.tvViewExercise.setVisibility(View.VISIBLE);
                holder.mBinding.tvViewExercise.setText("继续练习");
                holder.mBinding.tvExerciseResults.setVisibility(View.GONE);
            }else {
                holder.mBinding.tvExerciseResults.setVisibility(View.VISIBLE);
                holder.mBinding.tvViewExercise.setVisibility(View.GONE);
            }
            // The row number is 1-based, so position 0 shows "1".
            holder.mBinding.tvPosition.setText(String.valueOf(position + 1));

            String rate = bean.getRate();
            int progress;
            if (!TextUtils.isEmpty(rate)) {
                // The rate string is parsed as a float and rounded for the bar, so "87.5" gives
                // 88. The text keeps the original string plus "%".
                progress = Math.round(Float.parseFloat(rate));
                holder.mBinding.progressBar.setProgress(progress);
                holder.mBinding.tvCourseAccuracy.setText(rate + "%");
            } else {
                holder.mBinding.progressBar.setProgress(0);
                holder.mBinding.tvCourseAccuracy.setText("--");
            }

            if (!TextUtils.isEmpty(bean.getSubmitTime())){
                holder.mBinding.tvPracticeTime.setText(bean.getSubmitTime());
            }else {
                holder.mBinding.tvPracticeTime.setText("--");
            }

            int doQuestionNum = bean.getDoQuestionNum();
            int totalQuestionNum = bean.getTotalQuestionNum();
            // The float cast avoids integer division: 3 of 8 answered gives 0.375 × 100 = 37.5,
            // rounded to 38. A zero total skips the division and the bar shows 0.
            if (totalQuestionNum != 0) {
                 progress = Math.round((float) doQuestionNum / totalQuestionNum * 100);
                holder.mBinding.progressBar.setProgress(progress);
            } else {
                holder.mBinding.progressBar.setProgress(0);
            }
            holder.mBinding.tvQuestionCount.setText(String.valueOf(doQuestionNum));
            holder.mBinding.tvQuestionTotalCount.setText("/" + totalQuestionNum + "道");

            holder.mBinding.tvExerciseResults.setOnClickListener(v->{
                activity.startActivity(ExerciseResultsActivity.class,new BundleTool(bean).build());
            });
            holder.mBinding.tvViewExercise.setOnClickListener(v->{
                HttpParams params = new HttpParams();
                // Status 1 sends type "2" and any other status sends "1". The question type text
                // serves as both the title parameter and the page heading, and no is fixed at "1".
                if (bean.getStatus()==1){
                    params.put("type","2");     //完成
                }else {
                    params.put("type","1");
                }
                params.put("title",bean.getQuestionTypeStr());
                params.put("no","1");
                params.put("recordId",bean.getId());
                params.put("token", SpUtils.SpUser.getToken());

                // The parameters' string form is appended directly to QuestionBankTraining to
                // build the address loaded in the web view.
                WebTools.goWebView(bean.getQuestionTypeStr(), BaseApi.QuestionBankTraining + params.toString(),true,true);
            });
        }
    }

}
