/*
 * Renders the answer choices of one matching question as a row of titled chips, with one inner
 * adapter per outer question row. The chosen chip's position is stored on parentBeansList at
 * parentIndex, so the selection lives in the parent list shared with the outer adapter. Binding
 * depends on the view model's eventType. In student mode a tap moves the highlight, records the
 * choice and sends the whole parent list to requestHomeworkRecord. Grading and submission modes
 * only show the stored choice, and preview does nothing beyond the title.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.DocumentJobsDetailBean;
import com.obnelia.study.bean.MatchingQuestionsAnswerInfoBean;
import com.obnelia.study.bean.MatchingQuestionsOptionInfoBean;
import com.obnelia.study.databinding.ItemDocumentJobOptionBinding;
import com.obnelia.study.model.DocumentJobsActivityModel;
import com.obnelia.study.tools.StringUtils;

import java.util.List;

public class MatchingQuestionsInnerOptionAdapter extends BaseRecyclerViewAdapter<ItemDocumentJobOptionBinding, List<MatchingQuestionsAnswerInfoBean>> {
    /**
     * The chip currently highlighted in this row, kept so a new tap can clear it without rebinding
     * the row.
     */
    private TextView mOldTitle;
    //上一层传进来的
    private List<MatchingQuestionsOptionInfoBean> parentBeansList;
    private DocumentJobsActivityModel mViewModel;
    private DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO;
    /**
     * Index of this question in parentBeansList; each read and write of the selection goes through
     * it.
     */
    private final int parentIndex;

    public MatchingQuestionsInnerOptionAdapter(List<MatchingQuestionsAnswerInfoBean> mList, DocumentJobsActivityModel viewModel,DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO,
                                               List<MatchingQuestionsOptionInfoBean> parentBeansList,int parentIndex) {
        super(mList);
        this.mViewModel = viewModel;
        this.answerSheetsDTO = answerSheetsDTO;
        this.parentBeansList = parentBeansList;
        this.parentIndex = parentIndex;
    }

    @Override
    protected ViewHolder<ItemDocumentJobOptionBinding> getItemView(Activity mActivity, ViewGroup viewGroup, int viewType) {
        return new ViewHolder<>(ItemDocumentJobOptionBinding.inflate(mActivity.getLayoutInflater(), viewGroup, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDocumentJobOptionBinding> viewHolder, int position) {
        MatchingQuestionsAnswerInfoBean bean = mList.get(position);
        //设置标题
        String title = StringUtils.index2letters(bean.getSortOrder());
        viewHolder.mBinding.tvTitle.setText(title);
        //各自的模式
        int eventType = mViewModel.eventType;
        // Values outside these four cases leave the chip with only its title set.
        switch (eventType) {
            case 102:
                //作业预览
                initPreView(viewHolder, bean);
                break;
            case 1022:
                //学生做作业
                initStu(viewHolder, bean);
                break;
            case 1023:
                //配型提交解析
                initRecord(viewHolder, bean);
                break;
            case 1021:
                //作业批改
                initReview(viewHolder, bean);
                break;
        }
    }

    private void initStu(ViewHolder<ItemDocumentJobOptionBinding> viewHolder, MatchingQuestionsAnswerInfoBean bean) {
        // 学生做作业
        viewHolder.mBinding.tvTitle.setOnClickListener(view -> {
            // Null until something in this row has been checked, either by a tap or by the restore
            // below.
            if (mOldTitle != null) {
                unCheck(mOldTitle);
            }
            check(viewHolder.mBinding.tvTitle);
            mOldTitle = viewHolder.mBinding.tvTitle;
            //记录选择的选项
            parentBeansList.get(parentIndex).setOptionSelectContent(viewHolder.getLayoutPosition());
            mViewModel.requestHomeworkRecord(answerSheetsDTO, parentBeansList);
        });
        //回显选择的内容
        Integer optionSelectContent = parentBeansList.get(parentIndex).getOptionSelectContent();
        // The null test must come first, since comparing an Integer with == against an int unboxes
        // it and would throw on null. The else branch also resets recycled chips that still carry
        // an old highlight.
        if (optionSelectContent != null && optionSelectContent == viewHolder.getLayoutPosition()) {
            check(viewHolder.mBinding.tvTitle);
            mOldTitle = viewHolder.mBinding.tvTitle;
        } else {
            unCheck(viewHolder.mBinding.tvTitle);
        }
    }

    //配型提交解析
    private void initRecord(ViewHolder<ItemDocumentJobOptionBinding> holder, MatchingQuestionsAnswerInfoBean bean) {

        //回显选择的内容
        Integer optionSelectContent = parentBeansList.get(parentIndex).getOptionSelectContent();
        if (optionSelectContent != null && optionSelectContent == holder.getLayoutPosition()) {
            check(holder.mBinding.tvTitle);
            mOldTitle = holder.mBinding.tvTitle;
        } else {
            unCheck(holder.mBinding.tvTitle);
        }
    }

    //作业预览
    private void initPreView(ViewHolder<ItemDocumentJobOptionBinding> holder, MatchingQuestionsAnswerInfoBean bean) {
    }

    /**
     * Grading mode shows the stored choice the same way, with no tap handler.
     */
    private void initReview(ViewHolder<ItemDocumentJobOptionBinding> holder, MatchingQuestionsAnswerInfoBean bean) {
        //回显选择的内容
        Integer optionSelectContent = parentBeansList.get(parentIndex).getOptionSelectContent();
        if (optionSelectContent != null && optionSelectContent == holder.getLayoutPosition()) {
            check(holder.mBinding.tvTitle);
            mOldTitle = holder.mBinding.tvTitle;
        } else {
            unCheck(holder.mBinding.tvTitle);
        }
    }


    /**
     * The highlight is a filled main-color background with white text; unCheck restores the
     * outlined look with main-color text.
     */
    private void check(TextView textView) {
        textView.setBackgroundResource(R.drawable.fillet_100px_app_main);
        textView.setTextColor(activity.getColor(R.color.white));
    }

    private void unCheck(TextView textView) {
        textView.setBackgroundResource(R.drawable.bor_app_main_100px);
        textView.setTextColor(activity.getColor(R.color.res_app_main));
    }
}
