/*
 * Lists the questions of a matching exercise, one numbered row per entry in mList, each holding a
 * horizontal list of the shared answer choices. The choices are parsed once from the answer
 * sheet's answer JSON in the constructor. Each row gets its own
 * MatchingQuestionsInnerOptionAdapter over that same list. It is handed the outer list and the row
 * position so it can store the chosen option on this row's bean.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.DocumentJobsDetailBean;
import com.obnelia.study.bean.MatchingQuestionsAnswerInfoBean;
import com.obnelia.study.bean.MatchingQuestionsOptionInfoBean;
import com.obnelia.study.databinding.ItemDocumentJobMatchingQuestionsOptionBinding;
import com.obnelia.study.model.DocumentJobsActivityModel;
import com.obnelia.study.tools.JSONTools;

import java.util.List;

public class MatchingQuestionsOptionAdapter extends BaseRecyclerViewAdapter<ItemDocumentJobMatchingQuestionsOptionBinding, List<MatchingQuestionsOptionInfoBean>> {
    private final List<MatchingQuestionsAnswerInfoBean> matchingQuestionsAnswerInfoBeans;
    private final DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO;
    private final DocumentJobsActivityModel mViewModel;

    public MatchingQuestionsOptionAdapter(List<MatchingQuestionsOptionInfoBean> mList,
                                          DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO, DocumentJobsActivityModel mViewModel) {
        super(mList);
        this.mViewModel = mViewModel;
        this.answerSheetsDTO = answerSheetsDTO;
        matchingQuestionsAnswerInfoBeans = JSONTools.parseArray(answerSheetsDTO.getAnswer(), MatchingQuestionsAnswerInfoBean.class);
    }

    @Override
    protected ViewHolder<ItemDocumentJobMatchingQuestionsOptionBinding> getItemView(Activity mActivity, ViewGroup viewGroup, int viewType) {
        return new ViewHolder<>(ItemDocumentJobMatchingQuestionsOptionBinding.inflate(mActivity.getLayoutInflater(), viewGroup, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDocumentJobMatchingQuestionsOptionBinding> viewHolder, int position) {
        MatchingQuestionsOptionInfoBean bean = mList.get(position);
        ItemDocumentJobMatchingQuestionsOptionBinding binding = viewHolder.mBinding;
        //设置题目
        binding.tvTitle.setText(String.format("题%d:", position + 1));
        //设置配型选项
        if (matchingQuestionsAnswerInfoBeans != null && matchingQuestionsAnswerInfoBeans.size() > 0) {
            binding.rvOptions.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            //配型选项的适配器
            MatchingQuestionsInnerOptionAdapter adapter = new MatchingQuestionsInnerOptionAdapter(matchingQuestionsAnswerInfoBeans, mViewModel, answerSheetsDTO, mList, position);
            binding.rvOptions.setAdapter(adapter);
        }
    }

}
