/*
 * Edits the options of a vote held in the view model's voteOptionList. Each row shows the option's
 * sortOrder as its label, and an EditText whose text is copied into the option's content on every
 * change. Deletion goes to the DeleteItemListener with the row's position at the moment of the
 * tap. List changes arrive through observeForever into initDiff, where options are matched by
 * sortOrder.
 */
package com.obnelia.study.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.VoteParamsBean;
import com.obnelia.study.databinding.ItemAddOptionBinding;
import com.obnelia.study.model.CreateVoteActivityModel;

import java.util.List;
import java.util.Objects;

public class AddOptionItemAdapter extends BaseRecyclerViewAdapter2<CreateVoteActivityModel> {

    /**
     * May be null, in which case tapping delete does nothing.
     */
    private final AddOptionItemAdapter.DeleteItemListener callBack;

    public interface DeleteItemListener{
        public void deleteItem(int index);
    }

    public AddOptionItemAdapter(CreateVoteActivityModel mModel, AddOptionItemAdapter.DeleteItemListener callBack) {
        super(mModel);
        this.callBack = callBack;
    }

    @Override
    protected void setDataListener() {
        mViewModel.voteOptionList.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldList, T newList) {
        VoteParamsBean.ChildrenDTO oldList1 = (VoteParamsBean.ChildrenDTO) oldList;
        VoteParamsBean.ChildrenDTO newList1 = (VoteParamsBean.ChildrenDTO) newList;
        // Two options count as the same item when their sortOrder values match.
        return Objects.equals(oldList1.getSortOrder(), newList1.getSortOrder());
    }

    @Override
    protected boolean areContentsTheSame(int oldItemPosition, int newItemPosition, List<Diff> items) {
        // Keeps the base comparison unchanged.
        return super.areContentsTheSame(oldItemPosition, newItemPosition, items);
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, CreateVoteActivityModel> context, int viewType) {
        return ItemAddOptionBinding.inflate(context.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemAddOptionBinding mBinding = (ItemAddOptionBinding) holder.mBinding;

        VoteParamsBean.ChildrenDTO childrenDTO = mViewModel.voteOptionList.value().get(holder.getLayoutPosition());

        mBinding.tvOptionName.setText(childrenDTO.getSortOrder());
        // The watcher from the previous bind is still attached here; it writes through the
        // holder's current position, so it stores this same text back into the option now shown in
        // the row.
        mBinding.etInputVoteSelectContent.setText(childrenDTO.getContent());

        mBinding.tvOptionDelete.setOnClickListener(view -> {
            if(this.callBack!=null){
                // The position is read at tap time, so it stays correct after rows above have been
                // removed.
                this.callBack.deleteItem(holder.getLayoutPosition());
            }
        });

        // The watcher is kept in the view's tag so that a rebind can remove the one added last
        // time; otherwise watchers would pile up on a recycled EditText and every one of them
        // would write each edit into an option.
        if (mBinding.etInputVoteSelectContent.getTag() instanceof TextWatcher) {
            mBinding.etInputVoteSelectContent.removeTextChangedListener((TextWatcher) mBinding.etInputVoteSelectContent.getTag());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Writes to whichever option sits at the holder's current position and changes it
                // in place; no update() is called, so typing does not notify the list's observers.
                mViewModel.voteOptionList.value().get(holder.getLayoutPosition()).setContent(editable.toString());
            }
        };
        mBinding.etInputVoteSelectContent.addTextChangedListener(watcher);
        mBinding.etInputVoteSelectContent.setTag(watcher);

    }

    @Override
    public int getItemCount() {
        return mViewModel.voteOptionList.value().size();
    }
}
