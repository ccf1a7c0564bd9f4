/*
 * Shows one row per wrong-question practice record, with its error count, a 1-based index, a
 * submitted or not-submitted badge and an action label. Tapping the action opens the question-bank
 * training page in a web view, passing the record id and the saved user token as parameters.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ErrorQuestionInfoBean;
import com.obnelia.study.databinding.ItemLastWeelWrongQuestionBinding;
import com.obnelia.study.model.RehearseIncorrectQuestionsModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.WebTools;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class AllWrongQuestionAdapter extends BaseRecyclerViewAdapter<ItemLastWeelWrongQuestionBinding, List<ErrorQuestionInfoBean>> {
    private RehearseIncorrectQuestionsModel rehearseIncorrectQuestionsModel;

    public AllWrongQuestionAdapter(List<ErrorQuestionInfoBean> mList, RehearseIncorrectQuestionsModel rehearseIncorrectQuestionsModel) {
        super(mList);
        this.rehearseIncorrectQuestionsModel = rehearseIncorrectQuestionsModel;
    }

    @Override
    protected ViewHolder<ItemLastWeelWrongQuestionBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemLastWeelWrongQuestionBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemLastWeelWrongQuestionBinding> holder, int position) {
        final ErrorQuestionInfoBean errorQuestionInfoBean = mList.get(position);
        holder.mBinding.setModel(errorQuestionInfoBean);
        // Concatenating with an empty string passes a String, because TextView.setText(int) would
        // read the bare count as a string resource id.
        holder.mBinding.tvWrongQuestionCount.setText("" + errorQuestionInfoBean.getErrorQuestionNum());
        holder.mBinding.tvPosition.setText(String.valueOf(position + 1));

        // Status 0 marks an unsubmitted record and gets the continue label; any other value, not
        // just 1, is treated as submitted.
        if (errorQuestionInfoBean.getStatus() == 0) {
            holder.mBinding.ivStatus.setImageResource(R.mipmap.label_not_submitted);
            holder.mBinding.tvWrongQuestionAction.setText("继续练习");
        } else {
            holder.mBinding.tvWrongQuestionAction.setText("查看练习");
            holder.mBinding.ivStatus.setImageResource(R.mipmap.label_submitted);
        }
        holder.mBinding.tvWrongQuestionAction.setOnClickListener(v -> {
            HttpParams httpParams = new HttpParams();
            // The type parameter mirrors the label: 1 for an unsubmitted record, 2 otherwise. The
            // parameters' string form is appended directly to the training base address.
            if (errorQuestionInfoBean.getStatus() == 0) {
                httpParams.put("type", "1");
            } else {
                httpParams.put("type", "2");
            }
            httpParams.put("title", "错题重练");
            httpParams.put("no", "1");
            httpParams.put("recordId", errorQuestionInfoBean.getId());
            httpParams.put("token", SpUtils.SpUser.getToken());
            WebTools.goWebView("错题重练", BaseApi.QuestionBankTraining + httpParams.toString(), true, true);

        });


    }
}
