/*
 * Lists question types from the practice model so the user can choose how many questions of each
 * type to draw at random. Each row is bound to its QuestionTypeBean through data binding. The
 * minus and plus buttons change that bean's selected count and then call update on
 * selectQuestionTypeBeans. Typing in the count field triggers the same update, and a focus
 * listener swaps the field between empty and the bean's display text. Any change to
 * questionTypeBeans redraws the whole list.
 */
package com.obnelia.study.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.bean.QuestionTypeBean;
import com.obnelia.study.databinding.ItemRandomQuestionsBinding;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.RandomPracticeModel;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/*
* 随机出题
* */
public class RandomQuestionAdapter extends BaseRecyclerViewAdapter2<RandomPracticeModel> {

    /**
     * Holds the watcher last attached to each count field so a later bind of the same recycled
     * view can remove it; weak keys let discarded views be collected.
     */
    private final Map<TextView, TextWatcher> mNumWatchers = new WeakHashMap<>();

    public RandomQuestionAdapter(RandomPracticeModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // Any new value of questionTypeBeans triggers a full refresh, because row positions and
        // counts may both have changed.
        mViewModel.questionTypeBeans.observeForever(new Observer<List<QuestionTypeBean>>() {
            @Override
            public void onChanged(List<QuestionTypeBean> s) {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, RandomPracticeModel> mActivity, int viewType) {
        return ItemRandomQuestionsBinding.inflate(mActivity.getLayoutInflater(),parent,false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemRandomQuestionsBinding mBinding = ((ItemRandomQuestionsBinding) holder.mBinding);

        QuestionTypeBean questionTypeBean = mViewModel.questionTypeBeans.value().get(holder.getLayoutPosition());
        mBinding.setModel(questionTypeBean);
        mBinding.setLifecycleOwner(mActivity);

        // The position is read when the click happens rather than when the row is bound, so a
        // recycled holder acts on the item it currently shows.
        mBinding.tvMinus.setOnClickListener(view ->
            mViewModel.questionTypeBeans.getBean(holder.getAdapterPosition(), QuestionTypeBean.class , bean -> {
                // The count never goes below zero; a click at zero changes nothing and skips the
                // update.
                if (bean.getSelectNum() == 0) {
                    return;
                }

                bean.setSelectNum(bean.getSelectNum() - 1);
                mViewModel.selectQuestionTypeBeans.update();
            })
        );

        mBinding.tvAdd.setOnClickListener(view ->
                mViewModel.questionTypeBeans.getBean(holder.getAdapterPosition(), QuestionTypeBean.class , bean -> {
                    // The count is capped at the bean's available number; for example, with num 5
                    // and selectNum 5, a click leaves it at 5.
                    if (bean.getSelectNum() == bean.getNum()) {
                        return;
                    }

                    bean.setSelectNum(bean.getSelectNum() + 1);
                    mViewModel.selectQuestionTypeBeans.update();
                })
        );

        // Without removing the old watcher, each rebind would add another one to the same field,
        // and one edit would call update several times.
        TextWatcher oldWatcher = mNumWatchers.get(mBinding.etNum);
        if (oldWatcher != null) {
            mBinding.etNum.removeTextChangedListener(oldWatcher);
        }
        EasyTextWatcher numWatcher = new EasyTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                mViewModel.selectQuestionTypeBeans.update();
            }
        };
        mBinding.etNum.addTextChangedListener(numWatcher);
        mNumWatchers.put(mBinding.etNum, numWatcher);

        // On gaining focus a zero count clears the field so the user can type. On losing focus the
        // field is reset from the bean that was captured when the row was bound.
        mBinding.etNum.setOnFocusChangeListener((view, focus) -> {
            if (focus) {
                if (questionTypeBean.getSelectNum() == 0) {
                    mBinding.etNum.setText("");
                }
            } else {
                mBinding.etNum.setText(questionTypeBean.getSelectNumView());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the current questionTypeBeans list.
        return mViewModel.questionTypeBeans.value().size();
    }
}
