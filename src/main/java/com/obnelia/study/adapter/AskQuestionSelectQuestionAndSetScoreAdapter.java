/*
 * Shows a list of bank questions that the user can tick and give a score to, each row rendering
 * the question title in a web view. The adapter observes the view model's question list and diffs
 * each emitted list by question id, so rows update without a full reload. Rows read their bean
 * from the current list value by layout position. Ticking goes through the list's getBean callback
 * and then SelectAllUtils, and a preview link opens the question in an in-app web page.
 */
package com.obnelia.study.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.just.agentweb.AgentWebView;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.databinding.ItemQuizSelectQuestionAndSetScore2Binding;
import com.obnelia.study.model.AskQuestionSelectQuestionActivityModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AskQuestionSelectQuestionAndSetScoreAdapter extends BaseRecyclerViewAdapter2<AskQuestionSelectQuestionActivityModel> {
    private Map<String, AgentWebView> tempMap = new HashMap<>();

    public AskQuestionSelectQuestionAndSetScoreAdapter(AskQuestionSelectQuestionActivityModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // Each list the observable emits is handed to initDiff, which compares it with the old
        // list using areItemsTheSame below.
        mViewModel.questionBankWithQuestionInfoBeanList.observeForever(this::initDiff);
    }


    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        QuestionBankWithQuestionInfoBean oldItem1 = (QuestionBankWithQuestionInfoBean) oldItem;
        QuestionBankWithQuestionInfoBean newItem1 = (QuestionBankWithQuestionInfoBean) newItem;
        // Two beans count as the same row when their ids are equal, and Objects.equals also treats
        // two null ids as equal.
        return Objects.equals(oldItem1.getId(), newItem1.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, AskQuestionSelectQuestionActivityModel> activity, int viewType) {
        return ItemQuizSelectQuestionAndSetScore2Binding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemQuizSelectQuestionAndSetScore2Binding mBinding = (ItemQuizSelectQuestionAndSetScore2Binding) holder.mBinding;
        // The bean is taken from the live list by layout position, so the list value must be
        // non-null here.
        QuestionBankWithQuestionInfoBean questionBankWithQuestionInfoBean = mViewModel.questionBankWithQuestionInfoBeanList.getValue().get(holder.getLayoutPosition());
        mBinding.setModel(questionBankWithQuestionInfoBean);
        mBinding.setLifecycleOwner(mActivity);
        // Concatenating with an empty string turns the score into text whatever its type, and a
        // null reference would show as "null".
        mBinding.etScoreValue.setText("" + questionBankWithQuestionInfoBean.getScore());

        // The title HTML is followed by the shared CSS head and a viewport tag, and it is loaded
        // with no base URL, as UTF-8 text/html.
        mBinding.webView.loadDataWithBaseURL(null, questionBankWithQuestionInfoBean.getTitle() + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html", "UTF-8", null);
        // An empty name, a null name or the literal string "null" from the data all show "--"
        // instead.
        if (!TextUtils.isEmpty(questionBankWithQuestionInfoBean.getKnowledgePointsName()) && !"null".equals(questionBankWithQuestionInfoBean.getKnowledgePointsName())) {
            mBinding.tvKnowledgePoints.setText(questionBankWithQuestionInfoBean.getKnowledgePointsName());
        } else {
            mBinding.tvKnowledgePoints.setText("--");
        }
        // Tapping anywhere on the row flips the checkbox, which in turn fires the checked-change
        // listener below.
        holder.itemView.setOnClickListener(v -> {
            mBinding.cbSelect.setChecked(!mBinding.cbSelect.isChecked());
        });
        mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The bean is looked up again at tap time by the current layout position, so a row
            // that has moved since binding still updates the right entry.
            mViewModel.questionBankWithQuestionInfoBeanList.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff value) {
                    SelectAllUtils.changeRadioSelect(buttonView, mViewModel.questionBankWithQuestionInfoBeanList, value);
                }
            });
        });
        //题目预览
        mBinding.tvPreView.setOnClickListener(v -> {
            // For example, id 12 with no course id gives the params id=12, courseInfoId empty, and
            // the user's token, and their string form is appended to the preview URL.
            HttpParams httpParams = new HttpParams();
            httpParams.put("id", questionBankWithQuestionInfoBean.getId());
            if (!TextUtils.isEmpty(questionBankWithQuestionInfoBean.getCourseInfoId())) {
                httpParams.put("courseInfoId", questionBankWithQuestionInfoBean.getCourseInfoId());
            } else {
                httpParams.put("courseInfoId", "");
            }
            httpParams.put("token", SpUtils.SpUser.getToken());
            WebTools.goWebView("题目预览",
                    BaseApi.previewQuestionUrl + httpParams.toString(), true);
        });
    }

    @Override
    public int getItemCount() {
        // Item count is the size of the current list value.
        return mViewModel.questionBankWithQuestionInfoBeanList.getValue().size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they are not stable across inserts or removals.
        return position;
    }
}
