/*
 * Edits the options of a questionnaire question. Each row labels its option by letter, writes that
 * label into the option's sortOrder, and copies every text edit back into the option bean.
 * Deletion removes the option from mList and redraws every row, so the remaining options get new
 * letters and new sortOrder values. At least two options are always kept.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.QuestionnaireSurveyParamsBean;
import com.obnelia.study.databinding.ItemQuestionsOptionsBinding;

import java.util.List;

public class QuestionsOptionsTAdapter extends BaseRecyclerViewAdapter<ItemQuestionsOptionsBinding, List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO>> {
    private DeleteOptionCallback callback;

    public QuestionsOptionsTAdapter(List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO> mList, DeleteOptionCallback callback) {
        super(mList);
        this.callback = callback;
    }

    @Override
    protected ViewHolder<ItemQuestionsOptionsBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemQuestionsOptionsBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemQuestionsOptionsBinding> holder, int position) {
        QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO childrenDTO = mList.get(holder.getLayoutPosition());
        // 65 is the character code of 'A', so position 0 becomes "选项A" and position 2 becomes
        // "选项C".
        holder.mBinding.tvQuestionOptionsType.setText("选项" + Character.toString((char) (position + 65)));
        // sortOrder is rewritten from the position on every bind, so it follows the current order
        // after a deletion.
        childrenDTO.setSortOrder("选项" + Character.toString((char) (position + 65)));
        // The tag holds the watcher attached at this view's previous bind.
        if (holder.mBinding.etQuestionContent.getTag() instanceof TextWatcher) {
            holder.mBinding.etQuestionContent.removeTextChangedListener((TextWatcher) holder.mBinding.etQuestionContent.getTag());
        }
        // The text is set before the new watcher is added, so loading an option's content does not
        // write back into any bean.
        holder.mBinding.etQuestionContent.setText(childrenDTO.getContent());
        // The previous watcher is removed before binding, so a recycled EditText keeps only
        // the watcher for its current option.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                childrenDTO.setContent(s.toString());
            }
        };
        holder.mBinding.etQuestionContent.addTextChangedListener(watcher);
        holder.mBinding.etQuestionContent.setTag(watcher);
        holder.mBinding.tvQuestionOptionsDelete.setOnClickListener(v -> {
            // Deletion only proceeds when a callback was supplied to the constructor.
            if (callback != null) {
                // With two or fewer options, a delete click only shows a toast and leaves the list
                // untouched.
                if (mList.size() <= 2) {
                    ToastUtils.show("不少于两个选项!");
                    return;
                }
                // position is the value captured when the row was bound. The size check keeps
                // remove from going out of range when that value is no longer valid.
                if (mList.size() > position) {
                    mList.remove(position);
                    notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * The constructor takes an implementation of this interface, and a non-null instance is what
     * enables the delete button.
     */
    public interface DeleteOptionCallback {
        void deleteOption(int position);
    }
}
