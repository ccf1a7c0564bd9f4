/*
 * Draws the option letters of one choice question, and mViewModel.eventType decides how each row
 * behaves. In answering mode (1022) a tap selects options and sends the whole option list to
 * requestHomeworkRecord. Review (1021) and record (1023) modes only show the saved isAnswer state,
 * and preview (102) sets just the letter. mOldBean and mOldTitle are shared across rows and hold
 * the current pick for single-choice questions.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.DocumentJobsDetailBean;
import com.obnelia.study.bean.DocumentJobsOptionInfoBean;
import com.obnelia.study.databinding.ItemDocumentJobOptionBinding;
import com.obnelia.study.model.DocumentJobsActivityModel;
import com.obnelia.study.tools.StringUtils;

import java.util.List;

/**
 * @Description (文档 作业/考试) 选择题 答案
 */
public class DocumentJobOptionAdapter extends BaseRecyclerViewAdapter<ItemDocumentJobOptionBinding, List<DocumentJobsOptionInfoBean>> {
    private final DocumentJobsActivityModel mViewModel;
    /**
     * The option picked last in single-choice answering. It is set both by taps and while binding
     * an already-answered row, so the next tap can clear it.
     */
    private DocumentJobsOptionInfoBean mOldBean;
    /**
     * The title view styled as checked for mOldBean, so its style can be reset when another option
     * is tapped.
     */
    private TextView mOldTitle;
    /**
     * Its typeId picks single or multiple choice in initStu, and it is sent with every answer
     * update.
     */
    private DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO;

    public DocumentJobOptionAdapter(List<DocumentJobsOptionInfoBean> list, DocumentJobsActivityModel viewModel, DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO) {
        super(list);
        this.mViewModel = viewModel;
        this.answerSheetsDTO = answerSheetsDTO;
    }

    @Override
    protected ViewHolder<ItemDocumentJobOptionBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemDocumentJobOptionBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDocumentJobOptionBinding> holder, int position) {
        DocumentJobsOptionInfoBean documentJobsOptionInfoBean = mList.get(position);
        // The letter label comes from sortOrder through StringUtils.index2letters.
        holder.mBinding.tvTitle.setText(StringUtils.index2letters(documentJobsOptionInfoBean.getSortOrder()));

        // An eventType not listed here leaves the row with only its letter set: no styling and no
        // click handler.
        switch (mViewModel.eventType) {
            case 102:
                initPreView(holder, documentJobsOptionInfoBean);
                break;
            case 1022:
                initStu(holder, documentJobsOptionInfoBean);
                break;
            case 1021:
                initReview(holder, documentJobsOptionInfoBean);
                break;
            case 1023:
                initRecord(holder, documentJobsOptionInfoBean);
                break;
        }

    }

    /**
     * 初始化批阅
     */
    public void initReview(ViewHolder<ItemDocumentJobOptionBinding> holder, DocumentJobsOptionInfoBean documentJobsOptionInfoBean) {
        if (documentJobsOptionInfoBean.getIsAnswer()) {
            check(holder.mBinding.tvTitle);
        } else {
            unCheck(holder.mBinding.tvTitle);
        }
    }

    /**
     * 初始化答卷
     */
    public void initStu(ViewHolder<ItemDocumentJobOptionBinding> holder, DocumentJobsOptionInfoBean documentJobsOptionInfoBean) {
        // Each bind sets a new listener, replacing the one a recycled holder had from its previous
        // option.
        holder.mBinding.tvTitle.setOnClickListener(v -> {
            // typeId "1" or "3" is handled as exclusive choice, and every other typeId toggles
            // options one by one.
            if ("1".equals(answerSheetsDTO.getTypeId()) || "3".equals(answerSheetsDTO.getTypeId())) {
                // On the first pick there is nothing to clear, because both references are still
                // null.
                if (mOldTitle != null && mOldBean != null) {
                    unCheck(mOldTitle);
                    mOldBean.setIsAnswer(false);
                }
                // For example, with A picked, tapping C clears A's flag and style, then makes C
                // the tracked, checked option.
                mOldBean = documentJobsOptionInfoBean;
                mOldBean.setIsAnswer(true);
                mOldTitle = holder.mBinding.tvTitle;
                check(mOldTitle);
            } else {
                // In the toggling branch, each tap flips this option's flag and its style, and
                // other options are not touched.
                if (documentJobsOptionInfoBean.getIsAnswer()) {
                    documentJobsOptionInfoBean.setIsAnswer(false);
                    unCheck(holder.mBinding.tvTitle);
                } else {
                    documentJobsOptionInfoBean.setIsAnswer(true);
                    check(holder.mBinding.tvTitle);
                }
            }
            // Runs after every tap and sends the full list, unchanged options included.
            mViewModel.requestHomeworkRecord(answerSheetsDTO, mList);
        });
        // Restores the saved state on bind, and tracks an answered option so a later single-choice
        // tap clears it.
        if (documentJobsOptionInfoBean.getIsAnswer()) {
            check(holder.mBinding.tvTitle);
            mOldBean = documentJobsOptionInfoBean;
            mOldTitle = holder.mBinding.tvTitle;
        } else {
            unCheck(holder.mBinding.tvTitle);
        }
    }

    /**
     * 初始化查看答卷
     */
    public void initRecord(ViewHolder<ItemDocumentJobOptionBinding> holder, DocumentJobsOptionInfoBean documentJobsOptionInfoBean) {
        // Read-only display: no click listener is set, so the saved isAnswer flags cannot change
        // here.
        if (documentJobsOptionInfoBean.getIsAnswer()) {
            check(holder.mBinding.tvTitle);
        } else {
            unCheck(holder.mBinding.tvTitle);
        }
    }

    /**
     * Checked style: filled main-color background with white text, using the activity field from
     * the base adapter.
     */
    private void check(TextView tvTitle) {
        tvTitle.setBackgroundResource(R.drawable.fillet_100px_app_main);
        tvTitle.setTextColor(activity.getColor(R.color.white));
    }

    /**
     * Unchecked style: outlined background with main-color text.
     */
    private void unCheck(TextView tvTitle) {
        tvTitle.setBackgroundResource(R.drawable.bor_app_main_100px);
        tvTitle.setTextColor(activity.getColor(R.color.res_app_main));
    }

    /**
     * 初始化预览
     */
    public void initPreView(ViewHolder<ItemDocumentJobOptionBinding> holder, DocumentJobsOptionInfoBean documentJobsOptionInfoBean) {

    }


}
