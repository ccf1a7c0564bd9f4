/*
 * Lists wrong-question records with a 1-based index and an error count. Each row's retrain action
 * builds query parameters from the record and the stored token, then opens the question-bank
 * training page in a web view.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ErrorQuestionInfoBean;
import com.obnelia.study.databinding.ItemLastWeelWrongQuestionBinding;
import com.obnelia.study.model.RehearseIncorrectQuestionsModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.WebTools;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class LastWeekWrongQuestionAdapter extends BaseRecyclerViewAdapter<ItemLastWeelWrongQuestionBinding, List<ErrorQuestionInfoBean>> {

   private RehearseIncorrectQuestionsModel rehearseIncorrectQuestionsModel;

    public LastWeekWrongQuestionAdapter(List<ErrorQuestionInfoBean> beanList, RehearseIncorrectQuestionsModel rehearseIncorrectQuestionsModel) {
        super(beanList);
        this.rehearseIncorrectQuestionsModel = rehearseIncorrectQuestionsModel;
    }

    @Override
    protected ViewHolder<ItemLastWeelWrongQuestionBinding> getItemView(Activity context, ViewGroup parent, int viewType) {
        return new ViewHolder(ItemLastWeelWrongQuestionBinding.inflate(context.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemLastWeelWrongQuestionBinding> holder, int position) {
        ErrorQuestionInfoBean bean = mList.get(position);
        holder.mBinding.setModel(bean);
        // Appending "" turns the count into text, because setText with an int would be treated as
        // a resource id.
        holder.mBinding.tvWrongQuestionCount.setText(bean.getErrorQuestionNum()+"");
        //序号
        holder.mBinding.tvPosition.setText(String.valueOf(position + 1));
        //重练
        holder.mBinding.tvWrongQuestionAction.setOnClickListener(view -> {
            HttpParams params=new HttpParams();
            // Status 0 maps to type "1", and any other status, including unexpected values, maps
            // to "2".
            if(bean.getStatus()==0){
                params.put("type","1");
            }else {
                params.put("type","2");
            }
            params.put("title","错题重练");
            params.put("no","1");
            params.put("recordId",bean.getId());
            // The token is read when the row is clicked, not when it is bound, so it reflects the
            // current login.
            params.put("token", SpUtils.SpUser.getToken());
            // The query text produced by params is appended directly to the training address.
            WebTools.goWebView("错题重练",BaseApi.QuestionBankTraining+params.toString(),true,true);
        });
    }
}
