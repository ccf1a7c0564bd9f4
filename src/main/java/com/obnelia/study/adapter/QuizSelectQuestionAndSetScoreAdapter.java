/*
 * Lists candidate questions for a quiz, each with a score, a web-rendered title, knowledge points,
 * a select checkbox and a preview link. Each emission of questionBankWithQuestionInfoBeanList goes
 * to initDiff, with rows matched by question id and contents always reported as changed. A row tap
 * toggles the checkbox. The checkbox listener fetches the bean at that position, copies its
 * checked state onto any entry with the same id in alreadySelectQuestions, and then lets
 * SelectAllUtils.changeSelect update the list. The preview link opens a web page whose query
 * carries the question id, course id and user token.
 */
package com.obnelia.study.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.databinding.ItemQuizSelectQuestionAndSetScore2Binding;
import com.obnelia.study.model.QuizManuallyFragmentModelT;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.util.List;
import java.util.Objects;

public class QuizSelectQuestionAndSetScoreAdapter extends BaseRecyclerViewAdapter2<QuizManuallyFragmentModelT> {
    public QuizSelectQuestionAndSetScoreAdapter(QuizManuallyFragmentModelT mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // Each list the view model publishes is passed to initDiff.
        mViewModel.questionBankWithQuestionInfoBeanList.observeForever(this::initDiff);
    }

    @Override
    protected boolean areContentsTheSame(int oldItemPosition, int newItemPosition, List<Diff> payloads) {
        // Contents never compare equal, so every row matched by id is still reported as changed.
        return false;
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        QuestionBankWithQuestionInfoBean oldItem1 = (QuestionBankWithQuestionInfoBean) oldItem;
        QuestionBankWithQuestionInfoBean newItem1 = (QuestionBankWithQuestionInfoBean) newItem;
        // Question id alone decides identity; the casts require QuestionBankWithQuestionInfoBean
        // items.
        return Objects.equals(oldItem1.getId(), newItem1.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(@NonNull ViewGroup parent, BaseActivity<ViewBinding, QuizManuallyFragmentModelT> mActivity, int viewType) {
        return ItemQuizSelectQuestionAndSetScore2Binding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        assert holder.mBinding instanceof ItemQuizSelectQuestionAndSetScore2Binding;
        ItemQuizSelectQuestionAndSetScore2Binding mBinding = (ItemQuizSelectQuestionAndSetScore2Binding) holder.mBinding;
        assert mBinding != null;

        // Uses the layout position, unlike the date adapters, to read the bean from the live list.
        QuestionBankWithQuestionInfoBean listItem = mViewModel.questionBankWithQuestionInfoBeanList.getValue().get(holder.getLayoutPosition());
        mBinding.setModel(listItem);
        // The binding gets the activity as lifecycle owner, so observable fields in the layout can
        // update it.
        mBinding.setLifecycleOwner(mActivity);
        // Concatenating with an empty string turns the score into text whatever its type.
        mBinding.etScoreValue.setText(listItem.getScore() + "");
        // The title HTML is followed by the CSS header from WebTools and a viewport tag so that it
        // scales to the device width; no base URL is given.
        mBinding.webView.loadDataWithBaseURL(null, listItem.getTitle() + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html", "UTF-8", null);

        // Both an empty value and the literal text "null" are shown as "--".
        if (TextUtils.isEmpty(listItem.getKnowledgePointsName()) || "null".equals(listItem.getKnowledgePointsName())) {
            mBinding.tvKnowledgePoints.setText("--");
        } else {
            mBinding.tvKnowledgePoints.setText(listItem.getKnowledgePointsName());
        }
        holder.itemView.setOnClickListener(view -> {
            // A row tap flips the checkbox, pressed as a touch on it would be, so taps and direct
            // checks share the listener below (SelectAllUtils.changeSelect counts only pressed changes).
            mBinding.cbSelect.setPressed(true);
            mBinding.cbSelect.setChecked(!mBinding.cbSelect.isChecked());
            mBinding.cbSelect.setPressed(false);
        });
        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The position is read when the check changes, so the bean found is the one in that
            // slot at that moment.
            mViewModel.questionBankWithQuestionInfoBeanList.getBean(holder.getLayoutPosition(),
                    new CallbackByT<Diff>() {
                        @Override
                        public void success(Diff questionBean) {
                            // Keep the already selected questions in sync with this item's check state
                            List<QuestionBankWithQuestionInfoBean> alreadySelectQuestions = mViewModel.alreadySelectQuestions;
                            // Every entry with a matching id is updated, so a duplicate id in
                            // alreadySelectQuestions receives the same state.
                            if (alreadySelectQuestions != null && alreadySelectQuestions.size() > 0) {
                                for (int i = 0; i < alreadySelectQuestions.size(); i++) {
                                    QuestionBankWithQuestionInfoBean questionBankWithQuestionInfoBean = alreadySelectQuestions.get(i);
                                    if (Objects.equals(((QuestionBankWithQuestionInfoBean) questionBean).getId(), questionBankWithQuestionInfoBean.getId())) {
                                        questionBankWithQuestionInfoBean.isCheckedView = ((QuestionBankWithQuestionInfoBean) questionBean).getCheckedView();
                                    }
                                }
                            }

                            // Runs after the sync loop, so the already-selected list is updated
                            // before changeSelect acts on the main list.
                            SelectAllUtils.changeSelect(compoundButton, mViewModel.questionBankWithQuestionInfoBeanList, questionBean);
                        }
                    });
        });
        mBinding.tvPreView.setOnClickListener(view -> {
            // The parameter string from HttpParams.toString() is appended directly to
            // previewQuestionUrl.
            HttpParams httpParams = new HttpParams();
            httpParams.put("id", listItem.getId());
            if (!TextUtils.isEmpty(listItem.getCourseInfoId())) {
                httpParams.put("courseInfoId", listItem.getCourseInfoId());
            } else {
                // A missing courseInfoId is still sent, as an empty value, so the key is always
                // present.
                httpParams.put("courseInfoId", "");
            }
            // The stored user token goes into the preview URL, so the web page is opened as the
            // signed-in user.
            httpParams.put("token", SpUtils.SpUser.getToken());
            WebTools.goWebView("题目预览", BaseApi.previewQuestionUrl + httpParams.toString(), true);
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.questionBankWithQuestionInfoBeanList.getValue().size();
    }
}
