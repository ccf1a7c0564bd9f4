/*
 * Renders a grid of numbered answer-card cells for a homework or exam, colouring each cell as
 * answered or unanswered and overlaying a right/wrong flag once it has a student score. Each bind
 * first resets the cell, then sends the saved answer and file info through a dispatcher keyed on
 * question type, which picks a completeness rule for that type. The type handlers then call the
 * shared check/unCheck styling and the marking-flag step. The event type comes from a view model
 * that is fetched lazily when the first item view is created, and binding relies on it being set.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.DocumentJobsDetailBean;
import com.obnelia.study.bean.DocumentJobsOptionInfoBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.MatchingQuestionsOptionInfoBean;
import com.obnelia.study.databinding.ItemHomeworkAnswerBinding;
import com.obnelia.study.model.DocumentJobsActivityModel;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.StringUtils;

import java.util.List;

/**
 * 学生作业详情界面 答题卡 适配器
 */
public class DocumentJobsAnswerAdapter extends BaseRecyclerViewAdapter<ItemHomeworkAnswerBinding, List<DocumentJobsDetailBean.AnswerSheetsDTO>> {

    /**
     * Resolved once in getItemView and reused for every bind; myOnBindViewHolder reads its
     * eventType without a null check.
     */
    private DocumentJobsActivityModel mViewModel;

    public DocumentJobsAnswerAdapter(List<DocumentJobsDetailBean.AnswerSheetsDTO> objects) {
        super(objects);
    }

    @NonNull
    @Override
    protected ViewHolder<ItemHomeworkAnswerBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // Fetched only on the first view creation, so all rows share one view model instance.
        if (mViewModel == null){
            mViewModel = getViewModel(DocumentJobsActivityModel.class);
        }
        return new ViewHolder<>(ItemHomeworkAnswerBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemHomeworkAnswerBinding> holder, int position) {
        // The row bean is read by layout position, but the displayed number uses the bind
        // position, so item 0 shows "1".
        DocumentJobsDetailBean.AnswerSheetsDTO bean = mList.get(holder.getLayoutPosition());
        int num = position + 1;
        holder.mBinding.tvAnswerCardSerialNumber.setText(String.valueOf(num));
        // The cell is reset to unanswered with no flag before any status logic, so a recycled
        // holder never keeps the previous row's colours or flag.
        unCheck(holder, bean);
        holder.mBinding.ivMarkingFlag.setVisibility(View.GONE);

        // The position is read when the click happens rather than captured at bind time, so it
        // stays correct after items move.
        holder.mBinding.tvAnswerCardSerialNumber.setOnClickListener(v -> {
            if (mListener != null) mListener.itemClick(v, holder.getLayoutPosition());
        });

        // Event types other than 1021, 1022 and 1023 leave the item in the reset, unanswered
        // state. For all three the answer string and the file info are passed in their own
        // slots, so the file check in the essay case parses the file info.
        if (mViewModel.eventType == 1021) { // 测验/考试
            setAnswerSheetsStatus(holder, bean, bean.getHisAnswer(), bean.getHisFileInfo());
        }else if (mViewModel.eventType == 1022 || mViewModel.eventType == 1023){ // 提交作业/重做作业
            setAnswerSheetsStatus(holder, bean, bean.getHisAnswer(), bean.getHisFileInfo());
        }
    }

    /**
     * 设置选中状态 测验/考试
     * @param holder
     * @param bean
     * @param hisAnswer
     */
    private void setAnswerSheetsStatus(@NonNull ViewHolder<ItemHomeworkAnswerBinding> holder, DocumentJobsDetailBean.AnswerSheetsDTO bean,
                                       String hisAnswer, String hisFileInfo) {
        // A missing answer is first shown as unanswered. For 1022 binding stops here; for 1021 and
        // 1023 it continues into the type switch with a null answer, so the handler can still
        // re-style the cell and show a marking flag.
        if (hisAnswer == null) {
            unCheck(holder, bean);
            if (mViewModel.eventType == 1022){ // 文档作业提交才需要，测验/考试不判断
                return;
            }
        }
        // Types without a case, such as 8 and 10, keep the reset state from binding: grey number
        // and hidden flag.
        switch (bean.getTypeId()) { // 1.单选题；2.多选题；3.判断题；4.填空题；5.问答题；6.作文题；7.配对题；8.拖拽题；10.附件题 12.文档作业题
            case "1":
            case "2":
            case "3":
                initMultipleChoiceQuestions(holder, bean, hisAnswer);
                break;
            case "4":
            case "5":
                initFillInTheBlanks(holder, bean, hisAnswer);
                break;
            case "6":
                initQuestionAndAnswer(holder, bean, hisAnswer, hisFileInfo);
                break;
            case "7":
                initMatchingQuestions(holder, bean, hisAnswer);
                break;
            case "12": // 文档作业
                /*
                 * 因为文档作业是上传文件的，所以只判断是否有上传文件即可
                 */
                initDocumentAnswer(holder, bean, hisAnswer, hisFileInfo);
                break;
            default:
                break;
        }
    }

    /**
     * 文档作业题
     * @param holder
     * @param bean
     * @param hisAnswer
     */
    private void initDocumentAnswer(@NonNull ViewHolder<ItemHomeworkAnswerBinding> holder, DocumentJobsDetailBean.AnswerSheetsDTO bean,
                                    String hisAnswer, String hisFileInfo) {
        // Only the first uploaded file is inspected. For example, [{ossOriUrl:""},{ossOriUrl:"a"}]
        // stays unanswered.
        List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(hisFileInfo, FileUrlBean.class);
        boolean isFinish = false;
        if (!fileUrlBeans.isEmpty() && StringUtils.isNotEmpty(fileUrlBeans.get(0).getOssOriUrl())){
            isFinish = true;
        }

        if (isFinish){
            check(holder, bean);
        }else {
            unCheck(holder, bean);
        }
        setMarkingStatus(holder, bean);
    }

    /**
     * 作文题
     * @param holder
     * @param bean
     * @param hisAnswer
     */
    private void initQuestionAndAnswer(@NonNull ViewHolder<ItemHomeworkAnswerBinding> holder, DocumentJobsDetailBean.AnswerSheetsDTO bean,
                                       String hisAnswer, String hisFileInfo) {
        // The typed text counts as an answer if any option has non-empty content; the loop keeps
        // the first such content and stops.
        List<DocumentJobsOptionInfoBean> jobsOptionInfoBeans = JSONTools.parseArray(hisAnswer, DocumentJobsOptionInfoBean.class);
        String content = "";
        for (DocumentJobsOptionInfoBean optionInfoBean : jobsOptionInfoBeans) {
            if (StringUtils.isNotEmpty(optionInfoBean.getContent())){
                content = optionInfoBean.getContent();
                break;
            }
        }

        List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(hisFileInfo, FileUrlBean.class);
        if (!fileUrlBeans.isEmpty() && StringUtils.isNotEmpty(fileUrlBeans.get(0).getOssOriUrl())){
            // An uploaded file marks the essay as answered even with no text; "1" only makes the
            // emptiness test below pass.
            content = "1";
        }

        if (StringUtils.isNotEmpty(content)){
            check(holder, bean);
        }else {
            unCheck(holder, bean);
        }
        setMarkingStatus(holder, bean);
    }

    /**
     * 填空题
     * @param holder
     * @param bean
     * @param hisAnswer
     */
    private void initFillInTheBlanks(@NonNull ViewHolder<ItemHomeworkAnswerBinding> holder, DocumentJobsDetailBean.AnswerSheetsDTO bean,
                                     String hisAnswer) {
        List<DocumentJobsOptionInfoBean> jobsOptionInfoBeans = JSONTools.parseArray(hisAnswer, DocumentJobsOptionInfoBean.class);
        boolean isFinish = false;
        // Every blank must be filled. With three blanks and the second empty, the loop breaks with
        // isFinish false. An empty list also leaves it false.
        if (!jobsOptionInfoBeans.isEmpty()){
            for (DocumentJobsOptionInfoBean optionInfoBean : jobsOptionInfoBeans) {
                if (!StringUtils.isEmpty(optionInfoBean.getContent())){
                    isFinish = true;
                }else {
                    isFinish = false;
                    break;
                }
            }
        }

        if (isFinish){
            check(holder, bean);
        }else {
            unCheck(holder, bean);
        }
        setMarkingStatus(holder, bean);
    }

    /**
     * 配对题
     * @param holder
     * @param bean
     */
    private void initMatchingQuestions(@NonNull ViewHolder<ItemHomeworkAnswerBinding> holder, DocumentJobsDetailBean.AnswerSheetsDTO bean,
                                       String hisAnswer) {
        List<MatchingQuestionsOptionInfoBean> optionInfoBeans = JSONTools.parseArray(hisAnswer, MatchingQuestionsOptionInfoBean.class);
        boolean isFinish = false;
        if (!optionInfoBeans.isEmpty()){
            for (MatchingQuestionsOptionInfoBean optionInfoBean : optionInfoBeans) {
                // Only null counts as unmatched here, so an empty-string selection still counts as
                // answered; one null pair makes the whole question unanswered.
                if (optionInfoBean.getOptionSelectContent() != null){
                    isFinish = true;
                }else {
                    isFinish = false;
                    break;
                }
            }
        }

        if (isFinish){
            check(holder, bean);
        }else {
            unCheck(holder, bean);
        }
        setMarkingStatus(holder, bean);
    }

    /**
     * 选择题
     * @param holder
     * @param bean
     */
    private void initMultipleChoiceQuestions(@NonNull ViewHolder<ItemHomeworkAnswerBinding> holder, DocumentJobsDetailBean.AnswerSheetsDTO bean,
                                             String hisAnswer) {
        // Unlike the other handlers, the answered test is delegated, and the flag is set
        // afterwards so it reflects the score whatever the selection state.
        checkMultipleChoice(holder, bean, hisAnswer); // 判断是否选择
        setMarkingStatus(holder, bean); // 设置批改正误状态
    }

    /**
     * 设置批改状态
     * @param holder
     * @param bean
     */
    private void setMarkingStatus(@NonNull ViewHolder<ItemHomeworkAnswerBinding> holder, DocumentJobsDetailBean.AnswerSheetsDTO bean) {
        // An empty or null stuScore means not yet marked, so the flag is hidden. Otherwise both
        // score strings must parse as numbers, or Double.parseDouble throws.
        if (!TextUtils.isEmpty(bean.getStuScore())){
            holder.mBinding.ivMarkingFlag.setVisibility(View.VISIBLE);
            // Values are compared numerically, so "5.0" against "5" shows the right icon and "3"
            // against "5" shows the wrong icon; any partial score is treated as wrong.
            if (Double.parseDouble(bean.getStuScore()) == Double.parseDouble(bean.getScore())){
                holder.mBinding.ivMarkingFlag.setImageResource(R.mipmap.icon_rbot_right);
            }else {
                holder.mBinding.ivMarkingFlag.setImageResource(R.mipmap.icon_rbot_wrong);
            }
        }else {
            holder.mBinding.ivMarkingFlag.setVisibility(View.GONE);
        }
    }

    /**
     * 选择题设置选中的答案
     * @param holder
     * @param bean
     * @param hisAnswer
     */
    private void checkMultipleChoice(@NonNull ViewHolder<ItemHomeworkAnswerBinding> holder, DocumentJobsDetailBean.AnswerSheetsDTO bean, String hisAnswer) {
        List<DocumentJobsOptionInfoBean> optionInfoBeans = JSONTools.parseArray(hisAnswer, DocumentJobsOptionInfoBean.class);
        boolean isAnswer = false;
        // Any single option with isAnswer set is enough: one ticked option in a multiple-choice
        // question marks the cell answered.
        for (DocumentJobsOptionInfoBean optionInfoBean : optionInfoBeans) {
            if (optionInfoBean.getIsAnswer()){ // 是否已经作答，用于前台显示作答状态
                isAnswer = true;
                break;
            }
        }
        if (isAnswer){
            check(holder, bean);
        }else {
            unCheck(holder, bean);
        }
    }

    /**
     * 该题已做
     *
     * @param holder
     * @param bean
     */
    private void check(@NonNull ViewHolder<ItemHomeworkAnswerBinding> holder, DocumentJobsDetailBean.AnswerSheetsDTO bean) {
        // Answered cells get white text on the selected background; unCheck reverts both
        // properties so the two states fully overwrite each other.
        holder.mBinding.tvAnswerCardSerialNumber.setTextColor(activity.getColor(R.color.white));
        holder.mBinding.tvAnswerCardSerialNumber.setBackground(activity.getDrawableNew(R.drawable.bor_answer_card_select));
    }

    /**
     * 该题未做
     *
     * @param holder
     * @param bean
     */
    private void unCheck(@NonNull ViewHolder<ItemHomeworkAnswerBinding> holder, DocumentJobsDetailBean.AnswerSheetsDTO bean) {
        // Gray text and the plain card background are also the default that every bind starts
        // from.
        holder.mBinding.tvAnswerCardSerialNumber.setTextColor(activity.getColor(R.color.gray));
        holder.mBinding.tvAnswerCardSerialNumber.setBackground(activity.getDrawableNew(R.drawable.bor_answer_card));
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the backing list, so the list handed to the constructor
        // must be non-null.
        return mList.size();
    }
}
