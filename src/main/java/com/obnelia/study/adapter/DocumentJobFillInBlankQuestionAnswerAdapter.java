/*
 * Shows each fill-in-blank answer bean from mList as one row holding a numbered blank label and
 * the answer text. getItemView inflates the row binding, and myOnBindViewHolder fills it from the
 * bean at the row's position.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.DocumentJobsOptionInfoBean;
import com.obnelia.study.databinding.ItemDocumentJobFillInBlankAnswerBinding;

import java.util.List;

/**
 * @Description (文档 作业/考试) 填空题 答案 adapter
 */
public class DocumentJobFillInBlankQuestionAnswerAdapter extends BaseRecyclerViewAdapter<ItemDocumentJobFillInBlankAnswerBinding, List<DocumentJobsOptionInfoBean>> {

    public DocumentJobFillInBlankQuestionAnswerAdapter(List<DocumentJobsOptionInfoBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemDocumentJobFillInBlankAnswerBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        ItemDocumentJobFillInBlankAnswerBinding binding = ItemDocumentJobFillInBlankAnswerBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDocumentJobFillInBlankAnswerBinding> holder, int position) {
        DocumentJobsOptionInfoBean documentJobsOptionInfoBean = mList.get(position);
        if (documentJobsOptionInfoBean != null) {
            // The label number is sortOrder plus one, so a bean with sortOrder 0 shows as blank 1.
            holder.mBinding.tvTitle.setText(String.format("填空题%d：", documentJobsOptionInfoBean.getSortOrder() + 1));
            // TextUtils.isEmpty is true for both null and "", so either case shows the "暂无"
            // placeholder instead of blank text.
            if (!TextUtils.isEmpty(documentJobsOptionInfoBean.getContent())) {
                holder.mBinding.tvAnswerValue.setText(documentJobsOptionInfoBean.getContent());
            } else {
                holder.mBinding.tvAnswerValue.setText("暂无");
            }
        }
    }
}
