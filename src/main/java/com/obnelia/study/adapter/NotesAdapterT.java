/*
 * Binds note items from the view model's notesBeans list into rows, and each new list that
 * notesBeans emits is passed to initDiff. Items are matched by id. onBindViewHolder reads the bean
 * at the row's layout position, sets up the recommend button and an image grid, and sends like and
 * recommend taps back to the view model's request methods.
 */
package com.obnelia.study.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.NotesBean;
import com.obnelia.study.databinding.ItemShareNotesTBinding;
import com.obnelia.study.model.NotesModelT;
import com.obnelia.study.tools.StringUtils;

import java.util.Arrays;
import java.util.Objects;

public class NotesAdapterT extends BaseRecyclerViewAdapter2<NotesModelT> {
    public NotesAdapterT(NotesModelT viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.notesBeans.observeForever(list -> initDiff(list));
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, NotesModelT> mActivity, int viewType) {
        return ItemShareNotesTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Rows are matched by id alone, and Objects.equals treats two null ids as equal.
        return Objects.equals(((NotesBean) oldItem).getId(), ((NotesBean) newItem).getId());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemShareNotesTBinding mBinding = (ItemShareNotesTBinding) holder.mBinding;
        NotesBean bean = mViewModel.notesBeans.value().get(holder.getLayoutPosition());
        // The model is set before the null check, so a null entry sets the binding's model to null
        // instead of leaving the previous row's bean on a recycled holder.
        mBinding.setModel(bean);
        if (bean == null){
            return;
        }

        // An isOpen of "1" hides the recommend button. "2" shows it with icon_aixin_cur and "0"
        // shows it with icon_aixin. Any other value shows it and leaves its left drawable as it
        // was.
        if ("1".equals(bean.getIsOpen())){
            mBinding.tvRecommend.setVisibility(View.GONE);
        }else {
            mBinding.tvRecommend.setVisibility(View.VISIBLE);
            if ("2".equals(bean.getIsOpen())){
                Drawable drawable = ContextCompat.getDrawable(mActivity, R.mipmap.icon_aixin_cur);
                mBinding.tvRecommend.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            }else if ("0".equals(bean.getIsOpen())){
                Drawable drawable = ContextCompat.getDrawable(mActivity, R.mipmap.icon_aixin);
                mBinding.tvRecommend.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            }
        }

        // filePath holds a comma-separated list, so "a.jpg,b.jpg" yields two entries shown by a
        // new ImageAdapter in a three-column grid; an empty path hides the grid.
        if (StringUtils.isNotEmpty(bean.getFilePath())){
            mBinding.rvImage.setVisibility(View.VISIBLE);
            String [] split = bean.getFilePath().split(",");
            mBinding.rvImage.setLayoutManager(new GridLayoutManager(mActivity,3));
            ImageAdapter imageAdapter = new ImageAdapter(Arrays.asList(split));
            mBinding.rvImage.setAdapter(imageAdapter);
        }else {
            mBinding.rvImage.setVisibility(View.GONE);
        }

        mBinding.tvLike.setOnClickListener(v->{
            // The note is looked up by the holder's position at tap time rather than the bean
            // captured at bind time, so a row that has moved since binding acts on the note now at
            // that position.
            mViewModel.notesBeans.getBean(holder.getLayoutPosition(),(diff)->{
                NotesBean notesBean =  (NotesBean) diff;
                mViewModel.requestLike(notesBean);
            });

        });

        mBinding.tvRecommend.setOnClickListener(v->{
            mViewModel.notesBeans.getBean(holder.getLayoutPosition(),(diff)->{
                NotesBean notesBean =  (NotesBean) diff;
                mViewModel.requestTeacherRecommendNotes(notesBean);
            });
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.notesBeans.value().size();
    }
}
